/*
 * Blocking Callable that stores a label for a place under an account on the personalized places
 * server and reports the outcome as a Status. Only PlaceAlias.a and PlaceAlias.b can be written,
 * as kind 1 and kind 2 of a NamedValue2 carrying the place id and label. Any other alias yields
 * Status 10 without contacting the server. Otherwise the message is sent as "writelabeledplace",
 * and a non-null reply gives Status 0 while a null one gives Status 8.
 */
package com.google.android.location.places.server;

import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.volley.ac;
import com.google.android.location.LocationFlags;
import com.google.android.location.places.proto.NamedValue2;
import com.google.android.location.places.proto.PlaceEmptyMessage;
import com.google.android.location.util.LogUtil;
import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.Callable;

public final class WriteLabeledPlaceTask implements Callable<Status>{
    private final PlacesClient client;
    private final String accountName;
    private final String placeId;
    private final String label;
    private final PlaceAlias alias;

    public WriteLabeledPlaceTask(PlacesClient client, String accountName, String placeId,
            String label, PlaceAlias alias) {
        this.client = client;
        this.accountName = accountName;
        this.placeId = placeId;
        this.label = label;
        this.alias = alias;
    }

    @Override
    public final Status call() throws ac {
        PlacesClient client = this.client;
        String accountName = this.accountName;
        String placeId = this.placeId;
        String label = this.label;
        PlaceAlias alias = this.alias;
        // The flag check comes first, so a disabled server throws ac even for an alias that would
        // be rejected below.
        if (!(Boolean) LocationFlags.personalizedPlacesServerEnabled.d()) {
            throw new ac("Communication with the server is not allowed.");
        }
        NamedValue2 protoLabeledPlace = new NamedValue2();
        protoLabeledPlace.name = placeId;
        protoLabeledPlace.label = label;

        // equals is called on the constants, so a null alias reaches the last branch instead of
        // throwing.
        if (PlaceAlias.a.equals(alias)) {
            protoLabeledPlace.kind = 1;
        } else if (PlaceAlias.b.equals(alias)) {
            protoLabeledPlace.kind = 2;
        } else {
            // Setting the message to null marks the alias as unsupported for the check that
            // follows.
            protoLabeledPlace = null;
        }

        Status status;
        if (protoLabeledPlace == null) {
            status = new Status(10);
        } else {
            PlacesServerClient server = client.serverClient;
            ClientContext clientContext = client.newClientContext(accountName);
            if (Log.isLoggable("Places", Log.DEBUG)) {
                LogUtil.debug("Places", "writeLabeledPlace - blocking");
            }
            clientContext.b((String) LocationFlags.personalizedPlacesAuthScope.d());
            PlaceEmptyMessage response = (PlaceEmptyMessage) server.a(clientContext, 1, "writelabeledplace",
                    MessageNano.toByteArray(protoLabeledPlace), new PlaceEmptyMessage());
            // The reply's content is not read; only whether server.a returned null decides the
            // status code.
            status = response != null ? new Status(0) : new Status(8);
        }
        return status;
    }
}
