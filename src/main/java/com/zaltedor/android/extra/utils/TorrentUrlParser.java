/*
 * Turns a JSON response into a TorrentUrlInfo, copying static_path into the hpt path field along
 * with stamp, path and verify.
 */
package com.zaltedor.android.extra.utils;

import com.zaltedor.android.core.model.data.TorrentUrlInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TorrentUrlParser {
    public static TorrentUrlInfo parseTorrentUrlInfo(String result) {

        TorrentUrlInfo torrentUrlInfo = new TorrentUrlInfo();

        try {
            // Only malformed JSON returns null; a missing key does not fail, because optString
            // returns a default string instead of throwing.
            JSONObject jsonObject = new JSONObject(result);
            torrentUrlInfo.setHpt_path(jsonObject.optString("static_path"));
            torrentUrlInfo.setStamp(jsonObject.optString("stamp"));
            torrentUrlInfo.setPath(jsonObject.optString("path"));
            torrentUrlInfo.setVerify(jsonObject.optString("verify"));

            return torrentUrlInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

}
