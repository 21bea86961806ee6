/*
 * Forwards each sensor event to a SensorListenerRegistry's handler as message 0 carrying the
 * event. The registry is held only weakly, so once it is collected, events are dropped.
 */
package com.android.cts.gms.car;

import java.lang.ref.WeakReference;

final class SensorEventForwarder extends CarSensorEventListenerStub {
    private WeakReference registryRef;

    SensorEventForwarder(SensorListenerRegistry registry)
    {
        this.registryRef = new WeakReference(registry);
    }

    @Override
    public final void onSensorChanged(CarSensorEvent event)
    {
        SensorListenerRegistry registry = ((SensorListenerRegistry) this.registryRef.get());
        if (registry != null) {
            registry.handler.sendMessage(registry.handler.obtainMessage(0, event));
        }
        return;
    }
}
