/*
 * Inflates the log, add-link, add-feed-channel and feed layouts through DataBindingUtil with no
 * parent and checks data in both directions. View-model values reach the views after
 * executePendingBindings, and user edits on views reach the view model at once through two-way
 * bindings. The add-feed test also checks enabled states and visibility driven by the params, by
 * showToggleButton and by the mode the view model is built with.
 */
package com.zaltedor.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.R;
import com.zaltedor.android.ui.addfeed.AddFeedMutableParams;
import com.zaltedor.android.ui.addfeed.AddFeedViewModel;
import com.zaltedor.android.ui.addlink.AddLinkViewModel;
import com.zaltedor.android.ui.log.LogViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The log, add-link, add-feed and feed list screens through DataBindingUtil with their view models. */
@RunWith(RobolectricTestRunner.class)
public class LogAndFeedBindingsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private <T extends ViewDataBinding> T inflate(int layout) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void logSwitchFollowsAndWritesRecord() {
        ActivityLogBinding binding = inflate(R.layout.activity_log);
        LogViewModel vm = new LogViewModel();
        // Setting record before setViewModel means the first binding pass already reads true.
        vm.mutableParams.setRecord(true);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        assertTrue(binding.switchBar.isChecked());
        // The switch must be clickable for performClick to toggle it.
        assertTrue(binding.switchBar.isClickable());
        // The click unchecks the switch, and the two-way binding writes false into record without
        // a binding pass.
        binding.switchBar.performClick();
        assertFalse(vm.mutableParams.isRecord());
        // The setter notifies the bound property, so the next pass checks the switch again.
        vm.mutableParams.setRecord(true);
        binding.executePendingBindings();
        assertTrue(binding.switchBar.isChecked());
    }

    @Test
    public void addLinkShowsAndWritesLink() {
        DialogAddLinkBinding binding = inflate(R.layout.dialog_add_link);
        AddLinkViewModel vm = new AddLinkViewModel();
        vm.link.set("magnet:?a");
        vm.showClearButton.set(true);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        assertEquals("magnet:?a", text(binding.linkInput));
        assertEquals(View.VISIBLE, binding.clearButton.getVisibility());
        // Typing into the input writes the link back into the view model at once.
        binding.linkInput.setText("http://b");
        assertEquals("http://b", vm.link.get());
        vm.link.set("c");
        vm.showClearButton.set(false);
        binding.executePendingBindings();
        assertEquals("c", text(binding.linkInput));
        assertEquals(View.GONE, binding.clearButton.getVisibility());
        // linkInputLayout has an id, so the binding exposes it as a field.
        assertNotNull(binding.linkInputLayout);
    }

    @Test
    public void addFeedChannelShowsAndWritesParams() {
        DialogAddFeedChannelBinding binding = inflate(R.layout.dialog_add_feed_channel);
        AddFeedViewModel vm = new AddFeedViewModel(AddFeedViewModel.Mode.ADD);
        AddFeedMutableParams p = vm.mutableParams;
        p.setName("n");
        p.setPath("p");
        p.setInterval("5");
        p.setSequential(true);
        p.setEnabled(true);
        vm.showToggleButton.set(true);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        assertEquals("n", text(binding.nameInput));
        assertEquals("p", text(binding.pathInput));
        assertEquals("5", text(binding.intervalInput));
        // autoStart was never set and keeps its default false, so its box is unchecked.
        assertFalse(binding.autoStartCheckBox.isChecked());
        assertTrue(binding.sequentialCheckBox.isChecked());
        assertTrue(binding.enabledCheckBox.isChecked());
        // With autoStart false and both sequential and enabled true, these three controls are
        // disabled; after the edits below they are enabled again.
        assertFalse(binding.sequentialCheckBox.isEnabled() || binding.nameInputLayout.isEnabled()
                || binding.enabledCheckBox.isEnabled());
        assertEquals(View.VISIBLE, binding.toggleButton.getVisibility());
        assertEquals(View.VISIBLE, binding.sequentialCheckBox.getVisibility());
        assertSame(binding.intervalInput, binding.urlInputLayout.getEditText());

        // Each edit is written back at once. The six values are joined into one string so a single
        // assert compares them all.
        binding.nameInput.setText("n2");
        binding.pathInput.setText("p2");
        binding.intervalInput.setText("6");
        binding.autoStartCheckBox.setChecked(true);
        binding.sequentialCheckBox.setChecked(false);
        binding.enabledCheckBox.setChecked(false);
        assertEquals("n2 p2 6 true false false", p.getName() + " " + p.getPath() + " " + p.getInterval()
                + " " + p.isAutoStart() + " " + p.isSequential() + " " + p.isEnabled());
        // The enabled states change only after a binding pass that reads the edited params.
        binding.executePendingBindings();
        assertTrue(binding.sequentialCheckBox.isEnabled() && binding.nameInputLayout.isEnabled()
                && binding.enabledCheckBox.isEnabled());

        p.setName("n3");
        p.setPath("p3");
        p.setInterval("7");
        p.setAutoStart(false);
        p.setSequential(true);
        p.setEnabled(true);
        // Turning showToggleButton off hides the toggle button on the next pass.
        vm.showToggleButton.set(false);
        binding.executePendingBindings();
        assertEquals("n3 p3 7 false true true", text(binding.nameInput) + " " + text(binding.pathInput) + " "
                + text(binding.intervalInput) + " " + binding.autoStartCheckBox.isChecked() + " "
                + binding.sequentialCheckBox.isChecked() + " " + binding.enabledCheckBox.isChecked());
        assertEquals(View.GONE, binding.toggleButton.getVisibility());

        // Binding a new view model built in EDIT mode runs every expression again, and in that
        // mode the sequential box is hidden.
        binding.setViewModel(new AddFeedViewModel(AddFeedViewModel.Mode.EDIT));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.sequentialCheckBox.getVisibility());
    }

    @Test
    public void feedScreensInflateWithTheirViews() {
        FragmentFeedBinding feed = inflate(R.layout.fragment_feed);
        feed.executePendingBindings();
        float dp = context.getResources().getDisplayMetrics().density;
        // The 72dp bottom padding is checked in pixels: for example, a density of 2.0 gives
        // Math.round(144.0) = 144.
        assertEquals(Math.round(72 * dp), feed.feedList.getPaddingBottom());
        // Each view with an id is exposed as a non-null field of the generated binding.
        assertNotNull(feed.fab);
        assertNotNull(feed.coordinatorLayout);
        assertNotNull(feed.emptyText);
        assertNotNull(feed.swipeRefresh);
        // No binding pass is run for the feed items layout, because only its generated view fields
        // are checked.
        FragmentFeedItemsBinding items = inflate(R.layout.fragment_feed_items);
        assertNotNull(items.coordinatorLayout);
        assertNotNull(items.emptyText);
        assertNotNull(items.itemsList);
        assertNotNull(items.swipeRefresh);
        assertNotNull(items.toolbar);
    }
}
