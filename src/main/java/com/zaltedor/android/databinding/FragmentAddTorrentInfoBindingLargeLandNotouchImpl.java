/*
 * Hands this binding's AddTorrentViewModel to the add_torrent_info layout, which is included at
 * slot 2 inside a CardView at slot 1, under a NestedScrollView root at slot 0. No view here takes
 * a bound value; the dirty bits only decide when the view model goes to infoBinding, and each pass
 * then runs the child's pending bindings. Invalidation, pending checks and the lifecycle owner all
 * reach the child as well.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaltedor.android.R;
import com.zaltedor.android.ui.addtorrent.AddTorrentViewModel;

public class FragmentAddTorrentInfoBindingLargeLandNotouchImpl extends FragmentAddTorrentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots; setIncludes(1, ...) places the include inside the CardView at index 1
    // rather than in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
        new String[] {"add_torrent_info"},
        new int[] {2},
        new int[] {R.layout.add_torrent_info});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final NestedScrollView scrollView;
  @NonNull
  private final CardView cardView;
  /**
   * Bits: 0x1 means a change in infoBinding, 0x2 a new view model, and 0x4 a full invalidate.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh also redraws the included layout.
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
      // 0x2 sits in the 0x6 mask, so the next pass passes the new model on to infoBinding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  public FragmentAddTorrentInfoBindingLargeLandNotouchImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAddTorrentInfoBindingLargeLandNotouchImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AddTorrentInfoBinding) bindings[2]
    );
    setContainedBinding(this.infoBinding);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    setRootTag(root);
    // The first pass then gives infoBinding whatever view model is set by then, or null if none.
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
    // A change from infoBinding alone (0x1) skips the hand-off, but the child's own pass below
    // still runs.
    if ((dirtyFlags & 0x6L) != 0) {
      this.infoBinding.setViewModel(viewModel);
    }
    // This runs whatever bits were set, so the child's pending changes apply even when this
    // binding has nothing new.
    executeBindingsOn(infoBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.infoBinding.setLifecycleOwner(lifecycleOwner);
  }
}
