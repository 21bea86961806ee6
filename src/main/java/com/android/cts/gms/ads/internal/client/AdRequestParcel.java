package com.android.cts.gms.ads.internal.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * An ad request sent across process boundaries; its field layout lives in AdRequestParcelCreator.
 */
public final class AdRequestParcel implements SafeParcelable {
    /**
     * Unparcels the fields in the order AdRequestParcelCreator defines.
     */
    public static final AdRequestParcelCreator CREATOR = new AdRequestParcelCreator();

    public final int version;
    public final long timestamp;
    public final Bundle extras;
    public final int requestType;
    public final List keywords;
    public final boolean testMode;
    public final int networkType;
    public final boolean manualImpressionsEnabled;
    public final String contentUrl;
    public final SearchAdRequestParcel searchAdRequest;
    public final Location location;
    public final String publisherId;
    public final Bundle customTargeting;
    public final Bundle publisherProvidedIds;
    public final List categoryExclusions;
    public final String correlationId;

    /**
     * Lists and bundles are stored as given, not copied, so later changes by the caller show
     * through.
     */
    public AdRequestParcel(int version, long timestamp, Bundle extras, int requestType,
            List keywords, boolean testMode, int networkType, boolean manualImpressionsEnabled,
            String contentUrl, SearchAdRequestParcel searchAdRequest, Location location,
            String publisherId, Bundle customTargeting, Bundle publisherProvidedIds,
            List categoryExclusions, String correlationId) {
        this.version = version;
        this.timestamp = timestamp;
        this.extras = extras;
        this.requestType = requestType;
        this.keywords = keywords;
        this.testMode = testMode;
        this.networkType = networkType;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.contentUrl = contentUrl;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.publisherId = publisherId;
        this.customTargeting = customTargeting;
        this.publisherProvidedIds = publisherProvidedIds;
        this.categoryExclusions = categoryExclusions;
        this.correlationId = correlationId;
    }

    @Override
    public final int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field order and ids live in AdRequestParcelCreator; change both sides together.
        AdRequestParcelCreator.writeAdRequest(this, dest, flags);
    }
}
