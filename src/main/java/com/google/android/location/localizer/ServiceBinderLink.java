package com.google.android.location.localizer;

import com.google.android.location.data.LocationSourceType;

import java.util.Map;

/**
 * WifiLocator's split of a scan's cached access points: whether a location can be computed from
 * them, those near enough to use (null when none may be used) and those left out as too far.
 */
final class ServiceBinderLink {
  final WifiLocator locator;
  final LocationSourceType status;
  /**
   * Null when none of the access points may be used, so readers must test it before iterating.
   */
  final Map apInfos;
  final Map distantApInfos;

  ServiceBinderLink(WifiLocator locator, LocationSourceType status, Map apInfos,
      Map distantApInfos) {
    this.locator = locator;
    this.status = status;
    this.apInfos = apInfos;
    this.distantApInfos = distantApInfos;
  }
}
