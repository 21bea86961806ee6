/*
 * Callable that sends observed beacon ids to the beacon server and returns the BeaconKeys it
 * reports. Each BeaconId is copied into a BeaconEntry holding a BeaconIdProto with the id bytes
 * and type, and the entries are gathered into one ObservedBeaconsRequest. The request is sent as
 * "observedbeacons" through the BeaconServerClient held by the PlacesRequestContext. Unlike the
 * places tasks, it checks no server-enabled flag and uses no account.
 */
package com.google.android.location.places.server;

import android.accounts.Account;
import android.os.Process;

import com.android.cts.gms.common.server.ClientContext;
import com.android.volley.ac;
import com.google.android.location.places.beacon.BeaconId;
import com.google.android.location.places.beacon.BeaconKey;
import com.google.android.location.places.beacon.nano.BeaconEntry;
import com.google.android.location.places.beacon.nano.BeaconIdProto;
import com.google.android.location.places.beacon.nano.ObservedBeaconsRequest;
import com.google.android.location.places.beacon.nano.ObservedBeaconsResponse;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Retrieves observed beacons.
 */
public final class ObservedBeaconsTask implements Callable<List<BeaconKey>>{

    private final PlacesRequestContext context;
    private final List<BeaconId> beacons;

    @Override
    public final List<BeaconKey> call() throws ac {
        PlacesRequestContext requestContext = context;
        List<BeaconId> beacons = this.beacons;

        List<BeaconEntry> beaconEntries = new ArrayList<>();
        // Input order is kept in the request array; an empty list sends a request with zero
        // beacons.
        for (BeaconId entry : beacons) {
            BeaconEntry beaconEntry = new BeaconEntry();
            BeaconIdProto beaconIdProto = new BeaconIdProto();
            beaconIdProto.data = entry.idBytes;
            beaconIdProto.type = entry.type;
            beaconEntry.beaconId = beaconIdProto;
            beaconEntries.add(beaconEntry);
        }
        ObservedBeaconsRequest request = new ObservedBeaconsRequest();
        request.beacons = beaconEntries.toArray(new BeaconEntry[beaconEntries.size()]);
        BeaconServerClient serverClient = requestContext.serverClient;
        // Both accounts are null, so the context carries only this process's uid and the package
        // name.
        ClientContext clientContext = new ClientContext(Process.myUid(), (Account) null, (Account) null,
                requestContext.context.getPackageName());
        // The scope is a constant written here, not read from a flag as in the places tasks.
        clientContext.b("https://www.googleapis.com/auth/userlocation.beacon.registry");

        ObservedBeaconsResponse response = (ObservedBeaconsResponse) serverClient.a(clientContext, 1,
                "observedbeacons", MessageNano.toByteArray(request), new ObservedBeaconsResponse());
        // A reply whose beacons field is null gives an empty list.
        return PlacesProtoConverter.toPredictions(response);
    }

    public ObservedBeaconsTask(PlacesRequestContext context, List<BeaconId> beacons) {
        this.context = context;
        this.beacons = beacons;
    }
}
