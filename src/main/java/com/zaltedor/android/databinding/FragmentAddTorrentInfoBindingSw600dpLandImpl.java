/*
 * Passes an AddTorrentViewModel into the included add_torrent_info binding, whose layout sits at
 * slot 2 inside a CardView at slot 1 held by a NestedScrollView root at slot 0. This binding has
 * no bound views of its own: dirty bits 0x2 and 0x4 trigger the hand-off of the view model, and
 * every executeBindings pass ends by running infoBinding's pending bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to infoBinding.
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

public class FragmentAddTorrentInfoBindingSw600dpLandImpl extends FragmentAddTorrentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // IncludedLayouts(3) matches the three mapped slots; the include's parent is index 1, the
    // CardView.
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
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    // Without this, the included layout would keep stale values after a full refresh.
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
        // The child's pending work counts, since only this binding's pass runs it.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Variable id 35 is the view model; any other id is refused with false.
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
      // 0x2 is in the 0x6 mask, so the new model reaches infoBinding on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  public FragmentAddTorrentInfoBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAddTorrentInfoBindingSw600dpLandImpl(DataBindingComponent bindingComponent,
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
   * Only the whole-object notice (field id 0) from infoBinding sets 0x1; other ids return false
   * and request nothing.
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
    // 0x1 alone skips this call, since a change inside infoBinding needs no new view model.
    if ((dirtyFlags & 0x6L) != 0) {
      this.infoBinding.setViewModel(viewModel);
    }
    executeBindingsOn(infoBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps infoBinding on the same lifecycle owner as this binding.
    this.infoBinding.setLifecycleOwner(lifecycleOwner);
  }
}
