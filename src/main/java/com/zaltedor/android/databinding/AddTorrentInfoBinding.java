/*
 * Declares the views of the add-torrent information layout as public final fields and holds the
 * view model they are bound to. A subclass passes the views to the constructor, which stores each
 * one once. The subclass also implements setViewModel, which stores the model and schedules a
 * rebind.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltedor.android.ui.addtorrent.AddTorrentViewModel;

public abstract class AddTorrentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView creationDateView;

  @NonNull
  public final TextView fileCountView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView sha1View;

  @NonNull
  public final CheckBox sequentialCheck;

  /**
   * Only the visibility of this row is set by the subclass; its text lives in creationDateView.
   */
  @NonNull
  public final LinearLayout creationDateRow;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * The subclass hides this row when the torrent size or the file count is zero.
   */
  @NonNull
  public final LinearLayout fileCountRow;

  @NonNull
  public final LinearLayout commentRow;

  @NonNull
  public final LinearLayout createdByRow;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextView pathView;

  @NonNull
  public final CheckBox skipHashCheck;

  @NonNull
  public final TextView totalSizeView;

  @NonNull
  public final CheckBox startCheck;

  @NonNull
  public final TextView createdByView;

  @Bindable
  protected AddTorrentViewModel viewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses. Because the
   * view fields are final, they cannot be swapped after construction.
   */
  protected AddTorrentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentView, TextView creationDateView, TextView fileCountView,
      ImageButton menuButton, TextView sizeView, TextView sha1View, TextView sha1Label,
      TextView noteLabel, CheckBox sequentialCheck, LinearLayout creationDateRow,
      TextInputLayout nameLayout, LinearLayout fileCountRow, LinearLayout commentRow,
      LinearLayout createdByRow, TextInputEditText nameEdit, TextView pathView,
      CheckBox skipHashCheck, TextView totalSizeView, CheckBox startCheck,
      TextView createdByView) {
    // Hands the root view and slot count to ViewDataBinding, which owns the rebind scheduling the
    // subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.creationDateView = creationDateView;
    this.fileCountView = fileCountView;
    this.menuButton = menuButton;
    this.sizeView = sizeView;
    this.sha1View = sha1View;
    this.sequentialCheck = sequentialCheck;
    this.creationDateRow = creationDateRow;
    this.nameLayout = nameLayout;
    this.fileCountRow = fileCountRow;
    this.commentRow = commentRow;
    this.createdByRow = createdByRow;
    this.nameEdit = nameEdit;
    this.pathView = pathView;
    this.skipHashCheck = skipHashCheck;
    this.totalSizeView = totalSizeView;
    this.startCheck = startCheck;
    this.createdByView = createdByView;
  }

  /**
   * Accepts null; the subclass then binds default values, that is empty texts, unchecked boxes and
   * hidden detail rows.
   */
  public abstract void setViewModel(@Nullable AddTorrentViewModel viewModel);
}
