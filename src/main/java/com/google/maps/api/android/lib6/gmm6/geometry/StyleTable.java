/*
 * Reads a list of named styles. The stream holds a varint count, then for each entry a UTF name
 * and a varint index into an already-read list of styles.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;

public final class StyleTable {
   final ArrayList entries = new ArrayList();

   public static StyleTable read(DataInput input, TileList styles) throws IOException {
      StyleTable table = new StyleTable();
      // A count of zero or below leaves the table empty.
      int count = VarintIo.readVarint(input);

      for(int index = 0; index < count; ++index) {
         ArrayList tableEntries = table.entries;
         // Interning makes repeated names across entries share one `String` instance.
         String name = input.readUTF().intern();
         int styleIndex = VarintIo.readVarint(input);
         Style style = styles.get(styleIndex);
         tableEntries.add(new StyleEntry(name, style));
      }

      return table;
   }
}
