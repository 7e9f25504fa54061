/*
 * Shows an app-open ad when the app comes to the foreground. The constructor registers for
 * activity callbacks and for process lifecycle events. The activity callbacks keep currentActivity
 * on the latest started or resumed activity and clear it on any destroy. The process ON_START
 * triggers showAdIfAvailable, unless no activity is tracked or the current one is
 * AddTorrentActivity. A loaded ad stays usable for four hours; asking to show when none is usable
 * starts a load instead, and dismissing a shown ad clears it and loads the next.
 */
package com.zaltedor.android.extra.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zaltedor.android.MainApplication;
import com.zaltedor.android.ui.addtorrent.AddTorrentActivity;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

	private AppOpenAd.AppOpenAdLoadCallback loadCallback;
	private AppOpenAd appOpenAd = null;
	/**
	 * Static, so one flag is shared by every instance. It is true only between the SDK's showed
	 * and dismissed callbacks.
	 */
	private static boolean isShowingAd = false;
	/**
	 * Milliseconds since the epoch at the last successful load, 0 before any load.
	 */
	private long loadTime = 0;
	private Activity currentActivity;
	private final MainApplication application;

	public AppOpenManager(MainApplication application) {

		this.application = application;
		this.application.registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	/**
	 * Create a new ad request.
	 */
	private AdRequest createAdRequest() {

		return new AdRequest.Builder().build();
	}

	/**
	 * Check whether the ad was loaded less than the given number of hours ago.
	 *
	 * @param numHours number of hours
	 */
	private boolean wasLoadedWithin(long numHours) {

		// Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 14,400,000 for four hours,
		// so it counts as fresh; at 5 hours it does not.
		long dateDifference = new Date().getTime() - loadTime;
		long numMilliSecondsPerHour = 3600000;

		return dateDifference < (numMilliSecondsPerHour * numHours);
	}

	/**
	 * Request an ad.
	 */
	public void loadAd() {

		// A fresh ad is kept rather than replaced.
		if(isAdAvailable()) {
			return;
		}

		loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

			@Override
			public void onAdLoaded(@NonNull AppOpenAd ad) {

				// The ad and its load time are set together, so the freshness check always
				// measures the ad being held.
				appOpenAd = ad;
				loadTime = (new Date()).getTime();
			}


			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

			}
		};

		AdRequest request = createAdRequest();
		// Loads in portrait through the application context. The result arrives later in the
		// callback, not from this call.
		AppOpenAd.load(
				application, "YOUR_AD_UNIT_ID", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
	}

	/**
	 * Check if ad exists and can be shown.
	 */
	public boolean isAdAvailable() {

		return appOpenAd != null && wasLoadedWithin(4);
	}

	/**
	 * Show the ad if one isn't already showing, otherwise request a new one.
	 */
	public void showAdIfAvailable() {

		// Uses the ad only when none is on screen and the held one is fresh; otherwise it only
		// requests a new one.
		if(!isShowingAd && isAdAvailable()) {

			FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

				@Override
				public void onAdDismissedFullScreenContent() {

					// Set the reference to null so isAdAvailable() returns false
					appOpenAd = null;
					isShowingAd = false;
					// Starts the next load at once, so an ad may be ready for the next foreground.
					loadAd();
				}


				@Override
				public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

				}

				
				@Override
				public void onAdShowedFullScreenContent() {
					isShowingAd = true;
				}
			};

			// The callback is attached before show, so the showed and dismissed events reach it.
			appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
			appOpenAd.show(currentActivity);

		} else {

			loadAd();
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {

		// Needs a tracked activity to show on, and skips the ad while AddTorrentActivity is in
		// front.
		if(currentActivity != null && !(currentActivity instanceof AddTorrentActivity))
		showAdIfAvailable();
	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {

		currentActivity = activity;
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {

		currentActivity = activity;
	}

	@Override public void onActivityStopped(@NonNull Activity activity) {}
	@Override public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}
	@Override public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle outState) {}
	/**
	 * Any destroyed activity clears the reference; the next started or resumed activity sets it
	 * again.
	 */
	@Override public void onActivityDestroyed(@NonNull Activity activity) { currentActivity = null; }
	@Override public void onActivityPaused(@NonNull Activity activity) {}
}
