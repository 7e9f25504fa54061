/*
 * Exercises TorrentDao against a fresh in-memory Room AppDatabase in each test. The tests cover a
 * round trip of every stored field, an absent id, the Flowable observer, a duplicate id and the
 * transactional tag swap. Tags are read back with raw SQL, so that check does not go through DAO
 * reads.
 */
package com.zaltedor.android.core.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;

import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import com.zaltedor.android.core.model.data.entity.Torrent;
import com.zaltedor.android.core.model.data.entity.TorrentTagInfo;
import com.zaltedor.android.core.storage.dao.TorrentDao;

import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TorrentDaoTest {
    private AppDatabase db;
    private TorrentDao dao;

    @Before
    public void open() {
        // allowMainThreadQueries lets the test call the blocking DAO methods on its own thread,
        // which Room otherwise refuses on the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.torrentDao();
    }

    @After
    public void close() {
        // Closing drops the in-memory data, so no test sees rows from another.
        db.close();
    }

    private static Torrent torrent(String id, String name) {
        Torrent t = new Torrent(id, "magnet:?xt=" + id, Uri.parse("file:///dl/" + id), name, true, 42L);
        t.error = "err " + id;
        t.downloadingMetadata = true;
        t.visibility = 3;
        return t;
    }

    private List<Long> tags(String torrentId) {
        List<Long> out = new ArrayList<>();
        // ORDER BY tagId makes the list comparable with a fixed Arrays.asList. The try block
        // closes the cursor.
        try (Cursor c = db.query("SELECT tagId FROM TorrentTagInfo WHERE torrentId = ? ORDER BY tagId",
                new Object[] {torrentId})) {
            while (c.moveToNext()) {
                out.add(c.getLong(0));
            }
        }
        return out;
    }

    private static TorrentTagInfo tag(long tagId, String torrentId) {
        TorrentTagInfo t = new TorrentTagInfo();
        t.tagId = tagId;
        t.torrentId = torrentId;
        return t;
    }

    @Test
    public void insertReadUpdateDelete() {
        dao.insertTorrent(torrent("a", "A"));
        dao.insertTorrent(torrent("b", "B"));

        for (String id : new String[] {"a", "b"}) {
            Torrent t = dao.getTorrentById(id);
            assertEquals(id, t.id);
            // Names were passed as the uppercased id, so "a" reads back as "A".
            assertEquals(id.toUpperCase(), t.name);
            assertEquals("magnet:?xt=" + id, t.getMagnet());
            assertEquals(Uri.parse("file:///dl/" + id), t.downloadPath);
            assertEquals(42L, t.dateAdded);
            assertEquals("err " + id, t.error);
            assertTrue(t.manuallyPaused);
            assertTrue(t.downloadingMetadata);
            assertEquals(3, t.visibility);
        }
        assertEquals(2, dao.getAllTorrents().size());

        Torrent b = dao.getTorrentById("b");
        b.name = "B2";
        b.manuallyPaused = false;
        // The update finds the row by the entity read back for "b" and rewrites the changed name
        // and pause flag.
        dao.updateTorrent(b);
        Torrent read = dao.getTorrentById("b");
        assertEquals("B2", read.name);
        assertFalse(read.manuallyPaused);

        dao.deleteTorrent(dao.getTorrentById("a"));
        assertNull(dao.getTorrentById("a"));
        assertEquals(1, dao.getAllTorrents().size());
    }

    @Test
    public void missingIdFailsSingleAndGivesNullPlain() {
        // For an absent id the plain getter returns null, while the Single variant fails with
        // EmptyResultSetException. awaitDone bounds the wait to 5 seconds.
        assertNull(dao.getTorrentById("none"));
        dao.getTorrentByIdSingle("none").test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(EmptyResultSetException.class);
    }

    @Test
    public void observeEmitsAgainAfterUpdate() {
        dao.insertTorrent(torrent("a", "A"));
        // The Flowable first emits the current row. Room queries again when the table changes, so
        // the update below produces a second value.
        TestSubscriber<Torrent> sub = dao.observeTorrentById("a").test();
        sub.awaitCount(1);
        Torrent a = dao.getTorrentById("a");
        a.name = "A2";
        dao.updateTorrent(a);
        // awaitCount stops waiting at 2 values or at its timeout, so assertValueCount then fails
        // instead of hanging.
        sub.awaitCount(2);
        sub.assertValueCount(2);
        assertEquals("A2", sub.values().get(1).name);
        sub.dispose();
    }

    @Test
    public void duplicateInsertThrowsAndKeepsRow() {
        dao.insertTorrent(torrent("a", "A"));
        // A second row with id "a" breaks the key constraint, so insertTorrent throws. The first
        // row keeps its name, and the count stays at 1.
        assertThrows(SQLiteConstraintException.class, () -> dao.insertTorrent(torrent("a", "other")));
        assertEquals("A", dao.getTorrentById("a").name);
        assertEquals(1, dao.getAllTorrents().size());
    }

    @Test
    public void replaceTagsSwapsOrRollsBackWhole() {
        dao.insertTags(Arrays.asList(tag(1, "a"), tag(2, "a")));
        // The replacement removes tags 1 and 2 for "a" and inserts tag 3.
        dao.replaceTagsForTorrent("a", Arrays.asList(tag(3, "a")));
        assertEquals(Arrays.asList(3L), tags("a"));

        // Two identical (4, "a") rows conflict during the replacement. The throw also undoes the
        // deletion, so tag 3 is still there.
        assertThrows(SQLiteConstraintException.class,
                () -> dao.replaceTagsForTorrent("a", Arrays.asList(tag(4, "a"), tag(4, "a"))));
        assertEquals(Arrays.asList(3L), tags("a"));
    }
}
