package com.google.android.location.reporting.ble;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.blescanner.ScanResult;
import com.google.android.ulr.ApiMetadata;

/**
 * One BLE sighting as location reporting hands it to DispatchingService (ACTION_BLE_SCAN, extra
 * "ble_scan"): the device's address, its advertisement, its signal strength and when it was seen.
 */
public final class ParcelableBleScan implements Parcelable {
  public static final Parcelable.Creator<ParcelableBleScan> CREATOR =
      new Parcelable.Creator<ParcelableBleScan>() {
        @Override
        public ParcelableBleScan createFromParcel(Parcel in) {
          // Reads in the order writeToParcel writes: string, bytes, int, long. Changing one order
          // without the other breaks unparcelling.
          return new ParcelableBleScan(in.readString(), in.createByteArray(), in.readInt(),
              in.readLong());
        }

        @Override
        public ParcelableBleScan[] newArray(int size) {
          return new ParcelableBleScan[size];
        }
      };

  public final String address;
  public final byte[] scanRecord;
  public final int rssi;
  public final long timestampMillis;

  public ParcelableBleScan(String address, byte[] scanRecord, int rssi, long timestampMillis) {
    this.address = address;
    this.scanRecord = scanRecord;
    this.rssi = rssi;
    this.timestampMillis = timestampMillis;
  }

  static ParcelableBleScan fromScanResult(ScanResult result) {
    // A missing device gives a null address and a missing record gives null bytes. Both survive
    // the parcel as null.
    return new ParcelableBleScan(result.getDevice() == null ? null : result.getDevice().getAddress(),
        result.scanRecord == null ? null : result.scanRecord.bytes, result.rssi,
        result.getTimestampMillis());
  }

  @Override
  public int describeContents() {
    // No file descriptors are carried.
    return 0;
  }

  /** The scan as metadata for upload: address, scan record (Base64), rssi and its time. */
  public static ApiMetadata toApiMetadata(ParcelableBleScan scan) {
    ApiMetadata metadata = new ApiMetadata();
    // The address may be null when the result had no device.
    metadata.fieldValues.put("bleAddress", scan.address);
    // Without a scan record the field is left out rather than set to null.
    if (scan.scanRecord != null) {
      metadata.fieldValues.put("bleScanRecord",
          android.util.Base64.encodeToString(scan.scanRecord, android.util.Base64.NO_WRAP));
    }
    metadata.fieldValues.put("bleRssi", Integer.valueOf(scan.rssi));
    metadata.fieldValues.put("timestampMs", Long.valueOf(scan.timestampMillis));
    return metadata;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(address);
    out.writeByteArray(scanRecord);
    out.writeInt(rssi);
    out.writeLong(timestampMillis);
  }

  @Override
  public String toString() {
    // The scan record is left out of the log text.
    return "ParcelableBleScan[" + address + ", rssi " + rssi + ", at " + timestampMillis + "]";
  }
}
