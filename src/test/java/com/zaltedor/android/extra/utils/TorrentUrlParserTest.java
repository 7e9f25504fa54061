/*
 * Checks TorrentUrlParser.parseTorrentUrlInfo on a full JSON object, an empty one and text that is
 * not JSON.
 */
package com.zaltedor.android.extra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zaltedor.android.core.model.data.TorrentUrlInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TorrentUrlParserTest {

    @Test
    public void parsesEveryKeyAndStoresStaticPathAsHptPath() {
        TorrentUrlInfo info = TorrentUrlParser.parseTorrentUrlInfo(
                "{\"stamp\":\"1700000000\",\"path\":\"/t/a.torrent\",\"verify\":\"abc\",\"static_path\":\"/s/a\"}");

        assertEquals("1700000000", info.getStamp());
        assertEquals("/t/a.torrent", info.getPath());
        assertEquals("abc", info.getVerify());
        // The JSON key static_path is read into the hpt_path field.
        assertEquals("/s/a", info.getHpt_path());
    }

    @Test
    public void missingKeysBecomeEmptyStrings() {
        TorrentUrlInfo info = TorrentUrlParser.parseTorrentUrlInfo("{}");

        // Absent keys give empty strings rather than null, for all four fields.
        assertEquals("", info.getStamp());
        assertEquals("", info.getPath());
        assertEquals("", info.getVerify());
        assertEquals("", info.getHpt_path());
    }

    @Test
    public void textThatIsNotJsonGivesNull() {
        // Unparseable input returns null instead of throwing.
        assertNull(TorrentUrlParser.parseTorrentUrlInfo("not json"));
    }
}
