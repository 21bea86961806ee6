/*
 * A tile store for the dash-layer tile type that builds DashServerTileBatch batches and accepts
 * only LayerCoords coordinates. getTile and requestTile reject any other Camera with a
 * ClassCastException before the base store sees it. parseLayer turns one feature message from a
 * server reply into a LabelFeature placed at a single point, or returns null when the message does
 * not qualify. DashServerTileBatch.createTile calls parseLayer for each entry of a reply.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.ExtendedBitFlags;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.LabelFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.BitFlags;
import com.google.maps.api.android.lib6.gmm6.geometry.Placement;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.StyledText;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.TextSpan;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.LayerStorage;
import com.google.maps.api.android.lib6.gmm6.params.TileCoords;
import com.google.maps.api.android.lib6.model.ids.FeatureId;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.s.a.b.b.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class DashServerLayerTileStore extends BlockTransform
{

    public DashServerLayerTileStore(Metadata syncexception, int i, Locale locale, File file)
    {
        super(syncexception, TileType.DASH_LAYER, "lts", new LayerStorage(), null, 0, true, i, locale, file);
    }

    /**
     * Returns field i, or the empty string when the message lacks that field, so absent fields are
     * never read.
     */
    private static String getOptionalString(f_2 protomessage, int i)
    {
        return !protomessage.i(i) ? "" : protomessage.g(i);
    }

    /**
     * Returns null, skipping the entry, in four cases: field 1 is nonzero, repeated field 2 or 3
     * is empty, the first field-3 entry lacks field 31, or the decoded point lies outside the
     * camera's bounds. Otherwise it builds a label from the first entries of fields 2 and 3.
     */
    static Feature2 parseLayer(f_2 protomessage, Style style, Camera camera)
    {
        Point2 point;
        if(protomessage.d(1) != 0)
            return null;
        if(protomessage.j(3) == 0 || protomessage.j(2) == 0)
            return null;
        f_2 protomessage1 = protomessage.c(3, 0);
        if(!protomessage1.i(31))
            return null;
        point = TileCoords.protoToPoint(protomessage1.f(31));
        if(!camera.getBounds().contains(point))
            return null;
        f_2 protomessage2 = protomessage.c(2, 0);
        String s = protomessage2.g(2);
        String s1 = getOptionalString(protomessage2, 3);
        String s2 = getOptionalString(protomessage2, 4);
        getOptionalString(protomessage2, 10);
        // The cast applies before the division, so field 7 is divided by 10 as an int; for
        // example, 57 becomes 5. An absent field gives 0.
        int i = protomessage2.i(7) ? (int) protomessage2.d(7) / 10 : 0;
        String s3;
        int j;
        // Field 34 becomes the number text only when it is present and not negative; for example,
        // 12 gives "12". Otherwise the text is empty.
        if(protomessage1.i(34) && (j = (int) protomessage1.d(34)) >= 0)
            s3 = String.valueOf(j);
        else
            s3 = "";
        int as[] = new int[0];
        FeatureId imageformat = FeatureId.NONE;
        try
        {
            imageformat = FeatureId.parse(s);
        }
        catch(IllegalArgumentException illegalargumentexception) { }
        Placement aplacement[] = new Placement[1];
        // The label gets a single placement at the decoded point.
        aplacement[0] = new Placement(point, 0, 0.0F, null, 0.0F, 0.0F, 0.0F);
        Object obj1;
        if(s3 != null)
        {
            // The number text becomes a one-span StyledText with default flags.
            ArrayList arraylist1 = new ArrayList();
            arraylist1.add(new TextSpan(1, s3, 4, null, null, null, 0.0F));
            BitFlags bitflags1 = BitFlags.DEFAULT;
            obj1 = new StyledText(arraylist1, bitflags1);
        } else
        {
            obj1 = null;
        }
        Object obj2;
        // When s1 exists, it becomes the second styled text, or the first one if no first text was
        // built.
        if(s1 != null)
        {
            ArrayList arraylist = new ArrayList();
            Style style1 = Style.getDefault();
            arraylist.add(new TextSpan(2, null, 0, s1, style1, "styleid", 0.0F));
            if(obj1 == null)
            {
                BitFlags bitflags = BitFlags.DEFAULT;
                obj1 = new StyledText(arraylist, bitflags);
                obj2 = null;
            } else
            {
                BitFlags bitflags2 = BitFlags.DEFAULT;
                obj2 = new StyledText(arraylist, bitflags2);
            }
        } else
        {
            obj2 = null;
        }
        // The second text is replaced by an empty StyledText when nothing filled it, so the
        // feature always gets two texts.
        if(obj2 == null)
        {
            ArrayList arraylist2 = new ArrayList();
            BitFlags bitflags3 = BitFlags.DEFAULT;
            obj2 = new StyledText(arraylist2, bitflags3);
        }
        ExtendedBitFlags aextendedbitflags[] = new ExtendedBitFlags[0];
        String s4;
        // s4 mirrors s1, with null mapped to the empty string.
        if(s1 == null)
            s4 = "";
        else
            s4 = s1;
        ExtendedBitFlags defaultFlags = ExtendedBitFlags.DEFAULT;
        // The feature gets s2 as its extra string, s4 as its text and i as its level; the other
        // numeric arguments are fixed.
        return new LabelFeature(camera, imageformat, aplacement, ((StyledText) (obj1)), ((StyledText) (obj2)), aextendedbitflags, s2, style, "styleid", i, 0, 20, 0, null, s4, as);
    }

    @Override
    public final TileUpdate getTile(Camera camera, boolean flag)
    {
        // Layer tiles are keyed by LayerCoords, so any other Camera is refused before the base
        // lookup.
        if(!(camera instanceof LayerCoords))
            throw new ClassCastException("DashServerLayerTileStore only supports LayerCoords");
        else
            return super.getTile(camera, flag);
    }

    @Override
    public final TileType getLayerType() {
        return TileType.DASH_LAYER;
    }

    @Override
    public final void requestTile(Camera camera, TileListener tilelistener)
    {
        if(!(camera instanceof LayerCoords))
            throw new ClassCastException("DashServerLayerTileStore only supports LayerCoords");
        else
            super.requestTile(camera, tilelistener);
    }

    @Override
    protected final TileBatch createBatch()
    {
        // Each new batch receives the store's settings, which DashServerTileBatch keeps.
        return new DashServerTileBatch(settings);
    }
}
