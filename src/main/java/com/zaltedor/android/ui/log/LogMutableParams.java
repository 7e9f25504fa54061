package com.zaltedor.android.ui.log;

import androidx.databinding.BaseObservable;

/**
 * Log settings the screen edits. Changes are notified with the property id ActivityLogBindingImpl
 * tests (16 for record).
 */
public class LogMutableParams extends BaseObservable {
    private boolean record;

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
        // Notifies on every call, so bindings rebind even when the value is unchanged.
        notifyPropertyChanged(16);
    }
}
