package com.zaltedor.android.extra.utils;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks .xapk and .bapk archives (zip files) and reads the package manifest an .xapk carries.
 */
public class ExpansionUtils {

    /** Receives the mod JSON of an .xapk, or why it could not be read. */
    public interface ModJsonCallback {

        void onSuccess(String modJson);

        void onError(String error);
    }

    public static class ArchiveExtractor {

        /**
         * Group 1 is the package name. For example, "main.12.com.example.game.obb" gives
         * "com.example.game".
         */
        private static final Pattern OBB_NAME = Pattern.compile("(?:main|patch)\\.\\d+\\.(.+)\\.obb");

        /**
         * Extracts the archive into destDir on a background thread. The handler gets what 0 on start,
         * 1 with "PERCENT" as bytes are written, 2 when done, 3 with "ERROR" on failure. A filter, if
         * given, picks the entries; deleteArchive removes the archive after a good extraction.
         */
        public static Thread unzip(final File archive, final String destDir, final FilenameFilter filter,
                                   final String charset, final Handler handler, final boolean deleteArchive) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                    try {
                        extract(archive, new File(destDir), filter, charset, handler);
                        if (deleteArchive) {
                            // Runs only after extract returned without throwing. The result of
                            // delete is not checked.
                            archive.delete();
                        }
                        handler.sendEmptyMessage(2);
                    } catch (Exception e) {
                        Message msg = handler.obtainMessage(3);
                        Bundle data = new Bundle();
                        // String.valueOf turns a null message into the text "null" rather than
                        // leaving the extra null.
                        data.putString("ERROR", String.valueOf(e.getMessage()));
                        msg.setData(data);
                        handler.sendMessage(msg);
                    }
                }
            }, "unzip " + archive.getName());
            thread.start();
            return thread;
        }

        private static void extract(File archive, File dest, FilenameFilter filter, String charset,
                                    Handler handler) throws IOException {
            // The ZipFile constructor that takes a charset exists only from API 24 (N). Older
            // devices read entry names as UTF-8.
            try (ZipFile zip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? new ZipFile(archive, Charset.forName(charset)) : new ZipFile(archive)) {
                // The first pass sums uncompressed sizes for the percentage. getSize returns -1
                // when a size is unknown, and that counts as 0.
                long total = 0;
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    total += Math.max(0, e.nextElement().getSize());
                }
                long written = 0;
                int percent = 0;
                byte[] buffer = new byte[64 * 1024];
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    File out = new File(dest, entry.getName());
                    // The filter sees the would-be parent directory and the file name. A rejected
                    // directory entry is skipped, but the files under it are checked on their own.
                    if (filter != null && !filter.accept(out.getParentFile(), out.getName())) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // A file entry may come before its directory entry, or have none, so parents
                    // are created for each file.
                    out.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            os.write(buffer, 0, n);
                            written += n;
                            // For example, 30 MB written of 120 MB gives 25. When total is 0,
                            // every write reports 100.
                            int now = total > 0 ? (int) (written * 100 / total) : 100;
                            // A message is sent only when the whole percent changes, so the
                            // handler does not get one per buffer.
                            if (now != percent) {
                                percent = now;
                                Message msg = handler.obtainMessage(1);
                                Bundle data = new Bundle();
                                data.putInt("PERCENT", percent);
                                msg.setData(data);
                                handler.sendMessage(msg);
                            }
                        }
                    }
                }
            }
        }

        /**
         * The directory, below the storage root, that an expansion file belongs in: an OBB named
         * main|patch.VERSION.PACKAGE.obb goes to /Android/obb/PACKAGE/; any other name is taken as
         * the package.
         */
        public static String toDirectoryPath(String obbName) {
            // Only the last path segment is matched.
            String name = new File(obbName).getName();
            Matcher m = OBB_NAME.matcher(name);
            // For example, "patch.3.com.example.game.obb" gives "/Android/obb/com.example.game/",
            // and "data.bin" gives "/Android/obb/data.bin/".
            return "/Android/obb/" + (m.matches() ? m.group(1) : name) + "/";
        }
    }

    public static class ExpansionFileHelper {

        /**
         * Reads manifest.json out of the .xapk and hands its text to the callback; when the JSON has no
         * package_name, the given package name is filled in.
         */
        public static void readModJson(String filePath, String packageName, ModJsonCallback cb) {
            String json;
            try (ZipFile zip = new ZipFile(filePath)) {
                ZipEntry entry = zip.getEntry("manifest.json");
                // A missing manifest ends in onError. onSuccess is not called.
                if (entry == null) {
                    cb.onError("No manifest.json in " + filePath);
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = zip.getInputStream(entry)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        bytes.write(buffer, 0, n);
                    }
                }
                // The manifest bytes are decoded as UTF-8.
                JSONObject object = new JSONObject(bytes.toString("UTF-8"));
                // An existing package_name is kept even if it is empty.
                if (!object.has("package_name")) {
                    object.put("package_name", packageName);
                }
                json = object.toString();
            } catch (Exception e) {
                cb.onError(String.valueOf(e.getMessage()));
                return;
            }
            // Called outside the try, so an exception thrown by onSuccess is not reported again
            // through onError.
            cb.onSuccess(json);
        }

        /**
         * Removes what an extraction left in dir except the expansion (.obb) files, which the game
         * reads from there, and the apk, which the system installer reads when the user confirms.
         */
        public static void cleanUp(File dir) {
            File[] files = dir.listFiles();
            // listFiles returns null when dir is not a directory or cannot be read.
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    // The directory is emptied first because File.delete fails on a non-empty
                    // directory. A directory still holding an .obb or .apk stays.
                    cleanUp(file);
                    file.delete();
                } else if (!file.getName().endsWith(".obb") && !file.getName().endsWith(".apk")) {
                    file.delete();
                }
            }
        }
    }
}
