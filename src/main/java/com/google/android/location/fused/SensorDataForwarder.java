/*
 * For each sensor sample, reads tilt, heading uncertainty and walking speed from step detection
 * and passes heading and speed to the filter's onMotion at that time.
 */
package com.google.android.location.fused;

import com.google.location.fusion.core.filter.SensorSampleListener;

final class SensorDataForwarder implements SensorSampleListener {
    final FusedLocationEngine engine;
   final StepDetectionManager sensorData;

    SensorDataForwarder(FusedLocationEngine engine, StepDetectionManager sensorData) {
        this.engine = engine;
        this.sensorData = sensorData;
    }

    @Override
    public final void onSensorSample(long nanos) {
        double heading;
        // Above roughly 65 degrees of tilt the estimate is not used.
        if(this.sensorData.tiltRadians > 1.1344640137963142D) {
            // Double.MAX_VALUE marks an unusable heading and is passed on as Float.MAX_VALUE.
            heading = Double.MAX_VALUE;
        } else {
           heading = this.sensorData.headingUncertainty;
        }

        double speed = this.sensorData.walkingSpeed;
        // A walking speed of Double.MAX_VALUE is passed as 0; other values are narrowed to float.
        this.engine.locationFilter.onMotion(nanos, heading == Double.MAX_VALUE?Float.MAX_VALUE:(float)heading, speed == Double.MAX_VALUE?0.0F:(float)speed);
    }
}
