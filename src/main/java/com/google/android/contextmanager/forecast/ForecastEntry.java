/*
 * Holds one forecast entry: the collapsed sensor group, the location it names, and the velocity
 * and variance computed for it from the requesting location, all mutable except the producer.
 */
package com.google.android.contextmanager.forecast;

import com.android.cts.gms.contextmanager.proto.sensor.SensorGroup;

final class ForecastEntry {
  final UserLocationForecastProducer producer;
  SensorGroup forecast;
  LocationKey location;
  double velocity;
  double variance;

  ForecastEntry(UserLocationForecastProducer _producer,
      SensorGroup _forecast,
      LocationKey _location, double _velocity, double _variance) {
    producer = _producer;
    forecast = _forecast;
    location = _location;
    velocity = _velocity;
    variance = _variance;
  }

}
