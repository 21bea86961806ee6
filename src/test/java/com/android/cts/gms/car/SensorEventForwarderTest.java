package com.android.cts.gms.car;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sensor event from the car reaches the registry's handler through the forwarder. */
@RunWith(RobolectricTestRunner.class)
public class SensorEventForwarderTest {
  @Test
  public void sensorEventIsPostedToTheRegistrysHandler() throws Exception {
    final Object[] delivered = new Object[1];
    SensorListenerRegistry registry = new SensorListenerRegistry();
    registry.handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        delivered[0] = msg.obj;
      }
    };
    CarSensorEvent event = new CarSensorEvent(1, 2, 100L, new float[] {1f}, new byte[0]);

    new SensorEventForwarder(registry).onSensorChanged(event);
    shadowOf(Looper.getMainLooper()).idle();

    assertSame(event, delivered[0]);
  }
}
