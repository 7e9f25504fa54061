/*
 * Holds the feed channel dialog's six values as an observable bean. A setter writes its field
 * before notifying, so a listener that calls the getter inside its callback already sees the new
 * value.
 */
package com.zaltedor.android.ui.addfeed;

import androidx.databinding.BaseObservable;

/**
 * The fields of the feed channel dialog. Each setter notifies the property id
 * DialogAddFeedChannelBindingImpl tests for it.
 */
public class AddFeedMutableParams extends BaseObservable {
    private boolean autoStart;
    private boolean sequential;
    private String name;
    private String path;
    private String interval;
    private boolean enabled;

    public boolean isAutoStart() {
        return autoStart;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        // The ids are bare numbers. A listener checking any other number for this field will not
        // notice the change.
        notifyPropertyChanged(2);
    }

    public boolean isSequential() {
        return sequential;
    }

    public void setSequential(boolean sequential) {
        this.sequential = sequential;
        notifyPropertyChanged(19);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(9);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        notifyPropertyChanged(18);
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
        notifyPropertyChanged(34);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * No setter compares with the old value, so setting the same value again still fires a
     * notification.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(23);
    }
}
