/*
 * Keeps the add-feed dialog's inputs and check boxes in step with an AddFeedViewModel in both
 * directions. executeBindings reads the model's mode, its showToggleButton observable and its
 * mutableParams object, and subscribes to the last two as local fields 0 and 1. It then pushes
 * text, checks, visibility and enabled state into the views. Six inverse listeners copy user edits
 * back into mutableParams. Field callbacks, setViewModel and invalidateAll each raise their own
 * bits in mDirtyFlags, and executeBindings consumes those bits, touching a view only when a bit in
 * that view's mask is set.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltedor.android.ui.addfeed.AddFeedMutableParams;
import com.zaltedor.android.ui.addfeed.AddFeedViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DialogAddFeedChannelBindingImpl extends DialogAddFeedChannelBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The six InverseBindingListener fields are created in the constructor and attached only when
     * executeBindings sees the full-rebind bit 0x200.
     */
    private InverseBindingListener autoStartListener;
    private InverseBindingListener enabledListener;
    private InverseBindingListener intervalWatcher;
    /**
     * Bit layout: 0x1 is showToggleButton, 0x2 is mutableParams as a whole, 0x4 means the view
     * model was replaced, 0x8 to 0x100 are one bit per params fieldId handled in
     * onMutableParamsChanged, and 0x200 is a full rebind. Bits 0x400 to 0x2000 are only ever set
     * in executeBindings' local copy.
     */
    private long mDirtyFlags;
    private InverseBindingListener nameWatcher;
    private InverseBindingListener pathWatcher;
    private InverseBindingListener sequentialListener;
    
    static {
        sIncludes = null;
        // Resource ids map into slots 9 to 12 of the 13-slot array, while the constructor's casts
        // also read slots 0 to 8; any change to these indices must be matched there.
        sViewsWithIds = new SparseIntArray();
        DialogAddFeedChannelBindingImpl.sViewsWithIds.put(com.zaltedor.android.R.id.path_input_layout, 9);
        DialogAddFeedChannelBindingImpl.sViewsWithIds.put(com.zaltedor.android.R.id.url_input_layout, 10);
        DialogAddFeedChannelBindingImpl.sViewsWithIds.put(com.zaltedor.android.R.id.expandable_layout, 11);
        DialogAddFeedChannelBindingImpl.sViewsWithIds.put(com.zaltedor.android.R.id.separator, 12);
    }
    
    /**
     * mapBindings fills a 13-slot array, with the root in slot 0 and one slot for each view the
     * constructor casts.
     */
    public DialogAddFeedChannelBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, DialogAddFeedChannelBindingImpl.sIncludes, DialogAddFeedChannelBindingImpl.sViewsWithIds));
    }
    
    private DialogAddFeedChannelBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The local field count of 2 matches the two subscriptions made in executeBindings: 0 for
        // showToggleButton and 1 for mutableParams. Slot 9 goes to the pathInputLayout parameter.
        super(dataBindingComponent, view, 2, (CheckBox)array[4], (ImageButton)array[3], (View)array[12], (CheckBox)array[5], (ExpandableLayout)array[11], (TextInputEditText)array[7], (TextInputLayout)array[6], (TextInputLayout)array[9], (TextInputLayout)array[10], (TextInputEditText)array[1], (TextInputEditText)array[2], (CheckBox)array[8]);
        // Each listener below reads one widget and writes its value into viewModel.mutableParams.
        // It does nothing when the model or its params are null, so edits made before a model is
        // set stay only in the widget.
        this.autoStartListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = DialogAddFeedChannelBindingImpl.this.autoStartCheckBox.isChecked();
                final AddFeedViewModel viewModel = DialogAddFeedChannelBindingImpl.this.mViewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    final AddFeedMutableParams mutableParams = viewModel.mutableParams;
                    boolean hasParams = false;
                    if (mutableParams != null) {
                        hasParams = true;
                    }
                    if (hasParams) {
                        mutableParams.setAutoStart(checked);
                    }
                }
            }
        };
        this.sequentialListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = DialogAddFeedChannelBindingImpl.this.sequentialCheckBox.isChecked();
                final AddFeedViewModel viewModel = DialogAddFeedChannelBindingImpl.this.mViewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    final AddFeedMutableParams mutableParams = viewModel.mutableParams;
                    boolean hasParams = false;
                    if (mutableParams != null) {
                        hasParams = true;
                    }
                    if (hasParams) {
                        mutableParams.setSequential(checked);
                    }
                }
            }
        };
        // The text listeners run on each text change, so the params receive every intermediate
        // string, including an empty one.
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(DialogAddFeedChannelBindingImpl.this.nameInput);
                final AddFeedViewModel viewModel = DialogAddFeedChannelBindingImpl.this.mViewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    final AddFeedMutableParams mutableParams = viewModel.mutableParams;
                    boolean hasParams = false;
                    if (mutableParams != null) {
                        hasParams = true;
                    }
                    if (hasParams) {
                        mutableParams.setName(textString);
                    }
                }
            }
        };
        this.pathWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(DialogAddFeedChannelBindingImpl.this.pathInput);
                final AddFeedViewModel viewModel = DialogAddFeedChannelBindingImpl.this.mViewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    final AddFeedMutableParams mutableParams = viewModel.mutableParams;
                    boolean hasParams = false;
                    if (mutableParams != null) {
                        hasParams = true;
                    }
                    if (hasParams) {
                        mutableParams.setPath(textString);
                    }
                }
            }
        };
        this.intervalWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(DialogAddFeedChannelBindingImpl.this.intervalInput);
                final AddFeedViewModel viewModel = DialogAddFeedChannelBindingImpl.this.mViewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    final AddFeedMutableParams mutableParams = viewModel.mutableParams;
                    boolean hasParams = false;
                    if (mutableParams != null) {
                        hasParams = true;
                    }
                    if (hasParams) {
                        mutableParams.setInterval(textString);
                    }
                }
            }
        };
        this.enabledListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = DialogAddFeedChannelBindingImpl.this.enabledCheckBox.isChecked();
                final AddFeedViewModel viewModel = DialogAddFeedChannelBindingImpl.this.mViewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    final AddFeedMutableParams mutableParams = viewModel.mutableParams;
                    boolean hasParams = false;
                    if (mutableParams != null) {
                        hasParams = true;
                    }
                    if (hasParams) {
                        mutableParams.setEnabled(checked);
                    }
                }
            }
        };
        // With all bits set, hasPendingBindings stays true while construction continues;
        // invalidateAll at the end replaces this with 0x200 alone.
        this.mDirtyFlags = -1L;
        this.autoStartCheckBox.setTag(null);
        this.toggleButton.setTag(null);
        this.sequentialCheckBox.setTag(null);
        this.nameInput.setTag(null);
        this.nameInputLayout.setTag(null);
        (this.mboundView0 = (NestedScrollView)array[0]).setTag(null);
        this.pathInput.setTag(null);
        this.intervalInput.setTag(null);
        this.enabledCheckBox.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Only fieldId 0 is handled for the ObservableBoolean. It sets 0x1, which appears among the
     * per-view masks only in the toggle-button mask 0x205.
     */
    private boolean onShowToggleButtonChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Each handled params fieldId raises its own bit, and each such bit sits in exactly one of the
     * six field masks: 0x8 path (0x20E), 0x10 interval (0x216), 0x20 auto-start (0x226), 0x40
     * sequential (0x246), 0x80 name (0x286) and 0x100 enabled (0x306). fieldId 0 raises 0x2, which
     * is in all six. Example: fieldId 9 sets 0x80, so the next pass calls only getName and
     * rewrites only nameInput. Any other fieldId returns false and marks nothing.
     */
    private boolean onMutableParamsChanged(final AddFeedMutableParams addFeedMutableParams, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // dirties the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AddFeedViewModel mViewModel = this.mViewModel;
        boolean autoStart = false;
        int visibility_sequentialCheckBox;
        boolean sequential;
        String name;
        int visibility_toggleButton;
        String interval;
        String path;
        boolean enabled;
        bindParams: {
            // 0x3FF covers every cause bit, so this branch runs on any real change; the else
            // branch only fills defaults that no later mask uses.
            if ((mDirtyFlags & 0x3FFL) != 0x0L) {
                // The toggle button stays hidden unless showToggleButton is true.
                visibility_toggleButton = View.GONE;
                // 0x204 means model replaced or full rebind. The mode is reread only then, so a
                // mode change within the same model does not reach the check box until one of
                // those happens.
                if ((mDirtyFlags & 0x204L) != 0x0L) {
                    // the sequential option is only visible in add mode
                    final boolean addMode = (mViewModel != null ? mViewModel.getMode() : null) == AddFeedViewModel.Mode.ADD;
                    // Bits 0x2000 and 0x1000 record the add-mode outcome in the local copy only.
                    if ((mDirtyFlags & 0x204L) != 0x0L) {
                        long dirty;
                        if (addMode) {
                            dirty = 8192L;
                        }
                        else {
                            dirty = 4096L;
                        }
                        mDirtyFlags |= dirty;
                    }
                    if (addMode) {
                        visibility_sequentialCheckBox = View.VISIBLE;
                    }
                    else {
                        visibility_sequentialCheckBox = View.GONE;
                    }
                }
                else {
                    // This value is never applied, because the visibility call below uses the same
                    // 0x204 test.
                    visibility_sequentialCheckBox = 0;
                }
                // 0x205 adds the toggle observable's own bit to the model-replaced and full-rebind
                // bits.
                if ((mDirtyFlags & 0x205L) != 0x0L) {
                    ObservableBoolean showToggleButton;
                    if (mViewModel != null) {
                        showToggleButton = mViewModel.showToggleButton;
                    }
                    else {
                        showToggleButton = null;
                    }
                    // Moves local field 0's subscription to the current showToggleButton. If the
                    // model is null, or has no showToggleButton, nothing stays subscribed and the
                    // button stays GONE.
                    this.updateRegistration(0, showToggleButton);
                    boolean visible;
                    if (showToggleButton != null) {
                        visible = showToggleButton.get();
                    }
                    else {
                        visible = false;
                    }
                    if ((mDirtyFlags & 0x205L) != 0x0L) {
                        long dirty2;
                        if (visible) {
                            dirty2 = 2048L;
                        }
                        else {
                            dirty2 = 1024L;
                        }
                        mDirtyFlags |= dirty2;
                    }
                    // Example: if showToggleButton holds true, the local copy gains 0x800 and the
                    // button becomes VISIBLE; if it holds false, the GONE default stays.
                    if (visible) {
                        visibility_toggleButton = View.VISIBLE;
                    }
                }
                else {
                    visibility_toggleButton = 0;
                }
                // 0x3FE is every bit except 0x1, so a change to showToggleButton alone never
                // rereads the params.
                if ((mDirtyFlags & 0x3FEL) != 0x0L) {
                    AddFeedMutableParams mutableParams;
                    if (mViewModel != null) {
                        mutableParams = mViewModel.mutableParams;
                    }
                    else {
                        mutableParams = null;
                    }
                    // Subscribing local field 1 here is what lets later params changes reach
                    // onMutableParamsChanged.
                    this.updateRegistration(1, mutableParams);
                    // Each getter runs only when its own mask is dirty. A null params object
                    // yields false or null, which the writes below then apply, unchecking boxes
                    // and clearing text.
                    sequential = (mDirtyFlags & 0x246L) != 0x0L && mutableParams != null ? mutableParams.isSequential() : false;
                    path = (mDirtyFlags & 0x20EL) != 0x0L && mutableParams != null ? mutableParams.getPath() : null;
                    interval = (mDirtyFlags & 0x216L) != 0x0L && mutableParams != null ? mutableParams.getInterval() : null;
                    name = (mDirtyFlags & 0x286L) != 0x0L && mutableParams != null ? mutableParams.getName() : null;
                    enabled = (mDirtyFlags & 0x306L) != 0x0L && mutableParams != null ? mutableParams.isEnabled() : false;
                    if ((mDirtyFlags & 0x226L) != 0x0L && mutableParams != null) {
                        autoStart = mutableParams.isAutoStart();
                    }
                    // Leaves the labelled block so the defaults below do not overwrite what was
                    // just read.
                    break bindParams;
                }
            }
            else {
                visibility_toggleButton = 0;
                visibility_sequentialCheckBox = 0;
            }
            // Reached only when the params were not read. Every write that uses these values is
            // then skipped, since each of their masks lies inside 0x3FE.
            sequential = false;
            enabled = false;
            name = null;
            path = null;
            interval = null;
        }
        // The autoStart value both checks its own box and sets the enabled state of the sequential
        // box, the name layout and the enabled box.
        if ((mDirtyFlags & 0x226L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.autoStartCheckBox, autoStart);
            this.sequentialCheckBox.setEnabled(autoStart);
            this.nameInputLayout.setEnabled(autoStart);
            this.enabledCheckBox.setEnabled(autoStart);
        }
        // Listeners are attached only on a full rebind. Each one reads mViewModel when it fires,
        // so after setViewModel it writes into the new model without being reattached.
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.autoStartCheckBox, null, this.autoStartListener);
            CompoundButtonBindingAdapter.setListeners(this.sequentialCheckBox, null, this.sequentialListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.pathInput, null, null, null, this.pathWatcher);
            TextViewBindingAdapter.setTextWatcher(this.intervalInput, null, null, null, this.intervalWatcher);
            CompoundButtonBindingAdapter.setListeners(this.enabledCheckBox, null, this.enabledListener);
        }
        if ((mDirtyFlags & 0x205L) != 0x0L) {
            this.toggleButton.setVisibility(visibility_toggleButton);
        }
        if ((mDirtyFlags & 0x204L) != 0x0L) {
            this.sequentialCheckBox.setVisibility(visibility_sequentialCheckBox);
        }
        if ((mDirtyFlags & 0x246L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.sequentialCheckBox, sequential);
        }
        // Example for a new model: setViewModel sets 0x4, this pass reads getName because 0x286
        // contains 0x4, and nameInput receives the result.
        if ((mDirtyFlags & 0x286L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((mDirtyFlags & 0x20EL) != 0x0L) {
            TextViewBindingAdapter.setText(this.pathInput, path);
        }
        if ((mDirtyFlags & 0x216L) != 0x0L) {
            TextViewBindingAdapter.setText(this.intervalInput, interval);
        }
        if ((mDirtyFlags & 0x306L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, enabled);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x200, yet every mask contains that bit, so the next pass rereads
            // everything and reattaches the listeners.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is showToggleButton and 1 is mutableParams, following the
        // updateRegistration calls in executeBindings; any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.onMutableParamsChanged((AddFeedMutableParams)object, fieldId);
        }
        else {
            return this.onShowToggleButtonChanged((ObservableBoolean)object, fieldId);
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        // 35 is the binding id of the view model variable
        if (35 == variableId) {
            this.setViewModel((AddFeedViewModel)variable);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public void setViewModel(@Nullable final AddFeedViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // ORs in 0x4 so other pending bits survive. 0x4 is in every mask except the
            // listener-only mask 0x200, so every model-derived value is reread.
            this.mDirtyFlags |= 0x4L;
        }
        // Lets property callbacks registered on this binding hear about the variable change before
        // the rebind is requested.
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }
}
