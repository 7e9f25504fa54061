/*
 * Abstract binding for the feed list screen. It exposes the floating action button, coordinator
 * layout, empty text, list and swipe-refresh layout as public final fields. Subclasses supply the
 * views and the observed-field count through the constructor.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltedor.android.ui.customviews.EmptyRecyclerView;
import com.zaltedor.android.ui.customviews.ThemedSwipeRefreshLayout;

public abstract class FragmentFeedBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EmptyRecyclerView feedList;
    @NonNull
    public final ThemedSwipeRefreshLayout swipeRefresh;
    /**
     * The binding component, root and local-field count go to ViewDataBinding; the five views are
     * stored as given.
     */
    protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab, CoordinatorLayout coordinatorLayout, TextView emptyText
        , EmptyRecyclerView feedList, ThemedSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
        this.feedList = feedList;
        this.swipeRefresh = swipeRefresh;
    }
}
