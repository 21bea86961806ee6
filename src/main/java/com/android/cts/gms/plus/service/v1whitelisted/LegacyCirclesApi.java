package com.android.cts.gms.plus.service.v1whitelisted;

import android.text.TextUtils;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.plus.service.v1whitelisted.models.CircleEntity;
import com.android.cts.gms.plus.service.v2whitelisted.CirclesApi;
import com.android.volley.ac;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** The people server's older circle calls, one circle a request; {@code server} sends them. */
public class LegacyCirclesApi {
    public final ApiRequestConfig server;

    public LegacyCirclesApi(ApiRequestConfig server) {
        this.server = server;
    }

    /** A value encoded to stand as one segment (or query value) of a URL. */
    public static String encode(String value) {
        return CirclesApi.encode(value);
    }

    /** The URL with the query parameter added; the value is already encoded. */
    public static String appendQueryParam(String url, String name, String encodedValue) {
        return CirclesApi.appendQueryParam(url, name, encodedValue);
    }

    /** The URL with one email parameter per address (email=a&email=b), each value encoded. */
    public static String appendEmails(String url, List emails) {
        String[] encodedEmails = new String[emails.size()];
        for (int i = 0; i < encodedEmails.length; i++) {
            encodedEmails[i] = encode(String.valueOf(emails.get(i)));
        }
        return appendQueryParam(url, "email", TextUtils.join("&email=", encodedEmails));
    }

    /**
     * Adds the people of the emails and user ids (null: none) to the circle (PUT
     * circles/<id>/people) and answers the circle as the server now holds it.
     */
    public CircleEntity addMember(ClientContext clientContext, String circleId, List emails,
            String onBehalfOf, List userIds) throws ac, AuthException {
        String url = String.format("circles/%1$s/people", encode(circleId));
        if (emails != null) {
            url = appendEmails(url, emails);
        }
        if (onBehalfOf != null) {
            url = appendQueryParam(url, "onBehalfOf", encode(onBehalfOf));
        }
        if (userIds != null) {
            url = appendQueryParam(url, "userId", TextUtils.join("&userId=", userIds));
        }
        try {
            JSONObject circle = new JSONObject(server.performRequest(clientContext, 2, url, null));
            return new CircleEntity(circle.optString("id", null), circle.optString("displayName", null));
        } catch (JSONException e) {
            throw new ac("Unreadable circle from " + url, e);
        }
    }
}
