// Replacement of the kids family server (kidsmanagement; the real one can't be had here): keeps the device
// reports it is sent and the restrictions, instructions and timeouts it holds per person, in memory (no
// client in the build sets those, so they stay empty); a family member it does not hold is a 404.
package com.google.android.servers.kids;

import com.google.android.servers.HttpReplacement;
import com.google.api.nano.ApiBatch;
import com.google.api.nano.ApiListResponse;
import com.google.api.nano.ApiPing;
import com.google.api.nano.GlobalRestrictionsResponse;
import com.google.api.nano.ae;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KidsFamilyServer extends HttpReplacement {
    /** The device reports received, by person, in order. */
    public final Map<String, List<ae>> deviceReports = new LinkedHashMap<>();

    public KidsFamilyServer() {
        super("/kids");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        String api = "kidsmanagement/v1/";
        if (!path.startsWith(api)) {
            return null;
        }
        String[] parts = path.substring(api.length()).split("/");
        if (parts[0].equals("people") && parts.length == 3 && parts[2].equals("restrictions:listByGroups")) {
            return MessageNano.toByteArray(new GlobalRestrictionsResponse());
        }
        if (parts[0].equals("people") && parts.length == 3 && parts[2].equals("timeouts")) {
            return MessageNano.toByteArray(new ApiListResponse());
        }
        if (parts[0].equals("people") && parts.length == 5 && parts[4].equals("instructions")) {
            return MessageNano.toByteArray(new ApiBatch());
        }
        if (parts[0].equals("people") && parts.length == 4 && parts[3].endsWith(":reportDeviceInfo")) {
            ae report = (ae) MessageNano.mergeFrom(new ae(), body);
            deviceReports.computeIfAbsent(parts[1], person -> new ArrayList<>()).add(report);
            return MessageNano.toByteArray(new ApiPing());
        }
        return null;
    }
}
