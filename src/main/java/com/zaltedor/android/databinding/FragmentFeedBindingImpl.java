/*
 * Binds the feed layout, which declares no variables and observes no fields. Its only work is to
 * give the feed list bottom padding of fab_size plus fab_margin after construction or
 * invalidateAll. The swipe-refresh layout, empty text and button are located by id, and the
 * coordinator layout and the list by tag.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltedor.android.ui.customviews.EmptyRecyclerView;
import com.zaltedor.android.ui.customviews.ThemedSwipeRefreshLayout;

public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2, 3 and 4 of the five-slot array; slot 0, the root coordinator
        // layout, and slot 1, the list, are located by tag.
        sViewsWithIds.put(com.zaltedor.android.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.zaltedor.android.R.id.empty_text, 3);
        sViewsWithIds.put(com.zaltedor.android.R.id.fab, 4);
    }

    public FragmentFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[3]
            , (EmptyRecyclerView) bindings[1]
            , (ThemedSwipeRefreshLayout) bindings[2]
            );

        // Only the two views located by tag have their tags cleared here.
        coordinatorLayout.setTag(null);
            feedList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x1 is the single bit executeBindings checks.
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
        // Copies and clears the flags under the lock so an invalidation during the update is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: if fab_size and fab_margin resolve to 168 and 48 px, getDimension sums them to
        // 216 px of bottom padding on the list.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.feedList,
                    this.feedList.getResources().getDimension(com.zaltedor.android.R.dimen.fab_size) + this.feedList.getResources().getDimension(com.zaltedor.android.R.dimen.fab_margin));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
