package com.zaltedor.android.ui.addlink;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of the add-link dialog: the typed link and whether its clear button shows.
 */
public class AddLinkViewModel {
    /**
     * Final, so bindings keep the same instance; it holds null until something sets it.
     */
    public final ObservableField<String> link = new ObservableField<>();
    public final ObservableBoolean showClearButton = new ObservableBoolean();
}
