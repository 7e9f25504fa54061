/*
 * Binds the detail-torrent screen, which has no variables or bound expressions of its own. The
 * CoordinatorLayout root at slot 0 holds the included detail_torrent_appbar binding at slot 1 and
 * a ViewPager found by id at slot 2. A pass here only clears the dirty bits and runs the app bar
 * binding's pending work, so every visible update happens in the child. Invalidation, pending
 * checks and the lifecycle owner are forwarded to it.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.zaltedor.android.R;

public class FragmentDetailTorrentBindingImpl extends FragmentDetailTorrentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"detail_torrent_appbar"},
        new int[] {1},
        new int[] {R.layout.detail_torrent_appbar});
    sViewsWithIds = new SparseIntArray();
    // The ViewPager has an id but no bound value, so it is mapped by id to slot 2 and its tag is
    // left as is.
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  /**
   * Bits: 0x1 means a change in appbarBinding and 0x2 a full invalidate; only hasPendingBindings
   * reads them.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    appbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
      }

  public FragmentDetailTorrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDetailTorrentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (DetailTorrentAppbarBinding) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (ViewPager) bindings[2]
    );
    setContainedBinding(this.appbarBinding);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbarBinding((DetailTorrentAppbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppbarBinding(DetailTorrentAppbarBinding appbarBinding, int fieldId) {
    switch (fieldId) {
      // Only the whole-object notice (field id 0) sets 0x1; other ids return false.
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
    synchronized(this) {
      // No bit needs checking, since this binding has nothing of its own to update.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appbarBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the app bar binding the same lifecycle owner.
    this.appbarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
