package com.google.android.location.cell.telephony;

import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import com.google.android.location.data.ApIdCodec;

/**
 * Reads the serving cell from the telephony service as the engine's cell identity.
 */
public final class CellInfoReader {
  private CellInfoReader() {
  }

  /**
   * GSM-family phones give the SIM's and the network's MCC, CDMA phones their system id; null
   * when there is no phone or no network.
   */
  public static ApIdCodec read(TelephonyManager telephonyManager, int flags, long lastScanMs) {
    // A device without telephony has no manager.
    if (telephonyManager == null) {
      return null;
    }
    int phoneType = telephonyManager.getPhoneType();
    if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
      int networkMcc = mcc(telephonyManager.getNetworkOperator());
      // Without a network MCC the result is null. The SIM's MCC may still be -1.
      if (networkMcc < 0) {
        return null;
      }
      // The SIM's MCC goes before the network's.
      return new ApIdCodec(radioType(telephonyManager.getNetworkType()),
          mcc(telephonyManager.getSimOperator()), networkMcc, lastScanMs);
    }
    if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
      CellLocation location = telephonyManager.getCellLocation();
      if (!(location instanceof CdmaCellLocation)) {
        return null;
      }
      int systemId = ((CdmaCellLocation) location).getSystemId();
      // CDMA uses radio type 2 and puts the system id in both MCC slots.
      return new ApIdCodec(2, systemId, systemId, lastScanMs);
    }
    return null;
  }

  /** 1 GSM, 3 UMTS, 4 LTE. */
  static int radioType(int networkType) {
    switch (networkType) {
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
        return 3;
      case TelephonyManager.NETWORK_TYPE_LTE:
        return 4;
      default:
        // Every other type, unknown included, counts as GSM.
        return 1;
    }
  }

  /** The MCC of an operator code (its first three digits), or -1. */
  static int mcc(String operator) {
    // "310260" gives 310. Null, "31" or a non-numeric prefix gives -1.
    if (operator == null || operator.length() < 3) {
      return -1;
    }
    try {
      return Integer.parseInt(operator.substring(0, 3));
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
