/*
 * Finds which of two known Maps service components is installed, by resolving each candidate
 * intent through the PackageManager.
 */
package com.google.android.location.reporting.service;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GmmServiceResolver
{

    private static List gmmIntents;

    /**
     * Tries the candidates in list order and returns the first intent whose resolution has a
     * service with a package name; returns null when none resolves.
     */
    public static Intent findGmmService(PackageManager packagemanager)
    {
        Iterator iterator = gmmIntents.iterator();
        while (iterator.hasNext())
        {
            Intent intent = (Intent)iterator.next();
            ResolveInfo resolveinfo = packagemanager.resolveService(intent, 0);
            boolean flag;
            // A null ResolveInfo, null serviceInfo or null package name all mean this candidate is
            // missing, and the loop moves to the next one.
            if (resolveinfo != null && resolveinfo.serviceInfo != null && resolveinfo.serviceInfo.packageName != null)
            {
                flag = true;
            } else
            {
                if (Log.isLoggable("GCoreUlr", Log.VERBOSE))
                {
                    String s = String.valueOf(resolveinfo);
                    Log.v("GCoreUlr", (new StringBuilder(s.length() + 35)).append("No GMM settings service, resolveInfo: ").append(s).toString());
                }
                flag = false;
            }
            if (flag)
            {
                return intent;
            }
        }
        return null;
    }

    /**
     * Always returns false, whatever findGmmService would find.
     */
    public static boolean isServiceSupported()
    {
        return false;
    }

    /**
     * Both candidates use the same package with different class names; the first added is
     * preferred, and the list is made unmodifiable so the order stays fixed.
     */
    static 
    {
        ArrayList arraylist = new ArrayList();
        Intent intent = new Intent();
        intent.setClassName("com.google.android.apps.maps", "com.google.android.apps.gmm.ulr.GcoreUlrService");
        arraylist.add(intent);
        Intent intent1 = new Intent();
        intent1.setClassName("com.google.android.apps.maps", "com.google.android.apps.maps.ulr.GcoreUlrService");
        arraylist.add(intent1);
        gmmIntents = Collections.unmodifiableList(arraylist);
    }
}
