/*
 * Checks that data binding maps each app layout to its generated binding class, and that the
 * configuration variants of two layouts map to their own classes. Each layout is inflated in the
 * app theme through DataBindingUtil, and the class it yields is compared with a name that impl
 * builds from the layout name. The mapper's tag checks run directly on a bare view. One activity
 * is started to confirm that its content root carries its binding.
 */
package com.zaltedor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.databinding.ActivityAddTorrentBindingImpl;
import com.zaltedor.android.databinding.FragmentDetailTorrentBinding;
import com.zaltedor.android.ui.addtorrent.AddTorrentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The 36 layouts of the default configuration; the test asserts this count, so adding or
     * dropping an entry without updating it fails.
     */
    private static final String[] LAYOUTS = {"activity_add_torrent", "activity_filemanager_dialog",
            "activity_log", "add_torrent_info", "detail_torrent_appbar", "dialog_add_feed_channel",
            "dialog_add_link", "dialog_add_tag", "dialog_create_torrent", "dialog_error",
            "dialog_log_filter", "dialog_select_tag", "drawer_empty_tags_list_item",
            "drawer_no_tags_list_item", "drawer_tags_list_item", "fragment_add_torrent_files",
            "fragment_add_torrent_info", "fragment_detail_torrent", "fragment_detail_torrent_files",
            "fragment_detail_torrent_info", "fragment_detail_torrent_peer_list",
            "fragment_detail_torrent_pieces", "fragment_detail_torrent_state",
            "fragment_detail_torrent_tracker_list", "fragment_feed", "fragment_feed_items",
            "fragment_main", "item_feed_channel_list", "item_feed_items_list", "item_log_list",
            "item_peers_list", "item_torrent_content_file", "item_torrent_downloadable_file",
            "item_torrent_list", "item_trackers_list", "tags_list_item"};

    private static ViewDataBinding inflate(String layout) {
        // Inflating through a wrapper with R.style.AppTheme gives the theme attributes in the
        // layouts a theme to resolve against.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // getIdentifier returns 0 for an unknown name, which the inflater cannot resolve.
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        // The FrameLayout parent with attachToRoot false lets layout params be built for the root
        // without attaching it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), id, new FrameLayout(context), false);
        // Evaluates the binding expressions now, so a failing expression surfaces inside the test.
        binding.executePendingBindings();
        return binding;
    }

    /** The binding class the mapper names for a layout, e.g. item_log_list -> ItemLogListBindingImpl. */
    private static String impl(String layout, String variant) {
        // Worked example: fragment_add_torrent_info with variant Sw600dpLand splits into fragment,
        // add, torrent and info, which are capitalised to FragmentAddTorrentInfo, giving
        // com.zaltedor.android.databinding.FragmentAddTorrentInfoBindingSw600dpLandImpl.
        StringBuilder name = new StringBuilder("com.zaltedor.android.databinding.");
        for (String part : layout.split("_")) {
            // Each part must be non-empty, because charAt(0) throws on the empty part between two
            // underscores.
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name + "Binding" + variant + "Impl";
    }

    @Test
    public void everyLayoutInflatesToItsBinding() {
        assertEquals(36, LAYOUTS.length);
        for (String layout : LAYOUTS) {
            assertEquals(impl(layout, ""), inflate(layout).getClass().getName());
        }
        // With no qualifiers the variant is empty, so the two layouts that have variants must map
        // to their plain ...BindingImpl names.
        assertVariants("");
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void sw600dpLandVariantsInflateToTheirBindings() {
        assertVariants("Sw600dpLand");
    }

    @Test
    @Config(qualifiers = "large-land-notouch")
    public void largeLandNotouchVariantsInflateToTheirBindings() {
        assertVariants("LargeLandNotouch");
    }

    /**
     * Both layouts with variants, and the detail_torrent_appbar included inside
     * fragment_detail_torrent, must map to the class for the current configuration.
     */
    private static void assertVariants(String variant) {
        assertEquals(impl("detail_torrent_appbar", variant), inflate("detail_torrent_appbar").getClass().getName());
        assertEquals(impl("fragment_add_torrent_info", variant), inflate("fragment_add_torrent_info").getClass().getName());
        FragmentDetailTorrentBinding detail = (FragmentDetailTorrentBinding) inflate("fragment_detail_torrent");
        assertEquals(impl("detail_torrent_appbar", variant), detail.appbarBinding.getClass().getName());
        // The id checks show that the included binding's toolbar and tabLayout fields point at the
        // intended views in every variant.
        assertEquals(R.id.toolbar, detail.appbarBinding.toolbar.getId());
        assertEquals(R.id.sliding_tabs, detail.appbarBinding.tabLayout.getId());
    }

    @Test
    public void rootWithoutOrWithWrongTagIsRejected() {
        // Calls the mapper directly with a null DataBindingComponent, bypassing DataBindingUtil,
        // to reach its tag validation.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // A view with no tag is rejected with a RuntimeException carrying exactly this message.
        try {
            mapper.getDataBinder(null, view, R.layout.item_log_list);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag that names a different layout than the requested id is rejected. The message names
        // the expected layout and echoes the tag it received.
        view.setTag("layout/item_peers_list_0");
        try {
            mapper.getDataBinder(null, view, R.layout.item_log_list);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for item_log_list is invalid. Received: layout/item_peers_list_0", e.getMessage());
        }
    }

    @Test
    public void addTorrentActivityShowsItsBindingsRoot() {
        AddTorrentActivity activity = Robolectric.setupActivity(AddTorrentActivity.class);
        // Child 0 of android.R.id.content is the root the activity set as its content. getBinding
        // returns the binding attached to that root, which shows the activity set its content
        // through data binding.
        View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(content) instanceof ActivityAddTorrentBindingImpl);
    }
}
