/*
 * Installs a downloaded package file, choosing the route by its suffix once the install permission
 * has been checked. A plain .apk goes straight to the system installer. An .xapk has its mod JSON
 * read, then is either installed from an apk already extracted or first unzipped into external
 * storage. A .bapk is checked for free space and earlier extraction before being unzipped into its
 * bundle directory. Background checks run in two AsyncTasks whose results come back on the main
 * thread, and extraction progress reaches a progress dialog through Handler messages with what 0
 * to 3.
 */
package com.zaltedor.android.extra.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import com.zaltedor.android.MainApplication;
import com.zaltedor.android.R;
import com.zaltedor.android.base.exception.SizeQueryException;
import com.zaltedor.android.base.system.RemoteSizeProvider;
import com.zaltedor.android.base.system.RemoteStorageFactory;
import com.zaltedor.android.core.model.data.entity.InstallerInfo;
import com.zaltedor.android.core.utils.Utils;
import com.zaltedor.android.extra.callback.ApkPathCallback;
import com.zaltedor.android.extra.callback.CheckResultCallback;
import com.zaltedor.android.extra.dialog.InstallProgressDialog;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApkInstaller {

    /**
     * Set to true by the progress dialog's dismiss listener and reset to false when a bundle or
     * expansion install opens its dialog. It is checked before extraction starts and again when it
     * ends, so closing the dialog stops the install. Being static, a second install started while
     * one runs resets it for both.
     */
    private static boolean dialogDismissed = false;

    /**
     * If the permission is missing, the install goes on only from the grant callback. If the
     * request itself throws, for example because context is not an Activity and the cast fails,
     * the install is tried anyway without a grant. On a denial nothing is installed from here.
     */
    private static void installWithPermission(final Context context, final String filePath, final InstallerInfo installerInfo) {
        if (!PermissionHelper.isInstallPermissionGranted(context)) {
            try {
                PermissionHelper.requestInstallPermission((Activity) context, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        installByExtension(context, filePath, installerInfo);
                    }
                });
            } catch (Exception e) {
                installByExtension(context, filePath, installerInfo);
            }
        } else {
            installByExtension(context, filePath, installerInfo);
        }
    }

    /**
     * Missing files and files of 200 bytes or less are dropped silently. The suffix match is
     * case-sensitive, and a suffix matching none of the three does nothing. Only the .apk route
     * uses filePath; the other two read their paths from installerInfo.
     */
    private static void installByExtension(Context context, String filePath, InstallerInfo installerInfo) {
        if (!isValidFile(filePath)) {
            return;
        }
        if (filePath.endsWith(".apk")) {
            installApkFile(context, filePath);
        } else if (filePath.endsWith(".xapk")) {
            installExpansionFile(context, installerInfo);
        } else if (filePath.endsWith(".bapk")) {
            installBundleFile(context, installerInfo);
        }
    }

    private static void installApkFile(final Context context, final String filePath) {
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one; the onPostExecute and Handler callbacks that call it here all run on the main
        // thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    try {
                        Intent install_intent = new Intent(Intent.ACTION_VIEW);
                        //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
                        Uri apkUri = FileProvider.getUriForFile(context, "com.zaltedor.android.fileProvider", new File(filePath));
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        install_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // This flag lets startActivity succeed even when context is not an
                        // Activity.
                        install_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//开启新页面
                        install_intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        context.startActivity(install_intent);
                    } catch (Exception e) {        //启动程序出错
                        Log.e("zjx", "directInstallApkFile: \n" + e.toString());
                        // Any failure, such as no activity to handle the intent or a path outside
                        // the provider's configured roots, is logged and shown as a toast rather
                        // than thrown.
                        Toast.makeText(context, context.getString(R.string.install_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String fileUrl = "file://" + filePath;
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.setDataAndType(Uri.parse(fileUrl), "application/vnd.android.package-archive");
                        context.startActivity(installIntent);
                    } catch (Exception e) {
                        //启动程序出错
                        Log.e("zjx", "directInstallApkFile: \n" + e.toString());
                        Toast.makeText(context, context.getString(R.string.install_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 500);
    }

    /**
     * Shows the progress dialog, then checks free space and earlier extraction in
     * CheckInstallTask; its result string picks one of three branches, run on the main thread.
     */
    private static void installBundleFile(final Context context, final InstallerInfo installerInfo) {
        dialogDismissed = false;
        final InstallProgressDialog dialog = new InstallProgressDialog(context, installerInfo.getTitle());
        // The cast requires context to be an Activity; the dialog is shown only while that
        // activity is running, but the steps below go on either way.
        if (Utils.checkActivityIsRun((Activity) context)) {
            dialog.show();
        }

        dialog.setDismissListener(new InstallProgressDialog.DismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogDismissed = true;
            }
        });

        // The required size from installerInfo is compared with the free space at the configured
        // download directory.
        new CheckInstallTask(installerInfo.getBoundleDirectory(), installerInfo.getSize(), installerInfo, new CheckResultCallback() {
            @Override
            public void onResult(String result) {
                // The no_size branch closes the dialog and says why.
                if ("no_size".equals(result)) {
                    dialog.dismiss();
                    if (context != null) {
                        Toast.makeText(MainApplication.getAppContext(), context.getString(R.string.file_no_size), Toast.LENGTH_SHORT).show();
                    }
                } else if ("ok".equals(result)) {
                    // "ok" means the directory already holds an extracted bundle, so it installs
                    // from it without unzipping.
                    ApkFiles.installApksFromDir(installerInfo, installerInfo.getBoundleDirectory());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    // Result "no": if the user closed the dialog during the check, nothing is
                    // extracted.
                    if (dialogDismissed) {
                        return;
                    }
                    try {
                        final String boundleDirectory = installerInfo.getBoundleDirectory();
                        ApkFiles.ensureEmptyDir(boundleDirectory);
                        // The Handler is created inside onPostExecute, so its callback and the
                        // dialog updates it makes run on the main thread; progress arrives as a
                        // PERCENT int and errors as an ERROR string.
                        ExpansionUtils.ArchiveExtractor.unzip(new File(installerInfo.getFilePath()), boundleDirectory, null, "UTF-8", new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                switch (msg.what) {
                                    case 0:
                                        // on start extract
                                        dialog.setIndeterminate(false);
                                        dialog.setProgress(0);
                                        break;
                                    case 1:
                                        // on progress update
                                        int percent = msg.getData().getInt("PERCENT");
                                        dialog.setProgress(percent);
                                        break;
                                    case 2:
                                        // on extract finished
                                        if (!dialogDismissed) {
                                            dialog.dismiss();
                                            ApkFiles.installApksFromDir(installerInfo, boundleDirectory);
                                            //提示已解压完毕
                                            Toast.makeText(context, context.getString(R.string.install_finished), Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 3:
                                        // on error
                                        String error = msg.getData().getString("ERROR");
                                        dialog.dismiss();
                                        Toast.makeText(context, context.getString(R.string.install_failed, error), Toast.LENGTH_SHORT).show();
                                        break;
                                }
                                // Returning false lets the Handler's own handleMessage run as
                                // well, which does nothing for a plain Handler.
                                return false;
                            }
                        }), false);
                    } catch (Exception e) {
                        // A failure to start extraction only closes the dialog; unlike message 3,
                        // no toast is shown.
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The only public way in. context must be an Activity for the permission request and the
     * dialog, and the caller's thread needs a Looper because installApkFile creates a Handler.
     */
    public static void installFile(Context context, String filePath, InstallerInfo installerInfo) {
        installWithPermission(context, filePath, installerInfo);
    }

    /**
     * Reads the mod JSON from the xapk first. The install runs only if that read succeeds; errors
     * are logged and shown.
     */
    private static void installExpansionFile(final Context context, final InstallerInfo installerInfo) {
        // On success the JSON is stored on installerInfo, and every later step reads it from
        // there.
        ExpansionUtils.ExpansionFileHelper.readModJson(installerInfo.getFilePath(), installerInfo.getPackageName(), new ExpansionUtils.ModJsonCallback() {
            @Override
            public void onSuccess(String modJson) {
                installerInfo.setModJson(modJson);

                dialogDismissed = false;
                final InstallProgressDialog dialog = new InstallProgressDialog(context, installerInfo.getTitle());
                if (Utils.checkActivityIsRun((Activity) context)) {
                    dialog.show();
                }

                dialog.setDismissListener(new InstallProgressDialog.DismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialogDismissed = true;
                    }
                });

                // check whether the xapk contents are already extracted
                new ApkPathTask(new ApkPathCallback() {
                    @Override
                    public void onResult(String result) {
                        // A non-null result is the apk path that resolveApkPath found on storage
                        // with every listed expansion file present; null means extraction is
                        // needed.
                        if (result != null) { // already extracted, install the apk directly
                            installApkFile(context, result);
                            // 关闭进度条
                            dialog.dismiss();
                        } else {
                            // As in the bundle route, a dialog closed during the check cancels
                            // extraction.
                            if (dialogDismissed) {
                                return;
                            }
                            try {
                                // 将xapk包中的obb/apk等文件释放到相应的目录当中
                                JSONObject object = new JSONObject(installerInfo.getModJson());
                                String packageName = object.getString("package_name");
                                JSONArray array = object.getJSONArray("expansions");
                                String obbName = array.getString(0);
                                String obbDir;
                                // The target directory comes only from the first expansions entry.
                                // An entry containing Android/data/ is appended to the storage
                                // root as it stands; any other goes through toDirectoryPath. The
                                // apk name is appended to this string with no separator added.
                                if (obbName.contains("Android/data/")) {
                                    obbDir = Environment.getExternalStorageDirectory().getAbsolutePath() + obbName;
                                } else {
                                    obbDir = Environment.getExternalStorageDirectory().getAbsolutePath() + ExpansionUtils.ArchiveExtractor.toDirectoryPath(obbName);
                                }
                                // Both paths are made canonical and must lie strictly below the
                                // storage root, so an entry whose .. segments climb out ends the
                                // install with only the dialog closed. Example: with root /sdcard,
                                // a path that resolves to /x fails.
                                if (!isInsideStorageRoot(obbDir) || !isInsideStorageRoot(obbDir + packageName + ".apk")) {
                                    dialog.dismiss();
                                    return;
                                }
                                // A final copy is needed so the anonymous Handler callback and the
                                // cleanup thread can capture it.
                                final String finalObbDir = obbDir;
                                ExpansionUtils.ArchiveExtractor.unzip(new File(installerInfo.getFilePath()), finalObbDir, null, "UTF-8", new Handler(new Handler.Callback() {
                                    @Override
                                    public boolean handleMessage(Message msg) {
                                        switch (msg.what) {
                                            case 0:
                                                // on start extract
                                                dialog.setIndeterminate(false);
                                                dialog.setProgress(0);
                                                break;
                                            case 1:
                                                // on progress update
                                                int percent = msg.getData().getInt("PERCENT");
                                                dialog.setProgress(percent);
                                                break;
                                            case 2:
                                                // on extract finished
                                                if (!dialogDismissed) {
                                                    dialog.dismiss();
                                                    // Built the same way as in resolveApkPath, so a
                                                    // later run that finds every expansion file and this
                                                    // apk installs without extracting.
                                                    String apkPath = finalObbDir + packageName + ".apk";
                                                    installApkFile(context, apkPath);
                                                    // Waits 1 s before cleanup so the installer launch,
                                                    // itself delayed 500 ms, comes first; cleanup keeps
                                                    // the apk, which the installer reads later.
                                                    Thread extraThread = new Thread(new Runnable() {
                                                        public void run() {
                                                            try {
                                                                Thread.sleep(1000);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            ExpansionUtils.ExpansionFileHelper.cleanUp(new File(finalObbDir));
                                                        }
                                                    });
                                                    extraThread.start();
                                                    Toast.makeText(context, context.getString(R.string.install_finished), Toast.LENGTH_SHORT).show();
                                                }
                                                break;
                                            case 3:
                                                // on error
                                                String error = msg.getData().getString("ERROR");
                                                dialog.dismiss();
                                                Toast.makeText(context, context.getString(R.string.install_failed, error), Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                        return false;
                                    }
                                }), false);
                            } catch (Exception e) {
                                // JSON errors, such as a missing package_name or an empty
                                // expansions array, land here and only close the dialog, with no
                                // toast.
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        }
                    }
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, installerInfo.getModJson());
            }

            @Override
            public void onError(String error) {
                // No dialog exists yet at this point, so the toast is the only sign of the
                // failure.
                Log.e("zjx", "get modjson error");
                Toast.makeText(context, context.getString(R.string.install_failed, error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns the apk path only if every expansions entry, joined to the storage root, names a
     * file over 200 bytes, and the apk built from the first entry and package_name lies inside the
     * root and is also over 200 bytes. A missing file, a path outside the root or a JSON error
     * gives null. It runs on the ApkPathTask background thread.
     */
    private static String resolveApkPath(String modJson) {
        try {
            String root_path = Environment.getExternalStorageDirectory().getAbsolutePath();
            JSONObject object = new JSONObject(modJson);
            final String packageName = object.getString("package_name");
            String obbPath;
            JSONArray array = object.getJSONArray("expansions");
            String obbName = array.getString(0);
            if (obbName.contains("Android/data/")) {
                obbPath = Environment.getExternalStorageDirectory().getAbsolutePath() + obbName;
            } else {
                obbPath = Environment.getExternalStorageDirectory().getAbsolutePath() + ExpansionUtils.ArchiveExtractor.toDirectoryPath(obbName);
            }

            // Each entry is joined to the root as it stands, without toDirectoryPath, and the
            // first one of 200 bytes or less returns null.
            for (int i = 0; i < array.length(); i++) {
                obbName = array.getString(i);
                obbName = root_path + obbName;
                if (!isValidFile(obbName)) {
                    return null;
                }
            }
            // check apk exist
            String apkPath = obbPath + packageName + ".apk";
            if (!isInsideStorageRoot(obbPath) || !isInsideStorageRoot(apkPath)) {
                return null;
            }
            if (isValidFile(apkPath)) {
                return apkPath;
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both paths go through getCanonicalPath, so .. segments and symlinks are resolved, and the
     * target must begin with the root plus a separator. With root /sdcard, both /sdcard itself and
     * a sibling /sdcard2/x fail. An IOException counts as outside.
     */
    private static boolean isInsideStorageRoot(String path) {
        try {
            String root = Environment.getExternalStorageDirectory().getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(root + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True only when the path names something longer than 200 bytes. File.length gives 0 for a
     * missing file, so a missing file and a 200-byte file both return false; a null path throws
     * inside the try and also gives false.
     */
    public static boolean isValidFile(String filePath) {
        try {
            if (new File(filePath).length() > 200) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Background check for the bundle route that returns "no_size", "ok" or "no". Arguments passed
     * to execute are ignored; every input comes from the constructor.
     */
    public static class CheckInstallTask extends AsyncTask<String, Void, String> {
        private String directory;
        private long requiredSize;
        private CheckResultCallback callback;
        private InstallerInfo installerInfo;

        public CheckInstallTask(String directory, long requiredSize, InstallerInfo installerInfo, CheckResultCallback callback) {
            this.callback = callback;
            this.directory = directory;
            this.requiredSize = requiredSize;
            this.installerInfo = installerInfo;
        }

        @Override
        protected String doInBackground(String... strings) {
            //  查看是否文件存在且是否为已解压完成的订程序
            // 1.检测储存空间
            RemoteSizeProvider remoteSizeProvider = RemoteStorageFactory.getProvider(MainApplication.getAppContext());
            // Free space is measured at the download directory saved in preferences, or at the
            // provider's default path if none is saved; the path passes through normalizePath
            // before it is parsed as a Uri.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext());
            String remotePath = remoteSizeProvider.normalizePath(preferences.getString(MainApplication.getAppContext().getString(R.string.key_download_directory),
                    remoteSizeProvider.getDefaultDownloadPath()));
            Uri remoteUri = Uri.parse(remotePath);
            // Stays 0 if the size query fails, so any positive requiredSize then gives "no_size",
            // while a required size of 0 passes.
            long size = 0;
            try {
                size = remoteSizeProvider.getAvailableBytes(remoteUri);
            } catch (SizeQueryException e) {
                e.printStackTrace();
            }
            // Example: 300 MB required with 200 MB free returns "no_size" before the directory is
            // looked at.
            if (requiredSize > size) {
                return "no_size";
            }
            // 2. 检测下载目录是否存在
            File direct = new File(directory);
            try {
                if (direct.exists()) {
                    File[] files = direct.listFiles();
                    // listFiles returns null when the path is not a directory or cannot be read.
                    if (files == null) {
                        return "no";
                    }
                    int fileCount = files.length;
                    File apkFile = new File(directory + File.separator + "base.apk");
                    // The second apk name is the package name, or the url id when the package name
                    // is empty or the literal text "null".
                    String filename = installerInfo.getPackageName();
                    if (TextUtils.isEmpty(filename) || filename.equals("null")) {
                        filename = installerInfo.getUrlId();
                    }
                    File apkFile2 = new File(directory + File.separator + filename + ".apk");
                    // "ok" needs more than one entry plus either base.apk or the named apk; a
                    // directory holding only one apk counts as "no".
                    if (fileCount > 1 && (apkFile.exists() || apkFile2.exists())) {
                        return "ok";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for a missing directory, a failed check or an exception.
            return "no";
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread, so the callback may touch views; with a null
            // callback the result is dropped.
            super.onPostExecute(result);
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    /**
     * Runs resolveApkPath off the main thread and passes its path, or null, to the callback on the
     * main thread. strings[0] is read, so execute needs the mod JSON as its first argument.
     */
    public static class ApkPathTask extends AsyncTask<String, Void, String> {
        private ApkPathCallback callback;

        public ApkPathTask(ApkPathCallback callback) {
            this.callback = callback;
        }

        @Override
        protected String doInBackground(String... strings) {
            return resolveApkPath(strings[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

}
