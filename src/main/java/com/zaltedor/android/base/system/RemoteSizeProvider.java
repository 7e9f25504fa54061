package com.zaltedor.android.base.system;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.system.Os;
import android.system.StructStatVfs;

import com.zaltedor.android.base.exception.SizeQueryException;

import java.io.File;

/**
 * Reads the free space of the storage behind a download location, given as a file path, a file://
 * URI or a content:// URI.
 */
public class RemoteSizeProvider {

    /**
     * Always the application context when built through RemoteStorageFactory.
     */
    private final Context context;

    RemoteSizeProvider(Context context) {
        this.context = context;
    }

    /** A plain path becomes a file:// URI string; a string that has a scheme stays as it is. */
    public String normalizePath(String path) {
        return Uri.parse(path).getScheme() == null ? Uri.fromFile(new File(path)).toString() : path;
    }

    public String getDefaultDownloadPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public long getAvailableBytes(Uri uri) throws SizeQueryException {
        try {
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                // The descriptor is opened read-only and closed by try-with-resources before the
                // result goes back.
                try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                    StructStatVfs stat = Os.fstatvfs(fd.getFileDescriptor());
                    // Blocks free to the app times the fragment size, e.g. 1000 blocks × 4096 =
                    // 4,096,000 bytes.
                    return stat.f_bavail * stat.f_frsize;
                }
            }
            return new StatFs(uri.getPath()).getAvailableBytes();
        } catch (Exception e) {
            throw new SizeQueryException("Cannot read the free space of " + uri, e);
        }
    }
}
