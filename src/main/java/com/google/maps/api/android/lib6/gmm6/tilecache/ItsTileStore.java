/*
 * An image tile store named "its" plus the tile type's code, which passes the fixed zoom list 0,
 * 2, 3 and 5 to MerchantStore and builds ImageTileBatch batches.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.net.Metadata;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ItsTileStore extends MerchantStore
{

    /**
     * A fixed-size list from Arrays.asList, shared by every instance.
     */
    private static final List ZOOM_LEVELS = Arrays.asList(new Integer[] {
        Integer.valueOf(0), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(5)
    });

    public ItsTileStore(Metadata syncexception, TileType tiletype, int i, int j, float f, Locale locale, File file)
    {
        // For example, a type whose code is 7 gives the store name "its7".
        super(syncexception, (new StringBuilder()).append("its").append(tiletype.code).toString(), tiletype, ZOOM_LEVELS, i, j, f, false, locale, false, file, null);
    }

    @Override
    protected final TileBatch createBatch()
    {
        return new ImageTileBatch(this);
    }
}
