/*
 * Application subclass that starts the app's shared services once per process. onCreate stores the
 * application context in a static field for code that has no Context of its own. It then runs a
 * preferences step from Utils, starts ACRA crash reporting and the UI initializer, and builds the
 * Flurry analytics agent. Last, it starts Google Mobile Ads and creates an AppOpenManager. The
 * class annotations set up ACRA's report dialog and mail sender.
 */
package com.zaltedor.android;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.hjq.permissions.XXPermissions;
import com.zaltedor.android.core.utils.Utils;
import com.zaltedor.android.extra.utils.AppOpenManager;
import com.zaltedor.android.ui.UiInitializer;
import com.zaltedor.android.ui.errorreport.ErrorReportActivity;

import org.acra.ACRA;
import org.acra.annotation.AcraCore;
import org.acra.annotation.AcraDialog;
import org.acra.annotation.AcraMailSender;

@AcraCore(buildConfigClass = BuildConfig.class)
@AcraDialog(reportDialogClass = ErrorReportActivity.class)
@AcraMailSender(mailTo = "support@appmail.example", resSubject = R.string.crash_subject)
public class MainApplication extends MultiDexApplication {

    /**
     * Stays null until onCreate has run, so any caller of getAppContext during class loading or
     * before the application is created gets null.
     */
    private static Context appContext;

    static {
        // Runs once, when the class is loaded, so AppCompat can load vector drawables from
        // resources before any activity is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stores the application context rather than this activity-independent object's subclass
        // methods, so holders of the static reference keep the process-wide context.
        appContext = getApplicationContext();

        // This runs before ACRA.init, so a crash in this step happens before crash reporting has
        // been set up.
        Utils.migrateTray2SharedPreferences(this);

        // Initialize ACRA (Crash library)
        ACRA.init(this);

        XXPermissions.setCheckMode(true);
        UiInitializer.getInstance(this).init();

        // Flurry analytics
        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.VERBOSE)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, "YOUR_FLURRY_API_KEY");

        // Initialize Google Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing in onCreate waits for Mobile Ads to
            // finish initializing before AppOpenManager is created.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Create Admob AppOpen Ads Controller
        new AppOpenManager(this);
    }

}
