/*
 * Wraps another Info body behind a cache record header, and reads such records back from a stream.
 * When sending, serialize rebuilds the header (key, MIME type, headers, body length and encoding)
 * on each getLength or getInputStream call. That header is streamed ahead of the inner body. read
 * parses the same layout and wraps the following len bytes as an EncodedStream. reset passes
 * straight through to the inner body.
 */
package com.google.network.protocol;

import com.google.network.Info;
import com.google.http.cache.LimitedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class CachedResponse implements Info {

 private byte[] serialized;
 private String key;
 private String mimeType;
 private Hashtable headers;
 final Info inner;

 private CachedResponse(String k,Info i) {
  key=k;
  inner=i;
 }

 @Override
 public final void reset() {
  inner.reset();
 }

 private synchronized void serialize() throws IOException {
  ByteArrayOutputStream baos=new ByteArrayOutputStream();
  DataOutputStream out=new DataOutputStream(baos);
  WireFormat.writeKey(out,key);
  out.writeUTF(getMimeType());
  WireFormat.writeHeaders(out,getHeaders(),null);
  out.writeInt(inner.getLength());
  // Writes an empty encoding string, which read decodes as no encoding; read only expects this
  // field when the length is positive.
  if (inner.getLength()>0) out.writeUTF("");
  out.close();
  baos.close();
  serialized=baos.toByteArray();
 }

 @Override
 public final int getLength() throws IOException {
  serialize();
  return serialized.length+inner.getLength();
 }

 @Override
 public final InputStream getInputStream() throws IOException {
  serialize();
  return new com.google.http.cache.ConcatInputStream(
    new ByteArrayInputStream(serialized),inner.getInputStream());
 }

 private synchronized String getMimeType() {
  return (mimeType!=null)?mimeType:"";
 }

 public static CachedResponse read(InputStream in) {
  try {
  DataInputStream din=new DataInputStream(in);
  short code=din.readShort();
  String rk=din.readUTF();
  // An empty string means the key is looked up from the numeric code instead.
  String k=(rk.length()==0)?WireFormat.keyForCode(code):rk;
  String mimeType=din.readUTF();
  Hashtable ht=WireFormat.readHeaders(din);
  Enumeration keys=ht.keys();
  while (keys.hasMoreElements()) {
   String key=(String)keys.nextElement();
   String val=(String)ht.get(key);
   System.out.println(key+" => "+val);
  }
  int len=din.readInt();

  String ce=(len>0)?din.readUTF():"";

  // The record body is bounded to len bytes here, while EncodedStream gets -1, so its own limit is
  // Integer.MAX_VALUE and only this outer bound applies.
  LimitedInputStream limit=new LimitedInputStream(din,len);
  EncodedStream es=new EncodedStream(ce,-1,limit);
  limit.finish();

  CachedResponse cr=new CachedResponse(k,es);
  cr.headers=ht;
  cr.mimeType=mimeType;
  return cr;
  } catch (Throwable t) {
   // Checked exceptions such as IOException leave this method unwrapped even though it declares
   // none.
   throw rethrow(t);
  }
 }

 public final synchronized Hashtable getHeaders() {
  if (headers==null) headers=new Hashtable();
  return headers;
 }

 // Rethrows any throwable, checked or not, without wrapping it.
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T)t;
 }

}
