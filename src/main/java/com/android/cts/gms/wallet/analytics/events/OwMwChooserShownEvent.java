/*
 * Marks that the masked wallet chooser was shown, under an event id from the caller. It has no
 * fields and no writeToParcel override, so the inherited writeToParcel produces the whole parcel.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class OwMwChooserShownEvent extends WalletAnalyticsEvent {

    public static final Parcelable.Creator CREATOR = new OwMwChooserShownEventCreator();

    public static String log(Context context, String eventId) {
        OwMwChooserShownEvent event = new OwMwChooserShownEvent(eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    OwMwChooserShownEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private OwMwChooserShownEvent(Parcel parcel) {
        // Reads only the superclass fields, matching the inherited writeToParcel, since this class
        // adds nothing.
        super(parcel);
    }

    private OwMwChooserShownEvent(String eventId) {
        this.eventId = eventId;
    }

    public int describeContents() {
        return 0;
    }

}
