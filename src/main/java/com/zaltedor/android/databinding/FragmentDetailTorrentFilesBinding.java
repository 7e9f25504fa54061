/*
 * Declares the detail-torrent files binding: a RecyclerView, a size TextView and a
 * ContentLoadingProgressBar, plus a bindable DetailTorrentViewModel set through setViewModel.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel;

public abstract class FragmentDetailTorrentFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Starts null; an implementing class can keep the value given to setViewModel here.
   */
  @Bindable
  protected DetailTorrentViewModel mViewModel;

  /**
   * The three views arrive already mapped from the layout and are only stored, as final fields.
   */
  protected FragmentDetailTorrentFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView sizeText,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sizeText = sizeText;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable DetailTorrentViewModel viewModel);
}
