package com.google.android.location.reporting.ble;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.blescanner.ScanResult;

/**
 * One BLE sighting as location reporting hands it to DispatchingService (ACTION_BLE_SCAN, extra
 * "ble_scan"): the device's address, its advertisement, its signal strength and when it was seen.
 */
public final class ParcelableBleScan implements Parcelable {
  public static final Parcelable.Creator<ParcelableBleScan> CREATOR =
      new Parcelable.Creator<ParcelableBleScan>() {
        @Override
        public ParcelableBleScan createFromParcel(Parcel in) {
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
    return new ParcelableBleScan(result.getDevice() == null ? null : result.getDevice().getAddress(),
        result.scanRecord == null ? null : result.scanRecord.bytes, result.rssi,
        result.getTimestampMillis());
  }

  @Override
  public int describeContents() {
    return 0;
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
    return "ParcelableBleScan[" + address + ", rssi " + rssi + ", at " + timestampMillis + "]";
  }
}
