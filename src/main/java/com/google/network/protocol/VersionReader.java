/*
 * Reads the protocol version as an unsigned short and throws IOException for any value other than
 * 2, keeping the stream for later reads.
 */
package com.google.network.protocol;

import com.google.http.cache.LimitedInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public final class VersionReader {

 public DataInputStream input;
 public LimitedInputStream limited;

 public VersionReader(DataInputStream in) throws IOException {
  this.input=in;
  int ver=in.readUnsignedShort();
  if (ver!=2) throw new IOException("Unrecognised protocol version");
 }

}
