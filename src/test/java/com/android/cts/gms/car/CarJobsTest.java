package com.android.cts.gms.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.host.Host;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {
  private static final String START = "com.android.cts.gms.car.service.START";

  /** The broker's answer to one service request. */
  private static final class Answer extends GmsCallbacksStub {
    /**
     * Written on a binder thread while the test polls; -1 means no answer yet.
     */
    volatile int status = -1;
    volatile IBinder binder;

    @Override
    public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) {
      // The binder is written before the volatile status, so a reader that sees the status also
      // sees the binder.
      this.binder = binder;
      this.status = statusCode;
    }
  }

  private static Answer request(IBinder broker, String clientName) throws Exception {
    GetServiceRequest request = new GetServiceRequest(CarServiceBinder.SERVICE_ID);
    request.extras = new Bundle();
    request.extras.putString("client_name", clientName);
    Answer answer = new Answer();
    GmsServiceBroker.requestService(broker, answer, request);
    // After 5 seconds it returns with status -1, leaving the failure to the caller's assertion.
    long end = SystemClock.uptimeMillis() + 5000;
    while (answer.status == -1 && SystemClock.uptimeMillis() < end) {
      Thread.sleep(10);
    }
    return answer;
  }

  @Test
  public void carServiceBrokersItselfToTheCarClientOnly() throws Exception {
    CarService service = Robolectric.buildService(CarService.class).create().get();
    // Only the START action is answered; any other intent gets a null binder.
    assertNull(service.onBind(new Intent("other")));
    IBinder broker = service.onBind(new Intent(START));

    // "car-1-0" is accepted with status 0 and the service's own car binder; "car-2-0" gets a
    // developer error and no binder.
    Answer car = request(broker, "car-1-0");
    assertEquals(0, car.status);
    assertSame(service.carConnection, CarProjectionListenerStub.asInterface(car.binder));

    Answer other = request(broker, "car-2-0");
    assertEquals(CarServiceBinder.STATUS_DEVELOPER_ERROR, other.status);
    assertNull(other.binder);
  }

  @Test
  public void settingsAreWhitelistedAndDemoModeIsStoredAsAppMode() {
    CarService service = Robolectric.buildService(CarService.class).create().get();
    CarServiceImpl car = service.carConnection;
    // Demo mode is stored as car_app_mode "Demo", so the "Release" default is not returned.
    car.setBooleanSetting("car_demo_mode", true);
    assertEquals("Demo", car.getStringSetting("car_app_mode", "Release"));
    assertTrue(car.getBooleanSetting("car_demo_mode", false));
    try {
      car.setBooleanSetting("some_other_key", true);
      fail("a key off the whitelist was written");
    } catch (IllegalArgumentException expected) {
    }
    try {
      car.getCarInfo();
      fail("car info without a car");
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void settingsScreenSwitchesCarLogging() {
    CarServiceSettingsActivity activity =
        Robolectric.buildActivity(CarServiceSettingsActivity.class).setup().get();
    CheckBoxPreference logging = (CheckBoxPreference) activity.findPreference("car_logging");
    assertNotNull(logging);
    // A new CarServiceSettings is built for each check, so the stored value is read after the
    // checkbox change.
    assertEquals(false, new CarServiceSettings(activity).isLoggingEnabled());
    logging.setChecked(true);
    assertTrue(new CarServiceSettings(activity).isLoggingEnabled());
  }

  @Test
  public void firstActivityConnectsToTheCarService() throws Exception {
    CarService service = Robolectric.buildService(CarService.class).create().get();
    // Binding CarService returns its broker, so the activity reaches this service instance.
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(RuntimeEnvironment.getApplication(), CarService.class), service.onBind(new Intent(START)));

    FirstActivity activity = Robolectric.buildActivity(FirstActivity.class, new Intent()).setup().get();
    long end = SystemClock.uptimeMillis() + 5000;
    while (activity.carConnection == null && SystemClock.uptimeMillis() < end) {
      Thread.sleep(10);
      // The main looper is idled on each round so callbacks posted to it run.
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertSame(service.carConnection, activity.carConnection);
    assertTrue(service.carConnection.listeners.containsKey(activity.carEmulator.listener.asBinder()));
    // The activity's client lets the listener go with it.
    activity.carEmulator.disconnect();
    assertFalse(service.carConnection.listeners.containsKey(activity.carEmulator.listener.asBinder()));
  }

  @Test
  public void clientInAnotherProcessCallsTheCarBinderThroughItsProxy() throws Exception {
    CarService service = Robolectric.buildService(CarService.class).create().get();
    // The proxy exercises the cross-process path; it must behave like the direct calls in the test
    // above.
    CarServiceInterface car = new CarServiceProxy(service.carConnection);

    car.setBooleanSetting("car_demo_mode", true);
    assertEquals("Demo", car.getStringSetting("car_app_mode", "Release"));
    assertTrue(car.getBooleanSetting("car_demo_mode", false));
    try {
      car.getCarInfo();
      fail("car info without a car");
    } catch (IllegalStateException expected) {
    }
    CarConnectionListenerStub listener = new CarConnectionListenerStub() {
      @Override
      public void onConnectionStateChanged(int type) {
      }

      @Override
      public void onConnected() {
      }
    };
    car.registerConnectionListener(listener);
    assertTrue(service.carConnection.listeners.containsKey(listener.asBinder()));
  }

  /**
   * A car this phone has not allowed: the car service starts the setup screen and waits; the
   * user's answer is kept for the car and the service's start goes on to the connected car.
   */
  @Test
  public void setupScreenRecordsTheAnswerAndResumesTheStart() throws Exception {
    Host.serve();
    Host.startService(new Intent(RuntimeEnvironment.getApplication(), CarService.class));
    CarServiceImpl car = Host.running(CarService.class).carConnection;
    // A piped input that nothing writes to: reads from it wait forever.
    car.connectToCar(null, new PipedInputStream(new PipedOutputStream()), new ByteArrayOutputStream(), 2);
    car.connectionHandler.config.discoveryDone = true;
    car.connectionHandler.config.discoveryResponse = new com.google.android.d.b.cr();
    car.connectionHandler.config.discoveryResponse.e = new com.google.android.d.b.cp();
    car.carInfo = new CarInfoInternal();
    car.carInfo.vehicleId = "car-7";
    car.setupUtil = new SetupUtil(car.carService, car.carInfo);

    // A car not yet allowed starts SetupActivity, and the client stays unconnected until the user
    // answers.
    CarServiceImpl.checkCarSetup(car);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(SetupActivity.class.getName(), started.getComponent().getClassName());
    assertFalse(car.isClientConnected());

    org.robolectric.android.controller.ActivityController<SetupActivity> screen =
        Robolectric.buildActivity(SetupActivity.class, started).setup();
    SetupActivity setup = screen.get();
    Host.runPending();
    setup.dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    Host.runPending();
    assertTrue(setup.isFinishing());
    assertTrue(car.setupUtil.carAllowed);
    // The answer is stored for this car's info, not only kept on setupUtil.
    assertTrue(CarDbUtil.isCarAllowed(car.carService, car.carInfo));
    assertTrue(car.isClientConnected());
    // The service holds on to no finished screen.
    screen.pause().stop().destroy();
    assertNull(car.setupMonitor);
    car.onCarDisconnected();
  }
}
