/*
 * Abstract binding that holds the tracker list page's empty-state text and recycler view as public
 * final fields. It passes the binding component, root and observed-field count through to
 * ViewDataBinding.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.ui.customviews.EmptyRecyclerView;

public abstract class FragmentDetailTorrentTrackerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EmptyRecyclerView trackerList;
    protected FragmentDetailTorrentTrackerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText, EmptyRecyclerView trackerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.trackerList = trackerList;
    }
}
