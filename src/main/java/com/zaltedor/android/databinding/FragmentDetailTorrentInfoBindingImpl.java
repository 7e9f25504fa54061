/*
 * Binds the torrent detail info screen, which shows labels, path, sizes, dates, ids and meta info
 * text, to a DetailTorrentViewModel, and pushes checkbox toggles back into the view model's
 * mutableParams. Two observables are tracked: mutableParams as local field 0 and details as local
 * field 1. Their property callbacks, setViewModel and invalidateAll each set one bit in
 * mDirtyFlags. executeBindings takes those bits and checks each group of views against a mask made
 * from the bits its inputs depend on, so only views whose inputs changed are updated. Meta info
 * rows whose value is zero or empty are hidden.
 */
package com.zaltedor.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaltedor.android.core.model.data.Priority;
import com.zaltedor.android.core.model.data.TorrentInfo;
import com.zaltedor.android.core.model.data.entity.Torrent;
import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;
import com.zaltedor.android.core.utils.BindingAdapterUtils;
import com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel;
import com.zaltedor.android.ui.detailtorrent.TorrentDetailsInfo;
import com.zaltedor.android.ui.detailtorrent.TorrentDetailsMutableParams;

public class FragmentDetailTorrentInfoBindingImpl extends FragmentDetailTorrentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids have no binding expressions; they are mapped only so the base class fields
        // get the views in slots 15 to 20.
        sViewsWithIds.put(com.zaltedor.android.R.id.detail_button_a, 15);
        sViewsWithIds.put(com.zaltedor.android.R.id.detail_button_b, 16);
        sViewsWithIds.put(com.zaltedor.android.R.id.detail_row_a, 17);
        sViewsWithIds.put(com.zaltedor.android.R.id.detail_row_b, 18);
        sViewsWithIds.put(com.zaltedor.android.R.id.detail_label_a, 19);
        sViewsWithIds.put(com.zaltedor.android.R.id.detail_label_b, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies the new state into
        // viewModel.mutableParams; nothing is written if the view model or its mutableParams is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mutableParams.checked
            //         is viewModel.mutableParams.setChecked(checkBox.isChecked())
            boolean callbackArg0 = FragmentDetailTorrentInfoBindingImpl.this.checkBox.isChecked();
            DetailTorrentViewModel viewModel = FragmentDetailTorrentInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                TorrentDetailsMutableParams viewModelMutableParams = viewModel.mutableParams;
                if (viewModelMutableParams != null) {
                    viewModelMutableParams.setChecked(callbackArg0);
                }
            }
        }
    };
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x400 before the first
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailTorrentInfoBindingImpl(@Nullable  DataBindingComponent bindingComponent,
            @NonNull  View root) {
        // 21 slots: the root NestedScrollView in 0, the bound views in 1 to 14 and the id-only
        // views in 15 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: mutableParams at id 0 and details at id 1, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.commentText.setTag(null);
        this.creationDateText.setTag(null);
        this.dateAddedText.setTag(null);
        this.fileCountText.setTag(null);
        this.sizeText.setTag(null);
        this.idText.setTag(null);
        this.creationDateLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.createdByLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.pathText.setTag(null);
        this.checkBox.setTag(null);
        this.totalSizeText.setTag(null);
        this.createdByText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x400, so a full invalidation refreshes
                // every view and also runs the padding and listener setup that needs 0x400 alone.
                mDirtyFlags = 0x400L;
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
            // Bit 0x4 is in every group mask, so replacing the view model refreshes every bound
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onParamsChanged((com.zaltedor.android.ui.detailtorrent.TorrentDetailsMutableParams) object, fieldId);
            case 1 :
                return onDetailsInfoChanged((com.zaltedor.android.ui.detailtorrent.TorrentDetailsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (whole object) sets 0x1, field 18 sets 0x8 and field 26 sets 0x10. From the masks,
     * 0x8 is only in the label mask 0x40d and 0x10 only in the checked mask 0x415, so a change to
     * field 18 refreshes only labelText and a change to field 26 refreshes only the checkbox.
     */
    private boolean onParamsChanged(com.zaltedor.android.ui.detailtorrent.TorrentDetailsMutableParams Params, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 (whole object) sets 0x2, which is in every details mask. Each other id maps to one
     * bit used by one mask: 6 sets 0x20 for path (0x426), 32 sets 0x40 for torrentInfo (0x446), 30
     * sets 0x80 for size (0x486), 31 sets 0x100 for torrent (0x506) and 17 sets 0x200 for metaInfo
     * (0x606).
     */
    private boolean onDetailsInfoChanged(com.zaltedor.android.ui.detailtorrent.TorrentDetailsInfo DetailsInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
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
            // The bits are taken and cleared under the lock, so changes that arrive during binding
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailTorrentViewModel viewModel = mViewModel;
        TorrentDetailsMutableParams viewModelMutableParams = null;
        String viewModelMutableParamsLabel = null;
        boolean viewModelMutableParamsChecked = false;
        TorrentDetailsInfo viewModelDetails = null;
        String viewModelDetailsPath = null;
        TorrentInfo viewModelDetailsTorrentInfo = null;
        long viewModelDetailsTorrentInfoTotalBytes = 0;
        Priority[] viewModelDetailsTorrentInfoFilePriorities = null;
        String viewModelDetailsTorrentInfoFilePrioritiesLengthString = null;
        long viewModelDetailsSize = 0;
        Torrent viewModelDetailsTorrent = null;
        String viewModelDetailsTorrentId = null;
        long viewModelDetailsTorrentDateAdded = 0;
        TorrentMetaInfo viewModelDetailsMetaInfo = null;
        long viewModelDetailsMetaInfoCreationDate = 0;
        String viewModelDetailsMetaInfoCreatedBy = null;
        String viewModelDetailsMetaInfoComment = null;
        boolean viewModelDetailsMetaInfoCreationDateInt0 = false;
        boolean textUtilsIsEmptyViewModelDetailsMetaInfoCreatedBy = false;
        boolean textUtilsIsEmptyViewModelDetailsMetaInfoComment = false;
        int viewModelDetailsMetaInfoCreationDateInt0ViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyViewModelDetailsMetaInfoCreatedByViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyViewModelDetailsMetaInfoCommentViewGONEViewVISIBLE = 0;

        // 0x7ff is the union of the eleven input bits 0x1 to 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x41d = 0x400|0x10|0x8|0x4|0x1, every bit that can affect a value read from
            // mutableParams.
            if ((dirtyFlags & 0x41dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mutableParams
                        viewModelMutableParams = viewModel.mutableParams;
                    }
                // Moves the observation of local field 0 to the current mutableParams, so its
                // property changes reach onParamsChanged.
                updateRegistration(0, viewModelMutableParams);

                if ((dirtyFlags & 0x40dL) != 0) {
                        if (viewModelMutableParams != null) {
                            // read viewModel.mutableParams.label
                            viewModelMutableParamsLabel = viewModelMutableParams.getLabel();
                        }
                }
                if ((dirtyFlags & 0x415L) != 0) {
                        if (viewModelMutableParams != null) {
                            // read viewModel.mutableParams.checked
                            viewModelMutableParamsChecked = viewModelMutableParams.isChecked();
                        }
                }
            }
            // 0x7e6 gathers the details bits 0x2 and 0x20 to 0x200 together with 0x4 and 0x400.
            if ((dirtyFlags & 0x7e6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.details
                        viewModelDetails = viewModel.details;
                    }
                // Moves the observation of local field 1 to the current details object.
                updateRegistration(1, viewModelDetails);

                if ((dirtyFlags & 0x426L) != 0) {
                        if (viewModelDetails != null) {
                            // read viewModel.details.path
                            viewModelDetailsPath = viewModelDetails.getPath();
                        }
                }
                if ((dirtyFlags & 0x446L) != 0) {
                        if (viewModelDetails != null) {
                            // read viewModel.details.torrentInfo
                            viewModelDetailsTorrentInfo = viewModelDetails.getTorrentInfo();
                        }
                        if (viewModelDetailsTorrentInfo != null) {
                            // read viewModel.details.torrentInfo.totalBytes
                            viewModelDetailsTorrentInfoTotalBytes = viewModelDetailsTorrentInfo.totalBytes;
                            // read viewModel.details.torrentInfo.filePriorities
                            viewModelDetailsTorrentInfoFilePriorities = viewModelDetailsTorrentInfo.filePriorities;
                        }

                        // read Integer.toString(viewModel.details.torrentInfo.filePriorities.length)
                        viewModelDetailsTorrentInfoFilePrioritiesLengthString = Integer.toString(viewModelDetailsTorrentInfoFilePriorities != null ? viewModelDetailsTorrentInfoFilePriorities.length : 0);
                }
                if ((dirtyFlags & 0x486L) != 0) {
                        if (viewModelDetails != null) {
                            // read viewModel.details.size
                            viewModelDetailsSize = viewModelDetails.getSize();
                        }
                }
                if ((dirtyFlags & 0x506L) != 0) {
                        if (viewModelDetails != null) {
                            // read viewModel.details.torrent
                            viewModelDetailsTorrent = viewModelDetails.getTorrent();
                        }
                        // With no torrent, the id stays null and dateAdded stays 0, and both are
                        // still passed to their views below.
                        if (viewModelDetailsTorrent != null) {
                            // read viewModel.details.torrent.id
                            viewModelDetailsTorrentId = viewModelDetailsTorrent.id;
                            // read viewModel.details.torrent.dateAdded
                            viewModelDetailsTorrentDateAdded = viewModelDetailsTorrent.dateAdded;
                        }
                }
                if ((dirtyFlags & 0x606L) != 0) {
                        if (viewModelDetails != null) {
                            // read viewModel.details.metaInfo
                            viewModelDetailsMetaInfo = viewModelDetails.getMetaInfo();
                        }
                        if (viewModelDetailsMetaInfo != null) {
                            // read viewModel.details.metaInfo.creationDate
                            viewModelDetailsMetaInfoCreationDate = viewModelDetailsMetaInfo.creationDate;
                            // read viewModel.details.metaInfo.createdBy
                            viewModelDetailsMetaInfoCreatedBy = viewModelDetailsMetaInfo.createdBy;
                            // read viewModel.details.metaInfo.comment
                            viewModelDetailsMetaInfoComment = viewModelDetailsMetaInfo.comment;
                        }


                        // read viewModel.details.metaInfo.creationDate == 0
                        viewModelDetailsMetaInfoCreationDateInt0 = viewModelDetailsMetaInfoCreationDate == 0;
                        // read TextUtils.isEmpty(viewModel.details.metaInfo.createdBy)
                        textUtilsIsEmptyViewModelDetailsMetaInfoCreatedBy = TextUtils.isEmpty(viewModelDetailsMetaInfoCreatedBy);
                        // read TextUtils.isEmpty(viewModel.details.metaInfo.comment)
                        textUtilsIsEmptyViewModelDetailsMetaInfoComment = TextUtils.isEmpty(viewModelDetailsMetaInfoComment);
                    if((dirtyFlags & 0x606L) != 0) {
                        if(viewModelDetailsMetaInfoCreationDateInt0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x606L) != 0) {
                        if(textUtilsIsEmptyViewModelDetailsMetaInfoCreatedBy) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x606L) != 0) {
                        if(textUtilsIsEmptyViewModelDetailsMetaInfoComment) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.details.metaInfo.creationDate == 0 ? View.GONE : View.VISIBLE
                        viewModelDetailsMetaInfoCreationDateInt0ViewGONEViewVISIBLE = ((viewModelDetailsMetaInfoCreationDateInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(viewModel.details.metaInfo.createdBy) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyViewModelDetailsMetaInfoCreatedByViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelDetailsMetaInfoCreatedBy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(viewModel.details.metaInfo.comment) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyViewModelDetailsMetaInfoCommentViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelDetailsMetaInfoComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // Texts and row visibilities are written together, so a hidden row still receives its
        // (null or 0) value.
        if ((dirtyFlags & 0x606L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, viewModelDetailsMetaInfoComment);
            BindingAdapterUtils.formatDate(this.creationDateText, viewModelDetailsMetaInfoCreationDate);
            this.creationDateLayout.setVisibility(viewModelDetailsMetaInfoCreationDateInt0ViewGONEViewVISIBLE);
            this.commentLayout.setVisibility(textUtilsIsEmptyViewModelDetailsMetaInfoCommentViewGONEViewVISIBLE);
            this.createdByLayout.setVisibility(textUtilsIsEmptyViewModelDetailsMetaInfoCreatedByViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.createdByText, viewModelDetailsMetaInfoCreatedBy);
        }
        if ((dirtyFlags & 0x506L) != 0) {
            BindingAdapterUtils.formatDate(this.dateAddedText, viewModelDetailsTorrentDateAdded);
            TextViewBindingAdapter.setText(this.idText, viewModelDetailsTorrentId);
        }
        if ((dirtyFlags & 0x446L) != 0) {
            TextViewBindingAdapter.setText(this.fileCountText, viewModelDetailsTorrentInfoFilePrioritiesLengthString);
            // totalSizeText receives a null third argument, while sizeText below receives the
            // selected_size string resource.
            BindingAdapterUtils.formatFileSize(this.totalSizeText, viewModelDetailsTorrentInfoTotalBytes, null);
        }
        if ((dirtyFlags & 0x486L) != 0) {
            BindingAdapterUtils.formatFileSize(this.sizeText, viewModelDetailsSize, this.sizeText.getResources().getString(com.zaltedor.android.R.string.selected_size));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Bottom padding is fab_size plus fab_margin. The checkbox listener is set with a null
            // change listener and checkedListener as the inverse listener, so user toggles go
            // through checkedListener into mutableParams. Both happen only after invalidateAll.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, this.mboundView0.getResources().getDimension(com.zaltedor.android.R.dimen.fab_size) + this.mboundView0.getResources().getDimension(com.zaltedor.android.R.dimen.fab_margin));
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x40dL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelMutableParamsLabel);
        }
        if ((dirtyFlags & 0x426L) != 0) {
            TextViewBindingAdapter.setText(this.pathText, viewModelDetailsPath);
        }
        if ((dirtyFlags & 0x415L) != 0) {
            // The androidx adapter sets the state only when it differs from the current one, which
            // prevents a loop between this write and checkedListener.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelMutableParamsChecked);
        }
    }
}
