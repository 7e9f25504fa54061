package com.zaltedor.android.base.system;

import android.content.Context;

/**
 * Hands out the size provider for the app's download storage.
 */
public class RemoteStorageFactory {

    public static RemoteSizeProvider getProvider(Context context) {
        // The application context keeps the provider from holding on to an activity.
        return new RemoteSizeProvider(context.getApplicationContext());
    }
}
