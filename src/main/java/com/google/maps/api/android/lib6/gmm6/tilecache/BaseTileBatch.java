package com.google.maps.api.android.lib6.gmm6.tilecache;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The batch of an image tile store (ImageTileBatch): each slot's image bytes as the server
 * answered them (`data`). Used by ImageTileBatch. No file of the program fixes the image
 * request's message or its answer's layout, so this batch writes and reads none: a connection
 * that sends it fails it (the offline connection fails it before sending).
 */
abstract class BaseTileBatch extends TileBatch {
  /** The request type of an image tile batch (chosen: no file gives one). */
  static final int TYPE = 37;

  final byte[][] data = new byte[requests.length][];
  final MerchantStore owner;

  BaseTileBatch(MerchantStore store) {
    owner = store;
  }

  @Override
  public int getRequestType() {
    return TYPE;
  }

  @Override
  public void writeTo(DataOutput out) throws IOException {
    throw new IOException("No layout is known for the image tile request of " + owner.getName());
  }

  @Override
  public boolean readFrom(DataInput in) throws IOException {
    throw new IOException("No layout is known for the image tile answer of " + owner.getName());
  }
}
