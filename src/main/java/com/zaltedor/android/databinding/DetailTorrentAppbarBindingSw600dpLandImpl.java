/*
 * Binds the wide-screen landscape form of the same app bar: an AppBarLayout root with a toolbar
 * and a sliding tab strip, and no variables or observed fields. Construction resolves three views
 * through mapBindings and passes two of them up. After that, the only state is the dirty flag,
 * guarded by the instance lock: invalidateAll sets it to 1 and executeBindings clears it.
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

public class DetailTorrentAppbarBindingSw600dpLandImpl extends DetailTorrentAppbarBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppBarLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        // The slot indices here must agree with the casts in the private constructor: the toolbar
        // lands in slot 1 and sliding_tabs in slot 2.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.zaltedor.android.R.id.toolbar, 1);
        DetailTorrentAppbarBindingSw600dpLandImpl.sViewsWithIds.put(com.zaltedor.android.R.id.sliding_tabs, 2);
    }
    
    public DetailTorrentAppbarBindingSw600dpLandImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, DetailTorrentAppbarBindingSw600dpLandImpl.sIncludes, DetailTorrentAppbarBindingSw600dpLandImpl.sViewsWithIds));
    }
    
    private DetailTorrentAppbarBindingSw600dpLandImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (TabLayout)array[2], (Toolbar)array[1]);
        // With all bits set, the binding reports pending work until invalidateAll, called at the
        // end of this constructor, narrows the flag to the single bit 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (AppBarLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
