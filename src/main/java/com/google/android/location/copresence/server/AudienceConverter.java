package com.google.android.location.copresence.server;

import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceBuilder;
import com.android.cts.gms.common.people.data.AudienceMemberSerializer;
import com.android.cts.gms.common.util.Base64Util;
import com.google.ad.proto.AdRequest;
import com.google.ad.proto.AdSlot;
import com.google.ad.proto.EntryRecord;
import com.google.ad.proto.Item;
import com.google.ad.proto.ItemList;

import java.util.Collections;
import java.util.List;

/**
 * Helper class for converting audience to tokens and vice-versa.
 */
public final class AudienceConverter {
  /**
   * Converts an audience to a {@link AdRequest} containing the audience and a token.
   */
  public static AdRequest toProto(Audience audience) {
    // The members are encoded as Base64 text, decoded to bytes and parsed as the request proto.
    AdRequest request = AdRequest.parseFrom(
        Base64Util.decode(AudienceMemberSerializer.serialize(audience.members)));
    AdSlot slot = new AdSlot();
    slot.footer = new ItemList();
    // One footer entry per section, in the same order as the sections.
    slot.footer.entries = new Item[request.sections.length];
    int i = 0;
    for (EntryRecord section : request.sections) {
      slot.footer.entries[i++] = section.key;
    }
    // Any slots already in the parsed request are replaced.
    request.slots = new AdSlot[] { slot };
    return request;
  }

  /**
   * Returns the {@link Audience} represented by an
   * {@link AdRequest} token.
   */
  public static Audience fromProto(AdRequest token) {
    List entries;
    if (token == null) {
      // A null token gives an audience with no members instead of throwing.
      entries = Collections.emptyList();
    } else {
      byte[] bytes = AdRequest.toByteArray(token);
      try {
        entries = AudienceMemberSerializer.deserialize(bytes);
      } catch (com.google.protobuf.a.e_2 e) {
        // The serializer reports a token that is no rosters message as a checked exception.
        throw new IllegalArgumentException("Bad audience token", e);
      }
    }
    return new AudienceBuilder().setMembers(entries).build();
  }
}
