// Replacement of the address data server that the wallet's address form reads (the real one can't
// be had here): keeps, in memory, each region's address data (JSON) that it is sent under its key
// ("data/US", or "data/JP--ja" for one language), answers it back by key, and answers "data" with
// the list of the regions it holds; an unknown key is a 404.
package com.google.android.servers.addressdata;

import com.google.android.servers.HttpReplacement;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class AddressDataServer extends HttpReplacement {
    /** The regions' data by key ("data/US"). */
    private final Map<String, String> regions = new TreeMap<>();

    public AddressDataServer() {
        super("/address");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (body.length > 0) {
            // A region's data is stored under its key; it must be a JSON object.
            String data = new JSONObject(new String(body, StandardCharsets.UTF_8)).toString();
            regions.put(path, data);
            return data.getBytes(StandardCharsets.UTF_8);
        }
        if (path.equals("data")) {
            StringBuilder countries = new StringBuilder();
            for (String key : regions.keySet()) {
                String region = key.substring("data/".length());
                if (!region.contains("--") && !region.contains("/")) {
                    countries.append(countries.length() == 0 ? "" : "~").append(region);
                }
            }
            return new JSONObject().put("id", "data").put("countries", countries.toString())
                    .toString().getBytes(StandardCharsets.UTF_8);
        }
        String data = regions.get(path);
        return data == null ? null : data.getBytes(StandardCharsets.UTF_8);
    }
}
