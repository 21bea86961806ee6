package com.android.cts.gms.wallet.service.cachedinternal;

import com.android.cts.gms.wallet.wobs.CommonWalletObject;
import com.android.cts.gms.wallet.wobs.TimeInterval;
import com.android.cts.gms.wallet.wobs.WalletObjectMessage;
import com.google.k.a.a.a.aa;
import com.google.k.a.a.a.ac;
import com.google.k.a.a.a.ag;
import com.google.k.a.a.a.d_2;
import com.google.k.a.a.a.h_2;
import com.google.k.a.a.a.n;

/**
 * Turns the wallet objects a merchant creates into the messages of the create request.
 */
final class WobProtoConverter {
    private WobProtoConverter() {
    }

    /**
     * The object's id, state, whether it can be redeemed and its messages: each one's header, body,
     * action link and time interval (fields 1, 2, 4 and 5 of the message entry). The other fields
     * of the object have no field in this message: its nested messages for them keep no fields.
     */
    static ac convert(CommonWalletObject object) {
        ac proto = new ac();
        // Null values are skipped, so the field keeps its default.
        if (object.value != null) {
            proto.a = object.value;
        }
        proto.d = object.state;
        proto.i = object.redeemable;
        // One entry per message, in the object's order. The list must not be null, and an empty
        // list gives an empty array.
        proto.f = new ag[object.messages.size()];
        for (int i = 0; i < proto.f.length; i++) {
            // Every element must be a WalletObjectMessage, or the cast throws ClassCastException.
            WalletObjectMessage message = (WalletObjectMessage) object.messages.get(i);
            proto.f[i] = new ag();
            if (message.header != null) {
                proto.f[i].a = message.header;
            }
            if (message.body != null) {
                proto.f[i].b = message.body;
            }
            if (message.actionUri != null) {
                // The link message is made only when the message has an action link. Its uri and
                // description are each copied only when set.
                proto.f[i].d = new aa();
                if (message.actionUri.uri != null) {
                    proto.f[i].d.a = message.actionUri.uri;
                }
                if (message.actionUri.description != null) {
                    proto.f[i].d.b = message.actionUri.description;
                }
            }
            if (message.interval != null) {
                proto.f[i].e = convert(message.interval);
            }
        }
        return proto;
    }

    /** Money: a currency code and an amount in micros. */
    static n convert(String currencyCode, long micros) {
        n money = new n();
        // Micros are millionths of a unit, so 1.50 in the currency is 1500000.
        money.a = micros;
        if (currencyCode != null) {
            money.b = currencyCode;
        }
        return money;
    }

    /** A time interval from its start and end in milliseconds. */
    static h_2 convert(TimeInterval interval) {
        // The interval must not be null. Start and end go into the nested messages unchanged,
        // still in milliseconds.
        h_2 proto = new h_2();
        proto.a = new d_2();
        proto.a.a = interval.start;
        proto.b = new d_2();
        proto.b.a = interval.end;
        return proto;
    }
}
