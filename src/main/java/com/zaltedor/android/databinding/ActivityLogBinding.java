/*
 * Holds the log screen's switch bar, app bar and LogViewModel variable for the binding class that
 * extends it. The concrete subclass supplies setViewModel and the bindings that read viewModel.
 */
package com.zaltedor.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltedor.android.ui.customviews.EmptyRecyclerView;
import com.zaltedor.android.ui.customviews.SwitchBar;
import com.zaltedor.android.ui.log.LogViewModel;

/**
 * Base binding for the log screen: the recording switch, the root and the log view model.
 */
public abstract class ActivityLogBinding extends ViewDataBinding {
    @NonNull
    public final SwitchBar switchBar;
    @NonNull
    public final RelativeLayout appBar;
    @Bindable
    protected LogViewModel viewModel;

    protected ActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout clearLogFab, TextView verbosityFab, SwitchBar switchBar
        , FloatingActionButton logCoordinatorLayout, FloatingActionButton submitLogFab
        , EmptyRecyclerView logList, RelativeLayout appBar) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ViewDataBinding sizes its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchBar = switchBar;
        this.appBar = appBar;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setViewModel(@Nullable LogViewModel viewModel);
}
