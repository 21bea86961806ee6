// Replacement of the kids family server (kidsmanagement; the real one can't be had here): keeps the device
// reports it is sent, each family member's role, and the restrictions, timeouts policy and remote
// instructions a parent gives a member (here through this class's own calls), in memory, and answers
// from them; a person it does not hold as a family member is a 404.
package com.google.android.servers.kids;

import com.google.android.servers.HttpReplacement;
import com.google.api.nano.ApiBatch;
import com.google.api.nano.ApiEnvelope;
import com.google.api.nano.ApiListResponse;
import com.google.api.nano.ApiPing;
import com.google.api.nano.Envelope;
import com.google.api.nano.FeatureRule;
import com.google.api.nano.GlobalRestrictionsResponse;
import com.google.api.nano.Section2;
import com.google.api.nano.SessionRecord;
import com.google.api.nano.ae;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KidsFamilyServer extends HttpReplacement {
    /** The device reports received, by person, in order. */
    public final Map<String, List<ae>> deviceReports = new LinkedHashMap<>();
    private final Map<String, Integer> roles = new LinkedHashMap<>();
    /** Each member's restriction groups, one envelope per kind (the restrictions' head priority). */
    private final Map<String, Map<Integer, Envelope>> restrictions = new LinkedHashMap<>();
    private final Map<String, ApiListResponse> timeouts = new LinkedHashMap<>();
    private final Map<String, List<FeatureRule>> instructions = new LinkedHashMap<>();

    public KidsFamilyServer() {
        super("/kids");
    }

    /** Holds the person as a family member with the role (4: a kid); "me" is the signed-in one. */
    public synchronized void setRole(String person, int role) {
        roles.put(person, role);
    }

    /** Sets a restriction of the member; one with the same head replaces it. */
    public synchronized void restrict(String person, Section2 restriction) {
        Envelope group = restrictions.computeIfAbsent(person, p -> new LinkedHashMap<>())
                .computeIfAbsent(restriction.head.priority, kind -> new Envelope());
        group.kind = restriction.head.priority;
        List<Section2> sections = new ArrayList<>();
        for (Section2 kept : group.sections) {
            if (!Arrays.equals(MessageNano.toByteArray(kept.head), MessageNano.toByteArray(restriction.head))) {
                sections.add(kept);
            }
        }
        sections.add(restriction);
        group.sections = sections.toArray(new Section2[0]);
    }

    public synchronized void setTimeouts(String person, ApiListResponse policy) {
        timeouts.put(person, policy);
    }

    /** Gives the member's devices an instruction; one with the same key (title) replaces it. */
    public synchronized void instruct(String person, FeatureRule instruction) {
        List<FeatureRule> kept = instructions.computeIfAbsent(person, p -> new ArrayList<>());
        kept.removeIf(rule -> rule.title.equals(instruction.title));
        kept.add(instruction);
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        String api = "kidsmanagement/v1/";
        if (!path.startsWith(api)) {
            return null;
        }
        String[] parts = path.substring(api.length()).split("/");
        if (parts[0].equals("families") && parts.length == 4 && parts[2].equals("members")) {
            if (!roles.containsKey(parts[3])) {
                return null;
            }
            ApiEnvelope member = new ApiEnvelope();
            member.payload = new SessionRecord();
            member.payload.state = roles.get(parts[3]);
            return MessageNano.toByteArray(member);
        }
        if (!parts[0].equals("people") || parts.length < 3) {
            return null;
        }
        String person = parts[1];
        if (parts.length == 4 && parts[3].endsWith(":reportDeviceInfo")) {
            ae report = MessageNano.mergeFrom(new ae(), body);
            deviceReports.computeIfAbsent(person, p -> new ArrayList<>()).add(report);
            return MessageNano.toByteArray(new ApiPing());
        }
        if (!roles.containsKey(person)) {
            return null;
        }
        if (parts.length == 3 && parts[2].equals("restrictions:listByGroups")) {
            GlobalRestrictionsResponse response = new GlobalRestrictionsResponse();
            response.items = restrictions.getOrDefault(person, new LinkedHashMap<>()).values()
                    .toArray(new Envelope[0]);
            return MessageNano.toByteArray(response);
        }
        if (parts.length == 3 && parts[2].equals("timeouts")) {
            return MessageNano.toByteArray(timeouts.getOrDefault(person, new ApiListResponse()));
        }
        if (parts.length == 5 && parts[4].equals("instructions")) {
            ApiBatch batch = new ApiBatch();
            batch.items = instructions.getOrDefault(person, new ArrayList<>()).toArray(new FeatureRule[0]);
            return MessageNano.toByteArray(batch);
        }
        return null;
    }
}
