/*
 * A session that can be opened, closed and asked for request builders.
 */
package com.android.cts.gms.drive.sync;

public interface SessionHandle {

   RequestBuilder newBuilder();

   void open();

   void close();

}
