package com.google.location.fusion;

import com.google.location.fusion.engine.data.LocationSource;
import java.util.EnumMap;

/**
 * A utility class to contain a collection of position states, divided by the
 * provider from which each estimate is derived.
 */
public final class ProviderStates {
  /** A map of all the latest position states, by the provider of each. */
  final EnumMap<LocationSource, PositionState> statesByProvider =
      new EnumMap<LocationSource, PositionState>(LocationSource.class);
}
