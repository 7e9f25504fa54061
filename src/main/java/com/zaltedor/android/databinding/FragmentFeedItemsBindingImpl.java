/*
 * Builds the feed items screen's binding by locating its views once and handing them to
 * FragmentFeedItemsBinding's fields. Nothing is bound to data, so every update hook is empty. The
 * public constructor runs mapBindings over the root to fill a six-slot array, and the private one
 * casts each slot in the superclass's parameter order.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltedor.android.R;
import com.zaltedor.android.ui.customviews.EmptyRecyclerView;
import com.zaltedor.android.ui.customviews.ThemedSwipeRefreshLayout;

/**
 * Pure view lookup for the feed items screen: slot 0 is the root, the other views are found by id.
 */
public class FragmentFeedItemsBindingImpl extends FragmentFeedItemsBinding {

    /**
     * Null, since the layout has no included sublayouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.items_list, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public FragmentFeedItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: one more than the highest slot, 5, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order, so bindings[0] goes second as
        // the CoordinatorLayout. The leading 0 means no observable fields. If a view's type
        // changes in the layout, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[2]
            , (EmptyRecyclerView) bindings[3]
            , (ThemedSwipeRefreshLayout) bindings[4]
            , (Toolbar) bindings[5]
            );
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False reports that no variable has this id in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
