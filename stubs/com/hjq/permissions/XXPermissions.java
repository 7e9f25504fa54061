/*
 * Replacement for the XXPermissions library's request builder, which is not served: a small working
 * version of the members the app calls. It checks the permissions with the framework and opens the
 * system settings page for a permission.
 */
package com.hjq.permissions;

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

public class XXPermissions {

    private static boolean checkMode;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Sets the library's global check flag. */
    public static void setCheckMode(boolean enabled) {
        checkMode = enabled;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * Reports all permissions granted through onGranted, or the denied ones through onDenied. From API 26 the
     * install permission is the user's install setting for the app.
     */
    public void request(OnPermissionCallback callback) {
        // Only checks the current state; unlike XXPermissions, no system request dialog is shown.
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
            callback.onGranted(granted, true);
        } else {
            callback.onDenied(denied, permanently);
        }
    }

    /** Opens the system settings page where the user can grant the permission. */
    public static void startPermissionActivity(Activity activity, String permission) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        String action = Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        activity.startActivity(new Intent(action, uri));
    }
}
