package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.HelpConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches a leaf answer's article from the help server, sending the etag of the copy it holds:
 * the server then answers not-modified when that copy is current. Null when the fetch failed.
 */
public final class AnswerFetcher {
    private AnswerFetcher() {
    }

    public static Answer fetch(Context context, HelpConfig config, Answer answer) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("package_name", config.callerPackageName);
        params.put("id", answer.id);
        // An answer with no etag sends an empty one.
        params.put("etag", answer.etag == null ? "" : answer.etag);
        String reply = HelpServerCall.post("answer", params);
        if (reply == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(reply);
            if (json.optBoolean("not_modified")) {
                // The not-modified result carries only the id and etag; the content stays that of
                // the copy already held.
                return Answer.notModified(answer.id, answer.etag);
            }
            Answer fetched = new Answer(answer.id);
            fetched.type = answer.type;
            fetched.title = json.optString("title");
            fetched.content = json.optString("content");
            // A reply without a url keeps the answer's known url; missing title, content or etag
            // become empty.
            fetched.url = json.optString("url", answer.url);
            fetched.etag = json.optString("etag");
            // The type and locale come from the request's answer, never from the reply.
            fetched.locale = answer.locale;
            return fetched;
        } catch (JSONException e) {
            android.util.Log.w("GOOGLEHELP_AnswerFetcher", "Unreadable answer " + answer.id, e);
            return null;
        }
    }
}
