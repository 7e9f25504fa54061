package com.zaltedor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.zaltedor.android.extra.dialog.TipsDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in Robolectric, doing the host's part only (README: "Start the app"): Robolectric
 * creates the application named in the manifest; this creates the manifest's startup provider, opens
 * TipsDialogActivity by its intent and prints what the window shows. Not a test; run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // Robolectric has already created the application from the manifest and run its onCreate
        // by this point.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Runs the androidx.startup initializers the manifest declares, as the platform would at
        // launch.
        Robolectric.setupContentProvider(InitializationProvider.class);

        Intent intent = new Intent(app, TipsDialogActivity.class);
        // Throws if the manifest does not declare the activity, since resolveActivity then returns
        // null.
        ActivityInfo declared = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        System.out.println("activity: " + declared.name);
        Activity activity = Robolectric.buildActivity(TipsDialogActivity.class, intent).setup().get();
        print(activity.getWindow().getDecorView(), "");
        // Advances the main looper's clock so work posted with delays of up to 2 s runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("2 s later:");
        // Reprints only the content area, not the whole decor view.
        print(activity.findViewById(android.R.id.content), "");
    }

    /** One line per shown view: class, id name, text or image; children indented. */
    private static void print(View view, String indent) {
        // A gone view and all its children are left out.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        try {
            // An id or image resource with no entry name throws; the catch then drops the rest of
            // that part of the line.
            line += view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            if (view instanceof ImageView) {
                line += " [" + view.getResources().getResourceEntryName(
                        shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()) + "]";
            }
        } catch (Resources.NotFoundException e) {
            // a generated id
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line += " (invisible)";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
