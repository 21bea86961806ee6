package com.android.cts.gms.car;

import java.io.PrintWriter;
import java.util.concurrent.atomic.AtomicBoolean;

/** The car's sensors, served to clients; made when the car offers a sensor channel. */
abstract class CarSensorService extends CarSensorStub implements ChannelHost {
    /**
     * The flag is atomic, so different threads can set and read it without a shared lock.
     */
    final AtomicBoolean connected = new AtomicBoolean();
    /** The latest event of each sensor type. */
    Object cache;

    /**
     * Redeclared here as abstract, so every concrete sensor service must supply it.
     */
    @Override
    public abstract CarSensorEvent getLatestEvent(int sensorType);

    abstract void stop();

    abstract void dump(PrintWriter writer);
}
