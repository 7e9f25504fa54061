/*
 * Wraps the add_torrent_info layout, included at slot 1 under a NestedScrollView root, and hands
 * this binding's AddTorrentViewModel down to it. The outer binding updates no views itself: its
 * dirty bits only decide when the view model is passed to infoBinding, and every pass then runs
 * the child's pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the child too.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaltedor.android.R;
import com.zaltedor.android.ui.addtorrent.AddTorrentViewModel;

public class FragmentAddTorrentInfoBindingImpl extends FragmentAddTorrentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are two slots, the root at 0 and the include at 1; setIncludes(0, ...) says the
    // include sits inside the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"add_torrent_info"},
        new int[] {1},
        new int[] {R.layout.add_torrent_info});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final NestedScrollView scrollView;
  /**
   * Bits: 0x1 means infoBinding changed, 0x2 means a view model was set, and 0x4 means invalidate;
   * the constructor's invalidateAll replaces the all-ones start value.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    infoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (35 == variableId) {
      setViewModel((AddTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
      }

  @Override
  public void setViewModel(@Nullable AddTorrentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls in the 0x6 mask, so the next pass hands the new model to infoBinding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  public FragmentAddTorrentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentAddTorrentInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AddTorrentInfoBinding) bindings[1]
    );
    setContainedBinding(this.infoBinding);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // With 0x4 set, the first pass gives infoBinding the current view model, which is null if none
    // was set yet.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfoBinding((AddTorrentInfoBinding) object, fieldId);
    }
    return false;
  }

  /**
   * A whole-object change (field id 0) from infoBinding sets 0x1; other field ids are ignored.
   */
  private boolean onChangeInfoBinding(AddTorrentInfoBinding infoBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddTorrentViewModel viewModel = mViewModel;
    // A change from infoBinding alone (0x1) skips the hand-off and only runs the child's pass.
    if ((dirtyFlags & 0x6L) != 0) {
      this.infoBinding.setViewModel(viewModel);
    }
    // This runs whatever bits were set, so the child's own pending changes apply even when this
    // binding has nothing new.
    executeBindingsOn(infoBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    this.infoBinding.setLifecycleOwner(lifecycleOwner);
  }
}
