package com.android.cts.gms.plus.service.v2whitelisted;


import com.android.cts.gms.auth.SyncException;
import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.plus.service.v2whitelisted.models.Person;
import com.android.volley.ac;

import org.json.JSONException;
import org.json.JSONObject;

/** The people server's person calls; {@code server} sends them. */
public class PlusApi {
    public final ApiRequestConfig server;

    public PlusApi(ApiRequestConfig server) {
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

    /**
     * The person of the user id as the people server holds it (GET people/<id>), for the context's
     * account; the other options are sent when given. A failure, a missing token's too, is an ac.
     */
    public Person fetchPerson(ClientContext clientContext, String userId, Boolean includeEmails,
            String fields, String onBehalfOf, String language) throws ac {
        // The id is encoded so that a '/' in it stays within one segment. For example, "a/b" gives
        // "people/a%2Fb".
        String url = String.format("people/%1$s", encode(userId));
        // null leaves the parameter out. A value gives "true" or "false", which needs no encoding.
        if (includeEmails != null) {
            url = appendQueryParam(url, "includeEmails", String.valueOf(includeEmails));
        }
        // The parameters are added in this fixed order, so the first one present takes '?' and the
        // rest take '&'.
        if (fields != null) {
            url = appendQueryParam(url, "fields", encode(fields));
        }
        if (onBehalfOf != null) {
            url = appendQueryParam(url, "onBehalfOf", encode(onBehalfOf));
        }
        if (language != null) {
            url = appendQueryParam(url, "language", encode(language));
        }
        try {
            // The response text must parse as a single JSON object, or a JSONException is thrown
            // below.
            return Person.fromJson(new JSONObject(server.performRequest(clientContext, 0, url, null)));
        } catch (JSONException e) {
            // The message carries the relative path with its query, not a full server address.
            throw new ac("Unreadable person from " + url, e);
        } catch (SyncException e) {
            // The account gives no token: told as the request's failure.
            throw new ac("No token for " + url, e);
        }
    }
}
