/*
 * Turns each BrokerAndRelationships entry into a StringListMessage, keeping the array's order and
 * length.
 */
package com.android.cts.gms.wallet.inapp;

import com.android.cts.gms.wallet.shared.BrokerAndRelationships;
import com.google.checkout.inapp.proto.StringListMessage;

public final class RelationshipConverter {
  public static StringListMessage[] toProtos(BrokerAndRelationships[] entries) {
    StringListMessage[] protos = new StringListMessage[entries.length];
    for (int i = 0, n = entries.length; i < n; i++) {
      StringListMessage proto = new StringListMessage();
      proto.name = entries[i].broker;
      // This assigns the same relationships object, not a copy, so later changes to it show in the
      // proto.
      proto.tags = entries[i].relationships;
      protos[i] = proto;
    }
    return protos;
  }
}
