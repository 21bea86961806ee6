package com.google.android.location.cache;

import com.google.android.location.data.TowerModelParser;
import com.google.android.location.data.WifiModelParser;
import com.google.s.a.b.b.a_2;

/**
 * A bundle of cache stores.
 */
public final class LocationCacheBundle {
  public final FileTemporalCache locationModel;
  public final FileCache wifiModel;
  public final FileCache cellModel;
  public final WifiModelParser towerModel;
  private final TowerModelParser version;
  /** Level selectors by cluster id, as the indoor model's level-selector replies give them. */
  public FileTemporalCache levelSelectorCache;
  /** Level models by level id, as the indoor model's level replies give them. */
  public FileTemporalCache levelCache;

  /**
   * A new cache bundle for the given model structures.
   *
   * @param locationModel a location model cache
   * @param wifiModel a wifi model cache
   * @param cellModel a cell model cache
   * @param version a tower model parser
   * @param towerModel a wifi model parser
   */
  public LocationCacheBundle(FileTemporalCache locationModel,
      FileCache wifiModel,
      FileCache cellModel,
      TowerModelParser version,
      WifiModelParser towerModel) {

    // The arguments are stored as given and none is checked for null.
    this.locationModel = locationModel;
    this.wifiModel = wifiModel;
    this.cellModel = cellModel;
    this.version = version;
    this.towerModel = towerModel;
  }

  /**
   * Validates a response.
   * @param response the response to validate
   */
  public static boolean isValidResponse(a_2 response) {
    // Accepts only a non-null response whose field 1 is 0 and which has field 2. The first entry
    // of field 2 then decides the result: a field 1 value of 0 also needs field 6, a value of 23
    // passes as is, and any other value fails.
    if (response != null
        && response.c(1) == 0
        && response.i(2)) {
      a_2 message = response.d(2, 0);
      if (message.c(1) == 0) {
        return message.i(6);
      } else if (message.c(1) == 23) {
        return true;
      }
    }
    return false;
  }
}
