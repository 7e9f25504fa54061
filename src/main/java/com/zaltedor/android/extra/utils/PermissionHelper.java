/*
 * Checks and requests the permission to install packages. From API 26 the check asks the package
 * manager; before that it uses the runtime permission API. The request goes through XXPermissions
 * and reports back only on a full grant.
 */
package com.zaltedor.android.extra.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionHelper {

    /**
     * Carries only a grant signal, so a caller waiting on it hears nothing on a denial.
     */
    public interface PermissionCallback {

        void onGranted();
    }

    /**
     * From API 26 the user's install setting for this app decides; before, the runtime permission
     * API, which below API 23 always reports granted.
     */
    public static boolean isInstallPermissionGranted(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.getPackageManager().canRequestPackageInstalls()
                : isPermissionGranted(context, Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }

    /**
     * Below API 23 there is no runtime check, so every permission reports granted.
     */
    public static boolean isPermissionGranted(Context context, String permissionName) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null activity makes this a no-op, and the callback never fires.
     */
    public static void requestInstallPermission(final Activity activity, final PermissionCallback callback) {
        if (activity != null) {
            XXPermissions request = XXPermissions.with(activity);
            request.permission(Manifest.permission.REQUEST_INSTALL_PACKAGES);
            request.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    // allGranted is checked because a partial grant also arrives in onGranted.
                    if (allGranted) {
                        if (callback != null) {
                            callback.onGranted();
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean permanentlyDenied) {
                    // When the denial is permanent, the settings route is taken; otherwise the
                    // user's answer stands and nothing is installed.
                    if (permanentlyDenied) {
                        XXPermissions.startPermissionActivity(activity, Manifest.permission.REQUEST_INSTALL_PACKAGES);
                    }
                }
            });
        }
    }
}
