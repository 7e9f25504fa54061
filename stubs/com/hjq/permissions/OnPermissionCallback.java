/*
 * Replacement for the XXPermissions library's result callback, which is not served: only the
 * members the app calls.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** All requested permissions are granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions are denied; permanently when the system will not ask again. */
    void onDenied(List<String> permissions, boolean permanentlyDenied);
}
