/*
 * Fetches the account's location-sharing settings with the getowneracl request and turns the reply
 * into a DeviceLocationSettings. Exceptions from the request and a null reply never escape: each
 * becomes a settings object carrying an ErrorType. A reply is read in three parts: the sharing
 * flag, two audience lists taken from index 0 and 1 of its b array, and the time shares from its c
 * array.
 */
package com.android.cts.gms.social.location;

import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.common.people.data.AudienceMemberSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadLocationSharingSettingsOperation extends LocationRequestClient {
    public LoadLocationSharingSettingsOperation(String accountName, Context context) {
        super(accountName, context);
    }

    public final DeviceLocationSettings fetchSettings() {
        com.google.ad.e.a.a.i_2 response;
        com.google.ad.e.a.a.h_2 emptyMessage = new com.google.ad.e.a.a.h_2();
        // aa becomes SERVER_ERROR; n, l and ac become NETWORK_ERROR; any other exception becomes
        // OTHER_ERROR.
        try {
            response = (com.google.ad.e.a.a.i_2) sendRequest(emptyMessage, new com.google.ad.e.a.a.i_2(), "getowneracl");
        } catch (com.android.volley.aa e) {
            e.printStackTrace();
            return DeviceLocationSettings.fromState(ErrorType.SERVER_ERROR);
        } catch (com.android.volley.n e2) {
            e2.printStackTrace();
            return DeviceLocationSettings.fromState(ErrorType.NETWORK_ERROR);
        } catch (com.android.volley.l e3) {
            e3.printStackTrace();
            return DeviceLocationSettings.fromState(ErrorType.NETWORK_ERROR);
        } catch (com.android.volley.ac e4) {
            e4.printStackTrace();
            return DeviceLocationSettings.fromState(ErrorType.NETWORK_ERROR);
        } catch (Exception e5) {
            e5.printStackTrace();
            return DeviceLocationSettings.fromState(ErrorType.OTHER_ERROR);
        }
        if (response == null) {
            return DeviceLocationSettings.fromState(ErrorType.OTHER_ERROR);
        }
        // Unlike request failures, a reply without a sharing state is thrown to the caller instead
        // of being turned into an ErrorType.
        if (response.a == null || response.a.a.intValue() == 0) {
            throw new IllegalStateException("No sharing state exists in response");
        }
        // Only a value of 1 means enabled; any other nonzero value, such as 2, reads as disabled.
        boolean sharingEnabled = response.a.a.intValue() == 1;
        List audience = getRenderedRosters(response, 0);
        List circleAudience = getRenderedRosters(response, 1);
        List sharedPeople = getTimeShares(response);
        return new DeviceLocationSettings(sharingEnabled, audience, circleAudience, sharedPeople);
    }

    private static List getRenderedRosters(com.google.ad.e.a.a.i_2 rawData, int index) {
        List list;
        // An out-of-range index or a missing array gives an empty list, but an entry whose b is
        // null gives null.
        if (rawData.b != null && index >= 0 && index < rawData.b.length) {
            try {
                com.google.d.f.b.f_2 perAccountAudience = rawData.b[index].b;
                // The roster is re-encoded to bytes and parsed by AudienceMemberSerializer; a
                // failure of type e_2 yields an empty list.
                list = perAccountAudience == null ? null
                        : AudienceMemberSerializer.deserialize(com.google.d.f.b.f_2.toByteArray(perAccountAudience));
            } catch (com.google.protobuf.a.e_2 e) {
                list = new ArrayList();
            }
        } else {
            list = new ArrayList();
        }
        return list;
    }

    private static List getTimeShares(com.google.ad.e.a.a.i_2 data) {
        List timeShareEvents;
        if (data.c == null) {
            timeShareEvents = Collections.emptyList();
        } else {
            timeShareEvents = new ArrayList(data.c.length);
            for (com.google.ad.e.a.a.b_2 entry : data.c) {
                TimeShare timeShare = null;
                // Entries whose e is null or not above 0 are dropped; UpdateTimeShareOperation
                // fills e from the end time.
                if (entry.e != null && entry.e.longValue() > 0) {
                    String recipient = entry.d;
                    // Addresses without a scheme are loaded over https.
                    if (TextUtils.isEmpty(recipient) || recipient.startsWith("http:") || recipient.startsWith("https:")) {
                        recipient = entry.d;
                    } else {
                        recipient = "https:" + recipient;
                    }
                    timeShare = new TimeShare(entry.a, entry.c, recipient, entry.b.longValue(), entry.e.longValue());
                }
                if (timeShare != null) {
                    timeShareEvents.add(timeShare);
                }
            }
        }
        return timeShareEvents;
    }
}
