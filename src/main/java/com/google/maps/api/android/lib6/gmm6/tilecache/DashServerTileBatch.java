/*
 * Groups up to eight layer-tile requests that share one LayerCoords query into a single server
 * request, and turns the reply back into tiles. writeTo serialises a message built from the first
 * request's value holder plus one entry per request, prefixed by its byte length. readFrom stores
 * the reply's per-tile messages by position, and createTile parses each one into at most 20
 * features with an optional expiry. accepts limits a batch to requests whose coordinates match the
 * first one, because only the first request's value holder goes into the query.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import android.os.SystemClock;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.TileBuilder;
import com.google.maps.api.android.lib6.gmm6.geometry.TileKeys;
import com.google.maps.api.android.lib6.gmm6.geometry.TileList;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.ValueHolder;
import com.google.s.a.b.b.f_2;
import com.google.s.a.cache.Clock;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

final class DashServerTileBatch extends TileBatch
{

    /**
     * Reply messages by request index; a slot stays null when no reply was stored for it, and
     * createTile then returns null.
     */
    private f_2 protos[];
    private Clock settings;

    DashServerTileBatch(Clock config)
    {
        protos = new f_2[8];
        settings = config;
    }

    private f_2 buildRequest()
    {
        f_2 protomessage = new f_2(com.google.ag.d.a.a.s.a);
        protomessage.a(1, 128L);
        // The query parameters come from the first request only; accepts ensures that the other
        // requests match it.
        ValueHolder valueHolder = ((LayerCoords)requests[0].coords).valueHolder;
        f_2 protomessage2 = protomessage.a(2);
        protomessage2.b(21, valueHolder.name);
        String as[] = valueHolder.values;
        // values holds name/value pairs in adjacent slots, so its length must be even; for
        // example, {"a","1","b","2"} yields two pair entries.
        for(int i = 0; i < as.length; i += 2)
        {
            f_2 protomessage3 = protomessage2.a(22);
            protomessage3.b(1, as[i]);
            protomessage3.b(2, as[i + 1]);
            protomessage2.a(22, protomessage3);
        }

        protomessage.b(2, protomessage2);
        for(int j = 0; j < count; j++)
        {
            Camera camera = requests[j].coords;
            f_2 protomessage1 = new f_2(com.google.ag.d.a.a.c_2.e);
            protomessage1.a(1, 8L);
            // Each request is identified by a tile key built from y, zoom and x, in that argument
            // order.
            protomessage1.a(30, TileKeys.encodeTileKey(camera.y, camera.zoom, camera.x));
            protomessage1.a(2, 0L);
            protomessage1.a(3, 0L);
            protomessage1.a(4, 0L);
            protomessage.a(3, protomessage1);
        }

        return protomessage;
    }

    @Override
    public final TileUpdate createTile(int i)
    {
        Object obj = null;
        f_2 protomessage = protos[i];
        if(protomessage != null)
        {
            TileList tilelist = new TileList();
            LayerCoords layercoords = (LayerCoords)requests[i].coords;
            // Walks the reply's field-3 entries in order, drops those that parseLayer rejects, and
            // stops once 20 features are kept.
            int j = protomessage.j(3);
            ArrayList arraylist = new ArrayList();
            for(int k = 0; k < j; k++)
            {
                Feature2 feature2 = DashServerLayerTileStore.parseLayer(protomessage.c(3, k), Style.getDefault(), layercoords);
                if(feature2 != null)
                {
                    arraylist.add(feature2);
                    if(arraylist.size() == 20)
                        break;
                }
            }

            Feature2 afeature2[] = (new Feature2[arraylist.size()]);
            arraylist.toArray(afeature2);
            ValueHolder valueHolder = layercoords.valueHolder;
            // The expiry stays -1 when the holder's timestamp is negative. Otherwise the timestamp
            // is added to the elapsed-realtime clock; for example, 60000 gives the current elapsed
            // time plus 60000 ms.
            long l = -1L;
            if(valueHolder.timestamp >= 0L)
                l = SystemClock.elapsedRealtime() + valueHolder.timestamp;
            TileBuilder tileBuilder = new TileBuilder();
            tileBuilder.tileList = tilelist;
            tileBuilder.coords = layercoords;
            tileBuilder.features = afeature2;
            tileBuilder.expiry = l;
            obj = tileBuilder.build();
        }
        return ((TileUpdate) (obj));
    }

    @Override
    protected final boolean accepts(TileRequest tilerequest)
    {
        boolean flag;
        // An empty batch takes any request; after that, only requests whose LayerCoords match the
        // first one are taken.
        if(count == 0)
            flag = true;
        else
            flag = ((LayerCoords)tilerequest.coords).matches((LayerCoords)requests[0].coords);
        return flag;
    }

    @Override
    public final int getRequestType()
    {
        return 36;
    }

    @Override
    public final boolean readFrom(DataInput datainput)
        throws IOException
    {
        int i = 0;
        // Parses the reply from the stream; its field-2 entries are matched to requests by
        // position.
        f_2 protomessage = com.google.s.a.b.b.j.a(com.google.ag.d.a.a.s.b, datainput);
        int j = protomessage.j(2);
        // A reply whose entry count differs from the request count is not stored, leaving every
        // slot null, and true is still returned.
        if(j == count)
            for(int k = i; k < j; k++)
                protos[k] = protomessage.c(2, k);

        return true;
    }

    @Override
    public final void writeTo(DataOutput dataoutput)
        throws IOException
    {
        // Serialises into memory first so that the byte length can be written before the message.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        buildRequest().b(bytearrayoutputstream);
        dataoutput.writeInt(bytearrayoutputstream.size());
        dataoutput.write(bytearrayoutputstream.toByteArray());
    }
}
