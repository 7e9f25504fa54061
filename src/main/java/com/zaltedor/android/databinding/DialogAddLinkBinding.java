/*
 * Holds the add-link dialog's clear button, link input and input layout as public final fields,
 * plus a bindable AddLinkViewModel slot that a subclass fills through setViewModel and reads when
 * binding.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltedor.android.ui.addlink.AddLinkViewModel;

public abstract class DialogAddLinkBinding extends ViewDataBinding
{
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final TextInputLayout linkInputLayout;
    @NonNull
    public final TextInputEditText linkInput;
    @Bindable
    protected AddLinkViewModel mViewModel;

    public abstract void setViewModel(@Nullable AddLinkViewModel viewModel);

    /**
     * The views arrive already resolved by the subclass; _localFieldCount is the number of
     * observables the subclass tracks, which is 2 for the add-link implementation.
     */
    protected DialogAddLinkBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageButton clearButton, final TextInputLayout linkInputLayout, final TextInputEditText linkInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.linkInputLayout = linkInputLayout;
        this.linkInput = linkInput;
    }
}
