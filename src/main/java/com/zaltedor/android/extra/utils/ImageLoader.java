/*
 * Loads any Glide model into an ImageView through GlideHelper, with the default app icon as
 * placeholder and no transition. A null context skips the load, and exceptions are printed and
 * swallowed.
 */
package com.zaltedor.android.extra.utils;

import android.content.Context;
import android.widget.ImageView;

import com.zaltedor.android.R;

public class ImageLoader {
    public static void loadImage(Context context, Object model, ImageView imageView) {
        if (context != null) {
            try {
                GlideHelper.with(context).loadAny(model)
                        .placeholder(R.drawable.app_default_icon)
                        .withoutTransition()
                        .into(imageView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
