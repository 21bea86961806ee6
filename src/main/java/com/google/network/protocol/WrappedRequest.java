/*
 * HeadedRequest whose body is its own header (id as short, key, flags as short, inner body length
 * as int) followed by the inner Info stream. That header is cached in encoded and dropped by setId
 * and reset, since it embeds the id.
 */
package com.google.network.protocol;

import com.google.network.BlockTransform;
import com.google.network.Info;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WrappedRequest extends HeadedRequest {

 Info body;
 byte[] encoded;

 @Override
 public final synchronized void setId(int id) {
  super.setId(id);
  encoded=null;
 }

 private WrappedRequest(String key,int flags,Info body) {
  super(key,0);
  // Priority 0x100 (256) lands in HeadedRequest's prefix.
  setPriority(0x100);
  this.body=body;
 }

 public WrappedRequest(String key,byte[] content) {
  this(key,0,new BlockTransform(content));
 }

 private void serialize() throws IOException {
  if (encoded==null) {
   ByteArrayOutputStream baos=new ByteArrayOutputStream();
   DataOutputStream out=new DataOutputStream(baos);
   out.writeShort(getId());
   out.writeUTF(getKey());
   out.writeShort(getFlags());
   if (body!=null) out.writeInt(body.getLength()); // encoded stream len
   else out.writeInt(0);
   out.close();
   baos.close();
   encoded=baos.toByteArray();
  }
 }

 @Override
 public final synchronized void reset() {
  super.reset();
  encoded=null;
 }

 @Override
 public final synchronized int getBodyLength() throws IOException {
  serialize();
  // Key "ab" makes encoded 2+4+2+4=12 bytes; an inner length of 10 gives 22, and HeadedRequest
  // adds its 7-byte prefix for 29.
  int l=encoded.length;
  if (body!=null) l+=body.getLength();
  return l;
 }

 @Override
 public final synchronized InputStream openBody() throws IOException {
  serialize();
  if (body==null) return new ByteArrayInputStream(encoded);
  return new com.google.http.cache.ConcatInputStream(
    new ByteArrayInputStream(encoded),body.getInputStream());
 }

}
