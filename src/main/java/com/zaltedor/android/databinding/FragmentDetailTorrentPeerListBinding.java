/*
 * Abstract binding base for the peer list layout; it holds the status TextView and the
 * EmptyRecyclerView as final fields that the constructor assigns once, and it declares no bindable
 * variables.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.ui.customviews.EmptyRecyclerView;

public abstract class FragmentDetailTorrentPeerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final EmptyRecyclerView peerList;

  protected FragmentDetailTorrentPeerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText, EmptyRecyclerView peerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.peerList = peerList;
  }
}
