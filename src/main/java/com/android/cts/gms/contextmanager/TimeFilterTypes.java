/*
 * Turns time filter type codes, as used by ContextTime and ContextDataBuilder, into readable
 * names.
 */
package com.android.cts.gms.contextmanager;

public abstract class TimeFilterTypes {

    /**
     * Codes other than 1 to 3 give a descriptive string instead of throwing; for example, 0 gives
     * "unknown value (0)".
     */
    public static String typeName(int typeCode) {
        String typeName;
        switch (typeCode) {
            case 1:
                typeName = "INSTANTANEOUS";
                break;
            case 2:
                typeName = "ONGOING";
                break;
            case 3:
                typeName = "INTERVAL";
                break;
            default:
                typeName = "unknown value (" + typeCode + ")";
                break;
        }
        return typeName;
    }
}
