package com.zaltedor.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off bar: a switch that toggles when tapped.
 */
public class SwitchBar extends Switch {
    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public SwitchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
