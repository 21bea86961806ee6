/*
 * Sets up reading of a response's headers and its remaining bytes. For a composite response the
 * names and values come from the primary record's header table, in Hashtable enumeration order.
 * Otherwise they are parsed from the start of the response stream.
 */
package com.google.network.protocol;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class HeaderReader {

 public DataInputStream input;
 private int count;
 public int remaining;
 public int flags;
 public String[] names;
 public String[] values;
 private Response response;

 public HeaderReader(Response r) throws IOException {
  this.response=r;
  flags=r.flags;
  remaining=r.getLength();
  input=new DataInputStream(r.getInputStream());
  if (r instanceof CompositeResponse) {
   CompositeResponse req=(CompositeResponse)r;
   Hashtable ht=req.primary.getHeaders();
   count=ht.size();
   names=new String[count];
   values=new String[count];
   Enumeration keys=ht.keys();
   int i=0;
   while (keys.hasMoreElements()) {
    String key=(String)keys.nextElement();
    names[i]=key;
    values[i]=(String)ht.get(key);
    i++;
   }
  } else {
   if (remaining>0) {
    // The count is an unsigned byte, 0 to 255; with zero, or with no bytes remaining, names and
    // values stay null.
    count=input.readByte()&0xFF;
    remaining--;
    if (count>0) {
     names=new String[count];
     values=new String[count];
     for (int i=0; i<count; i++) {
      String name=input.readUTF();
      names[i]=name;
      // 2 + length() equals the writeUTF size only when every char is in the range 1 to 127.
      remaining-=2+name.length();
      String val=input.readUTF();
      values[i]=val;
      remaining-=2+val.length();
     }
    }
   }
  }
 }

}
