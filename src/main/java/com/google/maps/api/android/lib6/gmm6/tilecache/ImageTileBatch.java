/*
 * A batch for image tiles owned by an ItsTileStore. createTile wraps each request's raw bytes as a
 * BitmapTile at the store's density. encodeTile frames the same bytes behind a header of varints.
 * Both return null for a slot with no data.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.BitmapTile;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.geometry.VarintIo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

final class ImageTileBatch extends BaseTileBatch
{

    /**
     * Supplies the density used for each BitmapTile.
     */
    private ItsTileStore owner;

    ImageTileBatch(ItsTileStore itstilestore)
    {
        super(itstilestore);
        owner = itstilestore;
    }

    @Override
    protected final TileUpdate createTile(int i) throws IOException
    {
        if(data[i] == null)
        {
            return null;
        } else
        {
            Camera camera = requests[i].coords;
            return new BitmapTile(camera, getFormatId(), data[i], owner.density);
        }
    }

    @Override
    protected final byte[] encodeTile(int i)
    {
        byte abyte0[] = null;
        if(data[i] != null)
        {
            // Sized as the data length plus 32 bytes of room for the header.
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(32 + data[i].length);
            try
            {
                Camera camera = requests[i].coords;
                int j = getFormatId();
                byte abyte1[] = data[i];
                DataOutput dataoutput = new DataOutputStream(bytearrayoutputstream);
                // header magic
                dataoutput.writeInt(1146241364);
                // After the 4-byte marker come varints in a fixed order: 8, x, y, zoom, the format
                // id, 256 and 256, then the byte count, followed by the bytes themselves.
                VarintIo.writeVarint(dataoutput, 8);
                VarintIo.writeVarint(dataoutput, camera.x);
                VarintIo.writeVarint(dataoutput, camera.y);
                VarintIo.writeVarint(dataoutput, camera.zoom);
                VarintIo.writeVarint(dataoutput, j);
                VarintIo.writeVarint(dataoutput, 256);
                VarintIo.writeVarint(dataoutput, 256);
                VarintIo.writeVarint(dataoutput, abyte1.length);
                dataoutput.write(abyte1);
                abyte0 = bytearrayoutputstream.toByteArray();
            }
            catch(IOException ioexception) { }
        }
        // An I/O failure while writing leaves the result null.
        return abyte0;
    }
}
