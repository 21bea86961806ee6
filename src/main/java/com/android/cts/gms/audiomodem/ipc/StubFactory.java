/*
 * Builds the stub that StubCache stores for a key on its first lookup.
 */
package com.android.cts.gms.audiomodem.ipc;

public interface StubFactory {

  Object create(Object key);

}
