/*
 * Serves the update side of ConfigService over Binder. Each of the three methods first compares
 * the calling uid with the service's own application uid. On a mismatch it logs a warning and does
 * nothing, returning null where a value is expected. Allowed calls go through to the service's
 * digest accessor or to its static lookup and update helpers.
 */
package com.android.cts.gms.config;

import android.os.Binder;
import android.util.Log;

import com.android.cts.gms.config.remote.UpdateServiceStub;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Binder stub for updates to {@link ConfigService}; only calls from the
 * service's own uid are served.
 */
final class ConfigBinder extends UpdateServiceStub {
  final ConfigService service;

  ConfigBinder(ConfigService c) {
    service = c;
  }

  @Override
  public Map getAllConfigs() {
    if (Binder.getCallingUid() != service.getApplicationInfo().uid) {
      Log.w("ConfigService", "unauthorized call to getDigests()");
      return null;
    }
    // Reached only by the service's own uid; it returns the service's stored digests unchanged.
    return service.getDigests();
  }

  @Override
  public List lookupConfigs(List packageNames) {
    if (Binder.getCallingUid() != service.getApplicationInfo().uid) {
      Log.w("ConfigService", "unauthorized call to getOneDigest()");
      return null;
    }
    return ConfigService.lookupConfigs(service, packageNames);
  }

  @Override
  public void updateConfig(String packageName, Map keyValue) {
    if (Binder.getCallingUid() != service.getApplicationInfo().uid) {
      Log.w("ConfigService", "unauthorized call to replacePackageMap()");
    } else if (keyValue == null) {
      // A null map is forwarded as null rather than copied, so the service itself handles the null
      // case.
      ConfigService.updateConfig(service, packageName, null);
    } else {
      // Copying into a new TreeMap hands the service a sorted map of its own instead of the
      // caller's map instance.
      ConfigService.updateConfig(service, packageName, new TreeMap(keyValue));
    }
  }
}
