package com.android.cts.gms.update;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The SD card's folders and update packages, browsed to the package to install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateFromSdCardActivityTest {

    /**
     * Collects the adapter's items in order, so the assertions check order as well as content.
     */
    private static List<Object> items(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void listsFoldersAndPackagesAndOffersTheChosenPackage() throws Exception {
        File card = Environment.getExternalStorageDirectory();
        File ota = new File(card, "ota");
        ota.mkdirs();
        new File(ota, "update.zip").createNewFile();
        new File(card, "root.zip").createNewFile();
        // Not a .zip, so it must not be listed.
        new File(card, "notes.txt").createNewFile();
        UpdateFromSdCardActivity activity =
                Robolectric.buildActivity(UpdateFromSdCardActivity.class).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(
                android.R.id.content)).getChildAt(0);
        // Folders end in "/"; notes.txt is left out.
        assertEquals(List.of("ota/", "root.zip"), items(list));

        // Position 0 is "ota/". Clicking it enters that folder, which lists only its package.
        list.performItemClick(null, 0, 0);
        assertEquals(List.of("update.zip"), items(list));
        // Clicking a package opens a dialog whose message is the package's full path.
        list.performItemClick(null, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(new File(ota, "update.zip").getPath(),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
