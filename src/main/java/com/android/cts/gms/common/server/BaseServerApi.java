package com.android.cts.gms.common.server;

/**
 * Base of the classes that hold a server client for one API; it adds nothing to them.
 */
public abstract class BaseServerApi {
}
