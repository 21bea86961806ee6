package com.android.cts.gms.photos.autobackup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.common.widget.ViewIds;
import com.android.cts.gms.host.Host;
import com.google.android.libraries.social.autobackup.BackupFixture;
import com.google.android.libraries.social.autobackup.ExcludedFolderStore;
import com.google.android.libraries.social.autobackup.UploadsManager;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediamonitor.MediaScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The folders screen lists the device's media folders through the auto backup service; one tapped is left out of backup. */
@RunWith(RobolectricTestRunner.class)
public class LocalFoldersBackupSettingsTest {
    /**
     * Each call opens a new screen. Running pending work lets its folder load through the service
     * finish before the list is read.
     */
    private static ListView open() {
        LocalFoldersBackupSettings screen = Robolectric.buildActivity(LocalFoldersBackupSettings.class).setup().get();
        Host.runPending();
        return screen.findViewById(android.R.id.list);
    }

    /**
     * Builds a new row from the adapter with no recycled view. It shows the adapter's current data
     * even for a list that was never laid out.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void screenListsMediaFoldersAndATapLeavesOneOutOfBackup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.serve();
        BackupFixture.setUp(app, "me@x.com", "http://localhost:1/", "a", "b", "c");
        // Replaces the folder at index 2 of the three set up, so one row can be checked by name.
        BackupFixture.MediaStore.folders.set(2, "Screenshots");

        ListView list = open();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Camera", ((TextView) row(list, 0).findViewById(android.R.id.title)).getText().toString());
        assertEquals("Screenshots", ((TextView) row(list, 1).findViewById(android.R.id.title)).getText().toString());
        assertTrue(((CompoundButton) row(list, 1).findViewById(ViewIds.toggleButton)).isChecked());

        // The click goes to a row view built on demand. Its effect is stored only after the
        // pending work below.
        row(list, 1).performClick();
        Host.runPending();
        ExcludedFolderStore excluded = (ExcludedFolderStore) Binder.get(app, ExcludedFolderStore.class);
        // The store keys a folder by the decimal string of its name's String.hashCode(), not by
        // the name itself.
        assertTrue(excluded.isExcluded(String.valueOf("Screenshots".hashCode())));
        assertFalse(excluded.isExcluded(String.valueOf("Camera".hashCode())));
        // Opened again, the screen shows the folder left out, and a scan queues only the others.
        assertFalse(((CompoundButton) row(open(), 1).findViewById(ViewIds.toggleButton)).isChecked());
        ((MediaScanner) Binder.get(app, MediaScanner.class)).scan();
        UploadsManager uploads = UploadsManager.getInstance(app);
        // After the scan, the account has two pending uploads with Screenshots left out.
        assertEquals(2, uploads.count("me@x.com", UploadsManager.STATE_PENDING));
    }
}
