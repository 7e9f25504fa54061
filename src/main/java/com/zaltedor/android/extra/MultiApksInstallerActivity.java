/*
 * Copies each APK listed in the intent into one PackageInstaller session on a background thread,
 * then commits it with a PendingIntent that reopens this activity. The status arrives through
 * onNewIntent: a pending-user-action status opens the system's confirmation screen, and any other
 * status closes the activity. If the session or the copy throws IOException, onPostExecute closes
 * the activity at once.
 */
package com.zaltedor.android.extra;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.zaltedor.android.R;
import com.zaltedor.android.extra.utils.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Installs the split APKs named by "apk_path" through the framework's PackageInstaller in one
 * session, showing "apk_title" and "apk_icon" meanwhile.
 */
public class MultiApksInstallerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_apks_installer);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.apk_title)).setText(intent.getStringExtra("apk_title"));
        ImageLoader.loadImage(this, intent.getStringExtra("apk_icon"), findViewById(R.id.apk_icon));
        // Skipped when the activity is restored from saved state, so a recreation such as a
        // rotation does not start a second session.
        if (savedInstanceState == null) {
            // THREAD_POOL_EXECUTOR runs the task in parallel rather than queuing it behind other
            // AsyncTasks on the serial executor.
            new InstallTask(this, intent.getStringArrayListExtra("apk_path")).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /** The session reports here: the user confirms the install first, then the result arrives. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing status counts as STATUS_FAILURE, so such an intent closes the activity.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // EXTRA_INTENT holds the confirmation screen. Once the user answers, the session
            // reports again with a final status.
            startActivity(intent.getParcelableExtra(Intent.EXTRA_INTENT));
        } else {
            finish();
        }
    }

    private static class InstallTask extends AsyncTask<Void, Void, Boolean> {
        private final Activity activity;
        private final List<String> apkPaths;

        InstallTask(Activity activity, List<String> apkPaths) {
            this.activity = activity;
            this.apkPaths = apkPaths;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
            try {
                // MODE_FULL_INSTALL makes the written APKs replace any existing ones for the
                // package rather than add to them.
                int sessionId = installer.createSession(
                        new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
                try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                    byte[] buffer = new byte[64 * 1024];
                    for (String path : apkPaths) {
                        File apk = new File(path);
                        try (InputStream in = new FileInputStream(apk);
                             OutputStream out = session.openWrite(apk.getName(), 0, apk.length())) {
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                out.write(buffer, 0, n);
                            }
                            // Forces the written bytes to storage before the stream closes, so the
                            // commit sees complete files.
                            session.fsync(out);
                        }
                    }
                    // SINGLE_TOP delivers the status to this running instance's onNewIntent
                    // instead of creating a new one.
                    Intent status = new Intent(activity, MultiApksInstallerActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The session id serves as the request code, so each session gets its own
                    // PendingIntent. FLAG_MUTABLE lets the installer add its status extras.
                    session.commit(PendingIntent.getActivity(activity, sessionId, status,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
                }
                return true;
            } catch (IOException e) {
                Log.e("MultiApksInstaller", "install session failed", e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean committed) {
            // After a commit the activity stays open to receive the status. After a failure
            // nothing will report back, so it closes here.
            if (!committed) {
                activity.finish();
            }
        }
    }
}
