package com.zaltedor.android.ui.detailtorrent;

import androidx.databinding.BaseObservable;

/**
 * Values the user edits on the detail info page, notified with the ids
 * FragmentDetailTorrentInfoBindingImpl tests (18 label, 26 checked).
 */
public class TorrentDetailsMutableParams extends BaseObservable {
    private String label;
    private boolean checked;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        // Shares id 18 with AddTorrentMutableParams.setName; notifies even when the value is
        // unchanged.
        notifyPropertyChanged(18);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Shares id 26 with AddTorrentMutableParams.setSkipHashCheck.
        notifyPropertyChanged(26);
    }
}
