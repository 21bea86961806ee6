/*
 * Builds a debug string of the form label:ClassSimpleName:text for a nano protobuf message, with
 * the text coming from ProtoUtils. Messages of type u are printed from a copy whose field b is
 * cleared; all others are printed as given.
 */
package com.android.cts.gms.wallet.common;

import com.android.cts.gms.wallet.shared.ProtoUtils;

import com.google.ab.b.a.a.a.a.u;
import com.google.protobuf.nano.k;

public final class ProtoDescriber {
    public static String describeProto(String str, k protoMessage) {
        StringBuilder builder = new StringBuilder().append(str).append(":").append(protoMessage.getClass().getSimpleName())
                .append(":");
        k printed;
        if (protoMessage instanceof u) {
            // Blank the field on a copy so the caller's message stays unchanged
            printed = ProtoUtils.copy(protoMessage);
            ((u) printed).b = "";
        } else {
            printed = protoMessage;
        }
        return builder.append(ProtoUtils.toDebugString(printed)).toString();
    }
}
