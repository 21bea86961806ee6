package com.android.cts.gms.wallet.service.cachedinternal;

import com.android.cts.gms.wallet.wobs.CommonWalletObject;
import com.android.cts.gms.wallet.wobs.TimeInterval;
import com.google.k.a.a.a.ac;
import com.google.k.a.a.a.d_2;
import com.google.k.a.a.a.h_2;
import com.google.k.a.a.a.n;

/**
 * Turns the wallet objects a merchant creates into the messages of the create request.
 */
final class WobProtoConverter {
    private WobProtoConverter() {
    }

    /** The object's id, state and whether it can be redeemed. */
    static ac convert(CommonWalletObject object) {
        ac proto = new ac();
        if (object.value != null) {
            proto.a = object.value;
        }
        proto.d = object.state;
        proto.i = object.redeemable;
        return proto;
    }

    /** Money: a currency code and an amount in micros. */
    static n convert(String currencyCode, long micros) {
        n money = new n();
        money.a = micros;
        if (currencyCode != null) {
            money.b = currencyCode;
        }
        return money;
    }

    /** A time interval from its start and end in milliseconds. */
    static h_2 convert(TimeInterval interval) {
        h_2 proto = new h_2();
        proto.a = new d_2();
        proto.a.a = interval.start;
        proto.b = new d_2();
        proto.b.a = interval.end;
        return proto;
    }
}
