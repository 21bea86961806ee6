/*
 * Uploads one time share in the background and, if the upload succeeds, drops that share from the
 * adapter's shared-people list. A pending dialog is shown in onPreExecute and dismissed under
 * "req_pending" on both outcomes; a failed upload shows a toast instead.
 */
package com.android.cts.gms.social.location;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

final class RemoveShareTask extends AsyncTask {
    final LocationSharingSettingsActivity activity;

    private RemoveShareTask(LocationSharingSettingsActivity activity) {
        this.activity = activity;
    }

    RemoveShareTask(LocationSharingSettingsActivity activity, byte b) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Only the first parameter is used; any further shares passed to execute are ignored.
        TimeShare[] timeShares = new TimeShare[] { ((TimeShare[]) params)[0] };
        if (new UpdateTimeShareOperation(
                this.activity.accountName, this.activity).uploadTimeShare(timeShares[0])) {
            // Returning the share on success lets onPostExecute locate it; null signals a failed
            // upload.
            return timeShares[0];
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        TimeShare timeShare = (TimeShare) result;
        if (timeShare != null) {
            SharingAdapter sharingAdapter = this.activity.adapter;
            List sharedPeople = sharingAdapter.settings.sharedPeople;
            // The index is taken before removal and offset by the two rows ahead of the first
            // person in SharingAdapter, so the person at list index 0 sits at row 2.
            int indexOf = sharedPeople.indexOf(timeShare) + 2;
            sharedPeople.remove(timeShare);
            // When the last person is gone, d receives 1 and 2, which are the header row and that
            // person's row.
            if (sharedPeople.isEmpty()) {
                sharingAdapter.d(1, 2);
            } else {
                // With two or fewer people left, a() counts no show-more row, and setting expanded
                // keeps a later growth of the list from collapsing again.
                if (sharedPeople.size() <= 2) {
                    sharingAdapter.expanded = true;
                }
                sharingAdapter.e(indexOf);
            }
            this.activity.updateSharingState();
        } else {
            Toast.makeText(this.activity, com.android.cts.gms.StringResources.location_sharing_update_failed, Toast.LENGTH_SHORT).show();
        }
        this.activity.dismissDialog("req_pending");
    }

    @Override
    protected final void onPreExecute() {
        this.activity.showRequestPendingDialog(com.android.cts.gms.StringResources.location_sharing_updating);
    }
}
