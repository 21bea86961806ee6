/*
 * Builds FavaDiagnosticsEntity objects from an action string and a type. createSmartProfileEntity
 * always uses the action "smartprofile".
 */
package com.android.cts.gms.smart_profile;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsFactory
{
  static FavaDiagnosticsEntity createSmartProfileEntity(int type) {
    return createEntity("smartprofile", type);
  }

  static FavaDiagnosticsEntity createEntity(String action, int type) {
    return new FavaDiagnosticsEntity(action, type);
  }
}
