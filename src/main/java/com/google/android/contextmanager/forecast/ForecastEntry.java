package com.google.android.contextmanager.forecast;

import com.android.cts.gms.contextmanager.proto.sensor.a_2;

/**
 * One forecasted place. variance is computed from velocity so that the entry's original
 * probability can be reproduced later.
 */
final class ForecastEntry {
  final UserLocationForecastProducer producer;
  a_2 forecast;
  LocationKey location;
  double velocity;
  double variance;

  ForecastEntry(UserLocationForecastProducer _producer,
      a_2 _forecast,
      LocationKey _location, double _velocity, double _variance) {
    producer = _producer;
    forecast = _forecast;
    location = _location;
    velocity = _velocity;
    variance = _variance;
  }

}
