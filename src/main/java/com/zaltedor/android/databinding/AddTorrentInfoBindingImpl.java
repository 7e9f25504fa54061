/*
 * Binds the add-torrent information panel to AddTorrentViewModel in both directions. Two
 * observables are watched: the mutable params in registration slot 0 (name, path, size and three
 * checkbox flags) and the metaInfo field in slot 1 (read-only torrent details). Change callbacks
 * and setViewModel only OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * the bits, reads only the values whose masks intersect them and updates only the matching views.
 * Four inverse listeners push edits in the name field and the checkboxes back into the params.
 */
package com.zaltedor.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltedor.android.R;
import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;
import com.zaltedor.android.core.utils.BindingAdapterUtils;
import com.zaltedor.android.ui.addtorrent.AddTorrentMutableParams;
import com.zaltedor.android.ui.addtorrent.AddTorrentViewModel;

public class AddTorrentInfoBindingImpl extends AddTorrentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 17 to 20 of the 21-slot array; slots 0
     * to 16 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.size_label, 17);
        sViewsWithIds.put(R.id.file_count_row, 18);
        sViewsWithIds.put(R.id.file_count_label, 19);
        sViewsWithIds.put(R.id.creation_date_label, 20);
    }
    /**
     * The root LinearLayout from slot 0; it is held only by this class, not by the base class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Copies the edit text into mutableParams.setName on each text change. If the view model or
     * its params is null, the text is not stored anywhere.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mutableParams.name
            //         is viewModel.mutableParams.setName((java.lang.String) )
            String viewModelMutableParamsNameJavaLangStringFalse = TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mutableParams
            AddTorrentMutableParams viewModelMutableParams = null;
            // viewModel
            AddTorrentViewModel viewModel = AddTorrentInfoBindingImpl.this.viewModel;
            // viewModel.mutableParams != null
            boolean viewModelMutableParamsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMutableParams = viewModel.mutableParams;

                viewModelMutableParamsJavaLangObjectNull = (viewModelMutableParams) != (null);
                if (viewModelMutableParamsJavaLangObjectNull) {




                    viewModelMutableParams.setName((viewModelMutableParamsNameJavaLangStringFalse));
                }
            }
        }
    };
    /**
     * The same write-back for the sequential checkbox, into setSequential; it does nothing when
     * the view model or its params is null.
     */
    private InverseBindingListener sequentialListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mutableParams.sequential
            //         is viewModel.mutableParams.setSequential((boolean) )
            boolean viewModelMutableParamsSequentialJavaLangBooleanFalse = sequentialCheck.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mutableParams
            AddTorrentMutableParams viewModelMutableParams = null;
            // viewModel
            AddTorrentViewModel viewModel = AddTorrentInfoBindingImpl.this.viewModel;
            // viewModel.mutableParams != null
            boolean viewModelMutableParamsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMutableParams = viewModel.mutableParams;

                viewModelMutableParamsJavaLangObjectNull = (viewModelMutableParams) != (null);
                if (viewModelMutableParamsJavaLangObjectNull) {




                    viewModelMutableParams.setSequential((viewModelMutableParamsSequentialJavaLangBooleanFalse));
                }
            }
        }
    };
    /**
     * The same write-back for the skip-hash checkbox, into setSkipHashCheck.
     */
    private InverseBindingListener skipHashListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mutableParams.skipHashCheck
            //         is viewModel.mutableParams.setSkipHashCheck((boolean) )
            boolean viewModelMutableParamsSkipHashCheckJavaLangBooleanFalse = skipHashCheck.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mutableParams
            AddTorrentMutableParams viewModelMutableParams = null;
            // viewModel
            AddTorrentViewModel viewModel = AddTorrentInfoBindingImpl.this.viewModel;
            // viewModel.mutableParams != null
            boolean viewModelMutableParamsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMutableParams = viewModel.mutableParams;

                viewModelMutableParamsJavaLangObjectNull = (viewModelMutableParams) != (null);
                if (viewModelMutableParamsJavaLangObjectNull) {




                    viewModelMutableParams.setSkipHashCheck((viewModelMutableParamsSkipHashCheckJavaLangBooleanFalse));
                }
            }
        }
    };
    /**
     * The same write-back for the start checkbox, into setStartAfterAdd.
     */
    private InverseBindingListener startListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mutableParams.startAfterAdd
            //         is viewModel.mutableParams.setStartAfterAdd((boolean) )
            boolean viewModelMutableParamsStartAfterAddJavaLangBooleanFalse = startCheck.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mutableParams
            AddTorrentMutableParams viewModelMutableParams = null;
            // viewModel
            AddTorrentViewModel viewModel = AddTorrentInfoBindingImpl.this.viewModel;
            // viewModel.mutableParams != null
            boolean viewModelMutableParamsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMutableParams = viewModel.mutableParams;

                viewModelMutableParamsJavaLangObjectNull = (viewModelMutableParams) != (null);
                if (viewModelMutableParamsJavaLangObjectNull) {




                    viewModelMutableParams.setStartAfterAdd((viewModelMutableParamsStartAfterAddJavaLangBooleanFalse));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 params object, 0x2 metaInfo, 0x4 view model, 0x8 name, 0x10 path, 0x20
     * skipHashCheck, 0x40 startAfterAdd, 0x80 sequential, 0x100 size, 0x200 full invalidation.
     * Higher bits, 0x400 to 0x80000, are set only in the local copy inside executeBindings, where
     * they record which side of each visibility choice was taken.
     */
    private long mDirtyFlags = -1L;

    public AddTorrentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots, indices 0 to 20, which the private constructor casts into
        // typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AddTorrentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the registration slot count: slot 0 for mutableParams and slot 1 for metaInfo.
        super(bindingComponent, root, 2
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (ImageButton) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextInputLayout) bindings[17]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (TextInputEditText) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (TextView) bindings[7]
            , (CheckBox) bindings[4]
            , (TextView) bindings[16]
            );
        // Clears the tags mapBindings used to locate the bound views, now that the views are held
        // in fields.
        this.commentView.setTag(null);
        this.creationDateView.setTag(null);
        this.fileCountView.setTag(null);
        this.sizeView.setTag(null);
        this.sha1View.setTag(null);
        this.sequentialCheck.setTag(null);
        this.creationDateRow.setTag(null);
        this.fileCountRow.setTag(null);
        this.commentRow.setTag(null);
        this.createdByRow.setTag(null);
        // Taken after the super call because this field exists only in this class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        this.pathView.setTag(null);
        this.skipHashCheck.setTag(null);
        this.totalSizeView.setTag(null);
        this.startCheck.setTag(null);
        this.createdByView.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x200, which is inside every mask below, so all views are
        // filled and all listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x200 alone; every mask in executeBindings includes
                // 0x200, so this still refreshes everything.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 35 is the view model; any other id returns false.
        if (35 == variableId) {
            setViewModel((AddTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddTorrentViewModel ViewModel) {
        // Assigned before 0x4 is set; 0x4 is in the params masks and in 0x206, so both observables
        // are read and registered again for the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot: 0 is the params object and 1 is the metaInfo field. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutableParams((AddTorrentMutableParams) object, fieldId);
            case 1 :
                return onChangeViewModelMetaInfo((ObservableField<TorrentMetaInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutableParams(AddTorrentMutableParams ViewModelMutableParams, int fieldId) {
        // fieldId 0 means the whole params object changed, and its bit 0x1 is in every params
        // mask, so all six values are read again. Each named property sets one bit, so only its
        // own view is updated; unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // path
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // skipHashCheck
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // startAfterAdd
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // sequential
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // size
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetaInfo(ObservableField<TorrentMetaInfo> ViewModelMetaInfo, int fieldId) {
        // ObservableField reports a new value with fieldId 0; its bit 0x2 is contained only in the
        // 0x206 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTorrentViewModel viewModel = this.viewModel;
        String viewModelMutableParamsName = null;
        long viewModelMutableParamsSize = 0L;
        String viewModelMutableParamsPath = null;
        boolean viewModelMutableParamsSequential = false;
        boolean viewModelMutableParamsSkipHashCheck = false;
        boolean viewModelMutableParamsStartAfterAdd = false;
        String metaInfoComment = null;
        String metaInfoCreatedBy = null;
        String metaInfoSha1Hash = null;
        long metaInfoTorrentSize = 0L;
        int metaInfoFileCount = 0;
        long metaInfoCreationDate = 0L;
        String metaInfoFileCountJavaLangString = null;
        boolean metaInfoTorrentSizeZero = false;
        int createdByVisibility = 0;
        int commentVisibility = 0;
        int creationDateVisibility = 0;

        // 0x3ff covers all ten change bits, so this block runs on any pending change.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x3fd leaves out 0x2, so a change to metaInfo alone skips reading and
                // registering the params again.
                if ((dirtyFlags & 0x3fdL) != 0) {
                        // read viewModel.mutableParams
                        AddTorrentMutableParams viewModelMutableParams = (viewModel != null) ? viewModel.mutableParams : null;



                        // Moves slot 0 to the current params object, or detaches it when that
                        // object is null, so later property changes arrive through
                        // onChangeViewModelMutableParams.
                        updateRegistration(0, viewModelMutableParams);


                        // read viewModel.mutableParams != null
                        boolean viewModelMutableParamsJavaLangObjectNull = (viewModelMutableParams) != (null);


                        // Each params mask is 0x200 | 0x4 | 0x1 plus the bit of one property; here
                        // 0x40 (startAfterAdd). A change to the path alone (0x10) therefore
                        // matches only 0x215 and updates only pathView.
                        if ((dirtyFlags & 0x245L) != 0) {

                                if (viewModelMutableParamsJavaLangObjectNull) {

                                        // read viewModel.mutableParams.startAfterAdd
                                        viewModelMutableParamsStartAfterAdd = viewModelMutableParams.isStartAfterAdd();
                                }
                        }
                        if ((dirtyFlags & 0x20dL) != 0) {

                                if (viewModelMutableParamsJavaLangObjectNull) {

                                        // read viewModel.mutableParams.name
                                        viewModelMutableParamsName = viewModelMutableParams.getName();
                                }
                        }
                        if ((dirtyFlags & 0x285L) != 0) {

                                if (viewModelMutableParamsJavaLangObjectNull) {

                                        // read viewModel.mutableParams.sequential
                                        viewModelMutableParamsSequential = viewModelMutableParams.isSequential();
                                }
                        }
                        if ((dirtyFlags & 0x215L) != 0) {

                                if (viewModelMutableParamsJavaLangObjectNull) {

                                        // read viewModel.mutableParams.path
                                        viewModelMutableParamsPath = viewModelMutableParams.getPath();
                                }
                        }
                        if ((dirtyFlags & 0x305L) != 0) {

                                if (viewModelMutableParamsJavaLangObjectNull) {

                                        // read viewModel.mutableParams.size
                                        viewModelMutableParamsSize = viewModelMutableParams.getSize();
                                }
                        }
                        if ((dirtyFlags & 0x225L) != 0) {

                                if (viewModelMutableParamsJavaLangObjectNull) {

                                        // read viewModel.mutableParams.skipHashCheck
                                        viewModelMutableParamsSkipHashCheck = viewModelMutableParams.isSkipHashCheck();
                                }
                        }
                }
                // 0x206 means a full invalidation, a new view model or a new metaInfo value.
                if ((dirtyFlags & 0x206L) != 0) {

                        // read viewModel.metaInfo
                        ObservableField<TorrentMetaInfo> viewModelMetaInfo = (viewModel != null) ? viewModel.metaInfo : null;
                        // read metaInfo
                        TorrentMetaInfo metaInfo = null;



                        // Slot 1 follows the current ObservableField instance; a later set() on it
                        // arrives as onChangeViewModelMetaInfo.
                        updateRegistration(1, viewModelMetaInfo);


                        // read viewModel.metaInfo != null
                        boolean viewModelMetaInfoJavaLangObjectNull = (viewModelMetaInfo) != (null);


                        if (viewModelMetaInfoJavaLangObjectNull) {


                                // read viewModel.metaInfo.get()
                                metaInfo = viewModelMetaInfo.get();
                        }
                        // With no metaInfo, every detail keeps its default: null texts and a zero
                        // size, count and date.
                        if (metaInfo != null) {




                                // read metaInfo.createdBy
                                metaInfoCreatedBy = metaInfo.createdBy;
                                // read metaInfo.sha1Hash
                                metaInfoSha1Hash = metaInfo.sha1Hash;
                                // read metaInfo.torrentSize
                                metaInfoTorrentSize = metaInfo.torrentSize;
                                // read metaInfo.fileCount
                                metaInfoFileCount = metaInfo.fileCount;
                                // read metaInfo.creationDate
                                metaInfoCreationDate = metaInfo.creationDate;
                                // read metaInfo.comment
                                metaInfoComment = metaInfo.comment;
                        }
                    // TextUtils.isEmpty is true for null and for "", so a missing creator or
                    // comment hides its row.
                    boolean metaInfoCreatedByEmpty = TextUtils.isEmpty(metaInfoCreatedBy);
                    metaInfoTorrentSizeZero = (metaInfoTorrentSize) == (0L);
                    // With null metaInfo this text becomes "0".
                    metaInfoFileCountJavaLangString = Integer.toString(metaInfoFileCount);
                    boolean metaInfoCreationDateZero = (metaInfoCreationDate) == (0L);
                    boolean metaInfoCommentEmpty = TextUtils.isEmpty(metaInfoComment);

                    // These bits are set only in the local copy; only 0x40000 (torrent size not
                    // zero) is read afterwards.
                    dirtyFlags |= metaInfoCreatedByEmpty ? 0x20000L : 0x10000L;
                    dirtyFlags |= metaInfoTorrentSizeZero ? 0x80000L : 0x40000L;
                    dirtyFlags |= metaInfoCreationDateZero ? 0x800L : 0x400L;
                    dirtyFlags |= metaInfoCommentEmpty ? 0x8000L : 0x4000L;

                    createdByVisibility = metaInfoCreatedByEmpty ? View.GONE : View.VISIBLE;
                    commentVisibility = metaInfoCommentEmpty ? View.GONE : View.VISIBLE;
                    // Example: creationDate 0 sets 0x800, and creationDateRow becomes GONE.
                    creationDateVisibility = metaInfoCreationDateZero ? View.GONE : View.VISIBLE;
                }
        }
        // the file count is only checked when the torrent size is not zero (flag 0x40000)
        boolean sizeOrFileCountZero = (dirtyFlags & 0x40000L) != 0 && metaInfoFileCount == 0;
        int sizeAndFileCountVisibility = 0;
        // Example: size 0 leaves 0x40000 clear, so the count is skipped and the value is forced
        // true, giving GONE. Size 2048 with count 0 gives GONE through the count check. Size 2048
        // with count 3 gives VISIBLE.
        if ((dirtyFlags & 0x206L) != 0) {
                if (metaInfoTorrentSizeZero) {
                        sizeOrFileCountZero = true;
                }
                dirtyFlags |= sizeOrFileCountZero ? 0x2000L : 0x1000L;
                sizeAndFileCountVisibility = sizeOrFileCountZero ? View.GONE : View.VISIBLE;
        }
        // All views derived from metaInfo are written together whenever 0x206 matches, even if
        // only one value differs.
        if ((dirtyFlags & 0x206L) != 0) {

            TextViewBindingAdapter.setText(this.commentView, metaInfoComment);
            // Receives the raw date even when it is 0; in that case the row holding the date has
            // already been set to GONE above.
            BindingAdapterUtils.formatDate(this.creationDateView, metaInfoCreationDate);
            TextViewBindingAdapter.setText(this.fileCountView, metaInfoFileCountJavaLangString);
            TextViewBindingAdapter.setText(this.sha1View, metaInfoSha1Hash);
            this.creationDateRow.setVisibility(creationDateVisibility);
            this.fileCountRow.setVisibility(sizeAndFileCountVisibility);
            this.commentRow.setVisibility(commentVisibility);
            this.createdByRow.setVisibility(createdByVisibility);
            // Passes null as the third argument, while sizeView below gets the selected_size
            // string.
            BindingAdapterUtils.formatFileSize(this.totalSizeView, metaInfoTorrentSize, null);
            TextViewBindingAdapter.setText(this.createdByView, metaInfoCreatedBy);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            // sizeView shows the size held in the params, not the torrent total shown in
            // totalSizeView.
            BindingAdapterUtils.formatFileSize(this.sizeView, viewModelMutableParamsSize, this.sizeView.getResources().getString(R.string.selected_size));
        }
        if ((dirtyFlags & 0x285L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.sequentialCheck, viewModelMutableParamsSequential);
        }
        // Only 0x200 attaches the listeners, so this happens on the first pass and after
        // invalidateAll, not on each change.
        if ((dirtyFlags & 0x200L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.sequentialCheck, null, sequentialListener);
            // Only the inverse listener is given; the three TextWatcher callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameTextListener);
            CompoundButtonBindingAdapter.setListeners(this.skipHashCheck, null, skipHashListener);
            CompoundButtonBindingAdapter.setListeners(this.startCheck, null, startListener);
        }
        if ((dirtyFlags & 0x20dL) != 0) {

            // The library adapter leaves the field alone when its text already matches, so a name
            // value coming back after nameTextListener's write does not reset the edit.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelMutableParamsName);
        }
        if ((dirtyFlags & 0x215L) != 0) {

            TextViewBindingAdapter.setText(this.pathView, viewModelMutableParamsPath);
        }
        if ((dirtyFlags & 0x225L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.skipHashCheck, viewModelMutableParamsSkipHashCheck);
        }
        if ((dirtyFlags & 0x245L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.startCheck, viewModelMutableParamsStartAfterAdd);
        }
    }
}
