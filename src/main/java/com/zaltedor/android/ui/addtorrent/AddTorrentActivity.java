package com.zaltedor.android.ui.addtorrent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zaltedor.android.R;

/**
 * The screen that adds a torrent. No app-open ad is shown over it.
 */
public class AddTorrentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout through data binding, so the content view's first child is the binding
        // root.
        DataBindingUtil.setContentView(this, R.layout.activity_add_torrent);
    }
}
