/*
 * Process-wide registry mapping a base class name to implementation class names read from its
 * sources, which hold the one AssetImplSource added when the singleton is built. getInstance
 * creates the instance under LOCK with double-checked locking; getImplNames loads every source
 * into implNames on first use and then answers lookups from that cache.
 */
package com.android.cts.gms.common.impl;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

public final class ImplRegistry {

   private static final Object LOCK = new Object();
   /**
    * Volatile so the double-checked read outside the lock sees a fully built registry.
    */
   private static volatile ImplRegistry instance;
   /**
    * Guarded by the implNames monitor; false until all sources have loaded.
    */
   private boolean initialized;

   final ArrayList sources = new ArrayList();
   final MultiMap implNames = new MultiMap();

   ImplRegistry() {
      this.initialized = false;
   }

   public static ImplRegistry getInstance() {
       if (instance == null) {
           synchronized (LOCK) {
               if (instance == null) {
                   ImplRegistry registry = new ImplRegistry();
                   AssetImplSource source = new AssetImplSource();
                   if (!registry.sources.contains(source)) {
                       registry.sources.add(source);
                   }

                   synchronized (registry.implNames) {
                       registry.implNames.clear();
                       registry.initialized = false;
                   }
                   // Published only once its source is added, so a thread that skips the lock never
                   // loads from an empty source list.
                   instance = registry;
               }
           }
       }
       return instance;
   }

    public final String[] getImplNames(Context context, Class cls)
            throws IOException {
        synchronized (implNames) {
            if (!initialized) {
                synchronized (implNames) {
                    implNames.clear();
                    int len = sources.size();
                    for (int i = 0; i < len; i++) {
                        ((ImplSource) sources.get(i)).load(context, implNames);
                    }
                    // If a source throws, initialized stays false, so the next call clears and
                    // loads again.
                    initialized = true;
                }
            }
            return implNames.get(cls.getName());
        }
    }
}
