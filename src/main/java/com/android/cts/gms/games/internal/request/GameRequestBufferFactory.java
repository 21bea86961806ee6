package com.android.cts.gms.games.internal.request;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.request.GameRequestBuffer;

/** The requests of an update's holder, as a request buffer over it. */
public final class GameRequestBufferFactory {
    /**
     * Read only within this package; no getter exposes it.
     */
    final GameRequestBuffer buffer;

    private GameRequestBufferFactory(GameRequestBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Each call wraps the given holder in a new buffer; the factory adds nothing to it.
     */
    public static GameRequestBufferFactory fromDataHolder(DataHolder dataHolder) {
        return new GameRequestBufferFactory(new GameRequestBuffer(dataHolder));
    }
}
