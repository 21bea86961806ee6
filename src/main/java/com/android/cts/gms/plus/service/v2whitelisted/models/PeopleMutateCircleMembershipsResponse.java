package com.android.cts.gms.plus.service.v2whitelisted.models;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The people server's answer to a change of a person's circles: one item (field 2) per person
 * changed, read from the answer's JSON.
 */
public class PeopleMutateCircleMembershipsResponse {
    public final Set<Integer> fieldIds = new HashSet<Integer>();
    public final List<PeopleMutateCircleMembershipsResponse$Items> items = new ArrayList<>();

    public PeopleMutateCircleMembershipsResponse(JSONObject json) {
        // A missing or non-array "items" leaves field 2 unset and the list empty. An empty array
        // still sets field 2, with no items.
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            fieldIds.add(2);
            for (int i = 0; i < array.length(); i++) {
                // Every element must be a JSON object. optJSONObject yields null for anything
                // else, and the item constructor reads from what it is given.
                items.add(new PeopleMutateCircleMembershipsResponse$Items(array.optJSONObject(i)));
            }
        }
    }
}
