/*
 * Request with a fixed body, built once from a comma-joined key ending in en_US and a name. The
 * bytes are cached, so getLength and getInputStream always agree, and reset changes nothing.
 */
package com.google.network.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class KeyedRequest extends Request {

 private String key;
 private String name;
 private byte[] serialized;

 /**
  * Null arguments become the text null in the key through string concatenation.
  */
 public KeyedRequest(String c,String l,String co,String h,String n) {
  key=c+","+l+","+co+","+h+",en_US";
  this.name=n;
 }

 @Override
 public final int getLength() throws IOException {
  return serialize().length;
 }

 @Override
 public final InputStream getInputStream() throws IOException {
  return new ByteArrayInputStream(serialize());
 }

 @Override
 public final void reset() {
 }

 public synchronized byte[] serialize() throws IOException {
  if (serialized==null) {
   ByteArrayOutputStream baos=new ByteArrayOutputStream();
   DataOutputStream out=new DataOutputStream(baos);
   // Layout: short 2, zero byte, key, zero long, then name; a null name makes writeUTF throw
   // NullPointerException.
   out.writeShort(2);
   out.writeByte(0);
   out.writeUTF(key);
   out.writeLong(0);
   out.writeUTF(name);
   out.close();
   baos.close();
   serialized=baos.toByteArray();
  }
  return serialized;
 }

}
