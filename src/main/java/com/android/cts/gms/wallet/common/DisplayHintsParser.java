package com.android.cts.gms.wallet.common;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the display hints a merchant app hands in beside its JWT, as a Bundle or as the same keys
 * in a JSON object: "footerText", the text shown under the cart.
 */
public final class DisplayHintsParser {
    private DisplayHintsParser() {
    }

    public static DisplayHints fromBundle(Bundle hints) {
        // A missing key gives a null footer.
        return new DisplayHints(hints.getString("footerText"), null, null);
    }

    /** null for text that is not a JSON object. */
    public static DisplayHints fromJson(String hints) {
        try {
            JSONObject json = new JSONObject(hints);
            // A missing key gives a null footer here too, the same as fromBundle.
            return new DisplayHints(json.optString("footerText", null), null, null);
        } catch (JSONException e) {
            // Malformed hints are logged and dropped, and the caller gets null rather than an
            // exception.
            Log.w("DisplayHintsParser", "Display hints are not a JSON object");
            return null;
        }
    }
}
