/*
 * Replacement for the permissions library's request builder (obfuscated name b.c.a.j), which is not
 * served: a small working version of the members the app calls. It checks the permissions with the
 * framework and opens the system settings page for a permission.
 */
package b.c.a;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class j {

    private static boolean checkMode;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private j(Activity activity) {
        this.activity = activity;
    }

    /** Sets the library's global check flag. */
    public static void f(boolean enabled) {
        checkMode = enabled;
    }

    public static j j(Activity activity) {
        return new j(activity);
    }

    public j d(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * Reports all permissions granted through b, or the denied ones through a. From API 26 the
     * install permission is the user's install setting for the app.
     */
    public void e(d_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean permanently = true;
        for (String permission : permissions) {
            boolean install = Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            if (install ? activity.getPackageManager().canRequestPackageInstalls()
                    : ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                permanently &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (denied.isEmpty()) {
            callback.b(granted, true);
        } else {
            callback.a(denied, permanently);
        }
    }

    /** Opens the system settings page where the user can grant the permission. */
    public static void i(Activity activity, String permission) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        String action = Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        activity.startActivity(new Intent(action, uri));
    }
}
