/*
 * Declares the view references and the view-model slot for the add-feed dialog layout, and leaves
 * the binding logic to a subclass. The subclass resolves the views and passes them through the
 * protected constructor, which stores them in public final fields for callers. The subclass also
 * implements setViewModel, which fills mViewModel and schedules a rebind.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltedor.android.ui.addfeed.AddFeedViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DialogAddFeedChannelBinding extends ViewDataBinding
{
    @NonNull
    public final CheckBox autoStartCheckBox;
    @NonNull
    public final ImageButton toggleButton;
    /**
     * Written by the subclass's setViewModel, and read both when views are bound and when user
     * edits are copied back.
     */
    @Bindable
    protected AddFeedViewModel mViewModel;
    @NonNull
    public final View separatorView;
    @NonNull
    public final CheckBox sequentialCheckBox;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final TextInputLayout urlInputLayout;
    @NonNull
    public final TextInputEditText pathInput;
    @NonNull
    public final TextInputEditText intervalInput;
    @NonNull
    public final CheckBox enabledCheckBox;

    /**
     * Implementations store the model and mark the binding for a rebind, so the dialog shows the
     * new model's values.
     */
    public abstract void setViewModel(@Nullable AddFeedViewModel viewModel);

    // pathInputLayout is accepted but not kept as a field
    protected DialogAddFeedChannelBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final CheckBox autoStartCheckBox, final ImageButton toggleButton, final View separatorView, final CheckBox sequentialCheckBox, final ExpandableLayout expandableLayout, final TextInputEditText nameInput, final TextInputLayout nameInputLayout, final TextInputLayout pathInputLayout, final TextInputLayout urlInputLayout, final TextInputEditText pathInput, final TextInputEditText intervalInput, final CheckBox enabledCheckBox) {
        // _localFieldCount sizes the base class's table of observed objects; the add-feed
        // implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoStartCheckBox = autoStartCheckBox;
        this.toggleButton = toggleButton;
        this.separatorView = separatorView;
        this.sequentialCheckBox = sequentialCheckBox;
        this.expandableLayout = expandableLayout;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.urlInputLayout = urlInputLayout;
        this.pathInput = pathInput;
        this.intervalInput = intervalInput;
        this.enabledCheckBox = enabledCheckBox;
    }
}
