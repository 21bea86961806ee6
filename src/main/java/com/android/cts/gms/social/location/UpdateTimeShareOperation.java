/*
 * Uploads one TimeShare with the updaterenderedtimeshares request, as a one-element event list,
 * and returns whether a response came back.
 */
package com.android.cts.gms.social.location;

import android.content.Context;

public final class UpdateTimeShareOperation extends LocationRequestClient {
    public UpdateTimeShareOperation(String accountName, Context context) {
        super(accountName, context);
    }

    public final boolean uploadTimeShare(TimeShare timeShare) {
        // The id, account name, recipient, start time and end time go into the same event fields
        // that getTimeShares reads back.
        com.google.ad.e.a.a.b_2 adEvent = new com.google.ad.e.a.a.b_2();
        adEvent.a = timeShare.id;
        adEvent.c = timeShare.accountName;
        adEvent.d = timeShare.recipient;
        adEvent.b = timeShare.startTime;
        adEvent.e = timeShare.endTime;
        com.google.ad.e.a.a.l eventList = new com.google.ad.e.a.a.l();
        eventList.a = new com.google.ad.e.a.a.b_2[]{adEvent};
        com.google.ad.e.a.a.m response;
        try {
            response = (com.google.ad.e.a.a.m) sendRequest(eventList, new com.google.ad.e.a.a.m(), "updaterenderedtimeshares");
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        // An exception from sendRequest is printed and yields false.
        return response != null;
    }
}
