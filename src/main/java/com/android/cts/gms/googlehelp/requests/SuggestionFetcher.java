package com.android.cts.gms.googlehelp.requests;

import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.ResultList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Asks the help server for the calling app's suggested answers (an empty query) or for the
 * answers to a search; a failed request gives an empty list.
 */
public final class SuggestionFetcher {
    private SuggestionFetcher() {
    }

    /** The response database's key of the list for the query and filters. */
    public static String buildCacheKey(String query, Map filters) {
        // A null query gives the same key as an empty one. Filters are sorted by key, so {b=2,
        // a=1} with "wifi" always gives "suggestions:wifi;a=1;b=2".
        StringBuilder key = new StringBuilder("suggestions:").append(query == null ? "" : query);
        if (filters != null) {
            for (Object entry : new TreeMap(filters).entrySet()) {
                key.append(';').append(((Map.Entry) entry).getKey()).append('=')
                        .append(((Map.Entry) entry).getValue());
            }
        }
        return key.toString();
    }

    public static ResultList fetch(Context context, HelpConfig config, String query) {
        // A null or empty query asks for suggestions, any other for a search.
        boolean search = !TextUtils.isEmpty(query);
        ResultList results = new ResultList(search ? "SHOWN_SEARCH_RESULTS" : "SHOWN_SUGGESTIONS",
                buildCacheKey(query, null));
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("package_name", config.callerPackageName);
        params.put("query", query == null ? "" : query);
        params.put("locale", Locale.getDefault().toString());
        String reply = HelpServerCall.post("search", params);
        if (reply == null) {
            // Even a failed request gives a list with its source and key.
            return results;
        }
        try {
            JSONObject json = new JSONObject(reply);
            results.feelingLucky = json.optBoolean("feeling_lucky");
            // A reply without "results" throws here; a bad item stops the loop, and the items
            // added before it stay in the list.
            JSONArray items = json.getJSONArray("results");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // The id is required; optional fields fall back to empty.
                Answer answer = new Answer(item.getString("id"));
                answer.title = item.optString("title");
                // An item without a type counts as a leaf.
                answer.type = item.optInt("type", Answer.TYPE_LEAF);
                answer.url = item.optString("url");
                // Each answer gets the locale the request was sent with.
                answer.locale = params.get("locale");
                results.add(answer);
            }
        } catch (JSONException e) {
            android.util.Log.w("GOOGLEHELP_SuggestionFetcher", "Unreadable results", e);
        }
        return results;
    }
}
