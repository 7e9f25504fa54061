/*
 * Checks ImageLoader.loadImage with Glide under Robolectric. A null context must leave the view
 * empty. A PNG written to the cache directory must end up pixel-identical in the ImageView. A
 * missing file must leave the app's default icon. load() lays out the view so Glide has a target
 * size, then pumps the main looper until the request stops running.
 */
package com.zaltedor.android.extra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.zaltedor.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView view = new ImageView(context);

    @After
    public void tearDown() {
        // Resets Glide's singleton so the next test starts with fresh caches and engine.
        Glide.tearDown();
    }

    @Test
    public void nullContextDoesNothing() {
        ImageLoader.loadImage(null, "image.png", view);
        assertNull(view.getDrawable());
    }

    @Test
    public void loadsTheImageFileIntoTheView() throws Exception {
        Bitmap image = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // One blue corner pixel lets the comparison catch a flipped or shifted image, not just the
        // fill colour.
        image.setPixel(0, 0, Color.BLUE);
        File file = new File(context.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        load(file);

        assertTrue(image.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
    }

    @Test
    public void missingFileLeavesThePlaceholder() {
        load(new File(context.getCacheDir(), "missing.png"));
        // app_default_icon is expected to remain when the file cannot be read.
        assertEquals(R.drawable.app_default_icon, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /** Loads the model into a 3x2 view and runs Glide's main-thread callbacks until its request ends. */
    private void load(Object model) {
        // Glide waits for a view size before starting a request, so the view is laid out at the
        // image's own 3x2 size.
        view.layout(0, 0, 3, 2);
        ImageLoader.loadImage(context, model, view);
        // A new target on the same view picks up the request Glide stored on that view.
        Request request = new DrawableImageViewTarget(view).getRequest();
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // Each round waits up to 100 ms for a main-thread message from Glide's worker threads,
        // then runs whatever is queued. After 50 rounds the loop stops waiting.
        for (int i = 0; i < 50 && request.isRunning(); i++) {
            main.poll(100);
            main.idle();
        }
        assertFalse(request.isRunning());
    }
}
