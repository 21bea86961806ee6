package com.android.cts.gms.common.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcel;

import com.android.cts.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataHolderTest {
    /**
     * Each row sets all four columns. A null blob is stored as a null cell.
     */
    private static ContentValues row(String name, long count, boolean on, byte[] blob) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("count", count);
        values.put("on", on);
        values.put("blob", blob);
        return values;
    }

    @Test
    public void rowsSurviveAParcelAndAreReadByColumn() {
        Bundle metadata = new Bundle();
        metadata.putString("next", "token");
        DataHolder holder = DataHolder.builder(new String[] {"name", "count", "on", "blob"})
                .withRow(row("a", 1L, true, new byte[] {1}))
                .withRow(row("b", 2L, false, null))
                .build(3, metadata);
        Parcel parcel = Parcel.obtain();
        holder.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DataHolder read = DataHolder.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, read.getCount());
        assertEquals(3, read.getStatusCode());
        assertEquals("token", read.getMetadata().getString("next"));
        // Cells are read by column, row and the window that holds the row, so the window index
        // comes from the row first.
        int window = read.getWindowIndex(1);
        assertEquals("b", read.getString("name", 1, window));
        assertEquals(2L, read.getLong("count", 1, window));
        assertFalse(read.getBoolean("on", 1, window));
        // The null blob in row 1 reads back as null, not as an empty array.
        assertTrue(read.hasNull("blob", 1, window));
        assertArrayEquals(new byte[] {1}, read.getByteArray("blob", 0, read.getWindowIndex(0)));
        read.close();
        holder.close();
    }

    @Test
    public void rowsBeyondTheFirstWindowAreStoredAndReadBack() {
        DataHolderBuilder builder = DataHolder.builder(new String[] {"name", "count", "on", "blob"});
        for (int i = 0; i < 3; i++) {
            // Three 800 KiB blobs (2400 KiB in all) are meant not to fit one window. The window >
            // 0 check depends on that.
            byte[] blob = new byte[800 * 1024];
            // The first byte marks which row a blob came from.
            blob[0] = (byte) i;
            builder.withRow(row("r" + i, i, false, blob));
        }
        DataHolder holder = builder.build(0);
        Parcel parcel = Parcel.obtain();
        holder.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DataHolder read = DataHolder.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(3, read.getCount());
        int window = read.getWindowIndex(2);
        assertTrue(window > 0);
        assertEquals("r2", read.getString("name", 2, window));
        assertEquals(2, read.getByteArray("blob", 2, window)[0]);
        read.close();
        holder.close();
    }

    @Test
    public void parcelledObjectsComeBackFromTheirRows() {
        // Each Scope is stored as one row of its parcelled form. The buffer rebuilds it with
        // Scope.CREATOR.
        DataHolderBuilder builder = DataHolders.newBuilder();
        DataHolders.add(builder, new Scope("first"));
        DataHolders.add(builder, new Scope("second"));
        SafeParcelableDataBuffer buffer = new SafeParcelableDataBuffer(builder.build(0), Scope.CREATOR);
        assertEquals(2, buffer.getCount());
        assertEquals(new Scope("second"), buffer.get(1));
        buffer.close();
    }

    @Test
    public void rejectsUnknownColumnsRowsOutOfRangeAndClosedHolders() {
        DataHolder holder = DataHolder.builder(new String[] {"name"})
                .withRow(row("a", 0L, false, null)).build(0);
        assertThrows(IllegalArgumentException.class, () -> holder.getString("other", 0, 0));
        // Row 1 is out of range because the holder has only row 0.
        assertThrows(IllegalStateException.class, () -> holder.getWindowIndex(1));
        holder.close();
        assertTrue(holder.isClosed());
        // After close, reads fail even for a known column.
        assertThrows(IllegalArgumentException.class, () -> holder.getString("name", 0, 0));
        // An empty holder still carries a status code, 7 here, and has no rows.
        assertEquals(0, DataHolder.empty(7).getCount());
    }
}
