package com.zaltedor.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off bar: a compound button that toggles when tapped.
 */
public class SwitchBar extends CompoundButton {
    public SwitchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
