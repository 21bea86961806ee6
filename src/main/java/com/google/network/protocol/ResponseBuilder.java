/*
 * Collects alternate records in the order added and builds a CompositeResponse with kind as its id
 * around a base primary; each build copies the current list into a new array.
 */
package com.google.network.protocol;

import java.util.Vector;

public final class ResponseBuilder {

 private Vector parts;
 private int kind;
 private int flags;
 private CachedResponse base;

 public final void addPart(CachedResponse r) {
  parts.addElement(r);
 }

 public final CompositeResponse build() {
  CachedResponse[] array=new CachedResponse[parts.size()];
  parts.copyInto(array);
  return new CompositeResponse(kind,flags,base,array);
 }

 public ResponseBuilder(int kind,int flags,CachedResponse base) {
  this.kind=kind;
  this.flags=flags;
  this.base=base;
  parts=new Vector();
 }

}
