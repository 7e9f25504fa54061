/*
 * Abstract binding for the feed items screen. It holds the coordinator layout, empty text, items
 * list, swipe-refresh layout and toolbar as public final fields, each set once in the constructor.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltedor.android.ui.customviews.EmptyRecyclerView;
import com.zaltedor.android.ui.customviews.ThemedSwipeRefreshLayout;

public abstract class FragmentFeedItemsBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EmptyRecyclerView itemsList;
    @NonNull
    public final ThemedSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * the coordinator layout, empty text, list, swipe-refresh layout and toolbar as given.
     */
    protected FragmentFeedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CoordinatorLayout coordinatorLayout, TextView emptyText
        , EmptyRecyclerView itemsList, ThemedSwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
        this.itemsList = itemsList;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
