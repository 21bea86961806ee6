package com.android.cts.gms.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.RecoverySystem;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.cts.gms.StringResources;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the SD card's folders and update packages (.zip); a chosen package is verified and
 * installed through recovery.
 */
public class UpdateFromSdCardActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Same tag as the update screen, so both screens log under one tag.
     */
    private static final String TAG = "SystemUpdateActivity";

    private ListView list;
    private File folder;
    private List<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringResources.sdCardTitle);
        list = new ListView(this);
        list.setOnItemClickListener(this);
        setContentView(list);
        show(Environment.getExternalStorageDirectory());
    }

    private void show(File dir) {
        folder = dir;
        names = new ArrayList<>();
        // listFiles returns null for an unreadable path or a non-folder; the list is then empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // The trailing slash marks a folder; onItemClick strips it to open that
                    // folder.
                    names.add(file.getName() + "/");
                } else if (file.getName().endsWith(".zip")) {
                    names.add(file.getName());
                }
            }
        }
        // The adapter gets this same sorted list, so click positions index names directly.
        Collections.sort(names);
        list.setAdapter(new FileListAdapter(this, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = names.get(position);
        if (name.endsWith("/")) {
            show(new File(folder, name.substring(0, name.length() - 1)));
            return;
        }
        FileListAdapter adapter = (FileListAdapter) list.getAdapter();
        // Marks the chosen row before the dialog opens.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // Captured here, so the dialog installs exactly the path it shows.
        File file = new File(folder, name);
        new AlertDialog.Builder(this)
                .setMessage(file.getPath())
                .setPositiveButton(StringResources.installButton, (dialog, which) -> install(file))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void install(File file) {
        // Verifying reads the whole package, so it runs off the UI thread. A successful
        // installPackage reboots into recovery, so the catch only runs on failure.
        new Thread(() -> {
            try {
                // A failed verify throws, so an unverified package never reaches installPackage.
                // The null listener means no progress callbacks.
                RecoverySystem.verifyPackage(file, null, null);
                RecoverySystem.installPackage(this, file);
            } catch (Exception e) {
                Log.w(TAG, "install of " + file + " failed", e);
                // The Toast must be shown on the UI thread.
                runOnUiThread(() -> Toast.makeText(this, StringResources.installFailedMessage,
                        Toast.LENGTH_LONG).show());
            }
        }, "UpdateFromSdCard").start();
    }
}
