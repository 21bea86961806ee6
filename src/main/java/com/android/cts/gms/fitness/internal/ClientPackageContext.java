/*
 * Keeps the calling client's package name in a per-thread slot and uses it to hide device details
 * when a client reads a data source owned by another package. Callers set the package before work
 * on a thread and clear it afterwards. If a value is already present, setting a new one logs a wtf
 * message and overwrites it. When no package is set, or it starts with "com.google", the client
 * counts as exempt and data sources pass through unchanged. Masking replaces a string with a hex
 * hash of that string joined to the client package, so different clients see different values for
 * the same device.
 */
package com.android.cts.gms.fitness.internal;

import android.util.Log;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.util.HashUtils;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceBuilder;
import com.android.cts.gms.fitness.data.Device;

public final class ClientPackageContext
{

    /**
     * ThreadLocal, so each thread sees only the package it set itself, and clearing on one thread
     * leaves the others untouched.
     */
    private static final ThreadLocal clientPackage = new ThreadLocal();

    public static void setClientPackage(String s)
    {
        // A leftover value here means an earlier caller on this thread never called
        // clearClientPackage; it is logged and then replaced.
        if (clientPackage.get() != null)
        {
            Log.wtf("Fitness", (new StringBuilder()).append("Client package not cleared in obfuscator ").append((String)clientPackage.get()).toString());
        }
        clientPackage.set(s);
    }

    public static void clearClientPackage()
    {
        clientPackage.remove();
    }

    // Masks the device identifiers of a data source that belongs to another package than the current client.
    public static DataSource sanitizeDataSource(DataSource datasource)
    {
        String s = (String)clientPackage.get();
        // isExemptClient runs first and returns true on a null package, so s.equals is never
        // reached with s null.
        if (isExemptClient() || s.equals(datasource.getAppPackageName()))
        {
            return datasource;
        }
        Device device = null;
        if (datasource.device != null)
        {
            Device original = datasource.device;
            String manufacturer = maskForClient(original.manufacturer);
            String model = maskForClient(original.model);
            // The version is hashed as well, but the result is not used.
            maskForClient(original.version);
            // Uid and type are copied unchanged; only manufacturer and model are replaced with the
            // masked values.
            device = new Device(manufacturer, model, original.uid, original.type, (byte) 0);
        }
        // A new DataSource is built rather than the original being edited, so the caller's object
        // keeps its real device.
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = datasource.dataType;
        builder.name = datasource.name;
        builder.dataSourceType = datasource.type;
        builder.device = device;
        builder.application = datasource.application;
        return builder.setStreamName(datasource.streamName).build();
    }

    public static boolean isExemptClient()
    {
        String s = (String)clientPackage.get();
        // A null package means no client was set on this thread, and that is treated the same as
        // an exempt client.
        return s == null || s.startsWith("com.google");
    }

    public static String maskForClient(String s)
    {
        // With no client package set, hashPair returns s unchanged, so exempt threads see raw
        // values.
        return hashPair(s, (String)clientPackage.get());
    }

    public static boolean matchesClient(String s, String s1, String s2)
    {
        // Accepts s1 if it equals s directly or equals s hashed with package s2. A stored value
        // therefore matches both the raw form and the form masked for that package.
        return ObjectUtils.equal(s, s1) || ObjectUtils.equal(hashPair(s, s2), s1);
    }

    // Hashes the bytes of both strings joined together; returns the first string unchanged if either is null.
    private static String hashPair(String s, String s1)
    {
        if (s == null || s1 == null)
        {
            return s;
        } else
        {
            // The buffer holds s's bytes followed by s1's bytes, and its length is the sum of the
            // two string lengths.
            byte abyte0[] = new byte[s.length() + s1.length()];
            System.arraycopy(s.getBytes(), 0, abyte0, 0, s.length());
            System.arraycopy(s1.getBytes(), 0, abyte0, s.length(), s1.length());
            return Integer.toHexString(HashUtils.hash(abyte0, abyte0.length, 0));
        }
    }
}
