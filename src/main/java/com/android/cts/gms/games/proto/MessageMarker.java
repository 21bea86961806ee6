package com.android.cts.gms.games.proto;

/**
 * com.android.cts.gms.games.proto.MessageMarker
 */
public interface MessageMarker {
}
