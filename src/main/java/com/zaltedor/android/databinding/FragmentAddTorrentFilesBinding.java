/*
 * Holds the add-torrent files page's views and its AddTorrentViewModel variable for the binding
 * class that extends it. The concrete subclass supplies setAddTorrentViewModel and the bindings
 * that use the model to fill the list, the loading bar and the selected-size text.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltedor.android.ui.addtorrent.AddTorrentViewModel;

/**
 * Base binding for the add-torrent files page: the file list, its loading state and the selected
 * size.
 */
public abstract class FragmentAddTorrentFilesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView filesRecyclerView;
    @NonNull
    public final TextView selectedSizeText;
    @NonNull
    public final ContentLoadingProgressBar loadingProgressBar;
    @NonNull
    public final LinearLayout filesLayout;
    @Bindable
    protected AddTorrentViewModel mAddTorrentViewModel;

    protected FragmentAddTorrentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView filesRecyclerView, TextView contentLayout, TextView selectedSizeText
        , ContentLoadingProgressBar loadingProgressBar, LinearLayout filesLayout) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ViewDataBinding sizes its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are assigned once here and are final, so they stay fixed for the life of the
        // binding.
        this.filesRecyclerView = filesRecyclerView;
        this.selectedSizeText = selectedSizeText;
        this.loadingProgressBar = loadingProgressBar;
        this.filesLayout = filesLayout;
    }

    /**
     * Implemented by the concrete binding, which stores the model and arranges a rebind; null is
     * allowed.
     */
    public abstract void setAddTorrentViewModel(@Nullable AddTorrentViewModel addTorrentViewModel);
}
