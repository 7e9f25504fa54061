/*
 * Keeps the add-link dialog's text field and clear button in step with an AddLinkViewModel in both
 * directions. executeBindings reads the model's link and showClearButton observables and
 * subscribes to them as local fields 0 and 1. It then writes the text and the button's visibility.
 * Text typed into linkInput flows back through linkTextWatcher into link. Dirty bits carry the
 * cause of a change between the change callbacks, setViewModel, invalidateAll and executeBindings,
 * and each view update runs only when one of its bits is set.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltedor.android.ui.addlink.AddLinkViewModel;

public class DialogAddLinkBindingImpl extends DialogAddLinkBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Copies the field's current text into viewModel.link; it is attached to linkInput only during
     * a full rebind.
     */
    private InverseBindingListener linkTextWatcher;
    private long mDirtyFlags;
    
    static {
        // Only link_input_layout is looked up by id, into slot 3; the casts below read slots 0 to
        // 2 as the root, the link input and the clear button.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.zaltedor.android.R.id.link_input_layout, 3);
    }
    
    public DialogAddLinkBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, DialogAddLinkBindingImpl.sIncludes, DialogAddLinkBindingImpl.sViewsWithIds));
    }
    
    private DialogAddLinkBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // There are two local fields: 0 tracks link and 1 tracks showClearButton, as onFieldChange
        // routes them.
        super(dataBindingComponent, view, 2, (ImageButton)array[2], (TextInputLayout)array[3], (TextInputEditText)array[1]);
        this.linkTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(DialogAddLinkBindingImpl.this.linkInput);
                final AddLinkViewModel viewModel = DialogAddLinkBindingImpl.this.mViewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                // Without a model, or with a null link, the typed text stays only in the widget.
                if (hasViewModel) {
                    final ObservableField<String> link = viewModel.link;
                    if (link != null) {
                        link.set(textString);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.clearButton.setTag(null);
        this.linkInput.setTag(null);
        (this.mboundView0 = (RelativeLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flags to 8 and requests the first rebind. Bit 8 lies in both the text and
        // visibility masks, so that pass reads every value and attaches the watcher.
        this.invalidateAll();
    }
    
    private boolean onShowClearButtonChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x1 is in the text mask 0xD but not in 0xE, so a link change refreshes only the text.
     * Example: typing fires linkTextWatcher, link.set notifies, this method sets 0x1, and the next
     * pass rereads link and calls setText while leaving the clear button alone.
     */
    private boolean onLinkChanged(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // mark a fresh rebind instead of being lost.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AddLinkViewModel mViewModel = this.mViewModel;
        int visibility_clearButton = 0;
        String linkText = null;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                ObservableField<String> link;
                if (mViewModel != null) {
                    link = mViewModel.link;
                }
                else {
                    link = null;
                }
                // Moves local field 0's subscription to the current link object, so replacing the
                // model also stops listening to the old model's field.
                this.updateRegistration(0, link);
                if (link != null) {
                    linkText = link.get();
                }
            }
            // 0xE is showClearButton, model or full rebind. A missing flag counts as false, so the
            // button is GONE.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                ObservableBoolean showClearButton;
                if (mViewModel != null) {
                    showClearButton = mViewModel.showClearButton;
                }
                else {
                    showClearButton = null;
                }
                this.updateRegistration(1, showClearButton);
                boolean visible = false;
                if (showClearButton != null) {
                    visible = showClearButton.get();
                }
                // Bits 0x10 and 0x20 only record which branch was taken, in the local copy;
                // nothing later in this method reads them.
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    long dirty;
                    if (visible) {
                        dirty = 32L;
                    }
                    else {
                        dirty = 16L;
                    }
                    mDirtyFlags |= dirty;
                }
                if (!visible) {
                    visibility_clearButton = View.GONE;
                }
            }
        }
        else {
            linkText = null;
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.clearButton.setVisibility(visibility_clearButton);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.linkInput, linkText);
        }
        // Only a full rebind (0x8) attaches the watcher, so setViewModel does not reattach it; the
        // watcher reads mViewModel when it fires and so follows the current model.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.linkInput, null, null, null, this.linkTextWatcher);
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
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.onShowClearButtonChanged((ObservableBoolean)object, fieldId);
        }
        else {
            return this.onLinkChanged((ObservableField<String>)object, fieldId);
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        // 35 is the binding id of the view model variable
        if (35 == variableId) {
            this.setViewModel((AddLinkViewModel)variable);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public void setViewModel(@Nullable final AddLinkViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // ORs in 0x4 so any pending cause is kept; 0x4 is in both 0xD and 0xE, so the text and
            // the visibility are both reread from the new model.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }
}
