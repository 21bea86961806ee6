/*
 * Response carrying a primary cached record plus an array of alternates, either built locally for
 * sending or parsed from a stream. Its length and stream are those of the primary's inner body
 * only; the alternates are not part of them.
 */
package com.google.network.protocol;

import com.google.http.cache.LimitedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CompositeResponse extends Response {

 public final CachedResponse primary;
 public final CachedResponse[] alternates;
 private final int count;

 @Override
 public final int getLength() throws IOException {
  return primary.inner.getLength();
 }

 @Override
 public final InputStream getInputStream() throws IOException {
  return primary.inner.getInputStream();
 }

 // for sending
 public CompositeResponse(int id,int flags,CachedResponse primary,
                          CachedResponse[] alternates) {
  super(id,flags);
  this.primary=primary;
  this.alternates=alternates;
  // A null alternates array throws NullPointerException here.
  count=alternates.length;
 }

 // for receiving
 public CompositeResponse(LimitedInputStream in) {
  super(in);
  try {
   DataInputStream din=new DataInputStream(in);
   try {
    primary=CachedResponse.read(din);
    // Read as a signed short after the primary record, so counts above 32767 arrive negative and
    // are rejected.
    int n=din.readShort();
    if (n<0) throw new IOException("invalid alternate count: "+n);
    count=n;
    alternates=new CachedResponse[count];
    for (int i=0; i<count; i++) alternates[i]=CachedResponse.read(din);
   } catch (IOException ioe) {
    throw ioe;
   }
  } catch (Throwable t) {
   throw rethrow(t);
  }
 }

 // Rethrows any throwable, checked or not, without wrapping it.
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T)t;
 }

}
