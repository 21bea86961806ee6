/*
 * Base for a network request that carries up to eight tile requests. addTile fills requests in
 * order and records each slot's index in keys by tile key. Subclasses decide which requests fit
 * through accepts and build tiles per slot with createTile. They may also supply stored bytes with
 * encodeTile and a format id with getFormatId.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import android.util.Pair;

import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.net.BaseRequest;

import java.io.IOException;
import java.util.Map;

public abstract class TileBatch extends BaseRequest
{
    final TileRequest[] requests = new TileRequest[8];
    int count = 0;
    /**
     * Maps each key pair to its slot index in requests.
     */
    final Map keys = Maps.newHashMap();
    BlockTransform store;

    protected TileBatch()
    {
    }

    // True while two more requests still fit into the batch.
    static boolean hasRoomForTwo(TileBatch batch)
    {
        // For example, with 6 of 8 slots used, 6 + 2 <= 8 is true; with 7 used, it is false.
        return batch.count + 2 <= batch.requests.length;
    }

    protected boolean accepts(TileRequest tilerequest)
    {
        return true;
    }

    protected abstract TileUpdate createTile(int i) throws IOException;

    protected byte[] encodeTile(int i)
    {
        return null;
    }

    protected int getFormatId()
    {
        return -1;
    }

    protected final void addTile(Pair pair, TileRequest tilerequest)
    {
        // A null second half is replaced with the empty string, so (k, null) and (k, "") count as
        // the same key.
        if(pair.second == null)
            pair = new Pair(pair.first, "");
        // A duplicate key throws before anything is stored. No capacity check is made here, so
        // callers must stop adding at eight requests.
        if(keys.get(pair) != null)
        {
            throw new IllegalArgumentException((new StringBuilder()).append("Duplicate tile key: ").append(pair).append(", already exists in batch for ").append(tilerequest).toString());
        } else
        {
            keys.put(pair, Integer.valueOf(count));
            requests[count++] = tilerequest;
            return;
        }
    }
}
