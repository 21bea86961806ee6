package com.android.cts.gms.common.people.data;

import com.android.cts.gms.common.util.Base64Util;
import com.google.d.f.b.f_2;
import com.google.d.f.b.g_2;
import com.google.d.f.b.l;
import com.google.d.f.b.m;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts audience members to and from the rendered sharing rosters that the servers keep: one
 * roster entry (type, id, name, avatar) per member.
 */
public final class AudienceMemberSerializer {
    private AudienceMemberSerializer() {
    }

    /** The members as Base64 of a rosters message that lists each of them. */
    public static String serialize(List<AudienceMember> members) {
        f_2 rosters = new f_2();
        // One item per member, in the same order as the list.
        rosters.c = new l[members.size()];
        for (int i = 0; i < members.size(); i++) {
            AudienceMember member = members.get(i);
            m entry = new m();
            entry.a = member.type;
            entry.b = member.id;
            entry.c = member.displayName;
            entry.d = member.avatarUrl;
            rosters.c[i] = new l();
            rosters.c[i].a = entry;
        }
        // Returns text. deserialize takes raw bytes, so callers decode the Base64 before calling
        // it.
        return Base64Util.encode(MessageNano.toByteArray(rosters));
    }

    /** The members of a rosters message: those of its sections, or else those that it lists. */
    public static List<AudienceMember> deserialize(byte[] data) throws com.google.protobuf.a.e_2 {
        f_2 rosters;
        try {
            rosters = f_2.a(data);
        } catch (InvalidProtocolBufferNanoException e) {
            // Parse failures are rethrown as the declared exception, keeping only the message.
            throw new com.google.protobuf.a.e_2(e.getMessage());
        }
        List<m> entries = new ArrayList<m>();
        for (g_2 section : rosters.a) {
            if (section.b != null) {
                for (m entry : section.b.a) {
                    entries.add(entry);
                }
            }
        }
        // The flat list is only a fallback, read when no section gives an entry, so entries from
        // the two are never mixed.
        if (entries.isEmpty()) {
            for (l item : rosters.c) {
                if (item.a != null) {
                    entries.add(item.a);
                }
            }
        }
        List<AudienceMember> members = new ArrayList<AudienceMember>(entries.size());
        for (m entry : entries) {
            // Every member gets version 1, and its type is taken as given without a check.
            members.add(new AudienceMember(1, entry.a, entry.b, entry.c, entry.d));
        }
        return members;
    }
}
