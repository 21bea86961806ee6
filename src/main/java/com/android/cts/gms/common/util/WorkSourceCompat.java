package com.android.cts.gms.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

/**
 * Work sources: whom the work the program does on an app's behalf is charged to.
 */
public final class WorkSourceCompat {
    private WorkSourceCompat() {
    }

    /** A work source of the package's uid and name, empty when the package isn't installed. */
    public static WorkSource fromPackage(Context context, String packageName) {
        WorkSource workSource = new WorkSource();
        try {
            // The uid is looked up for this exact package, so the name and uid in the entry belong
            // together.
            int uid = context.getPackageManager().getApplicationInfo(packageName, 0).uid;
            add(workSource, uid, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("WorkSourceCompat", "Unknown package " + packageName);
        }
        return workSource;
    }

    /** Whether the program may charge work to other apps (needs UPDATE_DEVICE_STATS). */
    public static boolean canAttribute(Context context) {
        // This also passes outside a binder call when this program itself holds the permission.
        return context.checkCallingOrSelfPermission(Manifest.permission.UPDATE_DEVICE_STATS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void add(WorkSource workSource, int uid, String packageName) {
        workSource.add(uid, packageName);
    }

    public static int size(WorkSource workSource) {
        return workSource.size();
    }

    /**
     * index runs from 0 to size() - 1.
     */
    public static int getUid(WorkSource workSource, int index) {
        return workSource.getUid(index);
    }

    /**
     * The package name stored with the uid at that index.
     */
    public static String getName(WorkSource workSource, int index) {
        return workSource.getPackageName(index);
    }
}
