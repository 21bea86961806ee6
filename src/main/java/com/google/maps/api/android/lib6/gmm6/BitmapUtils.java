package com.google.maps.api.android.lib6.gmm6;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.http.cache.IoUtils;
import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.shared.core.data.proto.ProtoMessage;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The engine's file helpers. readProto reads a message the engine stored
 * in the app's private files (ParameterManager's parameters and zoom tables); prepare readies a
 * snapshot of the map for the app (BitmapOverlayView).
 */
public final class BitmapUtils {
  private BitmapUtils() {
  }

  /**
   * Reads the private file {@code name} as a message of {@code type}; null when the file is missing
   * or does not parse.
   */
  public static ProtoMessage readProto(Context context, String name, Metadata type) {
    FileInputStream in = null;
    try {
      in = context.openFileInput(name);
      return new ProtoMessage(type).mergeFrom(IoUtils.readBytes(in));
    } catch (IOException e) {
      return null;
    } finally {
      IoUtils.closeQuietly(in);
    }
  }

  /**
   * A snapshot the app may keep: an immutable ARGB_8888 copy of the drawn bitmap, so that the next
   * frame drawn into the same bitmap does not change it; null stays null.
   */
  public static Bitmap prepare(Bitmap drawn) {
    if (drawn == null) {
      return null;
    }
    return drawn.copy(Bitmap.Config.ARGB_8888, false);
  }

  /** Logs an engine warning (a tile answer nobody asked for, ...) to the platform log. */
  public static void log(String tag, String message) {
    android.util.Log.w(tag, message);
  }
}
