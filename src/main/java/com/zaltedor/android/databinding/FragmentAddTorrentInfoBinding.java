/*
 * Declares the add-torrent info binding: an included AddTorrentInfoBinding exposed as infoBinding,
 * and a bindable AddTorrentViewModel that implementations set through setViewModel.
 */
package com.zaltedor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.ui.addtorrent.AddTorrentViewModel;

public abstract class FragmentAddTorrentInfoBinding extends ViewDataBinding {
  @NonNull
  public final AddTorrentInfoBinding infoBinding;

  /**
   * Starts null; the implementations store the value given to setViewModel here.
   */
  @Bindable
  protected AddTorrentViewModel mViewModel;

  protected FragmentAddTorrentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddTorrentInfoBinding infoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBinding = infoBinding;
  }

  public abstract void setViewModel(@Nullable AddTorrentViewModel viewModel);
}
