/*
 * Request base that sends a seven-byte prefix (body length as int, a zero byte, priority as short)
 * ahead of the body a subclass supplies through openBody and getBodyLength. The prefix is rebuilt
 * on every getLength or getInputStream call, so a priority change shows up on the next send.
 */
package com.google.network.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class HeadedRequest extends Request {

 private byte[] serialized;
 private int priority;
 private int flags;
 private String key;

 protected HeadedRequest() {}

 public HeadedRequest(String key,int flags) {
  setKey(key);
  setFlags(flags);
 }

 protected synchronized void setKey(String key) {
  this.key=key;
 }

 private synchronized void setFlags(int flags) {
  this.flags=flags;
 }

 @Override
 public synchronized void reset() {
  serialized=null;
 }

 private byte[] serialize() throws IOException {
  // 4+1+2 matches the int, byte and short written below; writeShort keeps only the low 16 bits of
  // priority.
  ByteArrayOutputStream baos=new ByteArrayOutputStream(4+1+2);
  DataOutputStream out=new DataOutputStream(baos);
  out.writeInt(getBodyLength());
  out.writeByte(0);
  out.writeShort(priority);
  out.close();
  baos.close();
  return (serialized=baos.toByteArray());
 }

 @Override
 public final synchronized int getLength() throws IOException {
  serialize();
  // getBodyLength is called again after serialize, so the total is 7 plus the body length.
  return serialized.length+getBodyLength();
 }

 @Override
 public final synchronized InputStream getInputStream() throws IOException {
  serialize();
  return new com.google.http.cache.ConcatInputStream(
    new ByteArrayInputStream(serialized),openBody());
 }

 public final synchronized int getFlags() {
  return flags;
 }

 public final synchronized String getKey() {
  return key;
 }

 public final synchronized void setPriority(int priority) {
  this.priority=priority;
 }

 public abstract InputStream openBody() throws IOException;
 public abstract int getBodyLength() throws IOException;

}
