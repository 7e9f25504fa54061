/*
 * Adds no behaviour to SwipeRefreshLayout; its constructor is the two-argument form that layout
 * inflation calls for views declared in XML.
 */
package com.zaltedor.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container of the feed screens.
 */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
