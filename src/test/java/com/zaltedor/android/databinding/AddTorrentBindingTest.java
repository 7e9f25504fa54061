/*
 * Binds the add-torrent info layout, its fragment wrapper in three configurations, and the files
 * fragment to one AddTorrentViewModel. It then drives metaInfo and mutableParams to check
 * formatted text, row visibility and two-way writes. bind inflates in the app theme, sets the view
 * model and runs the bindings once; meta replaces metaInfo. Checks call executePendingBindings
 * before reading views, because changes reach the views only on the next binding pass.
 */
package com.zaltedor.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.R;
import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;
import com.zaltedor.android.ui.addtorrent.AddTorrentMutableParams;
import com.zaltedor.android.ui.addtorrent.AddTorrentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The add-torrent layouts bound through DataBindingUtil to one AddTorrentViewModel. */
@RunWith(RobolectricTestRunner.class)
public class AddTorrentBindingTest {
    /**
     * JUnit builds a new test instance for each test, so each test starts with its own view model
     * and params.
     */
    private final AddTorrentViewModel vm = new AddTorrentViewModel();
    private final AddTorrentMutableParams params = vm.mutableParams;

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T bind(int layout) {
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        T b = DataBindingUtil.inflate(LayoutInflater.from(c), layout, new FrameLayout(c), false);
        // setVariable takes a generated variable id. It returns false and binds nothing for an id
        // the layout does not declare; the assertSame on infoBinding.viewModel below would catch
        // that.
        b.setVariable(35, vm);
        b.executePendingBindings();
        return b;
    }

    /** Sets metaInfo to a torrent of size bytes and fileCount files; date, comment, creator only when full. */
    private void meta(long size, int fileCount, boolean full) {
        TorrentMetaInfo m = new TorrentMetaInfo();
        m.sha1Hash = "ab12";
        m.torrentSize = size;
        m.fileCount = fileCount;
        if (full) {
            m.creationDate = 1623758400000L; // 2021-06-15 12:00 UTC, Jun 14-16 in any zone
            m.comment = "note";
            m.createdBy = "maker";
        }
        // ObservableField.set notifies only when the reference changes. A new TorrentMetaInfo is
        // built on each call, so bound layouts are always notified.
        vm.metaInfo.set(m);
    }

    private static void assertRows(AddTorrentInfoBinding b, int files, int date, int comment, int createdBy) {
        // Flushes the pending pass so the visibilities reflect the latest metaInfo.
        b.executePendingBindings();
        assertEquals(files, b.fileCountRow.getVisibility());
        assertEquals(date, b.creationDateRow.getVisibility());
        assertEquals(comment, b.commentRow.getVisibility());
        assertEquals(createdBy, b.createdByRow.getVisibility());
    }

    @Test
    public void infoShowsMetaInfoFormattedAndHidesEmptyRows() {
        // Size is set before binding so the first pass already has it.
        params.setSize(2048000);
        AddTorrentInfoBinding b = bind(R.layout.add_torrent_info);
        // With metaInfo still unset, all four rows are hidden.
        assertRows(b, View.GONE, View.GONE, View.GONE, View.GONE);
        meta(1536000, 3, true);
        assertRows(b, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        assertEquals("ab12", b.sha1View.getText().toString());
        assertEquals("3", b.fileCountView.getText().toString());
        // Sizes are shown in decimal units with two places: 1536000 / 1000000 = 1.536 gives 1.54
        // MB, and 2048000 gives 2.05 MB with the "Selected: " prefix.
        assertEquals("1.54 MB", b.totalSizeView.getText().toString());
        assertEquals("Selected: 2.05 MB", b.sizeView.getText().toString());
        String date = b.creationDateView.getText().toString();
        // The pattern accepts any day from 10 to 19 and any trailing text, so neither the exact
        // day nor a time part is pinned.
        assertTrue(date, date.matches("Jun 1\\d, 2021.*"));
        assertEquals("note", b.commentView.getText().toString());
        assertEquals("maker", b.createdByView.getText().toString());
        // With size 0 the file-count row hides even though fileCount is 3. Without date, comment
        // and creator, their rows hide too.
        meta(0, 3, false);
        assertRows(b, View.GONE, View.GONE, View.GONE, View.GONE);
        // A file count of 0 hides only the file-count row.
        meta(1536000, 0, true);
        assertRows(b, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
    }

    @Test
    public void infoFieldsWriteBackAndFollowParams() {
        AddTorrentInfoBinding b = bind(R.layout.add_torrent_info);
        // Each edit on a view is written into params at once through the two-way bindings, with no
        // binding pass in between.
        b.nameEdit.setText("film");
        b.sequentialCheck.setChecked(true);
        b.skipHashCheck.setChecked(true);
        b.startCheck.setChecked(true);
        assertEquals("film", params.getName());
        assertTrue(params.isSequential() && params.isSkipHashCheck() && params.isStartAfterAdd());

        b.executePendingBindings();
        params.setName("song");
        params.setPath("/downloads");
        params.setSequential(false);
        params.setSkipHashCheck(false);
        params.setStartAfterAdd(false);
        // 1000 bytes gives 1.00 kB, again in decimal units.
        params.setSize(1000);
        b.executePendingBindings();
        assertEquals("song", b.nameEdit.getText().toString());
        assertEquals("/downloads", b.pathView.getText().toString());
        assertTrue(!b.sequentialCheck.isChecked() && !b.skipHashCheck.isChecked() && !b.startCheck.isChecked());
        assertEquals("Selected: 1.00 kB", b.sizeView.getText().toString());
    }

    @Test
    public void infoFragmentIncludesInfoBoundToTheViewModel() {
        // With default qualifiers the plain Impl class is expected.
        assertIncludesInfo(FragmentAddTorrentInfoBindingImpl.class);
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void sw600dpLandInfoFragmentIncludesInfo() {
        assertIncludesInfo(FragmentAddTorrentInfoBindingSw600dpLandImpl.class);
    }

    @Test
    @Config(qualifiers = "large-land-notouch")
    public void largeLandNotouchInfoFragmentIncludesInfo() {
        assertIncludesInfo(FragmentAddTorrentInfoBindingLargeLandNotouchImpl.class);
    }

    private void assertIncludesInfo(Class<?> impl) {
        FragmentAddTorrentInfoBinding b = bind(R.layout.fragment_add_torrent_info);
        // The class check shows that the configuration picked the variant layout. The included
        // info binding must receive the same view model, and its sha1 text must follow metaInfo.
        assertSame(impl, b.getClass());
        assertSame(vm, b.infoBinding.viewModel);
        meta(1536000, 3, true);
        b.executePendingBindings();
        assertEquals("ab12", b.infoBinding.sha1View.getText().toString());
    }

    @Test
    public void filesShowProgressUntilFilesThenListAndSize() {
        FragmentAddTorrentFilesBinding b = bind(R.layout.fragment_add_torrent_files);
        // Before metaInfo is set, the progress bar shows while the list and the size bar stay
        // hidden.
        assertEquals(View.VISIBLE, b.loadingProgressBar.getVisibility());
        assertEquals(View.GONE, b.filesRecyclerView.getVisibility());
        assertEquals(View.GONE, b.filesLayout.getVisibility());
        params.setSize(2048000);
        // Any metaInfo, even one without the optional fields, hides the progress bar and shows the
        // list. The selected size comes from params.
        meta(1536000, 3, false);
        b.executePendingBindings();
        assertEquals(View.GONE, b.loadingProgressBar.getVisibility());
        assertEquals(View.VISIBLE, b.filesRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, b.filesLayout.getVisibility());
        assertEquals("Selected: 2.05 MB", b.selectedSizeText.getText().toString());
    }
}
