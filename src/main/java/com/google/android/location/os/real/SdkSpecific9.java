/*
 * Extends SdkSpecific8 with file permission changes and StrictMode relaxation. makeFileAccessible
 * sets readability and then writability in separate try blocks. If one fails or throws
 * SecurityException, it is logged and the other is still tried.
 */
package com.google.android.location.os.real;

import android.os.StrictMode;
import android.util.Log;

import com.google.android.location.config.LogConfig;

import java.io.File;

/**
 * Various pieces of the system service for PlatformVersion=9
 */
public class SdkSpecific9 extends SdkSpecific8 {

  @Override
  public final void makeFileAccessible(File source) {
    try {
      boolean success = source.setReadable(true);
      if (!success && LogConfig.errorEnabled) {
        Log.e("SdkSpecific9", "Unable to set readability of " + source);
      }
    } catch (SecurityException e) {
      if (LogConfig.errorEnabled) {
        Log.e("SdkSpecific9", e.getMessage(), e);
      }
    }
    try {
      boolean success = source.setWritable(true);
      if (!success && LogConfig.errorEnabled) {
        Log.e("SdkSpecific9", "Unable to set writability of " + source);
      }
    } catch (SecurityException e) {
      if (LogConfig.errorEnabled) {
        Log.e("SdkSpecific9", e.getMessage(), e);
      }
    }
  }

  @Override
  public final void allowDiskWrites() {
    // Relaxes StrictMode's disk-write check only for the calling thread.
    StrictMode.allowThreadDiskWrites();
  }
}
