/*
 * Promo events, each with the numeric id that PhotosClearcutLogger logs for it as mode or in ids.
 */
package com.android.cts.gms.photos;

public enum PromoEvent {
    AutoBackupDeclineButton(8701),
    AutoBackupEnableDialog(8698),
    AutoBackupEnableWifiOnlyButton(8699),
    AutoBackupEnableWifiOrMobileDataButton(8700);
    
    final int eventId;

    private PromoEvent(int eventId) {
        this.eventId = eventId;
    }
}
