/*
 * Base for parcelables that may need to be written in a downgraded form when the receiving side
 * has an older class. For the length of an intent read, a process-wide class loader and SDK
 * version are stored under a lock, so code that runs during unparceling can read them through
 * getSdkVersion and isClassNameSafe. Both are reset to null afterwards, on success and on failure.
 */
package com.android.cts.gms.common.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public abstract class DowngradeableSafeParcel implements SafeParcelable {
    /**
     * Set only while readParcelableExtra or readExtrasBundle is running, otherwise null.
     */
    private static ClassLoader classLoader = null;
    static final Object lock = new Object();
    private static Integer sdkVersion = null;
    public boolean downgraded = false;

    static Parcelable readParcelableExtra(Intent intent, String str, Context context, Integer num) {
        Parcelable parcelableExtra;
        // With a null context the intent is not touched at all and null is returned.
        if (context != null) {
            try {
                setClassLoaderAndVersion(context.getClassLoader(), num);
                parcelableExtra = intent.getParcelableExtra(str);
            } catch (Throwable th) {
                // Resets the shared state before rethrowing, so a failed read does not leave the
                // loader or version behind.
                setClassLoaderAndVersion(null, null);
                throw th;
            }
        } else {
            parcelableExtra = null;
        }
        setClassLoaderAndVersion(null, null);
        return parcelableExtra;
    }

    static Bundle readExtrasBundle(Intent intent, Context context, Integer num) {
        Bundle bundle;
        if (context != null) {
            try {
                setClassLoaderAndVersion(context.getClassLoader(), num);
                if (intent.getExtras() != null) {
                    Bundle bundle2 = new Bundle();
                    // Copying the extras into a new Bundle unparcels them while the loader and
                    // version are still set.
                    bundle2.putAll(intent.getExtras());
                    bundle = bundle2;
                } else {
                    bundle = null;
                }
            } catch (Throwable th) {
                setClassLoaderAndVersion(null, null);
                throw th;
            }
        } else {
            bundle = null;
        }
        setClassLoaderAndVersion(null, null);
        return bundle;
    }

    static boolean putIfSupported(Bundle bundle, String str, DowngradeableSafeParcel downgradeableSafeParcel, Context context, Integer num) {
        // At least one of context and version must be given; with both null the object is never
        // added and false is returned.
        if ((context != null || num != null) && downgradeableSafeParcel.checkSupported(context, num)) {
            bundle.putParcelable(str, downgradeableSafeParcel);
            return true;
        }
        return false;
    }

    private static void setClassLoaderAndVersion(ClassLoader classLoader2, Integer num) {
        synchronized (lock) {
            classLoader = classLoader2;
            sdkVersion = num;
        }
    }

    private static ClassLoader getClassLoader() {
        ClassLoader classLoader2;
        synchronized (lock) {
            classLoader2 = classLoader;
        }
        return classLoader2;
    }

    public static Integer getSdkVersion() {
        Integer num;
        synchronized (lock) {
            num = sdkVersion;
        }
        return num;
    }

    private boolean checkSupported(Context context, Integer num) {
        boolean supportsVersion;
        // A known version decides support directly through the subclass.
        if (num != null) {
            supportsVersion = supportsVersion(num.intValue());
        } else {
            try {
                // Otherwise the same class is loaded through the context's loader; if that load
                // fails, the object is reported as unsupported.
                Class<?> loadClass = context.getClassLoader().loadClass(getClass().getCanonicalName());
                // A loaded class that lacks the NULL marker field marks this object as downgraded,
                // but it is still reported as supported.
                setDowngraded(!hasSafeNullField(loadClass));
                supportsVersion = true;
            } catch (Exception e) {
                supportsVersion = false;
            }
        }
        return supportsVersion;
    }

    public void setDowngraded(boolean z) {
        this.downgraded = z;
    }

    public static boolean isClassNameSafe(String str) {
        boolean z;
        ClassLoader classLoader2 = getClassLoader();
        // Outside a read window no loader is set, and every class name is accepted.
        if (classLoader2 == null) {
            return true;
        }
        try {
            z = hasSafeNullField(classLoader2.loadClass(str));
        } catch (Exception e) {
            z = false;
        }
        return z;
    }

    // A class counts as safe when its public static NULL field holds the marker string
    private static boolean hasSafeNullField(Class cls) {
        try {
            return "SAFE_PARCELABLE_NULL_STRING".equals(cls.getField("NULL").get(null));
        } catch (NoSuchFieldException e) {
            return false;
        } catch (IllegalAccessException e2) {
            return false;
        }
    }

    public abstract boolean supportsVersion(int i);
}
