package com.google.maps.api.android.lib6.gmm6.overlay;

/**
 * The answer a blocking request (BlockingResponse) waited for: whether it succeeded, its data and
 * the connect and transfer times (milliseconds).
 */
public final class BlockingResult {
  public final boolean success;
  public final String data;
  public final long connectTime;
  public final long transferTime;

  public BlockingResult(boolean success, String data, long connectTime, long transferTime) {
    this.success = success;
    this.data = data;
    this.connectTime = connectTime;
    this.transferTime = transferTime;
  }
}
