package com.android.cts.gms.plus.service.v2whitelisted.models;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/** One item of a PeopleMutateCircleMembershipsResponse: the person changed (field 3), when sent. */
public class PeopleMutateCircleMembershipsResponse$Items {
    public final Set<Integer> fieldIds = new HashSet<Integer>();
    public final Person person;

    public PeopleMutateCircleMembershipsResponse$Items(JSONObject json) {
        // optJSONObject gives null when "person" is missing or is not an object. In that case
        // field 3 stays unset and person is null.
        JSONObject sent = json.optJSONObject("person");
        if (sent != null) {
            fieldIds.add(3);
        }
        person = sent == null ? null : Person.fromJson(sent);
    }
}
