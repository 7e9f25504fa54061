/*
 * Shows an AddTorrentViewModel on the add-torrent files screen. The metaInfo file count decides
 * whether the file list and filesLayout are visible or the loading progress bar is, and the
 * mutable params' size fills the selected-size text. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates just the views whose mask is hit.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.zaltedor.android.R;
import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;
import com.zaltedor.android.core.utils.BindingAdapterUtils;
import com.zaltedor.android.ui.addtorrent.AddTorrentMutableParams;
import com.zaltedor.android.ui.addtorrent.AddTorrentViewModel;

public class FragmentAddTorrentFilesBindingImpl extends FragmentAddTorrentFilesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contentLayout has an id but no bound value, so it gets the fixed slot 5, which the
        // private constructor passes on as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentAddTorrentFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddTorrentFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local observable fields: id 0 for metaInfo and id 1 for mutableParams, the
        // same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.filesRecyclerView.setTag(null);
        this.selectedSizeText.setTag(null);
        this.loadingProgressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filesLayout.setTag(null);
        setRootTag(root);
        // The first pass then fills every view even with no view model: the list is hidden, the
        // progress bar is shown and the size is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x15 for visibility and 0x1e for size; assigning it
                // replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setAddTorrentViewModel((com.zaltedor.android.ui.addtorrent.AddTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddTorrentViewModel(@Nullable com.zaltedor.android.ui.addtorrent.AddTorrentViewModel AddTorrentViewModel) {
        this.mAddTorrentViewModel = AddTorrentViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so the next pass refreshes all views and moves both observer
            // registrations to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        // This only requests a rebind; the views change when executeBindings runs, not inside this
        // setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddTorrentViewModelMetaInfo((androidx.databinding.ObservableField<com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo>) object, fieldId);
            case 1 :
                return onChangeAddTorrentViewModelMutableParams((com.zaltedor.android.ui.addtorrent.AddTorrentMutableParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddTorrentViewModelMetaInfo(androidx.databinding.ObservableField<com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo> AddTorrentViewModelMetaInfo, int fieldId) {
        // Field id 0 is the whole-object notice an ObservableField sends on set, and bit 0x1 is
        // only in the visibility mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTorrentViewModelMutableParams(com.zaltedor.android.ui.addtorrent.AddTorrentMutableParams AddTorrentViewModelMutableParams, int fieldId) {
        // A whole-object change sets 0x2 and property 30 sets 0x8, both only in the size mask
        // 0x1e; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change arriving mid-pass sets fresh bits and gets
            // its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTorrentViewModel addTorrentViewModel = mAddTorrentViewModel;
        ObservableField<TorrentMetaInfo> addTorrentViewModelMetaInfo = null;
        TorrentMetaInfo addTorrentViewModelMetaInfoGet = null;
        AddTorrentMutableParams addTorrentViewModelMutableParams = null;
        long addTorrentViewModelMutableParamsSize = 0;
        int viewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (addTorrentViewModel != null) {
                    addTorrentViewModelMetaInfo = addTorrentViewModel.metaInfo;
                }
                // This is called even with null, so a replaced model's metaInfo stops reaching
                // onFieldChange.
                updateRegistration(0, addTorrentViewModelMetaInfo);
                if (addTorrentViewModelMetaInfo != null) {
                    addTorrentViewModelMetaInfoGet = addTorrentViewModelMetaInfo.get();
                }
                // A null view model or metaInfo counts as zero files. For example, fileCount 0
                // hides the list and filesLayout and shows the progress bar, while fileCount 3
                // does the reverse.
                boolean noFiles = (addTorrentViewModelMetaInfoGet != null ? addTorrentViewModelMetaInfoGet.fileCount : 0) == 0;
                if (noFiles) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                // the file list is hidden and the progress bar shown while there are no files
                viewGONEViewVISIBLE = noFiles ? View.GONE : View.VISIBLE;
                viewVISIBLEViewGONE = noFiles ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (addTorrentViewModel != null) {
                    addTorrentViewModelMutableParams = addTorrentViewModel.mutableParams;
                }
                updateRegistration(1, addTorrentViewModelMutableParams);
                if (addTorrentViewModelMutableParams != null) {
                    // The size stays 0 when the view model or params are null.
                    addTorrentViewModelMutableParamsSize = addTorrentViewModelMutableParams.getSize();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The recycler view and filesLayout always share one visibility, and the progress bar
            // takes the other.
            this.filesRecyclerView.setVisibility(viewGONEViewVISIBLE);
            this.loadingProgressBar.setVisibility(viewVISIBLEViewGONE);
            this.filesLayout.setVisibility(viewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The selected_size format string is read from the view's resources on each size pass
            // and passed with the size to BindingAdapterUtils.formatFileSize.
            BindingAdapterUtils.formatFileSize(this.selectedSizeText, addTorrentViewModelMutableParamsSize,
                    this.selectedSizeText.getResources().getString(R.string.selected_size));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
