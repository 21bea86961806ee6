/*
 * On a time zone change broadcast, asks the reminders provider to refresh by calling update on
 * Extra.updateUri with no values and no selection. Other actions are ignored.
 */
package com.android.cts.gms.reminders.provider;

import android.app.IntentService;
import android.content.Intent;

import com.android.cts.gms.reminders.internal.contract.Extra;

public class TimeZoneChangeService extends IntentService
{
    public TimeZoneChangeService() {
        super("TimeZoneChangeService");
    }
    
    @Override
    protected void onHandleIntent(final Intent intent) {
        if ("android.intent.action.TIMEZONE_CHANGED".equals(intent.getAction())) {
            this.getContentResolver().update(Extra.updateUri, null, null, null);
        }
    }
}
