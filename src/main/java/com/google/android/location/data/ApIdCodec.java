package com.google.android.location.data;

/**
 * A serving cell tower's identity as the engine reads it: its radio type (1 GSM, 2 CDMA, 3 UMTS,
 * 4 LTE) and the mobile country codes of its primary and secondary network (-1 when unknown).
 */
public class ApIdCodec {
  private final int radioType;
  private final int primaryMcc;
  private final int secondaryMcc;

  public ApIdCodec(int radioType, int primaryMcc, int secondaryMcc) {
    this.radioType = radioType;
    this.primaryMcc = primaryMcc;
    this.secondaryMcc = secondaryMcc;
  }

  public int getRadioType() {
    return radioType;
  }

  public int getPrimaryMcc() {
    return primaryMcc;
  }

  public int getSecondaryMcc() {
    return secondaryMcc;
  }
}
