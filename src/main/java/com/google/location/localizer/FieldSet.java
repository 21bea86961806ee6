package com.google.location.localizer;

import java.util.HashMap;
import java.util.Map;

public final class FieldSet {
   /**
    * A value of -1 means not set yet, while the counts start at 0.
    */
   public int levelIndex = -1;
   public int levelCount = -1;
   public int cellIndex = -1;
   public int wifiCount = 0;
   public int cellCount = 0;
   public long timestamp = -1L;
   /** The Wi-Fi locator's indoor requests: how many, how many found a location, when the current
    * one started (-1 when none is running) and the last latencies in ms. */
   public int requestCount = 0;
   public int hitCount = 0;
   public long startTime = -1L;
   public int lastLatencyMs = -1;
   public int lastHitLatencyMs = -1;
   public int lastMissLatencyMs = -1;
   /**
    * Entries are keyed by name and created lazily; a repeated name returns the same entry.
    */
   private final Map fieldsByName = new HashMap();


   // Returns the entry for the given name, creating and storing it on first use.
   public final FieldEntry fieldByName(String name) {
      FieldEntry entry = (FieldEntry)this.fieldsByName.get(name);
      if(entry == null) {
         entry = new FieldEntry(name, (byte)0);
         this.fieldsByName.put(name, entry);
      }

      return entry;
   }
}
