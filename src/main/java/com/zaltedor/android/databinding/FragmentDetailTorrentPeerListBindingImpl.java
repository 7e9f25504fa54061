/*
 * Binds the peer list layout, which declares no variables and observes nothing, so its only work
 * is giving the peer list a bottom padding of fab_size plus fab_margin. The constructor maps three
 * views and calls invalidateAll, which sets bit 0x1; the first executeBindings pass then applies
 * the padding and clears the bit.
 */
package com.zaltedor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FragmentDetailTorrentPeerListBindingImpl extends FragmentDetailTorrentPeerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // status_text has no expression; mapping it puts it in slot 2 for the statusText field.
        sViewsWithIds.put(com.zaltedor.android.R.id.status_text, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailTorrentPeerListBindingImpl(@Nullable  DataBindingComponent bindingComponent,
            @NonNull  View root) {
        // Slot 0 is the root RelativeLayout, 1 the peer list and 2 the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentPeerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.zaltedor.android.ui.customviews.EmptyRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peerList.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, so the padding is reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.peerList, this.peerList.getResources().getDimension(com.zaltedor.android.R.dimen.fab_size) + this.peerList.getResources().getDimension(com.zaltedor.android.R.dimen.fab_margin));
        }
    }
}
