/*
 * Keeps a switch on the log screen in two-way sync with the record flag of the view model's
 * mutable params. setViewModel and change callbacks from the params only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the flag again and pushes it into the switch. In the other direction, checkedListener
 * copies the switch state back into the params. The params object is watched through registration
 * slot 0, and each pass with pending bits moves that slot to the current params object.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltedor.android.R;
import com.zaltedor.android.ui.customviews.EmptyRecyclerView;
import com.zaltedor.android.ui.customviews.SwitchBar;
import com.zaltedor.android.ui.log.LogMutableParams;
import com.zaltedor.android.ui.log.LogViewModel;

public class ActivityLogBindingImpl extends ActivityLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their index in the array that
     * mapBindings fills; slots 0 and 1 are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clear_log_fab, 2);
        sViewsWithIds.put(R.id.log_list, 3);
        sViewsWithIds.put(R.id.verbosity_fab, 4);
        sViewsWithIds.put(R.id.submit_log_fab, 5);
        sViewsWithIds.put(R.id.log_coordinator_layout, 6);
    }
    /**
     * Runs when the switch's checked state changes: it reads isChecked and passes it to
     * mutableParams.setRecord. If the view model or its params is null at that moment, the new
     * state is dropped and the model stays unchanged.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mutableParams.record
            //         is viewModel.mutableParams.setRecord((boolean) )
            boolean viewModelMutableParamsRecordJavaLangBooleanFalse = switchBar.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mutableParams
            LogMutableParams viewModelMutableParams = null;
            // viewModel
            LogViewModel viewModel = ActivityLogBindingImpl.this.viewModel;
            // viewModel.mutableParams != null
            boolean viewModelMutableParamsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMutableParams = viewModel.mutableParams;

                viewModelMutableParamsJavaLangObjectNull = (viewModelMutableParams) != (null);
                if (viewModelMutableParamsJavaLangObjectNull) {




                    viewModelMutableParams.setRecord((viewModelMutableParamsRecordJavaLangBooleanFalse));
                }
            }
        }
    };
    // flag 0x1: mutableParams, 0x2: viewModel, 0x4: mutableParams.record, 0x8: all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 7-slot array (indices 0 to 6), which the private
     * constructor casts into typed view fields.
     */
    public ActivityLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; executeBindings uses slot 0 for
        // mutableParams.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (SwitchBar) bindings[1]
            , (FloatingActionButton) bindings[6]
            , (FloatingActionButton) bindings[5]
            , (EmptyRecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views, then attaches this binding to the
        // root view.
        this.switchBar.setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        // Goes through invalidateAll so the first pass both pushes the flag and installs
        // checkedListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of ORing them; 0x8 alone is enough because it lies
                // inside the 0xf mask that triggers every update.
                mDirtyFlags = 0x8L;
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
        // Only variable id 35 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (35 == variableId) {
            setViewModel((LogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogViewModel ViewModel) {
        // Assigned before the flag is set, so the pass that requestRebind schedules reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only slot 0 (mutableParams)
        // exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutableParams((LogMutableParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutableParams(LogMutableParams ViewModelMutableParams, int fieldId) {
        // fieldId 0 means the whole params object reported a change, and 16 is its record
        // property; both return true to request a rebind. Other properties return false and cause
        // no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // record
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any change that arrives during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMutableParamsRecordJavaLangBooleanFalse = false;
        LogViewModel viewModel = this.viewModel;
        LogMutableParams viewModelMutableParams = null;

        // Every bit this class sets lies in 0xf, so any pending change reads the params again. For
        // example, setViewModel(null) sets 0x2, the read yields false, and the switch is set
        // unchecked.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel.mutableParams
                    viewModelMutableParams = (viewModel != null) ? viewModel.mutableParams : null;



                    // Moves the slot-0 listener to the current params object, or detaches it when
                    // that object is null, so that later property changes come back through
                    // onFieldChange.
                    updateRegistration(0, viewModelMutableParams);


                    // read viewModel.mutableParams != null
                    boolean viewModelMutableParamsJavaLangObjectNull = (viewModelMutableParams) != (null);
                    if (viewModelMutableParamsJavaLangObjectNull) {

                        // read viewModel.mutableParams.record
                        viewModelMutableParamsRecordJavaLangBooleanFalse = viewModelMutableParams.isRecord();
                    }
            }
        if ((dirtyFlags & 0xfL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchBar, viewModelMutableParamsRecordJavaLangBooleanFalse);
        }
        // Only a full invalidation carries 0x8, so the listener is installed once and not again on
        // each record change.
        if ((dirtyFlags & 0x8L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.switchBar, null, checkedListener);
        }
    }
}
