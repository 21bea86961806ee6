package com.android.cts.gms.car;

import android.content.Intent;

import java.util.List;

/** The car service's interface to its clients (what CarServiceImpl serves). */
public interface CarServiceInterface extends CarInputCallback {
    /**
     * Declaration order matches the transaction codes CarServiceProxy sends: getCarInfo is 1, each
     * next method one more, up to unregisterAppListener at 28.
     */
    CarInfo getCarInfo();

    CarUiInfo getCarUiInfo();

    boolean isClientConnected();

    int getConnectionType();

    /**
     * Only the listener's binder crosses the process boundary, so unregistering needs the same
     * listener object.
     */
    void registerConnectionListener(CarConnectionListener listener);

    void unregisterConnectionListener(CarConnectionListener listener);

    CarAudio getAudioService();

    CarSensor getSensorService();

    CarNavigationStatus getNavigationService();

    CarMediaPlaybackStatus getTrustService();

    CarMediaBrowser getVendorListenerService();

    CarPhoneStatusService getCarListenerService();

    CarVendorExtension getVendorExtension(String name);

    CarMessaging getCarMessageService();

    CarBluetooth getBluetoothService();

    boolean getBooleanSetting(String key, boolean defValue);

    void setBooleanSetting(String key, boolean value);

    String getMapsPackageName(String setting);

    String getStringSetting(String key, String defValue);

    void setStringSetting(String key, String value);

    void onDeprecatedEvent();

    void reportFacet(CarFacet facet);

    boolean startIntent(Intent intent);

    CallService getCallService();

    /**
     * Raw list; CarServiceProxy fills it with ResolveInfo entries, or null when the service sends
     * a negative length.
     */
    List resolveIntent(Intent intent);

    void registerAppListener(CarActivityStartListener listener);

    void resetSettings();

    void unregisterAppListener(CarActivityStartListener listener);
}
