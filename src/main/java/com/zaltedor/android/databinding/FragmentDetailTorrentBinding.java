/*
 * Holds the views a detail-torrent screen binding exposes: the included app bar binding, the
 * CoordinatorLayout and the ViewPager, all set once at construction.
 */
package com.zaltedor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentDetailTorrentBinding extends ViewDataBinding {
  @NonNull
  public final DetailTorrentAppbarBinding appbarBinding;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views arrive already mapped and are only stored; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentDetailTorrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailTorrentAppbarBinding appbarBinding, CoordinatorLayout coordinatorLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBinding = appbarBinding;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }
}
