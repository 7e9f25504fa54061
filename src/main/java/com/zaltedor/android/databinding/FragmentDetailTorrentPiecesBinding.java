/*
 * Abstract binding base for the torrent pieces layout. It holds the progress bar, PiecesView,
 * scroll view and summary text as final fields that the constructor assigns once, plus the
 * bindable mViewModel that a subclass fills through setViewModel.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel;
import com.zaltedor.android.ui.detailtorrent.pages.pieces.PiecesView;

public abstract class FragmentDetailTorrentPiecesBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final PiecesView piecesView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView summaryText;

  /**
   * Protected so the implementing subclass can set and read it while binding.
   */
  @Bindable
  protected DetailTorrentViewModel mViewModel;

  protected FragmentDetailTorrentPiecesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar progressBar, PiecesView piecesView,
      NestedScrollView scrollView, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.piecesView = piecesView;
    this.scrollView = scrollView;
    this.summaryText = summaryText;
  }

  /**
   * Implementations store the view model, which may be null, and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DetailTorrentViewModel viewModel);
}
