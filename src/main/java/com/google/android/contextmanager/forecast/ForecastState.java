/*
 * Pairs the location a forecast was requested for with its entries; the producer keeps one and
 * refines or replaces it.
 */
package com.google.android.contextmanager.forecast;

import java.util.List;

final class ForecastState {
  final UserLocationForecastProducer producer;
  LocationKey location;
  List<ForecastEntry> forecasts;

  ForecastState(UserLocationForecastProducer _producer,
      LocationKey _location, List<ForecastEntry> _forecasts) {
    producer = _producer;
    location = _location;
    forecasts = _forecasts;
  }
}
