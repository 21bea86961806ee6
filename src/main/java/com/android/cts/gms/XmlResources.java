package com.android.cts.gms;

/** The program's XML resources under the names the code uses (values from R.xml). */
public final class XmlResources {
    /**
     * Holds only constants; never instantiated.
     */
    private XmlResources() {
    }

    public static final int carServicePreferences = R.xml.car_service_preferences;
}
