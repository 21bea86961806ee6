/*
 * Response whose body follows the id and flags as an encoding string, an int length, then the
 * encoded bytes, decoded through EncodedStream over the same bounded stream.
 */
package com.google.network.protocol;

import com.google.http.cache.LimitedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class EncodedResponse extends Response {

 private EncodedStream encoded;

 @Override
 public final int getLength() {
  return encoded.length;
 }

 @Override
 public final InputStream getInputStream() {
  return encoded.body;
 }

 public EncodedResponse(LimitedInputStream in) throws IOException {
  super(in);
  DataInputStream din=new DataInputStream(in);
  String ce=din.readUTF();
  int length=din.readInt();
  encoded=new EncodedStream(ce,length,in);
 }

}
