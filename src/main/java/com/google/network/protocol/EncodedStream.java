/*
 * Decodes a body stream through the encodings named in a comma-separated list, then bounds the
 * decoded output.
 */
package com.google.network.protocol;

import com.google.network.Info;
import com.google.http.cache.LimitedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class EncodedStream implements Info {

 LimitedInputStream body;
 int length;

 @Override
 public final InputStream getInputStream() {
  return body;
 }

 @Override
 public final int getLength() {
  return length;
 }

 @Override
 public final void reset() {
 }

 public EncodedStream(String ce,int l,LimitedInputStream stream)
 throws IOException {
  InputStream current=stream;
  // Non-positive lengths are stored as 0 and leave the body limited only by Integer.MAX_VALUE.
  if (l>0) this.length=l; else this.length=0;
  if (ce!=null) {
   // comma-separated encodings, unwrapped from the last one to the first
   for (int i=ce.length(); i>0;) {
    // For "g,n": i=3 gives j=1 and part "n", then i=1 gives j=-1 and part "g", so gzip wraps
    // outermost; an empty part, as in "g,", is rejected.
    int j=ce.lastIndexOf(',',i-1);
    String part=ce.substring(j+1,i);
    if (part.equals("g")) current=new GZIPInputStream(current);
    else if (part.equals("n")) ;
    else throw new IllegalArgumentException("unrecognised encoding: "+part);
    i=j;
   }
  }
  if (l>0) body=new LimitedInputStream(current,length);
  else body=new LimitedInputStream(current,Integer.MAX_VALUE);
 }

}
