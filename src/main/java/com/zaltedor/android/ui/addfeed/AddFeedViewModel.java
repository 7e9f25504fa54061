package com.zaltedor.android.ui.addfeed;

import androidx.databinding.ObservableBoolean;

/**
 * State of the feed channel dialog, which either adds a channel or edits an existing one.
 */
public class AddFeedViewModel {
    public enum Mode { ADD, EDIT }

    /**
     * Final, so bindings keep observing this same params object.
     */
    public final AddFeedMutableParams mutableParams = new AddFeedMutableParams();
    public final ObservableBoolean showToggleButton = new ObservableBoolean();
    /**
     * Fixed at construction; one dialog cannot switch between adding and editing.
     */
    private final Mode mode;

    public AddFeedViewModel(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }
}
