/*
 * Compile-time constants: an enabled flag and a services version code.
 */
package com.android.cts.gms.common.internal;

public final class ServiceConstants {
    public static final boolean ENABLED = true;
    public static final int SERVICES_VERSION_CODE = 7097000;
}
