/*
 * Callback the director invokes each time it applies new client params.
 */
package com.google.location.cache;

import com.google.serialization.proto.micro.message.ProtoMessage;

public abstract interface ClientParamsListener {
    public abstract void onClientParams(ProtoMessage clientParams);
}
