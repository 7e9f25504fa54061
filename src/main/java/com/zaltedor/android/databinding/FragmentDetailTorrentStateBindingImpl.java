/*
 * Binds the torrent state page to a DetailTorrentViewModel's details object; the page has twelve
 * slots, a root scroll view and eleven text views. Changes set bits in mDirtyFlags: 0x1 for any
 * details property, 0x2 for the view model, 0x4 for torrent info, 0x8 for advanced info, 0x10 for
 * meta info and 0x20 for full invalidation. executeBindings splits the work into groups chosen by
 * masks. Torrent info feeds ETA, progress, speed and uploaded bytes. Advanced info feeds peers,
 * times, availability and share ratio. Advanced and meta info together feed the pieces text. A
 * missing object reads as zeros, so the views show formatted zero values.
 */
package com.zaltedor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaltedor.android.core.model.data.AdvancedTorrentInfo;
import com.zaltedor.android.core.model.data.TorrentInfo;
import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;
import com.zaltedor.android.core.utils.BindingAdapterUtils;
import com.zaltedor.android.core.utils.DateUtils;
import com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel;
import com.zaltedor.android.ui.detailtorrent.TorrentDetailsInfo;

public class FragmentDetailTorrentStateBindingImpl extends FragmentDetailTorrentStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an explicit id entry, so mapBindings locates all twelve slots by tag; slot 0
        // is the root scroll view.
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView scrollView;

    public FragmentDetailTorrentStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.etaView.setTag(null);
        this.activeTimeView.setTag(null);
        this.availabilityView.setTag(null);
        this.progressView.setTag(null);
        this.leechersView.setTag(null);
        // Kept in a private field because executeBindings sets its bottom padding on full
        // invalidation.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.piecesView.setTag(null);
        this.seedingTimeView.setTag(null);
        this.seedsView.setTag(null);
        this.shareRatioView.setTag(null);
        this.speedView.setTag(null);
        this.uploadedView.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-invalidation bit so every group is computed once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is inside every mask executeBindings tests (0x3f,
                // 0x27, 0x3b, 0x2b and 0x20), so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Other ids are not variables of this layout; false tells the caller the value was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailTorrentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only records the change; the views and the details observer are updated later in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0, the details object, is the only observed field; other slots return false and
            // request no rebind.
            case 0 :
                return onTorrentDetailsChanged((TorrentDetailsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onTorrentDetailsChanged(TorrentDetailsInfo TorrentDetails, int fieldId) {
        // 0: any property, 32: torrent info, 1: advanced torrent info, 17: torrent meta info
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id of the details object feeds no view here, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during the update set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailTorrentViewModel viewModel = mViewModel;
        // Each of these locals is assigned on every path below, even when its group is skipped.
        // The placeholder nulls and zeros are never written, because each apply block tests the
        // same mask as its compute block.
        double availability;
        String etaText;
        String speedText;
        String piecesText;
        String seedsText;
        String seedingTimeText;
        String leechersText;
        double shareRatio;
        long uploadedBytes;
        String activeTimeText;
        String progressText;

        // 0x3f means anything changed, so the details object is re-read and observer slot 0 is
        // re-pointed at it.
        if ((dirtyFlags & 0x3fL) != 0) {
            TorrentDetailsInfo torrentDetails;
            if (viewModel != null) {
                torrentDetails = viewModel.details;
            } else {
                torrentDetails = null;
            }
            // Points observer slot 0 at the current details object; with no view model this is
            // null.
            updateRegistration(0, torrentDetails);
            // 0x27 combines the invalidation, view model, torrent info and any-property bits.
            // Example: fieldId 32 sets 0x4, and 0x4 & 0x27 = 0x4, so ETA, progress, speed and
            // uploaded bytes are reformatted while the peer group is left alone.
            if ((dirtyFlags & 0x27L) != 0) {
                TorrentInfo torrentInfo;
                if (torrentDetails != null) {
                    torrentInfo = torrentDetails.getTorrentInfo();
                } else {
                    torrentInfo = null;
                }
                long downloadSpeed;
                long uploadSpeed;
                long eta;
                int progress;
                long receivedBytes;
                long totalBytes;
                if (torrentInfo != null) {
                    receivedBytes = torrentInfo.receivedBytes;
                    progress = torrentInfo.progress;
                    downloadSpeed = torrentInfo.downloadSpeed;
                    uploadSpeed = torrentInfo.uploadSpeed;
                    totalBytes = torrentInfo.totalBytes;
                    uploadedBytes = torrentInfo.uploadedBytes;
                    eta = torrentInfo.ETA;
                } else {
                    // With no torrent info every counter is zero, so formatProgress receives 0 of
                    // 0 bytes at progress 0 and formatETA receives 0.
                    eta = 0L;
                    uploadedBytes = 0L;
                    uploadSpeed = 0L;
                    downloadSpeed = 0L;
                    receivedBytes = 0L;
                    totalBytes = 0L;
                    progress = 0;
                }
                // formatSpeed takes upload speed first and download speed second.
                speedText = BindingAdapterUtils.formatSpeed(getRoot().getContext(), uploadSpeed, downloadSpeed);
                progressText = BindingAdapterUtils.formatProgress(getRoot().getContext(), receivedBytes, totalBytes, progress);
                etaText = BindingAdapterUtils.formatETA(getRoot().getContext(), eta);
            } else {
                etaText = null;
                speedText = null;
                progressText = null;
                uploadedBytes = 0L;
            }
            // 0x3b covers advanced info (0x8) and meta info (0x10) but not torrent info (0x4).
            // Both objects are read because the pieces text needs the downloaded count from one
            // and the piece count and length from the other.
            if ((dirtyFlags & 0x3bL) != 0) {
                AdvancedTorrentInfo advancedTorrentInfo;
                TorrentMetaInfo torrentMetaInfo;
                if (torrentDetails != null) {
                    advancedTorrentInfo = torrentDetails.getAdvancedTorrentInfo();
                    torrentMetaInfo = torrentDetails.getMetaInfo();
                } else {
                    torrentMetaInfo = null;
                    advancedTorrentInfo = null;
                }
                // 0x2b leaves out 0x10. Example: fieldId 17 sets 0x10, and 0x10 & 0x3b is nonzero
                // while 0x10 & 0x2b = 0, so only piecesView is refreshed.
                if ((dirtyFlags & 0x2bL) != 0) {
                    int totalLeechers;
                    int totalSeeds;
                    long activeTime;
                    int leechers;
                    int seeds;
                    long seedingTime;
                    if (advancedTorrentInfo != null) {
                        totalLeechers = advancedTorrentInfo.totalLeechers;
                        totalSeeds = advancedTorrentInfo.totalSeeds;
                        activeTime = advancedTorrentInfo.activeTime;
                        availability = advancedTorrentInfo.availability;
                        leechers = advancedTorrentInfo.leechers;
                        shareRatio = advancedTorrentInfo.shareRatio;
                        seeds = advancedTorrentInfo.seeds;
                        seedingTime = advancedTorrentInfo.seedingTime;
                    } else {
                        seeds = 0;
                        seedingTime = 0L;
                        totalLeechers = 0;
                        totalSeeds = 0;
                        activeTime = 0L;
                        availability = 0.0;
                        leechers = 0;
                        shareRatio = 0.0;
                    }
                    // Active time and seeding time both go through DateUtils.formatElapsedTime
                    // with the root view's context.
                    activeTimeText = DateUtils.formatElapsedTime(getRoot().getContext(), activeTime);
                    // peers_of_total receives the connected count and the total as its two format
                    // arguments, for example 3 and 20 leechers; seeds use the same string
                    // resource.
                    leechersText = leechersView.getResources()
                            .getString(com.zaltedor.android.R.string.peers_of_total, Integer.valueOf(leechers), Integer.valueOf(totalLeechers));
                    seedsText = seedsView.getResources().getString(com.zaltedor.android.R.string.peers_of_total, Integer.valueOf(seeds), Integer.valueOf(totalSeeds));
                    seedingTimeText = DateUtils.formatElapsedTime(getRoot().getContext(), seedingTime);
                } else {
                    seedsText = null;
                    seedingTimeText = null;
                    activeTimeText = null;
                    leechersText = null;
                    availability = 0.0;
                    shareRatio = 0.0;
                }
                // Read even when only advanced info changed, because the downloaded count is part
                // of the pieces text.
                int downloadedPieces = advancedTorrentInfo != null ? advancedTorrentInfo.downloadedPieces : 0;
                int pieceLength;
                int numPieces;
                if (torrentMetaInfo != null) {
                    pieceLength = torrentMetaInfo.pieceLength;
                    numPieces = torrentMetaInfo.numPieces;
                } else {
                    numPieces = 0;
                    pieceLength = 0;
                }
                // Example: before meta info exists, numPieces and pieceLength are 0 while
                // downloadedPieces may still come from advanced info.
                piecesText = BindingAdapterUtils.formatPiecesInfo(getRoot().getContext(), downloadedPieces, numPieces, pieceLength);
            } else {
                piecesText = null;
                seedsText = null;
                seedingTimeText = null;
                activeTimeText = null;
                leechersText = null;
                availability = 0.0;
                shareRatio = 0.0;
            }
        } else {
            piecesText = null;
            etaText = null;
            seedsText = null;
            speedText = null;
            seedingTimeText = null;
            progressText = null;
            activeTimeText = null;
            leechersText = null;
            uploadedBytes = 0L;
            availability = 0.0;
            shareRatio = 0.0;
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.etaView, etaText);
            TextViewBindingAdapter.setText(this.progressView, progressText);
            TextViewBindingAdapter.setText(this.speedView, speedText);
            // The uploaded byte count goes to a helper that takes the view and writes it directly,
            // rather than through TextViewBindingAdapter.setText.
            BindingAdapterUtils.formatFileSize(this.uploadedView, uploadedBytes, null);
        }
        // The same 0x2b mask as its compute block, so the peer and time views are written only
        // when their texts were built.
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.activeTimeView, activeTimeText);
            // Availability and share ratio are doubles written into their views by
            // BindingAdapterUtils.formatFloat.
            BindingAdapterUtils.formatFloat(this.availabilityView, availability, 0);
            TextViewBindingAdapter.setText(this.leechersView, leechersText);
            TextViewBindingAdapter.setText(this.seedingTimeView, seedingTimeText);
            TextViewBindingAdapter.setText(this.seedsView, seedsText);
            BindingAdapterUtils.formatFloat(this.shareRatioView, shareRatio, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation; the padding is fab_size plus fab_margin in pixels,
            // independent of the view model.
            ViewBindingAdapter.setPaddingBottom(this.scrollView,
                    this.scrollView.getResources().getDimension(com.zaltedor.android.R.dimen.fab_size) + this.scrollView.getResources().getDimension(com.zaltedor.android.R.dimen.fab_margin));
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x3b refreshes the pieces text on advanced-info or meta-info changes, for example
            // when downloadedPieces grows.
            TextViewBindingAdapter.setText(this.piecesView, piecesText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
