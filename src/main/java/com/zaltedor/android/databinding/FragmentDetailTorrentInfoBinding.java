/*
 * Holds the torrent info page's views as public final fields, plus the DetailTorrentViewModel they
 * display. A concrete subclass supplies the views and implements setViewModel. Each field is
 * assigned once in the constructor and never changes afterward.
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

import com.zaltedor.android.ui.detailtorrent.DetailTorrentViewModel;

/**
 * Base binding for the torrent info page. The views found only by id are accepted but not kept.
 */
public abstract class FragmentDetailTorrentInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView creationDateText;
    @NonNull
    public final TextView dateAddedText;
    @NonNull
    public final TextView fileCountText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final LinearLayout creationDateLayout;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final LinearLayout createdByLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView totalSizeText;
    @NonNull
    public final TextView createdByText;
    @Bindable
    protected DetailTorrentViewModel mViewModel;

    /**
     * Most parameters share a type, so two swapped TextViews or LinearLayouts still compile and
     * simply wire a view to the wrong field. The call site must keep exactly this order.
     */
    protected FragmentDetailTorrentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentText, TextView creationDateText, TextView dateAddedText, ImageButton detailButtonA
        , TextView fileCountText, ImageButton detailButtonB, TextView sizeText, TextView idText
        , TextView detailLabelA, TextView detailLabelB, LinearLayout creationDateLayout, LinearLayout detailRowB
        , LinearLayout commentLayout, LinearLayout createdByLayout, LinearLayout detailRowA
        , TextView labelText, TextView pathText, CheckBox checkBox, TextView totalSizeText
        , TextView createdByText) {
        // _localFieldCount is the number of observable objects the concrete binding will watch. It
        // goes to the superclass before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.creationDateText = creationDateText;
        this.dateAddedText = dateAddedText;
        this.fileCountText = fileCountText;
        this.sizeText = sizeText;
        this.idText = idText;
        this.creationDateLayout = creationDateLayout;
        this.commentLayout = commentLayout;
        this.createdByLayout = createdByLayout;
        this.labelText = labelText;
        this.pathText = pathText;
        this.checkBox = checkBox;
        this.totalSizeText = totalSizeText;
        this.createdByText = createdByText;
    }

    /**
     * Null is an allowed argument; each concrete binding supplies the body.
     */
    public abstract void setViewModel(@Nullable DetailTorrentViewModel viewModel);
}
