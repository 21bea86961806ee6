package com.google.android.location.protocol;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Message schemas of the network location caches, with the fields their callers read and write:
 * each entry is (field type code, tag, default), as in ProtoFieldSpecs.
 */
public final class MessageTypes {
  /**
   * A cell tower's cache entry and a Wi-Fi access point's (TowerCacheEntryCodec,
   * WifiCacheEntryCodec): no caller reads or writes a field of either, so their tables name none;
   * an entry keeps every field it was read with and is written back unchanged.
   */
  public static final Metadata TOWER_CACHE_ENTRY = new Metadata();
  public static final Metadata WIFI_CACHE_ENTRY = new Metadata();
  /**
   * A device the Wi-Fi scans saw: MAC address (1), last seen day (2), first seen day (3), low and
   * high signal strength (4, 7), channel (5), times seen (6).
   */
  public static final Metadata SEEN_DEVICE = new Metadata();
  /**
   * The seen-devices cache file: when it was written (1), the last refresh (2), the devices (3),
   * whether the cache was loaded while online (4).
   */
  public static final Metadata SEEN_DEVICES = new Metadata();
  /**
   * The model statistics file (cache.NlpStats): its entries (1), each a key, the statistics and
   * the entry's two times (ProtoFieldSpecs.fieldSpec132, as ModelExecutionStatsConverter writes it).
   */
  public static final Metadata NLP_STATS = new Metadata();
  /**
   * One model's statistics as a refresh request carries them (NlpStats.toProtos): the record kind
   * (1, always 3), the model's key (2), its statistics (3, ProtoFieldSpecs.fieldSpec33).
   */
  public static final Metadata STATS_RECORD = new Metadata();

  static {
    SEEN_DEVICE.add(531, 1, null).add(531, 2, null).add(531, 3, null).add(530, 4, null)
        .add(531, 5, null).add(531, 6, null).add(530, 7, null);
    SEEN_DEVICES.add(531, 1, null).add(531, 2, null).add(1051, 3, SEEN_DEVICE)
        .add(536, 4, null);
    NLP_STATS.add(1051, 1, ProtoFieldSpecs.fieldSpec132);
    STATS_RECORD.add(531, 1, null).add(537, 2, null).add(539, 3, ProtoFieldSpecs.fieldSpec33);
  }

  private MessageTypes() {}
}
