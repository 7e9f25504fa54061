/*
 * Prepares a working directory for apk files and passes the apks found in a directory to the
 * multi-apk installer screen. ensureEmptyDir deletes any existing tree and recreates the directory
 * empty; mkdir creates only the last path component, so the parent must already exist.
 * installApksFromDir collects the absolute paths of top-level entries ending in ".apk". If there
 * are any, it starts MultiApksInstallerActivity with the paths, title and icon as extras. Both
 * methods print and swallow failures, so callers get no result.
 */
package com.zaltedor.android.extra.utils;

import android.content.Context;
import android.content.Intent;

import com.zaltedor.android.MainApplication;
import com.zaltedor.android.core.model.data.entity.InstallerInfo;
import com.zaltedor.android.extra.MultiApksInstallerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApkFiles {

  public static void ensureEmptyDir(String apkFilesDirPath) {

    File apkFilesDir = new File(apkFilesDirPath);
    try {

      if (!apkFilesDir.exists()) {
        apkFilesDir.mkdir();
      } else {
        // deleteRecursively also removes the directory itself, so mkdir is needed again
        // afterwards.
        deleteRecursively(apkFilesDir);
        apkFilesDir.mkdir();
      }
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

  /**
   * Depth-first: files are deleted, subdirectories recurse, and the directory is removed last,
   * once it is empty. Anything that is not a directory is ignored.
   */
  private static void deleteRecursively(File dir) {

    try {

      if (null != dir && dir.exists() && dir.isDirectory()) {

        File[] files = dir.listFiles();
        for (File file : files) {

          if (file.isFile()) {
            file.delete();
          } else if (file.isDirectory()) {
            deleteRecursively(file);
          }
        }
        dir.delete();
      }

    } catch (Exception e) {
        e.printStackTrace();
    }
  }

  public static void installApksFromDir(InstallerInfo appInf, String dirPath) {

    File extractedApksDir = new File(dirPath);
    try {

      // Nothing starts when the directory is missing or holds no apk. Errors are logged and
      // swallowed.
      if (extractedApksDir.exists() && extractedApksDir.listFiles().length > 0) {
        File[] extractApkArray = extractedApksDir.listFiles();
        List<String> apkPathList = new ArrayList<>();
        for (File extractedApk : extractApkArray) {
          // The suffix check is case-sensitive and does not look into subdirectories, so "a.APK"
          // or "sub/b.apk" are skipped.
          if (extractedApk.getName().endsWith(".apk")) {
            apkPathList.add(extractedApk.getAbsolutePath());
          }
        }

        if (!apkPathList.isEmpty()) {
          startInstaller(apkPathList, appInf.getTitle(), appInf.getIcon(), "");
        }
      }
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

  private static void startInstaller(List<String> apkList, String apkTitle, String iconPath,
      String apkVersionCode) {

    Context context = MainApplication.getAppContext();
    Intent i = new Intent(context, MultiApksInstallerActivity.class);
    // The list is copied into an ArrayList because putStringArrayListExtra accepts only that type.
    i.putStringArrayListExtra("apk_path", new ArrayList<>(apkList));
    i.putExtra("apk_icon", iconPath);
    i.putExtra("apk_title", apkTitle);
    // FLAG_ACTIVITY_NEW_TASK is required when starting from the application context rather than
    // an activity.
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(i);
  }
}
