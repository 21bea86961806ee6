/*
 * Chooses a test response by checking the parameters of a form-encoded request body. It returns
 * successValue when every expected parameter is present with exactly the expected value, and
 * failValue otherwise.
 */
package com.android.cts.gms.auth.accounts;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

final class ResponseMatcher {
    private Map expectedParams;
    private String successValue;
    private String failValue;

    public final String matches(HttpEntity entity)
    {
        String msg;
        List namevaluepairs = null;
        try {
            namevaluepairs = URLEncodedUtils.parse(entity);
        } catch (IOException e) {}
        // A working copy of the expected names. Each name seen in the request is removed, so
        // whatever is left lists expected parameters that never appeared.
        Set set = new HashSet(expectedParams.keySet());
        for (NameValuePair namevaluepair : (List<NameValuePair>) namevaluepairs)
        {
            String name = namevaluepair.getName();
            // Parameters that are not expected are ignored, so extra request fields never cause a
            // failure.
            if (!expectedParams.containsKey(name)) {
                continue;
            }
            set.remove(name);

            // TextUtils.equals counts two nulls as equal. The first mismatched value returns
            // failValue at once.
            if (!TextUtils.equals((CharSequence) expectedParams.get(name),
                namevaluepair.getValue()))
            {
                msg = failValue;
                return msg;
            }
        }
        // every expected parameter has to be present
        if (!set.isEmpty()) {
            // For example, with expected {a=1, b=2} and the body "a=1&c=3", b is still left, so
            // failValue is returned.
            msg = failValue;
        } else {
            msg = successValue;
        }

        return msg;
    }
}
