/*
 * Static helpers read string, long, boolean and integer settings from Gservices through the
 * content resolver, or typed values from a ConfigFlag. Each read runs with this process's own
 * Binder identity rather than the caller's. The token from the clear call is restored in a finally
 * block, so the caller's identity comes back even when the read throws. Instances hold a non-null
 * Context and give shorter forms of the same reads.
 */
package com.android.cts.gms.common.gservices;

import android.content.Context;
import android.os.Binder;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.common.internal.Preconditions;
import com.google.android.gsf.Gservices;

import java.util.Map;

public class GservicesSettings {
   public static String getStringOrDefault(Context context, String name, String deflt) {
      // Clearing the calling identity matters when this runs inside an incoming Binder call;
      // without it the content resolver query would be checked as the remote caller.
      final long identity = Binder.clearCallingIdentity();
      try {
         return Gservices.getString(context.getContentResolver(), name, deflt);
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }

   public static long getLong(Context context, String name, long deflt) {
      final long identity = Binder.clearCallingIdentity();
      try {
         return Gservices.getLong(context.getContentResolver(), name, deflt);
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }
   
   public static long getLong(ConfigFlag configFlag) {
      final long identity = Binder.clearCallingIdentity();
      try {
         // The cast unboxes whatever the flag holds: a non-Long value throws ClassCastException
         // and a null value throws NullPointerException.
         return (Long) configFlag.get();
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }

   public static boolean getBoolean(Context context, String name, boolean deflt) {
      final long identity = Binder.clearCallingIdentity();
      try {
         return Gservices.getBoolean(context.getContentResolver(), name, deflt);
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }
   
   public static boolean getBoolean(ConfigFlag configFlag) {
      final long identity = Binder.clearCallingIdentity();
      try {
         return (Boolean) configFlag.get();
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }

   public static int getInt(Context context, String name, int deflt) {
      final long identity = Binder.clearCallingIdentity();
      try {
         return Gservices.getInt(context.getContentResolver(), name, deflt);
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }

   public static int getInt(ConfigFlag configFlag) {
      final long identity = Binder.clearCallingIdentity();
      try {
         return (Integer) configFlag.get();
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }

   public static void deleteValues(Context context, String... names) {
      final long identity = Binder.clearCallingIdentity();
      try {
         Gservices.bulkCacheByPrefix(context.getContentResolver(), names);
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }

   public static Map getValues(Context context, String name) {
      final long identity = Binder.clearCallingIdentity();
      try {
         return Gservices.getStringsByPrefix(context.getContentResolver(), new String[] {name});
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }

   public static String getString(Context context, String name) {
      return GservicesSettings.getStringOrDefault(context, name, null);
   }

   public static Object getSnapshot(Context context) {
      final long identity = Binder.clearCallingIdentity();
      try {
         // The token is returned as an opaque Object and is not inspected here.
         return Gservices.getVersionToken(context.getContentResolver());
      } finally {
         Binder.restoreCallingIdentity(identity);
      }
   }

   private static final String TAG =
           new StringBuilder("[").append(GservicesSettings.class.getSimpleName()).append("]").toString();

   public final Context context;

    public final String getString(String name, String deflt) {
        return GservicesSettings.getStringOrDefault(context, name, deflt);
    }

    /**
     * The instance form fixes the default to false.
     */
    public final boolean getBoolean(String name) { return getBoolean(context, name, false); }

    public final int getInt(String name, int deflt) {
        return GservicesSettings.getInt(context, name, deflt);
    }

    public final String getAndroidId() {
        // The default 0 prints as "0"; toHexString treats the value as unsigned, so 255 gives "ff"
        // and -1 gives sixteen f characters.
        return java.lang.Long.toHexString(getLong(context, "android_id", 0L));
    }
    
    public GservicesSettings(Context context) {
      // Every instance method reads through this context, so it is required at construction.
      this.context = Preconditions.checkNotNull(context);
   }
}
