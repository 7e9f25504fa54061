/*
 * Checks AppOpenManager through the application's own instance, found among its registered
 * activity-lifecycle callbacks. Tests push the app to the foreground and back with real activity
 * controllers. They advance the main looper past the process-lifecycle delay so the move to the
 * background is reported. They then read the private appOpenAd and loadTime fields by reflection
 * to tell whether an ad was shown, kept or replaced.
 */
package com.zaltedor.android.extra.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.zaltedor.android.extra.dialog.TipsDialogActivity;
import com.zaltedor.android.ui.addtorrent.AddTorrentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /** The manager MainApplication registered for the application's activity callbacks. */
    public static AppOpenManager appsManager() {
        // Read by reflection from Application's private callback list. Returns null if no
        // AppOpenManager was registered.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().orElse(null);
    }

    /** Brings the app to the foreground with the activity in front, then back to the background. */
    private static void foreground(Class<? extends Activity> activity) {
        ActivityController<?> controller = Robolectric.buildActivity(activity).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last activity stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void adShownOnForegroundExceptOverAddTorrentAndReloadedAfterDismissal() {
        AppOpenManager manager = appsManager();
        // Runs the androidx.startup initializers before any activity comes up.
        Robolectric.setupContentProvider(InitializationProvider.class);

        foreground(TipsDialogActivity.class);
        Object loaded = ReflectionHelpers.getField(manager, "appOpenAd");
        assertTrue(manager.isAdAvailable());
        foreground(AddTorrentActivity.class);
        // Over AddTorrentActivity the loaded ad must stay the same object, meaning it was not
        // shown.
        assertSame(loaded, ReflectionHelpers.getField(manager, "appOpenAd"));
        foreground(TipsDialogActivity.class);
        // Back over TipsDialogActivity the ad is shown and a new one loaded. So the reference
        // changes, and an ad is available again.
        assertNotSame(loaded, ReflectionHelpers.getField(manager, "appOpenAd"));
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void adLoadedFourHoursAgoIsNotAvailable() {
        AppOpenManager manager = appsManager();
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());

        long loadTime = ReflectionHelpers.getField(manager, "loadTime");
        // 4 * 3600000 ms is four hours. Moving the load time back by that much makes the ad count
        // as no longer available.
        ReflectionHelpers.setField(manager, "loadTime", loadTime - 4 * 3600000L);
        assertFalse(manager.isAdAvailable());
    }
}
