/*
 * Gives requests and responses a numeric id, read and written under the object's lock.
 */
package com.google.network.protocol;

public abstract class Identified {
 private int id;

 public final synchronized int getId() {
  return id;
 }

 public synchronized void setId(int id) {
  this.id=id;
 }

}
