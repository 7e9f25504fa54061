/*
 * Holds the eleven TextViews of the torrent state page as public final fields, plus the
 * DetailTorrentViewModel whose figures they display, for a concrete subclass to construct and bind
 * through setViewModel.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel;

/**
 * Base binding for the torrent state page: one text view per figure.
 */
public abstract class FragmentDetailTorrentStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView etaView;
    @NonNull
    public final TextView activeTimeView;
    @NonNull
    public final TextView availabilityView;
    @NonNull
    public final TextView progressView;
    @NonNull
    public final TextView leechersView;
    @NonNull
    public final TextView piecesView;
    @NonNull
    public final TextView seedingTimeView;
    @NonNull
    public final TextView seedsView;
    @NonNull
    public final TextView shareRatioView;
    @NonNull
    public final TextView speedView;
    @NonNull
    public final TextView uploadedView;
    @Bindable
    protected DetailTorrentViewModel mViewModel;

    /**
     * Every view parameter is a TextView, so exchanging two of them still compiles and shows a
     * figure in the wrong place. Callers must keep this exact order.
     */
    protected FragmentDetailTorrentStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etaView, TextView activeTimeView, TextView availabilityView, TextView progressView
        , TextView leechersView, TextView piecesView, TextView seedingTimeView, TextView seedsView
        , TextView shareRatioView, TextView speedView, TextView uploadedView) {
        // Passes on the count of observable objects the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.etaView = etaView;
        this.activeTimeView = activeTimeView;
        this.availabilityView = availabilityView;
        this.progressView = progressView;
        this.leechersView = leechersView;
        this.piecesView = piecesView;
        this.seedingTimeView = seedingTimeView;
        this.seedsView = seedsView;
        this.shareRatioView = shareRatioView;
        this.speedView = speedView;
        this.uploadedView = uploadedView;
    }

    /**
     * Null may be passed; the body comes from the concrete binding.
     */
    public abstract void setViewModel(@Nullable DetailTorrentViewModel viewModel);
}
