package com.google.android.location.protocol;

import com.google.messages.runtime.metadata.fields.Metadata;

// Message schemas of the GPWLE cache exchange: each entry is (field type code, tag, default).
public final class ProtoFieldSpecs {
  /** A spatial key: quadtree cell count, root cell id and layer id. */
  public static final Metadata spatialKeyType = new Metadata();
  /** The cache request: MAC addresses without a spatial mapping (1), spatial keys without a quadtree (2). */
  public static final Metadata gpwleRequestType = new Metadata();
  /** The platform request that carries the cache request in field 6, cache refreshes in field 4. */
  public static final Metadata platformRequestType = new Metadata();
  /** Model execution statistics: the number of model executions (1). */
  public static final Metadata fieldSpec33 = new Metadata();
  /** A cached statistics entry: key (1), statistics (2), stored time (3), last-used time (4). */
  public static final Metadata fieldSpec132 = new Metadata();
  /** A cluster's MAC addresses: cluster id (1), MAC addresses (2). */
  public static final Metadata clusterMacsType = new Metadata();
  /** An indoor model reply's payload: MAC-to-cluster mappings (1), model cluster (2), level model (3). */
  public static final Metadata modelPayloadType = new Metadata();
  /** One reply of a batch: status (1), payload (6). */
  public static final Metadata modelReplyType = new Metadata();
  /** The indoor model batch reply: status (1), replies (2). */
  public static final Metadata fieldSpec46 = new Metadata();
  /** The server-defined client parameters; 13: cache items per refresh request. */
  public static final Metadata clientParamsType = new Metadata();
  /** A time zone of the indoor/outdoor history: zone id (1), its index in the history (2). */
  public static final Metadata timeZoneMapping = new Metadata();
  /** The activity scheduler's saved state: deep still mode (1), sensor delay (2). */
  public static final Metadata activitySchedulerState = new Metadata();
  /**
   * The indoor/outdoor collection state: the day collections are counted for (6, its start in
   * ms), collections scheduled that day (7), the next collection's alarm time (8).
   */
  public static final Metadata ioState = new Metadata();
  /** The cache refresh's request header: two ids, -1 when unknown (1, 2). */
  public static final Metadata requestHeader = new Metadata();
  /** A cell tower asked for in a cache refresh: its id bytes (1) or id (8), as replies carry it. */
  public static final Metadata cellKey = new Metadata();
  /** The cells of a cache refresh: header (1), time (2), cells (4). */
  public static final Metadata cellRefreshRequest = new Metadata();
  /** A Wi-Fi access point asked for in a cache refresh: MAC (1, required, may be empty), id (8), confidence (10). */
  public static final Metadata wifiDevice = new Metadata();
  /** The access points of a cache refresh: time (1), access points (2). */
  public static final Metadata wifiRefreshRequest = new Metadata();
  /** A cache refresh: its cells (1), its access points (2), model statistics records (12). */
  public static final Metadata cacheRefreshRequest = new Metadata();
  /** A point of a collected fix: latitude and longitude in degrees times 1e7 (1, 2). */
  public static final Metadata latLng = new Metadata();
  /**
   * A collected fix (Collector.buildRequest): point (1), accuracy (3), time (6), 8 (always 0),
   * altitude (10), bearing (13), the fix's flag (16), whether it is a GPS fix (17).
   */
  public static final Metadata location = new Metadata();
  /** The collection request's extras: the precision (1), 7. */
  public static final Metadata requestExtras = new Metadata();
  /** The serving cell's identity (ApIdCodec.toProto): radio type (1), primary and secondary MCC (2, 3). */
  public static final Metadata apIds = new Metadata();
  /** A scanned access point (ScanList.toProto): MAC (1), signal strength (2), frequency in MHz (3). */
  public static final Metadata scannedAp = new Metadata();
  /** A Wi-Fi scan (ScanList.toProto): its age at the request's time in ms (1), its access points (2). */
  public static final Metadata wifiScan = new Metadata();
  /**
   * One collected element (Collector.buildRequest): the cell (1), the Wi-Fi scan (2), the fix (3),
   * the fix's elapsed time (14), extras (99).
   */
  public static final Metadata requestElement = new Metadata();

  /** A burst's collected fixes as uploaded (LocationBuffer.buildUpload): the elements (4). */
  public static final Metadata fieldSpec43 = new Metadata();
  /** The indoor locator's saved state (read whole, sent as it is). */
  public static final Metadata SAVED_STATE = new Metadata();
  /** An upload entry: saved states (17). */
  public static final Metadata UPLOAD_ENTRY = new Metadata();
  /** An upload request: its entry (4). */
  public static final Metadata UPLOAD_REQUEST = new Metadata();

  static {
    // Tables may be used here before their own fields are added further down (fieldSpec43 uses
    // requestHeader and requestElement). This works because each reference is to the same object,
    // which is complete once this block ends.
    activitySchedulerState.add(536, 1, null).add(531, 2, null);
    // Besides the elements (4), an upload carries the refresh request header (1).
    fieldSpec43.add(539, 1, requestHeader).add(1051, 4, requestElement);
    // SAVED_STATE gets no fields, so the saved state is kept as read and sent unchanged.
    UPLOAD_ENTRY.add(1051, 17, SAVED_STATE);
    UPLOAD_REQUEST.add(539, 4, UPLOAD_ENTRY);
    spatialKeyType.add(531, 1, null).add(531, 2, null).add(531, 3, null);
    gpwleRequestType.add(1043, 1, null).add(1051, 2, spatialKeyType);
    platformRequestType.add(539, 6, gpwleRequestType).add(1051, 4, cacheRefreshRequest);
    fieldSpec33.add(533, 1, null);
    // The statistics (2) use fieldSpec33. MessageTypes.NLP_STATS keeps its entries in this layout.
    fieldSpec132.add(537, 1, null).add(539, 2, fieldSpec33).add(531, 3, null).add(531, 4, null);
    clusterMacsType.add(537, 1, null).add(1049, 2, null);
    // The model cluster and level model get empty tables, so their fields are kept as read.
    modelPayloadType.add(1051, 1, clusterMacsType).add(539, 2, new Metadata())
        .add(539, 3, new Metadata());
    modelReplyType.add(533, 1, null).add(539, 6, modelPayloadType);
    fieldSpec46.add(533, 1, null).add(1051, 2, modelReplyType);
    // Field 13 defaults to 20: a reply without it gives 20 cache items per refresh request.
    clientParamsType.add(533, 1, null)
        .add(533, 50, null).add(533, 51, null).add(533, 52, null).add(533, 53, null)
        .add(533, 54, null).add(533, 55, null).add(533, 56, null).add(530, 57, null)
        .add(530, 58, null).add(531, 59, null).add(533, 60, null).add(533, 61, null)
        .add(533, 62, null).add(536, 63, null).add(533, 64, null).add(533, 66, null)
        .add(533, 67, null).add(531, 68, null).add(531, 69, null).add(531, 70, null)
        .add(533, 71, null).add(533, 72, null).add(533, 73, null).add(533, 74, null)
        .add(533, 75, null).add(531, 76, null).add(533, 13, Integer.valueOf(20));
    timeZoneMapping.add(537, 1, null).add(531, 2, null);
    ioState.add(531, 6, null).add(531, 7, null).add(531, 8, null);
    requestHeader.add(531, 1, null).add(531, 2, null);
    // A cell is keyed by its id bytes (1) or its id (8); both are listed so either form reads
    // back.
    cellKey.add(540, 1, null).add(531, 8, null);
    cellRefreshRequest.add(539, 1, requestHeader).add(531, 2, null).add(1051, 4, cellKey);
    wifiDevice.add(281, 1, null).add(531, 8, null).add(531, 10, null);
    wifiRefreshRequest.add(531, 1, null).add(1051, 2, wifiDevice);
    // Whole numbers of degrees times 1e7: 51.5° is stored as 515000000, and -0.1275° as -1275000.
    latLng.add(531, 1, null).add(531, 2, null);
    location.add(539, 1, latLng).add(531, 3, null).add(531, 6, null).add(531, 8, null)
        .add(531, 10, null).add(531, 13, null).add(536, 16, null).add(536, 17, null);
    requestExtras.add(531, 1, null).add(531, 7, null);
    apIds.add(533, 1, null).add(533, 2, null).add(533, 3, null);
    scannedAp.add(531, 1, null).add(533, 2, null).add(533, 3, null);
    wifiScan.add(531, 1, null).add(1051, 2, scannedAp);
    requestElement.add(539, 1, apIds).add(539, 2, wifiScan).add(539, 3, location)
        .add(531, 14, null).add(1051, 99, requestExtras);
    // Field 12 uses MessageTypes.STATS_RECORD, so starting either class starts the other. The
    // table is already assigned by then, because MessageTypes declares its fields above its static
    // block, but it may still lack its fields until that block runs.
    cacheRefreshRequest.add(539, 1, cellRefreshRequest).add(539, 2, wifiRefreshRequest)
        .add(1051, 12, MessageTypes.STATS_RECORD);
  }

  /**
   * Holds only static tables; no instances.
   */
  private ProtoFieldSpecs() {}
}
