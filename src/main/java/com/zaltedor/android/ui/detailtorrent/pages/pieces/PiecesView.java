package com.zaltedor.android.ui.detailtorrent.pages.pieces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The area of the pieces page that pictures the torrent's pieces.
 */
public class PiecesView extends View {
    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public PiecesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
