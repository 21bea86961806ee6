// Replacement of the location sharing server (the real one can't be had here): keeps the owner's
// sharing state, the audience of each precision and the time shares it is sent, in memory, and
// answers the owner's ACL from them. The requests name no account (only the OAuth token says
// whose), so it keeps one owner. A never-set sharing state is off (2); updating a time share it
// does not hold is a 404, one it holds ends that share.
package com.google.android.servers.locationsharing;

import com.google.ad.e.a.a.b_2;
import com.google.ad.e.a.a.c_2;
import com.google.ad.e.a.a.e_2;
import com.google.ad.e.a.a.f_2;
import com.google.ad.e.a.a.i_2;
import com.google.ad.e.a.a.j;
import com.google.ad.e.a.a.k;
import com.google.ad.e.a.a.l;
import com.google.ad.e.a.a.m;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class LocationSharingServer extends HttpReplacement {
    /** Sharing state: 1 on, 2 off. */
    public int sharingState = 2;
    /** The audience of each precision (1 best, 2 city). */
    public final Map<Integer, e_2> audiences = new TreeMap<>();
    /** The owner's time shares, by id. */
    public final Map<String, b_2> timeShares = new LinkedHashMap<>();

    public LocationSharingServer() {
        super("/locationsharing");
    }

    /** Keeps a time share of the owner, as the server holds the shares made elsewhere. */
    public synchronized void share(b_2 timeShare) {
        timeShares.put(timeShare.a, timeShare);
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (path.endsWith("getowneracl")) {
            i_2 response = new i_2();
            response.a = new c_2();
            response.a.a = sharingState;
            response.b = audiences.values().toArray(new e_2[0]);
            response.c = timeShares.values().toArray(new b_2[0]);
            return MessageNano.toByteArray(response);
        }
        if (path.endsWith("mutateacl")) {
            j request = MessageNano.mergeFrom(new j(), body);
            if (request.b != null && request.b.a != null && request.b.a.a != null) {
                sharingState = request.b.a.a;
            }
            for (f_2 entry : request.c) {
                audiences.put(entry.a.a, entry.a);
            }
            return MessageNano.toByteArray(new k());
        }
        if (path.endsWith("updaterenderedtimeshares")) {
            l request = MessageNano.mergeFrom(new l(), body);
            for (b_2 timeShare : request.a) {
                if (timeShares.remove(timeShare.a) == null) {
                    return null;
                }
            }
            return MessageNano.toByteArray(new m());
        }
        return null;
    }
}
