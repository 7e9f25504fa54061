package com.zaltedor.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of the app's list screens.
 */
public class EmptyRecyclerView extends RecyclerView {
    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
