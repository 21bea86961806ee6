/*
 * Holds place likelihood rows from a DataHolder together with a fixed status, a source code and an
 * attribution string, and moves them through an Intent. writeToIntent freezes each row into a
 * PlaceLikelihoodEntity and stores the list, status, source and attributions as extras. fromIntent
 * reads those extras back, rebuilds a DataHolder from the entities' rows and recomputes
 * attributions from each place's attribution list. get and getPlaceLikelihood hand out a new row
 * reference on each call.
 */
package com.android.cts.gms.location.places;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.ParcelableExtras;
import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodRef;
import com.android.cts.gms.location.places.internal.WalletStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PlaceLikelihoodBuffer extends AbstractDataBuffer implements ApiResult {
    /**
     * Read from the holder's metadata in the constructor; null when there is no metadata or it has
     * no attribution entry.
     */
    public final String attributions;

    @Override
    public final Object get(int i) {
        return getPlaceLikelihood(i);
    }

    /**
     * Returns null, not an empty buffer, when intent is null, lacks any of the list, status or
     * source extras, or the list reads as null. context is checked first, so it must be non-null
     * even in those cases.
     */
    public static PlaceLikelihoodBuffer fromIntent(Intent intent, Context context) {
        PlaceLikelihoodBuffer placeLikelihoodBuffer = null;
        Preconditions.checkNotNull(context, "context must not be null");
        if (intent != null && intent.hasExtra("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.PLACE_LIST_EXTRA_KEY") && intent.hasExtra("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.STATUS_EXTRA_KEY") && intent.hasExtra("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.SOURCE_EXTRA_KEY")) {
            ArrayList entities = ParcelableExtras.getParcelableList(intent, "com.android.cts.gms.location.places.PlaceLikelihoodBuffer.PLACE_LIST_EXTRA_KEY", PlaceLikelihoodEntity.CREATOR);
            if (entities != null) {
                Status status = ParcelableExtras.getParcelable(intent, "com.android.cts.gms.location.places.PlaceLikelihoodBuffer.STATUS_EXTRA_KEY", Status.CREATOR);
                // A status that reads as null is treated as success.
                if (status == null) {
                    status = Status.RESULT_SUCCESS;
                }
                // The -1 default lies outside 100 to 105, so a source that reads as the default
                // makes the constructor throw IllegalArgumentException.
                int intExtra = intent.getIntExtra("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.SOURCE_EXTRA_KEY", -1);
                DataHolderBuilder builder = DataHolder.builder(WalletStore.COLUMNS);
                // The LinkedHashSet drops repeated attributions and keeps them in first-seen
                // order: places with [A, B] and [B, C] give "A B C".
                Set linkedHashSet = new LinkedHashSet();
                Iterator it = entities.iterator();
                while (it.hasNext()) {
                    PlaceLikelihoodEntity placeLikelihoodEntity = (PlaceLikelihoodEntity) it.next();
                    builder.withRow(placeLikelihoodEntity.toDataRow());
                    linkedHashSet.addAll(placeLikelihoodEntity.place.getAttributionList());
                }
                // Joins the attributions into one string; an empty set gives null, so the extra is
                // not stored.
                String attributionText = linkedHashSet.isEmpty() ? null : TextUtils.join(" ", linkedHashSet);
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(attributionText)) {
                    bundle.putString("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.ATTRIBUTIONS_EXTRA_KEY", attributionText);
                }
                placeLikelihoodBuffer = new PlaceLikelihoodBuffer(builder.build(status.statusCode, bundle), intExtra, context);
            }
        }
        return placeLikelihoodBuffer;
    }

    /**
     * Uses the key the constructor reads from holder metadata, so a Bundle filled here and used as
     * that metadata supplies the attributions.
     */
    public static void putAttributions(Bundle bundle, String attributions) {
        bundle.putString("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.ATTRIBUTIONS_EXTRA_KEY", attributions);
    }

    private final Context context;
    private final Status status;
    public final int source;

    public PlaceLikelihoodBuffer(DataHolder dataHolder, int i, Context context) {
        super(dataHolder);
        this.context = context;
        // The status is built once from the holder's code, and getStatus returns this same object
        // on every call.
        this.status = new Status(this.dataHolder.statusCode);
        // Only sources 100 to 105 are accepted and stored; any other value, for example 106,
        // throws with the message "invalid source: 106".
        switch (i) {
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
                this.source = i;
                String str = null;
                if (!(dataHolder == null || dataHolder.metadata == null)) {
                    str = dataHolder.metadata.getString("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.ATTRIBUTIONS_EXTRA_KEY");
                }
                this.attributions = str;
                return;
            default:
                StringBuilder stringBuilder = new StringBuilder(26);
                stringBuilder.append("invalid source: ");
                stringBuilder.append(i);
                throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    public final PlaceLikelihood getPlaceLikelihood(int i) {
        return new PlaceLikelihoodRef(this.dataHolder, i, this.context);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("attributions", this.attributions).toString();
    }

    /**
     * Entries whose frozen form is not a PlaceLikelihoodEntity are left out, so the stored list
     * can be shorter than getCount. fromIntent does not read the attributions extra written last;
     * it rebuilds attributions from the entities instead.
     */
    public final void writeToIntent(Intent intent) {
        List arrayList = new ArrayList(getCount());
        Iterator it = iterator();
        while (it.hasNext()) {
            PlaceLikelihood frozen = (PlaceLikelihood) ((PlaceLikelihood) it.next()).freeze();
            if (frozen instanceof PlaceLikelihoodEntity) {
                arrayList.add((PlaceLikelihoodEntity) frozen);
            }
        }
        ParcelableExtras.putParcelableList(arrayList, intent, "com.android.cts.gms.location.places.PlaceLikelihoodBuffer.PLACE_LIST_EXTRA_KEY");
        ParcelableExtras.putParcelable(this.status, intent, "com.android.cts.gms.location.places.PlaceLikelihoodBuffer.STATUS_EXTRA_KEY");
        intent.putExtra("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.SOURCE_EXTRA_KEY", this.source);
        intent.putExtra("com.android.cts.gms.location.places.PlaceLikelihoodBuffer.ATTRIBUTIONS_EXTRA_KEY", this.attributions);
    }
}
