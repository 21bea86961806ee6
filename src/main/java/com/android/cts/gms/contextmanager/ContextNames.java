/*
 * Maps integer context-name codes to constant names for display and lists the codes treated as
 * known.
 */
package com.android.cts.gms.contextmanager;

/** Known context names. */
public abstract class ContextNames {

    /**
     * Thirteen codes: 1 to 12 and 14. Codes 0 and 13 have names in nameOf but are left out here.
     */
    public static final int[] KNOWN_IDS = new int[] {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14
    };

    /**
     * Any code outside 0 to 14 gives a descriptive string instead of throwing; for example, 20
     * gives "unknown value (20)".
     */
    public static String nameOf(int id) {
        String name;
        switch (id) {
            case 0:
                name = "UNKNOWN_CONTEXT_NAME";
                break;
            case 1:
                name = "USER_LOCATION";
                break;
            case 2:
                name = "USER_LOCATION_FAMILIARITY";
                break;
            case 3:
                name = "USER_LOCATION_FORECAST";
                break;
            case 4:
                name = "MAPS_VIEWPORT";
                break;
            case 5:
                name = "MAPS_VIEWPORT_FAMILIARITY";
                break;
            case 6:
                name = "DETECTED_ACTIVITY";
                break;
            case 7:
                name = "SCREEN";
                break;
            case 8:
                name = "POWER_CONNECTION";
                break;
            case 9:
                name = "TRUST_SIGNAL";
                break;
            case 10:
                name = "TRUST_DECISION";
                break;
            case 11:
                name = "EXPERIMENTAL1";
                break;
            case 12:
                name = "EXPERIMENTAL2";
                break;
            case 13:
                name = "EXPERIMENTAL3";
                break;
            case 14:
                name = "SNAPPED_TO_ROAD_LOCATION";
                break;
            default:
                name = "unknown value (" + id + ")";
                break;
        }
        return name;
    }
}
