package com.zaltedor.android.ui.addtorrent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that adds a torrent. No app-open ad is shown over it.
 */
public class AddTorrentActivity extends AppCompatActivity {
}
