package com.google.maps.api.android.lib6.gmm6;

import android.content.Context;

import com.google.http.cache.IoUtils;
import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.shared.core.data.proto.ProtoMessage;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The engine's file helpers. Written from its callers: readProto reads a message the engine stored
 * in the app's private files (ParameterManager's parameters and zoom tables).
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
}
