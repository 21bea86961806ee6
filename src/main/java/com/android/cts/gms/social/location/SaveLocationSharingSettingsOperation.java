/*
 * Writes location-sharing settings with mutateacl requests sent through
 * LocationRequestClient.sendRequest. save sends the sharing flag plus two audience ACLs, BEST with
 * settings.audience and CITY with settings.circleAudience; saveAudience sends one ACL for a single
 * precision. Both turn each Audience's members into an f_2 roster through toRenderedRosters and
 * report success as a non-null response.
 */
package com.android.cts.gms.social.location;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceMemberSerializer;
import com.android.cts.gms.common.util.Base64Util;

import java.util.List;

public final class SaveLocationSharingSettingsOperation extends LocationRequestClient {
    public SaveLocationSharingSettingsOperation(String accountName, Context context) {
        super(accountName, context);
    }

    public final boolean save(DeviceLocationSettings settings) {
        int i = 2;
        try {
            com.google.d.f.b.f_2 perAccountAudience = toRenderedRosters(settings.audience.members);
            com.google.d.f.b.f_2 acrossAccountAudience = toRenderedRosters(settings.circleAudience.members);
            com.google.ad.e.a.a.j request = new com.google.ad.e.a.a.j();
            request.a = 1;
            request.b = new com.google.ad.e.a.a.d_2();
            request.b.a = new com.google.ad.e.a.a.c_2();
            // Enabled is sent as 1 and disabled as 2, the value of i set above; fetchSettings
            // reads 1 back as enabled.
            request.b.a.a = settings.sharingEnabled.booleanValue() ? 1 : i;
            request.c = new com.google.ad.e.a.a.f_2[]{toAudienceAcl(LocationPrecision.BEST, perAccountAudience), toAudienceAcl(LocationPrecision.CITY, acrossAccountAudience)};
            com.google.ad.e.a.a.k response;
            try {
                response = (com.google.ad.e.a.a.k) sendRequest(request, new com.google.ad.e.a.a.k(), "mutateacl");
            } catch (Exception e1) {
                e1.printStackTrace();
                response = null;
            }
            // Exceptions from sendRequest are printed and turned into false; a conversion error of
            // type j is logged and also returns false.
            return response != null;
        } catch (com.google.protobuf.nano.j e) {
            Log.e("SaveLocationSharingSettingsOperation", "Error converting AudienceMember array into RenderedSharingRosters.", e);
            return false;
        }
    }

    public final boolean saveAudience(LocationPrecision precision, Audience saveTarget) {
        try {
            com.google.d.f.b.f_2 processing = toRenderedRosters(saveTarget.members);
            com.google.ad.e.a.a.j request = new com.google.ad.e.a.a.j();
            // request.a is 3 for BEST and 2 for any other precision, while save always uses 1.
            request.a = precision == LocationPrecision.BEST ? 3 : 2;
            request.b = new com.google.ad.e.a.a.d_2();
            request.b.a = new com.google.ad.e.a.a.c_2();
            // The sharing flag is always sent as 1 here.
            request.b.a.a = 1;
            request.c = new com.google.ad.e.a.a.f_2[]{toAudienceAcl(precision, processing)};
            com.google.ad.e.a.a.k response;
            try {
                response = (com.google.ad.e.a.a.k) sendRequest(request, new com.google.ad.e.a.a.k(), "mutateacl");
            } catch (Exception e1) {
                e1.printStackTrace();
                response = null;
            }
            return response != null;
        } catch (com.google.protobuf.nano.j e) {
            Log.e("SaveLocationSharingSettingsOperation", "Error converting AudienceMember array into RenderedSharingRosters.", e);
            return false;
        }
    }

    private static com.google.ad.e.a.a.f_2 toAudienceAcl(LocationPrecision precision, com.google.d.f.b.f_2 location) {
        com.google.ad.e.a.a.f_2 adSlotHolder = new com.google.ad.e.a.a.f_2();
        adSlotHolder.a = new com.google.ad.e.a.a.e_2();
        // Any precision other than BEST, CITY included, is encoded as 2.
        adSlotHolder.a.a = precision == LocationPrecision.BEST ? 1 : 2;
        adSlotHolder.a.b = location;
        return adSlotHolder;
    }

    // Collects the entries of all parsed rosters into a single section.
    private static com.google.d.f.b.f_2 toRenderedRosters(List audienceMembers) throws com.google.protobuf.nano.j {
        // The members pass through AudienceMemberSerializer, Base64Util.decode and f_2.a to become
        // a parsed roster; a null parse result throws IllegalArgumentException, which neither save
        // method catches.
        com.google.d.f.b.f_2 payload = com.google.d.f.b.f_2.a(Base64Util.decode(AudienceMemberSerializer.serialize(audienceMembers)));
        if (payload == null) {
            throw new IllegalArgumentException("Given list of AudienceMembers cannot be converted into RenderedSharingRosters.");
        }
        com.google.d.f.b.g_2 section = new com.google.d.f.b.g_2();
        section.b = new com.google.d.f.b.k();
        // For a payload with three c entries, the section gets a three-element array holding each
        // entry's a; with none, it gets an empty array. In both cases payload.a is then replaced
        // by this single section.
        int its = payload.c.length;
        section.b.a = new com.google.d.f.b.m[its];
        com.google.d.f.b.m[] uis = section.b.a;
        for (int it = 0; it < its; it++) {
            uis[it] = payload.c[it].a;
        }
        payload.a = new com.google.d.f.b.g_2[]{section};
        return payload;
    }
}
