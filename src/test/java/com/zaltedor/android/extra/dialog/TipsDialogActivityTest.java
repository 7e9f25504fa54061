/*
 * Checks TipsDialogActivity's rating dialog: a timed star animation on the main looper, what a tap
 * on each star leads to, and the two ways to close it. Each test builds a fresh activity in
 * @Before. Star state is read from the drawable resource each ImageView was created from. A
 * three-star tap is expected to keep the dialog open with feedback options. A four-star tap opens
 * the store page and finishes. After a low rating, the panel sends a feedback mail.
 */
package com.zaltedor.android.extra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.zaltedor.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogActivityTest {

    /**
     * Star view ids from left to right. stars() reads them in this order, so each expected string
     * lists the first star first.
     */
    private static final int[] STARS = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};

    private TipsDialogActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(TipsDialogActivity.class).setup().get();
    }

    /** The drawable resource each star shows, in order. */
    private String stars() {
        // Each star's drawable is traced back to its resource id by the Robolectric drawable
        // shadow and turned into the entry name. This gives single-space strings such as
        // "rating_star_filled rating_star_empty ...", and trim drops the trailing space.
        StringBuilder shown = new StringBuilder();
        for (int star : STARS) {
            ImageView view = activity.findViewById(star);
            shown.append(activity.getResources().getResourceEntryName(
                    shadowOf(view.getDrawable()).getCreatedFromResId())).append(' ');
        }
        return shown.toString().trim();
    }

    /**
     * The main looper is paused, so the animation's delayed posts run only when simulated time is
     * moved forward here.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void starsLightUpInTurnThenResetAndTheBurstEnds() {
        assertEquals("rating_star_shine rating_star_empty rating_star_empty rating_star_empty rating_star_empty",
                stars());
        // Two seconds in, all five stars are expected to shine.
        advance(2000);
        assertEquals("rating_star_shine rating_star_shine rating_star_shine rating_star_shine rating_star_shine",
                stars());
        // a second later the stars reset and the spinner and burst play out
        advance(1000);
        assertEquals("rating_star_empty rating_star_empty rating_star_empty rating_star_empty rating_star_empty",
                stars());
        // By three seconds the burst is gone from layout entirely, while the spinner is only
        // invisible.
        assertEquals(View.GONE, activity.findViewById(R.id.burstView).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.spinnerView).getVisibility());
    }

    @Test
    public void lowRatingFillsThatManyStarsAndShowsTheOptions() {
        // Three stars counts as a low rating: exactly three stars fill and the dialog stays open.
        activity.findViewById(R.id.star3).performClick();
        assertEquals("rating_star_filled rating_star_filled rating_star_filled rating_star_empty rating_star_empty",
                stars());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.optionsLayout).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void highRatingOpensTheStorePageAndCloses() {
        // Four stars counts as a high rating: the store page opens and the dialog finishes.
        activity.findViewById(R.id.star4).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zaltedor.android", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void panelSendsTheFeedbackMailAndCloses() {
        // Rating one star first reveals the panel. A click on the panel then starts a SENDTO
        // intent with a fixed subject and closes the dialog.
        activity.findViewById(R.id.star1).performClick();
        activity.findViewById(R.id.panel).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("SampleApp-Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeAndBackClose() {
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());

        // The first activity is already finishing, so a fresh one is built to check the back key
        // on its own.
        open();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
