/*
 * Process-wide singleton, created lazily, exposing a public client map; only getInstance is
 * synchronized, and the HashMap has no locking of its own.
 */
package com.google.android.location.copresence.operations;

import java.util.HashMap;
import java.util.Map;

public final class ClientRegistry {
   private static ClientRegistry instance;
   public final Map clients = new HashMap();

   public static synchronized ClientRegistry getInstance() {
      if(instance == null) {
         instance = new ClientRegistry();
      }

      return instance;
   }
}
