/*
 * Describes one tile request: its layer, coordinates, listener, kind and flags, plus a priority
 * and a next link that let requests form a singly linked chain. The kind decides whether the
 * request is a prefetch. notifyListener hands results to the listener together with the request's
 * own coordinates.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;

public final class TileRequest
{
    final boolean cacheOnly;
    final Camera coords;
    final TileType layer;
    final TileListener listener;
    TileRequest next;
    int priority;
    final boolean prefetch;
    final boolean retryable;
    /**
     * Starts false; volatile so that writes are visible across threads.
     */
    private volatile boolean cancelled;
    final RequestKind type;
    final boolean urgent;

    protected TileRequest(TileType tiletype, Camera camera, TileListener tilelistener)
    {
        // Normal kind, not cache-only, not urgent, priority -1 and not retryable.
        this(tiletype, camera, tilelistener, RequestKind.NORMAL, false, false, -1, false);
    }

    /**
     * The byte argument only selects this overload; the only difference from the three-argument
     * form is that the request is marked urgent.
     */
    protected TileRequest(TileType tiletype, Camera camera, TileListener tilelistener, byte byte0)
    {
        this(tiletype, camera, tilelistener, RequestKind.NORMAL, false, true, -1, false);
    }

    protected TileRequest(TileType tiletype, Camera camera, TileListener tilelistener, RequestKind requestkind, boolean flag, boolean flag1, int i, boolean flag2)
    {
        cancelled = false;
        next = null;
        layer = tiletype;
        coords = camera;
        listener = tilelistener;
        type = requestkind;
        boolean flag3;
        // Only the two prefetch kinds set prefetch; every other kind leaves it false.
        if(requestkind.equals(RequestKind.PREFETCH_AREA) || requestkind.equals(RequestKind.PREFETCH_ROUTE))
            flag3 = true;
        else
            flag3 = false;
        prefetch = flag3;
        cacheOnly = flag;
        priority = i;
        urgent = flag1;
        retryable = flag2;
    }

    // Hands a loaded tile and its status to the request's listener.
    static void notifyListener(TileRequest tilerequest, int i, TileUpdate tileupdate)
    {
        tilerequest.listener.onTileLoaded(tilerequest.coords, i, tileupdate);
    }

    final void linkAfter(TileRequest tilerequest)
    {
        // Splices the given request in right after this one; for example, A->C becomes A->B->C
        // when B is linked after A.
        tilerequest.next = next;
        next = tilerequest;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append(layer).append("/").append(coords).toString();
    }
}
