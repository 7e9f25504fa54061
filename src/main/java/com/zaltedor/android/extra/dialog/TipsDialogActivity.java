/*
 * Runs a five-star rating prompt as an activity. onCreate binds the panel, close and star views to
 * one click handler, then starts a chain of delayed handler posts. Each star shows the shine
 * animation in turn; after the fifth, all stars reset to empty and a spin plus burst animation
 * plays. Any tap cancels whatever steps are still pending. One to three stars reveal the panel and
 * options, four or five open the store listing and close the screen, the panel starts an e-mail,
 * and close or back just finish, each with a fade.
 */
package com.zaltedor.android.extra.dialog;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;

import com.zaltedor.android.MainApplication;
import com.zaltedor.android.core.utils.Utils;

import java.util.ArrayList;

/**
 * The activity is its own click listener, so the panel, the close image and all five stars are
 * handled by the single onClick switch on view id.
 */
public class TipsDialogActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled once in onCreate in on-screen order, star1 to star5.
     */
    private ArrayList<ImageView> stars = new ArrayList<>();
    private FrameLayout panel;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    /**
     * Target of the linear spin that plays once the star chain reaches its end; the burst-out end
     * hides it again.
     */
    private ImageView spinnerView;
    /**
     * Made visible for the burst and set to GONE once the burst-out finishes.
     */
    private ImageView burstView;
    /**
     * These three animations are loaded only by the final chain step, so they stay null until
     * about 3000 ms after the chain starts, or for good if a tap cancels it first.
     */
    private Animation spinAnimation;
    private Animation burstInAnimation;
    private Animation burstOutAnimation;
    /**
     * Shown only for ratings of one to three.
     */
    private LinearLayout optionsLayout;
    // Runs the star chain; a tap clears what it still has pending.
    private final Handler handler = new Handler();

    // Each star plays its animation and then starts the next one after a delay
    private void animateStar1() {

        // Bare R in this file is androidx.appcompat.R, used only for the fade transitions, so the
        // app's own resources carry their full package. Setting the resource installs a fresh
        // drawable, which must be an AnimationDrawable for the cast below.
        this.star1.setImageResource(com.zaltedor.android.R.drawable.rating_star_shine);

        AnimationDrawable animation = (AnimationDrawable) this.star1.getDrawable();
        // Without a drawable the chain stops here and no later star animates.
        if (null != animation) {

            // Start is called only when the frame animation is not already running.
            if (!animation.isRunning()) {
                animation.start();
            }

            // The handler binds to the main thread's looper, where the activity is built. Steps are
            // 500 ms apart: star1 starts at 0, star2 at 500, star3 at 1000, star4 at 1500 and
            // star5 at 2000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    animateStar2();
                }
            }, 500);
        }
    }

    /**
     * Same step for the second star; it hands over to star3 after 500 ms.
     */
    private void animateStar2() {

        this.star2.setImageResource(com.zaltedor.android.R.drawable.rating_star_shine);
        AnimationDrawable animation = (AnimationDrawable) this.star2.getDrawable();
        if (null != animation) {

            if (!animation.isRunning()) {
                animation.start();
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    animateStar3();
                }
            }, 500);
        }
    }

    /**
     * Third step; it hands over to star4 after 500 ms.
     */
    private void animateStar3() {

        this.star3.setImageResource(com.zaltedor.android.R.drawable.rating_star_shine);
        AnimationDrawable animation = (AnimationDrawable) this.star3.getDrawable();
        if (null != animation) {

            if (!animation.isRunning()) {
                animation.start();
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    animateStar4();
                }
            }, 500);
        }
    }

    /**
     * Fourth step; it hands over to star5 after 500 ms.
     */
    private void animateStar4() {

        this.star4.setImageResource(com.zaltedor.android.R.drawable.rating_star_shine);
        AnimationDrawable animation = (AnimationDrawable) this.star4.getDrawable();
        if (null != animation) {

            if (!animation.isRunning()) {
                animation.start();
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    animateStar5();
                }
            }, 500);
        }
    }

    /**
     * Last link. It waits 1000 ms instead of 500, so the reset and burst run about 3000 ms after
     * onCreate starts the chain.
     */
    private void animateStar5() {

        this.star5.setImageResource(com.zaltedor.android.R.drawable.rating_star_shine);
        AnimationDrawable animation = (AnimationDrawable) this.star5.getDrawable();
        if (null != animation) {

            if (!animation.isRunning()) {
                animation.start();
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Every star goes back to empty before the spin and burst, which clears the
                    // shine frames.
                    TipsDialogActivity.this.star1.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                    TipsDialogActivity.this.star2.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                    TipsDialogActivity.this.star3.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                    TipsDialogActivity.this.star4.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                    TipsDialogActivity.this.star5.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                    // The linear interpolator keeps the rotation speed constant instead of easing
                    // in and out.
                    TipsDialogActivity.this.spinAnimation = AnimationUtils.loadAnimation(TipsDialogActivity.this.getApplicationContext(), com.zaltedor.android.R.anim.rating_spin);
                    TipsDialogActivity.this.spinAnimation.setInterpolator(new LinearInterpolator());
                    TipsDialogActivity.this.spinnerView.startAnimation(TipsDialogActivity.this.spinAnimation);
                    TipsDialogActivity.this.burstInAnimation = AnimationUtils.loadAnimation(MainApplication.getAppContext(), com.zaltedor.android.R.anim.rating_burst_in);
                    TipsDialogActivity.this.burstOutAnimation = AnimationUtils.loadAnimation(MainApplication.getAppContext(), com.zaltedor.android.R.anim.rating_burst_out);
                    // When burst-in ends it starts burst-out on the same view, so the two play
                    // back to back.
                    TipsDialogActivity.this.burstInAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            TipsDialogActivity.this.burstView.startAnimation(TipsDialogActivity.this.burstOutAnimation);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                    });
                    TipsDialogActivity.this.burstOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // GONE frees burstView's layout space, while INVISIBLE keeps the
                            // spinner's space, so the stars do not shift.
                            TipsDialogActivity.this.burstView.setVisibility(View.GONE);
                            TipsDialogActivity.this.spinnerView.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                    });
                    // The view is made visible before its animation starts, otherwise the burst
                    // would run on a hidden view.
                    TipsDialogActivity.this.burstView.setVisibility(View.VISIBLE);
                    TipsDialogActivity.this.burstView.startAnimation(TipsDialogActivity.this.burstInAnimation);

                }
            }, 1000);
        }
    }

    /**
     * Handles every tap. Pending chain steps are removed first, so a late reset cannot overwrite
     * the stars the user chose.
     */
    @Override
    public void onClick(View v) {

        // The pending animation steps would cover the stars the user taps.
        handler.removeCallbacksAndMessages(null);
        // Dispatches on the tapped view's id; any other id falls through to the empty default.
        switch (v.getId()) {

            // Tapping the panel opens a feedback e-mail
            case com.zaltedor.android.R.id.panel:
                try {
                    // SENDTO with a mailto URI targets e-mail apps, with the subject prefilled.
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse("mailto:feedback@mail.example"));
                    i.putExtra(Intent.EXTRA_SUBJECT, "SampleApp-Feedback");
                    // If no app can handle the intent, the exception is only printed and the
                    // screen still finishes below.
                    startActivity(i);
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;

            case com.zaltedor.android.R.id.close:
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;

            // Ratings one to three fill the stars up to the tapped one and empty the rest, then
            // keep the screen open with the panel and options showing. For example, star2 fills
            // stars 1 and 2 and empties 3 to 5.
            case com.zaltedor.android.R.id.star1:
                this.star1.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star2.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                this.star3.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                this.star4.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                this.star5.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                panel.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
                break;

            case com.zaltedor.android.R.id.star2:
                this.star1.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star2.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star3.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                this.star4.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                this.star5.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                panel.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
                break;

            case com.zaltedor.android.R.id.star3:
                this.star1.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star2.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star3.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star4.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                this.star5.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);
                panel.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
                break;

            // Ratings four and five fill the stars, open the store listing for this app's own
            // package through Utils.showMarket, and then finish straight away with a fade.
            case com.zaltedor.android.R.id.star4:
                this.star1.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star2.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star3.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star4.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star5.setImageResource(com.zaltedor.android.R.drawable.rating_star_empty);

                Utils.showMarket(this, getPackageName());
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;

            case com.zaltedor.android.R.id.star5:
                this.star1.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star2.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star3.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star4.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);
                this.star5.setImageResource(com.zaltedor.android.R.drawable.rating_star_filled);

                Utils.showMarket(this, getPackageName());
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;

            default:
        }
    }

    /**
     * The content view must be set before any findViewById call below.
     */
    @Override
    protected void onCreate(Bundle state) {

        super.onCreate(state);
        setContentView(com.zaltedor.android.R.layout.activity_tips_dialog);

        // setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1). Setting it on the decor
        // view mirrors the whole window for right-to-left locales.
        if(Utils.isRtl(getApplicationContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        panel = findViewById(com.zaltedor.android.R.id.panel);
        panel.setOnClickListener(this);

        TextView positiveBtn = findViewById(com.zaltedor.android.R.id.positiveBtn);
        TextView negativeBtn = findViewById(com.zaltedor.android.R.id.negativeBtn);
        TextView textBtn = findViewById(com.zaltedor.android.R.id.tv);
        spinnerView = findViewById(com.zaltedor.android.R.id.spinnerView);
        burstView = findViewById(com.zaltedor.android.R.id.burstView);
        optionsLayout = findViewById(com.zaltedor.android.R.id.optionsLayout);

        ImageView imageView = findViewById(com.zaltedor.android.R.id.close);
        imageView.setOnClickListener(this);

        star1 = findViewById(com.zaltedor.android.R.id.star1);
        star1.setOnClickListener(this);
        star2 = findViewById(com.zaltedor.android.R.id.star2);
        star2.setOnClickListener(this);
        star3 = findViewById(com.zaltedor.android.R.id.star3);
        star3.setOnClickListener(this);
        star4 = findViewById(com.zaltedor.android.R.id.star4);
        star4.setOnClickListener(this);
        star5 = findViewById(com.zaltedor.android.R.id.star5);
        star5.setOnClickListener(this);

        // Star order here matches the visual order left to right, or right to left under RTL.
        this.stars.add(this.star1);
        this.stars.add(this.star2);
        this.stars.add(this.star3);
        this.stars.add(this.star4);
        this.stars.add(this.star5);

        // The chain starts only after all five stars are bound, because each step uses its star
        // field directly.
        animateStar1();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Back finishes the screen with the same fade as the close button and returns true to consume
     * the key. Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode != KeyEvent.KEYCODE_BACK) {

            return super.onKeyDown(keyCode, event);
        }

        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

        return true;
    }
}
