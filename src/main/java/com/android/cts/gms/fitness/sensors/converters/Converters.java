/*
 * Holds one shared instance of each converter, so that converters for nested objects, such as the
 * data source inside a data point, can call each other without creating new instances.
 */
package com.android.cts.gms.fitness.sensors.converters;

/**
 * Convenience class to provide singleton converter instances to other converters.
 */
final class Converters {

    /**
     * Each instance is created once when the class is initialized, and none of these converter
     * classes has fields, so calls that share an instance carry no state between them.
     */
    static final Converter dataSourceConverter = new DataSourceConverter();
    static final Converter dataTypeConverter = new DataTypeConverter();
    static final Converter deviceConverter = new DeviceConverter();
    static final Converter appDetailsConverter = new AppDetailsConverter();
    static final Converter sensorRegistrationRequestConverter = new SensorRegistrationRequestConverter();
    static final Converter dataPointConverter = new DataPointConverter();
}
