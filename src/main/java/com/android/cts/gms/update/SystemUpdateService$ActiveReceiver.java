/*
 * Adds no behavior of its own; broadcasts are handled entirely by the inherited receiver.
 */
package com.android.cts.gms.update;

public class SystemUpdateService$ActiveReceiver extends SystemUpdateService$Receiver {}
