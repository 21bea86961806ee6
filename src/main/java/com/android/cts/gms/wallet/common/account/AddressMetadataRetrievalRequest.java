/*
 * Fetches address metadata for one region code with a high-priority GET, parses the body as JSON
 * and passes the result to the listener. Parsing fills in a missing id and key from the region
 * code. It also records the time from construction to parsing under the "rpc" label for analytics.
 * Finally it builds its own cache entry, whose lifetime comes from an experiment flag.
 */
package com.android.cts.gms.wallet.common.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.settings.ExperimentFlags;
import com.google.android.apps.common.analytics.timing.AnalyticsTimer;
import com.google.android.apps.common.analytics.timing.AnalyticsTimerSession;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link com.android.volley.Request} used to retrieve address metadata.
 */
public class AddressMetadataRetrievalRequest extends com.android.volley.Request {
    protected final Context context;
    private final com.android.volley.Response.Listener listener;
    private final String regionCode;
    private final AnalyticsTimer eventBuilder;
    private final AnalyticsTimerSession event;
    
    /**
     * Fills a missing or empty id with the region code, then a missing key with the text after the
     * last '/' of the id. For example, id "data/abc" gives key "abc", while an id without '/'
     * leaves key unset. Write failures are logged, and the same object is returned, mutated.
     */
    private JSONObject addIdAndKey(JSONObject json) {
        String id = AddressHintsHelper.getString(json, "id");
        if (TextUtils.isEmpty(id)) {
            try {
                id = regionCode;
                json.put("id", regionCode);
            } catch (JSONException e) {
                Log.w("AddressMetadataRetrievalRequest", "Could not specify key... results unknown");
            }
        }

        String key = AddressHintsHelper.getString(json, "key");
        if (TextUtils.isEmpty(key)) {
            // The key is the part of the id after the last '/'.
            final int i = id != null ? id.lastIndexOf('/') : -1;
            if (i != -1) {
                try {
                    key = id.substring(i + 1);
                    json.put("key", key);
                } catch (JSONException e2) {
                    Log.w("AddressMetadataRetrievalRequest", "Could not specify key... results unknown");
                }
            }
        }
        return json;
    }

    @Override
    protected final void deliverResponse(Object response) {
        // Volley calls this with the JSONObject that parseNetworkResponse built.
        listener.onResponse((JSONObject) response);
    }

    @Override
    protected com.android.volley.Response parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            // Decodes the body with the charset named in the response headers. An unsupported
            // charset ends in the UnsupportedEncodingException branch as a ParseError.
            String jsonString = new String(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));
            JSONObject json;
            try {
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                Log.w("AddressMetadataRetrievalRequest", "Could not parse server response", e);
                // Malformed JSON becomes a ParseError, so Volley calls the error listener instead
                // of the listener, and no timing is recorded.
                return com.android.volley.Response.error(new com.android.volley.ParseError(e));
            }
            addIdAndKey(json);

            // Timing is reported only for a response that parsed successfully.
            eventBuilder.record(event, "rpc");
            AddressUtils.reportTiming(context, eventBuilder);

            long now = System.currentTimeMillis();
            com.android.volley.Cache.Entry cacheEntry = new com.android.volley.Cache.Entry();
            cacheEntry.data = response.data;
            cacheEntry.etag = null;
            cacheEntry.serverDate = now;
            // ttl is an absolute time: the flag value, in milliseconds, added to now. For example,
            // a flag of 86400000 keeps the entry for one day.
            cacheEntry.ttl = now + ExperimentFlags.addressMetadataCacheTtl.get().intValue();
            cacheEntry.responseHeaders = response.headers;
            // The soft TTL equals the hard TTL.
            cacheEntry.softTtl = cacheEntry.ttl;

            return com.android.volley.Response.success(json, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(e));
        }
    }

  public AddressMetadataRetrievalRequest(Context context, String tmp, com.android.volley.Response.Listener listener,
          com.android.volley.Response.ErrorListener errorListener) {
      // The URL is the address data URL flag followed directly by the region code; no separator is
      // added here.
      super(com.android.volley.Request.Method.GET, ExperimentFlags.addressDataUrl.get() + tmp,
              errorListener);
      // Tagged with its screen, so that a form leaving the screen can cancel its requests.
      setTag(context);
      this.context = context;
      this.listener = listener;
      // Kept so that addIdAndKey can use it as the fallback id.
      this.regionCode = tmp;
      this.eventBuilder = new AnalyticsTimer("get_address_metadata");
      this.event = eventBuilder.start();
    }

    @Override
    public final com.android.volley.Request.Priority getPriority() {
        return com.android.volley.Request.Priority.HIGH;
    }
}
