/*
 * Inflates the detail-torrent page layouts as data bindings against one shared
 * DetailTorrentViewModel and checks what they show. Tests fill viewModel.details and
 * viewModel.mutableParams and bind a layout. They then change the model and call
 * executePendingBindings so the views catch up. The expected strings pin down the formatting
 * rules: decimal sizes and speeds, and elapsed times as h:mm:ss or mm:ss. Pieces show as
 * done/total × piece length, and empty metadata hides its row. An unknown ETA shows an infinity
 * sign, and the info page checkbox is bound both ways.
 */
package com.zaltedor.android.ui.detailtorrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.R;
import com.zaltedor.android.core.model.data.AdvancedTorrentInfo;
import com.zaltedor.android.core.model.data.Priority;
import com.zaltedor.android.core.model.data.TorrentInfo;
import com.zaltedor.android.core.model.data.entity.Torrent;
import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;
import com.zaltedor.android.core.utils.DateUtils;
import com.zaltedor.android.databinding.FragmentDetailTorrentFilesBinding;
import com.zaltedor.android.databinding.FragmentDetailTorrentInfoBinding;
import com.zaltedor.android.databinding.FragmentDetailTorrentPeerListBinding;
import com.zaltedor.android.databinding.FragmentDetailTorrentPiecesBinding;
import com.zaltedor.android.databinding.FragmentDetailTorrentStateBinding;
import com.zaltedor.android.databinding.FragmentDetailTorrentTrackerListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailTorrentPagesTest {
    /**
     * Wrapped in the app theme so theme attributes used by the layouts resolve on inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final DetailTorrentViewModel viewModel = new DetailTorrentViewModel();

    private <T extends ViewDataBinding> T bind(int layout) {
        // Inflated without a parent. executePendingBindings runs the bindings at once, so asserts
        // right after bind() see the model's current values.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        binding.setVariable(35, viewModel);
        binding.executePendingBindings();
        return binding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** 2 kB/s up, 1 kB/s down, 0.5 of 2 MB at 25 %, 3 files, eta seconds left. */
    private static TorrentInfo torrentInfo(long eta) {
        TorrentInfo info = new TorrentInfo();
        info.totalBytes = 2_000_000;
        info.filePriorities = new Priority[] {Priority.DEFAULT, Priority.IGNORE, Priority.LOW};
        info.receivedBytes = 500_000;
        info.progress = 25;
        info.downloadSpeed = 1000;
        info.uploadSpeed = 2000;
        info.uploadedBytes = 3000;
        info.ETA = eta;
        return info;
    }

    /**
     * The remaining meta fields are fixed: 3 files and 40 pieces of 256_000 bytes, which shows as
     * "× 256 kB".
     */
    private static TorrentMetaInfo metaInfo(String comment, String createdBy, long creationDate) {
        TorrentMetaInfo info = new TorrentMetaInfo();
        info.comment = comment;
        info.createdBy = createdBy;
        info.creationDate = creationDate;
        info.fileCount = 3;
        info.numPieces = 40;
        info.pieceLength = 256_000;
        return info;
    }

    @Test
    public void infoPageShowsHidesAndWritesBackTheCheckbox() {
        viewModel.details.setTorrent(new Torrent("hash1", "magnet:?xt=urn:btih:hash1",
                Uri.parse("file:///sdcard/dl"), "Film", false, 1_593_000_000_000L));
        viewModel.details.setTorrentInfo(torrentInfo(0));
        viewModel.details.setPath("/sdcard/dl");
        // setSize gives the selected size, 1_500_000 bytes shown as 1.50 MB. The 2.00 MB total
        // comes from totalBytes in torrentInfo.
        viewModel.details.setSize(1_500_000);
        viewModel.details.setMetaInfo(metaInfo("a comment", "maker 1.0", 1_560_000_000_000L));
        viewModel.mutableParams.setLabel("Movies");
        FragmentDetailTorrentInfoBinding b = bind(R.layout.fragment_detail_torrent_info);

        assertEquals("Movies", text(b.labelText));
        assertEquals("hash1", text(b.idText));
        // The date checks look only for the year, so they hold under any default time zone.
        assertTrue(text(b.dateAddedText), text(b.dateAddedText).contains("2020"));
        assertEquals("/sdcard/dl", text(b.pathText));
        assertEquals("2.00 MB", text(b.totalSizeText));
        assertEquals("Selected: 1.50 MB", text(b.sizeText));
        assertEquals("3", text(b.fileCountText));
        assertTrue(text(b.creationDateText), text(b.creationDateText).contains("2019"));
        assertEquals("a comment", text(b.commentText));
        assertEquals("maker 1.0", text(b.createdByText));
        assertEquals(View.VISIBLE, b.creationDateLayout.getVisibility());
        assertEquals(View.VISIBLE, b.commentLayout.getVisibility());
        assertEquals(View.VISIBLE, b.createdByLayout.getVisibility());

        // An empty comment, a null creator and a zero creation date each hide their row once the
        // bindings run.
        viewModel.details.setMetaInfo(metaInfo("", null, 0));
        // Two-way binding: checking the box writes to mutableParams at once, before any
        // executePendingBindings.
        b.checkBox.setChecked(true);
        assertTrue(viewModel.mutableParams.isChecked());
        b.executePendingBindings();
        assertEquals(View.GONE, b.creationDateLayout.getVisibility());
        assertEquals(View.GONE, b.commentLayout.getVisibility());
        assertEquals(View.GONE, b.createdByLayout.getVisibility());
        // In the other direction, a model change reaches the checkbox only after
        // executePendingBindings.
        viewModel.mutableParams.setChecked(false);
        b.executePendingBindings();
        assertFalse(b.checkBox.isChecked());
    }

    @Test
    public void statePageShowsFiguresFollowsReplacedInfoAndFormatsEdgeTimes() {
        AdvancedTorrentInfo advanced = new AdvancedTorrentInfo();
        advanced.downloadedPieces = 10;
        advanced.seeds = 3;
        advanced.totalSeeds = 30;
        advanced.leechers = 2;
        advanced.totalLeechers = 20;
        advanced.shareRatio = 0.256;
        advanced.availability = 1.5;
        advanced.activeTime = 59;
        advanced.seedingTime = 7200;
        viewModel.details.setTorrentInfo(torrentInfo(3661));
        viewModel.details.setAdvancedTorrentInfo(advanced);
        viewModel.details.setMetaInfo(metaInfo(null, null, 0));
        FragmentDetailTorrentStateBinding b = bind(R.layout.fragment_detail_torrent_state);

        // 1000 B/s and 2000 B/s show as 1.00 and 2.00 kB/s, so units step by 1000, not 1024.
        assertEquals("↓ 1.00 kB/s  ↑ 2.00 kB/s", text(b.speedView));
        assertEquals("500 kB / 2.00 MB (25%)", text(b.progressView));
        // ETA 3661 s is 1 h + 1 min + 1 s, hence 1:01:01. Seeding time 7200 s gives 2:00:00, and
        // active time 59 s gives 00:59 with no hour part.
        assertEquals("1:01:01", text(b.etaView));
        assertEquals("3 (30)", text(b.seedsView));
        assertEquals("2 (20)", text(b.leechersView));
        assertEquals("3.00 kB", text(b.uploadedView));
        // The share ratio 0.256 is rounded to two places, while availability 1.5 is shown as is.
        assertEquals("0.26", text(b.shareRatioView));
        assertEquals("1.5", text(b.availabilityView));
        assertEquals("00:59", text(b.activeTimeView));
        assertEquals("2:00:00", text(b.seedingTimeView));
        // 10 pieces downloaded out of numPieces 40, each 256_000 bytes.
        assertEquals("10/40 × 256 kB", text(b.piecesView));

        // Replacing both info objects must update the already bound page once
        // executePendingBindings runs.
        viewModel.details.setTorrentInfo(torrentInfo(-1));
        AdvancedTorrentInfo next = new AdvancedTorrentInfo();
        next.downloadedPieces = 40;
        viewModel.details.setAdvancedTorrentInfo(next);
        b.executePendingBindings();
        // ETA -1 shows as infinity. The fresh AdvancedTorrentInfo has zero seeds, which gives "0
        // (0)".
        assertEquals("∞", text(b.etaView));
        assertEquals("0 (0)", text(b.seedsView));
        assertEquals("40/40 × 256 kB", text(b.piecesView));
        assertEquals("00:00", DateUtils.formatElapsedTime(context, 0));
        // 360_000 s is 100 hours, and the hours are not wrapped at 24.
        assertEquals("100:00:00", DateUtils.formatElapsedTime(context, 360_000));
    }

    @Test
    public void filesAndPiecesPagesWaitForTheMetaInfo() {
        FragmentDetailTorrentFilesBinding files = bind(R.layout.fragment_detail_torrent_files);
        FragmentDetailTorrentPiecesBinding pieces = bind(R.layout.fragment_detail_torrent_pieces);
        // The summary text's parent is the layout whose visibility swaps with the progress bar.
        View infoLayout = (View) pieces.summaryText.getParent();
        // With no meta info yet, both pages show only their progress bar.
        assertEquals(View.VISIBLE, files.progressBar.getVisibility());
        assertEquals(View.GONE, files.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, pieces.progressBar.getVisibility());
        assertEquals(View.GONE, infoLayout.getVisibility());

        AdvancedTorrentInfo advanced = new AdvancedTorrentInfo();
        advanced.downloadedPieces = 4;
        viewModel.details.setAdvancedTorrentInfo(advanced);
        // Once meta info arrives, the content replaces the spinners and the pieces summary reads 4
        // of 40.
        viewModel.details.setMetaInfo(metaInfo(null, null, 0));
        files.executePendingBindings();
        pieces.executePendingBindings();
        assertEquals(View.GONE, files.progressBar.getVisibility());
        assertEquals(View.VISIBLE, files.recyclerView.getVisibility());
        assertEquals(R.id.size_text, files.sizeText.getId());
        assertEquals(72, files.recyclerView.getPaddingBottom());
        assertEquals(View.GONE, pieces.progressBar.getVisibility());
        assertEquals(View.VISIBLE, infoLayout.getVisibility());
        assertEquals("4/40 × 256 kB", text(pieces.summaryText));
    }

    @Test
    public void peerAndTrackerListsKeepClearOfTheFab() {
        FragmentDetailTorrentPeerListBinding peers = bind(R.layout.fragment_detail_torrent_peer_list);
        FragmentDetailTorrentTrackerListBinding trackers = bind(R.layout.fragment_detail_torrent_tracker_list);
        // Both lists expect the same bottom padding of 72 as the file list above. Their views keep
        // the resource ids named in the layouts.
        assertEquals(72, peers.peerList.getPaddingBottom());
        assertEquals(72, trackers.trackerList.getPaddingBottom());
        assertEquals(R.id.status_text, peers.statusText.getId());
        assertEquals(R.id.tracker_empty_text, trackers.emptyText.getId());
    }
}
