/*
 * Binds a layout of a RecyclerView, a TextView and a ContentLoadingProgressBar to a
 * DetailTorrentViewModel, showing either the file list or the progress bar depending on whether
 * the torrent's meta info reports zero files. Changes are tracked as bits in mDirtyFlags:
 * setViewModel sets 0x2, changes on the observed details object set 0x1 or 0x4, and invalidateAll
 * sets 0x8. requestRebind leads to executeBindings, which takes and clears those bits under the
 * object's lock, reads viewModel.details again and registers it as local field 0. It then applies
 * the two visibilities and, after invalidateAll, the list's bottom padding.
 */
package com.zaltedor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;
import com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel;
import com.zaltedor.android.ui.detailtorrent.TorrentDetailsInfo;

public class FragmentDetailTorrentFilesBindingImpl extends FragmentDetailTorrentFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltedor.android.R.id.size_text, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 alone
     * before the first binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailTorrentFilesBindingImpl(@Nullable  DataBindingComponent bindingComponent,
            @NonNull  View root) {
        // Slot 0 is the root RelativeLayout, 1 the progress bar, 2 the RecyclerView and 3
        // size_text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the details object is the only one, at id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses.
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf mask as well, so a full invalidation recomputes
                // visibility and also applies the padding that needs 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id this binding uses for the viewModel variable; any other id leaves state
        // unchanged and returns false.
        if (35 == variableId) {
            setViewModel((com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 35 so that listeners on this binding see the new view model before the
        // rebind runs.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDetailsInfoChanged((com.zaltedor.android.ui.detailtorrent.TorrentDetailsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole details object as changed (bit 0x1) and 17 marks one of its
     * properties (bit 0x4); any other id returns false, so no rebind is requested.
     */
    private boolean onDetailsInfoChanged(com.zaltedor.android.ui.detailtorrent.TorrentDetailsInfo DetailsInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDetailsMetaInfoFileCount = 0;
        boolean viewModelDetailsMetaInfoFileCountInt0 = false;
        int viewModelDetailsMetaInfoFileCountInt0ViewGONEViewVISIBLE = 0;
        int viewModelDetailsMetaInfoFileCountInt0ViewVISIBLEViewGONE = 0;
        TorrentDetailsInfo viewModelDetails = null;
        DetailTorrentViewModel viewModel = mViewModel;
        TorrentMetaInfo viewModelDetailsMetaInfo = null;

        // 0xf covers all four input bits, so any change, whether to the view model, the details
        // object or a full invalidation, recomputes both visibilities.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.details;
                }
            // Moves the observation of local field 0 to whichever details object is current, so
            // later changes on it reach onDetailsInfoChanged.
            updateRegistration(0, viewModelDetails);


                if (viewModelDetails != null) {
                    // read viewModel.details.metaInfo
                    viewModelDetailsMetaInfo = viewModelDetails.getMetaInfo();
                }


                // If the view model, its details or the meta info is null, fileCount stays 0, so
                // the progress bar is shown and the list is hidden.
                if (viewModelDetailsMetaInfo != null) {
                    // read viewModel.details.metaInfo.fileCount
                    viewModelDetailsMetaInfoFileCount = viewModelDetailsMetaInfo.fileCount;
                }


                // read viewModel.details.metaInfo.fileCount == 0
                viewModelDetailsMetaInfoFileCountInt0 = viewModelDetailsMetaInfoFileCount == 0;
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelDetailsMetaInfoFileCountInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.details.metaInfo.fileCount == 0 ? View.GONE : View.VISIBLE
                viewModelDetailsMetaInfoFileCountInt0ViewGONEViewVISIBLE = ((viewModelDetailsMetaInfoFileCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.details.metaInfo.fileCount == 0 ? View.VISIBLE : View.GONE
                viewModelDetailsMetaInfoFileCountInt0ViewVISIBLEViewGONE = ((viewModelDetailsMetaInfoFileCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: fileCount 3 gives the list VISIBLE and the progress bar GONE; fileCount 0
            // gives the opposite.
            this.recyclerView.setVisibility(viewModelDetailsMetaInfoFileCountInt0ViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelDetailsMetaInfoFileCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The bottom padding equals fab_size plus fab_margin and is set only when bit 0x8 is
            // present, which happens after invalidateAll.
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, this.recyclerView.getResources().getDimension(com.zaltedor.android.R.dimen.fab_size) + this.recyclerView.getResources().getDimension(com.zaltedor.android.R.dimen.fab_margin));
        }
    }
}
