/*
 * Maps the torrent detail app bar layout to its views and does nothing more. The layout has no
 * variables and no observed fields, so a rebind only clears the dirty flags. The toolbar and tabs
 * come from slots 1 and 2 of a 3-slot array, and the AppBarLayout root from slot 0.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaltedor.android.R;

public class DetailTorrentAppbarBindingImpl extends DetailTorrentAppbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sliding_tabs, 2);
    }
    /**
     * Only bit 0x1 is ever set, by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppBarLayout appBarLayout;

    public DetailTorrentAppbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailTorrentAppbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots, no field change is handled, and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push into the views; clearing the flags makes hasPendingBindings return false
        // after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
