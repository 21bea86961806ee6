/*
 * Handles the delete action attached to reminder notifications by setting the matching reminder
 * row's state to 4. createDeleteIntent builds the PendingIntent that carries this action and the
 * reminder id, and handleIntent reads them back when it is sent.
 */
package com.android.cts.gms.reminders.notification;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.app.NamedIntentService;
import com.android.cts.gms.reminders.internal.contract.Reminders;
import com.android.cts.gms.reminders.internal.contract.Tasks;

public class NotificationActionService extends NamedIntentService {

    private static final String NOTIFICATION_ACTION_DELETE = "delete_action";
    private static final String EXTRA_ID = "extra_id";

    public NotificationActionService() {
        super("NotificationAS");
    }

    @Override
    protected final void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (NOTIFICATION_ACTION_DELETE.equals(action)) {
            // A default of -1 marks an intent without the extra, and such intents change nothing.
            long id = intent.getLongExtra(EXTRA_ID, -1);
            if (id != -1) {
                ContentValues values = new ContentValues();
                values.put("state", Integer.valueOf(4));
                getContentResolver().update(
                        ContentUris.withAppendedId(Reminders.CONTENT_URI, id), values, null, null);
            }
        }
    }

    public static final PendingIntent createDeleteIntent(Context context, long notificationId) {
        final Intent intent = new Intent(context, NotificationActionService.class);
        intent.setAction(NOTIFICATION_ACTION_DELETE);
        // The per-id data URI makes each id's PendingIntent distinct even though the request code
        // is always 0. Without it, FLAG_UPDATE_CURRENT would make every notification share one
        // PendingIntent and overwrite its id extra.
        intent.setData(ContentUris.withAppendedId(Tasks.CONTENT_URI, notificationId));
        intent.putExtra(EXTRA_ID, notificationId);

        return PendingIntent.getService(context, /* requestCode= */ 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
