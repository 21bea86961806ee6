/*
 * Keeps the engine's last 400 events as timestamped one-byte codes, and describe turns an entry
 * into its timestamp followed by the label at that code's index.
 */
package com.google.android.location.fused;

import com.google.android.location.util.TimestampedRingBuffer;

public final class FusedStatistics extends TimestampedRingBuffer {
   private int maxValue = Integer.MAX_VALUE;
   /**
    * Code n labels as entry n; the engine records 0 for GPS, 1 for Wi-Fi, 2 for cell and 4 for
    * unknown fixes.
    */
   private static final String[] DESCRIPTIONS = new String[]{"Received Gps Location", "Received Wifi Location", "Received Cell Location", "Received Fused Location", "Received Unknown Location", "Gps Started 0 <= interval < 1min", "Gps Started 1min <= interval < 5min", "Gps Started interval >= 5min", "Gps Stopped", "Nlp Started 0 <= interval < 1min", "Nlp Started 1min <= interval < 5min", "Nlp Started interval >= 5min", "Nlp Stopped", "Low Power Nlp Started 0 <= interval < 1min", "Low Power Nlp Started 1min <= interval < 5min", "Low Power Nlp Started interval >= 5min", "Low Power Nlp Stopped", "Network Location Setting Enabled", "Network Location Setting Disabled", "Gps Setting Enabled", "Gps Setting Disabled", "State Changed To Default", "State Changed To Wifi", "State Changed To Gps", "State Changed To Gps In Vehicle", "State Changed To Maybe Leaving Gps"};

   public FusedStatistics() {
      super(400);
   }

   public final void record(byte cookie, long timestampMillis) {
      add(cookie, timestampMillis);
   }

   @Override
   public final String describe(int index) {
      byte cookie = this.getCookie(index);
      // A code outside the table, meaning negative or 26 and above, prints the timestamp alone.
      return cookie >= 0 && cookie < DESCRIPTIONS.length?formatTimestamp(index) + ": " + DESCRIPTIONS[cookie]:formatTimestamp(index);
   }
}
