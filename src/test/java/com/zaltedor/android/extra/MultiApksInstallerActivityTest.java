/*
 * Drives MultiApksInstallerActivity through one split install in Robolectric, using a shadow
 * session that records each write and commit. The test writes two 300-byte files to the cache
 * directory and passes their paths and a title in the launching intent. It then runs the main
 * looper so the posted work finishes. It expects one session, both files written at full length in
 * order, and one commit. Finally it feeds status intents through onNewIntent: pending user action
 * must start the confirmation intent, and success must finish the activity.
 */
package com.zaltedor.android.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import android.widget.TextView;

import com.zaltedor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MultiApksInstallerActivityTest.RecordingSession.class)
public class MultiApksInstallerActivityTest {

    /** Records what is written into an install session and how often it is committed. */
    @Implements(PackageInstaller.Session.class)
    public static class RecordingSession extends ShadowPackageInstaller.ShadowSession {
        /**
         * Static because Robolectric creates the shadow instances itself. Entries read
         * "name:length", so a 300-byte base.apk records "base.apk:300". Nothing resets these
         * between tests, and the single test here starts from their initial empty values.
         */
        static final List<String> written = new ArrayList<>();
        static int commits;

        @Implementation
        @Override
        protected OutputStream openWrite(String name, long offset, long length) throws IOException {
            written.add(name + ":" + length);
            return super.openWrite(name, offset, length);
        }

        @Implementation
        @Override
        protected void commit(IntentSender statusReceiver) {
            commits++;
            super.commit(statusReceiver);
        }
    }

    @Test
    public void commitsOneSessionHoldingEveryApkThenFollowsItsStatus() throws IOException {
        // Makes any AsyncTask run its background work inline on the calling thread, so the asserts
        // below see finished work after the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[] {"base.apk", "split_config.en.apk"}) {
            File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // 300 zero bytes each, which is the length the recorded openWrite entries are expected
            // to carry.
            Files.write(apk.toPath(), new byte[300]);
            paths.add(apk.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiApksInstallerActivity.class)
                .putStringArrayListExtra("apk_path", paths).putExtra("apk_title", "Game");
        ActivityController<MultiApksInstallerActivity> controller =
                Robolectric.buildActivity(MultiApksInstallerActivity.class, intent).setup();
        MultiApksInstallerActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Game", ((TextView) activity.findViewById(R.id.apk_title)).getText().toString());
        // Both files must go into the same single session rather than one session per file.
        assertEquals(1, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
        assertEquals(Arrays.asList("base.apk:300", "split_config.en.apk:300"), RecordingSession.written);
        assertEquals(1, RecordingSession.commits);

        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // STATUS_PENDING_USER_ACTION carries the confirmation intent in EXTRA_INTENT, and the
        // activity is expected to start exactly that intent.
        controller.newIntent(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals(confirm.getAction(), shadowOf(activity).getNextStartedActivity().getAction());
        // STATUS_SUCCESS is the last step, and the activity must be finishing afterwards.
        controller.newIntent(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        assertTrue(activity.isFinishing());
    }
}
