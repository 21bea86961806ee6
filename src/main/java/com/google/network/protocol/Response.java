/*
 * Base for responses: built from an id and flags for sending, or parsed from a stream whose first
 * four bytes are the id and flags as unsigned shorts. A received response keeps its stream so
 * close can finish it; a sent one has none, so close does nothing.
 */
package com.google.network.protocol;

import com.google.network.Info;
import com.google.http.cache.LimitedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class Response extends Identified implements Info {

 public int flags;
 protected LimitedInputStream stream;

 public Response(int id,int flags) {
  this.setId(id);
  this.flags=flags;
 }

 public Response(LimitedInputStream in) {
  this.stream=in;
  DataInputStream din=new DataInputStream(in);
  try {
   this.setId(din.readUnsignedShort());
   this.flags=din.readUnsignedShort();
  } catch (IOException ioe) {
   // The IOException leaves the constructor unchecked, without being wrapped.
   throw rethrow(ioe);
  }
 }

 @Override
 public final void reset() {
 }

 public final void close() {
  if (stream!=null) stream.finish();
 }

 @Override
 public abstract int getLength() throws IOException;

 @Override
 public abstract InputStream getInputStream() throws IOException;

 // Rethrows any throwable, checked or not, without wrapping it.
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T)t;
 }

}
