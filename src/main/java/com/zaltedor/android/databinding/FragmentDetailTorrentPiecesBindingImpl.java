/*
 * Binds the torrent pieces page to a DetailTorrentViewModel. Calling setViewModel, or a change in
 * the observed details object, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. The bits are
 * 0x1 for any details property, 0x2 for the view model, 0x4 for advanced info, 0x8 for meta info
 * and 0x10 for full invalidation. A piece count of zero shows the progress bar and hides the info
 * layout, and a nonzero count does the reverse, while the summary text always comes from
 * BindingAdapterUtils.formatPiecesInfo.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaltedor.android.R;
import com.zaltedor.android.core.model.data.AdvancedTorrentInfo;
import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;
import com.zaltedor.android.core.utils.BindingAdapterUtils;
import com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel;
import com.zaltedor.android.ui.detailtorrent.TorrentDetailsInfo;
import com.zaltedor.android.ui.detailtorrent.pages.pieces.PiecesView;

public class FragmentDetailTorrentPiecesBindingImpl extends FragmentDetailTorrentPiecesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pieces view has an explicit id, so mapBindings puts it in slot 4 of the five-slot
        // bindings array; the other four slots are located by tag.
        sViewsWithIds.put(R.id.piecesView, 4);
    }
    @NonNull
    private final LinearLayout infoLayout;

    public FragmentDetailTorrentPiecesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentPiecesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model's details.
        super(bindingComponent, root, 1
            , (ContentLoadingProgressBar) bindings[2]
            , (PiecesView) bindings[4]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag through which mapBindings located this view, so no binding tag is left on
        // it after setup.
        this.progressBar.setTag(null);
        this.infoLayout = (LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.scrollView.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-invalidation bit so every view is filled before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is inside every mask executeBindings tests (0x1f,
                // 0x1b and 0x10), so this bit alone forces every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            setViewModel((DetailTorrentViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout; returning false tells the caller the
            // value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailTorrentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only records the change; the views and the observer on the details object are
            // updated later in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field here; any other slot returns false so no rebind is
            // requested.
            case 0 :
                return onTorrentDetailsChanged((TorrentDetailsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onTorrentDetailsChanged(TorrentDetailsInfo TorrentDetails, int fieldId) {
        // 0: any property, 1: advanced torrent info, 17: torrent meta info
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids of the details object don't feed this layout, so they cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-update sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailTorrentViewModel viewModel = mViewModel;
        AdvancedTorrentInfo advancedTorrentInfo = null;
        String piecesInfo = null;
        // This default is used only when the visibility branch is skipped; the apply step below
        // tests the same 0x1b mask, so the default is never shown.
        int progressBarVisibility = View.VISIBLE;
        int infoLayoutVisibility;

        if ((dirtyFlags & 0x1fL) != 0) {
            TorrentDetailsInfo torrentDetails;
            if (viewModel != null) {
                torrentDetails = viewModel.details;
            } else {
                torrentDetails = null;
            }
            // Points observer slot 0 at the current details object, so its later changes arrive
            // through onFieldChange; a null view model yields null details here.
            updateRegistration(0, torrentDetails);
            TorrentMetaInfo torrentMetaInfo;
            if (torrentDetails != null) {
                advancedTorrentInfo = torrentDetails.getAdvancedTorrentInfo();
                torrentMetaInfo = torrentDetails.getMetaInfo();
            } else {
                torrentMetaInfo = null;
            }
            // Missing advanced info counts as zero downloaded pieces.
            int downloadedPieces = advancedTorrentInfo != null ? advancedTorrentInfo.downloadedPieces : 0;
            int numPieces;
            int pieceLength;
            if (torrentMetaInfo != null) {
                numPieces = torrentMetaInfo.numPieces;
                pieceLength = torrentMetaInfo.pieceLength;
            } else {
                pieceLength = 0;
                numPieces = 0;
            }
            // 0x1b leaves out 0x4 because an advanced-info change alone cannot change numPieces.
            // Example: dirty 0x4 gives 0x4 & 0x1b = 0, so visibility is untouched. Dirty 0x8 with
            // numPieces 120 hides the progress bar and shows the info layout.
            if ((dirtyFlags & 0x1bL) != 0) {
                // No pieces known yet: show the progress bar instead of the info
                boolean noPieces = numPieces == 0;
                if (noPieces) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                progressBarVisibility = noPieces ? View.VISIBLE : View.GONE;
                infoLayoutVisibility = noPieces ? View.GONE : View.VISIBLE;
            } else {
                infoLayoutVisibility = View.VISIBLE;
            }
            // Example: with no view model all three inputs are 0, so formatPiecesInfo(ctx, 0, 0,
            // 0) is shown while the progress bar stays visible.
            piecesInfo = BindingAdapterUtils.formatPiecesInfo(getRoot().getContext(), downloadedPieces, numPieces, pieceLength);
        } else {
            infoLayoutVisibility = View.VISIBLE;
        }
        // Uses the same mask as the compute branch above, so the two visibilities are written only
        // when they were actually computed.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.infoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The padding is fab_size plus fab_margin in pixels from getDimension; for example,
            // values of 168 and 48 px give 216 px. It runs only on full invalidation because it
            // does not depend on the view model.
            ViewBindingAdapter.setPaddingBottom(this.scrollView,
                    this.scrollView.getResources().getDimension(R.dimen.fab_size) + this.scrollView.getResources().getDimension(R.dimen.fab_margin));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1f includes an advanced-info change on its own, so a growing downloaded count
            // refreshes the summary even when visibility is left alone.
            TextViewBindingAdapter.setText(this.summaryText, piecesInfo);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
