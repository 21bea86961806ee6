/*
 * Carries out TileRepository's work on the repository's looper thread through four message codes.
 * Code 0 queues a tile request, 1 submits the queued requests in one transaction, 2 stores a
 * finished request's result, and 3 completes a failed request with null. The repository's pending
 * map and scheduled flag are changed here without locking and rely on that single thread.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import android.os.Handler;
import android.os.Message;

import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.ActiveRequest;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileCallback;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.LocalTileStore;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.NegativeTile;
import com.google.s.a.b.b.f_2;

import java.util.Iterator;

final class RepositoryHandler extends Handler
{

    private TileRepository repository;

    RepositoryHandler(TileRepository tilerepository)
    {
        repository = tilerepository;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 0: // '\0'
            ActiveRequest activerequest4;
            PendingRequest pendingrequest = (PendingRequest)message.obj;
            ImageType imagetype = pendingrequest.key;
            TileCallback tilecallback = pendingrequest.callback;
            // A cached tile, including a negative one, answers the callback at once: status 2 with
            // null for a NegativeTile, and status 0 with the tile otherwise.
            Building building = repository.storage.getTile(imagetype, true);
            if(building != null)
            {
                if(tilecallback != null)
                    if(building instanceof NegativeTile)
                        tilecallback.onTileLoaded(imagetype, 2, null);
                    else
                        tilecallback.onTileLoaded(imagetype, 0, building);
                boolean flag;
                // A non-negative timestamp that has already passed marks the tile stale, so it is
                // fetched again. A fresh tile, or one with a negative timestamp, stops here.
                if(building.timestamp >= 0L && System.currentTimeMillis() > building.timestamp)
                    flag = true;
                else
                    flag = false;
                if(!flag)
                    return;
            }
            // Requests for the same key share one ActiveRequest, whose callbacks list collects
            // every waiter.
            activerequest4 = (ActiveRequest)repository.pending.get(imagetype);
            if(activerequest4 == null)
            {
                activerequest4 = new ActiveRequest(imagetype);
                repository.pending.put(imagetype, activerequest4);
            }
            if(tilecallback != null && tilecallback != null)
                activerequest4.callbacks.add(tilecallback);
            // Submission is delayed 50 ms and scheduled only once, so requests that arrive in that
            // window go out together. A key that was already submitted just gains a callback.
            if(!activerequest4.done && !repository.scheduled)
            {
                repository.handler.sendEmptyMessageDelayed(1, 50L);
                repository.scheduled = true;
            }
            break;

        case 1: // '\001'
            // Cleared first, so a request queued after this run schedules a new submit.
            repository.scheduled = false;
            // endTransaction runs in finally, so the transaction is closed even if a submit
            // throws.
            repository.metadata.beginTransaction();
            try
            {
                for(Iterator iterator = repository.pending.values().iterator(); iterator.hasNext();)
                {
                    ActiveRequest activerequest3 = (ActiveRequest)iterator.next();
                    // Submitted entries stay in pending until a completion or failure message
                    // removes them.
                    if(!activerequest3.done)
                    {
                        repository.metadata.submit(activerequest3);
                        activerequest3.done = true;
                    }
                }

            } finally
            {
                repository.metadata.endTransaction();
            }
            break;

        case 2: // '\002'
            ActiveRequest activerequest2 = (ActiveRequest)message.obj;
            repository.pending.remove(activerequest2.key);
            boolean flag1;
            Building building1;
            // A result of type 2 is cached as a NegativeTile under the cache's lock, and its
            // callers get null.
            if(activerequest2.getType() == 2)
                flag1 = true;
            else
                flag1 = false;
            if(flag1)
            {
                LocalTileStore localtilestore = repository.storage;
                ImageType imagetype1 = activerequest2.key;
                NegativeTile negativetile = new NegativeTile(imagetype1);
                synchronized(localtilestore.cache)
                {
                    localtilestore.cache.put(imagetype1, negativetile);
                    building1 = null;
                }
            } else
            {
                f_2 proto = null;
                // Otherwise the tile is built from field 2 of the response, if present; with no
                // response or no such field, the result is null.
                if(activerequest2.source != null)
                    proto = activerequest2.source.f(2);
                if(proto != null)
                    building1 = repository.storage.buildTile(activerequest2.key, proto);
                else
                    building1 = null;
            }
            activerequest2.complete(building1);
            break;

        case 3: // '\003'
            ActiveRequest activerequest = (ActiveRequest)message.obj;
            repository.pending.remove(activerequest.key);
            // A failed request is removed from pending and completed with null, so a later request
            // for the key starts afresh.
            activerequest.complete(null);
            break;

        default:
            return;
        }
    }
}
