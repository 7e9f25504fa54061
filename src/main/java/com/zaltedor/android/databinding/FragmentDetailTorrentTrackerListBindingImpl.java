/*
 * Binds the tracker list layout, which declares no variables and observes no fields. Its only
 * dirty bit, 0x1, is set by invalidateAll. executeBindings uses that bit to give the list bottom
 * padding equal to fab_size plus fab_margin. The empty text is found by id, and the root layout
 * and the list are found by tag.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaltedor.android.ui.customviews.EmptyRecyclerView;

public class FragmentDetailTorrentTrackerListBindingImpl extends FragmentDetailTorrentTrackerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tracker_empty_text goes to slot 2 of the three-slot array; slot 0, the root layout, and
        // slot 1, the list, are located by tag.
        sViewsWithIds.put(com.zaltedor.android.R.id.tracker_empty_text, 2);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentDetailTorrentTrackerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentTrackerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (EmptyRecyclerView) bindings[1]
            );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

            trackerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x1 is the only bit this binding uses.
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
        // Copies and clears the flags under the lock so an invalidation during the update is kept
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the padding is applied after construction and after
        // each later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.trackerList,
                    this.trackerList.getResources().getDimension(com.zaltedor.android.R.dimen.fab_size) + this.trackerList.getResources().getDimension(com.zaltedor.android.R.dimen.fab_margin));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
