/*
 * Describes the local Android device as a JSON message of type "device_info". create builds a
 * display name from the build model and manufacturer and takes the API level from the build, while
 * the GMS version comes from a constant at construction. toJson maps the numeric screen-lock and
 * trust-agent codes to names through two static lookup tables, and equals and hashCode both use
 * all six fields.
 */
package com.android.cts.gms.auth.accounts.proximity.registration.v3;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.ServiceConstants;
import com.android.cts.gms.common.util.StringUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message containing information about an Android device.
 */
public final class DeviceInfoMessage extends ProximityMessage {
    /**
     * Screen-lock codes are 0 to 2 and trust-agent codes 10 to 12; toJson turns each code into its
     * name through these tables.
     */
    private static final SparseArray screenLockStatusNames;
    private static final SparseArray trustAgentStatusNames;
    public static DeviceInfoMessage create(int screenLockStatus, int trustAgentStatus) {
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        // If the model does not start with the manufacturer, the capitalized manufacturer is
        // prefixed, e.g. manufacturer "foo" and model "Bar 1" give capitalize("foo") + " Bar 1"; a
        // model "foo Bar 1" only has capitalize applied. The prefix test is case-sensitive.
        return new DeviceInfoMessage(model, !model.startsWith(manufacturer) ? StringUtils.capitalize(manufacturer) + " " + model : StringUtils.capitalize(model), Build.VERSION.SDK_INT,
                screenLockStatus, trustAgentStatus);
    }
    static {
        screenLockStatusNames = new SparseArray();
        trustAgentStatusNames = new SparseArray();
        screenLockStatusNames.put(0, "enabled");
        screenLockStatusNames.put(1, "disabled");
        screenLockStatusNames.put(2, "unknown");
        trustAgentStatusNames.put(10, "enabled");
        trustAgentStatusNames.put(11, "disabled");
        trustAgentStatusNames.put(12, "unsupported");
    }
    private final String deviceModel;
    private final String deviceName;
    private final int systemApiLevel;
    private final int gmsVersion;
    private final int screenLockStatus;
    private final int trustAgentStatus;
    private DeviceInfoMessage(String deviceModel, String deviceName, int systemApiLevel, int screenLockStatus, int trustAgentStatus) {
        this.deviceModel = Preconditions.checkNotNull(deviceModel);
        this.deviceName = Preconditions.checkNotNull(deviceName);
        this.systemApiLevel = systemApiLevel;
        // The GMS version is not a constructor argument but still takes part in equals and
        // hashCode.
        gmsVersion = ServiceConstants.SERVICES_VERSION_CODE;
        this.screenLockStatus = screenLockStatus;
        this.trustAgentStatus = trustAgentStatus;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", "device_info");
        json.put("device_model", deviceModel);
        json.put("device_name", deviceName);
        json.put("system_api_level", systemApiLevel);
        json.put("gmscore_version", gmsVersion);
        // A code missing from the table gives null, and JSONObject.put with a null value removes
        // the key, so the field is left out rather than failing.
        json.put("screen_lock_status", screenLockStatusNames.get(screenLockStatus));
        json.put("trust_agent_status", trustAgentStatusNames.get(trustAgentStatus));
        return json;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DeviceInfoMessage) {
            DeviceInfoMessage deviceInfoMessage = (DeviceInfoMessage) obj;
            // Two messages are equal only when all six fields match, the strings compared
            // null-safely.
            if (TextUtils.equals(deviceModel, deviceInfoMessage.deviceModel) && TextUtils.equals(deviceName, deviceInfoMessage.deviceName) && systemApiLevel == deviceInfoMessage.systemApiLevel && gmsVersion == deviceInfoMessage.gmsVersion && screenLockStatus == deviceInfoMessage.screenLockStatus && trustAgentStatus == deviceInfoMessage.trustAgentStatus) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields equals compares, so equal messages get equal hashes.
        return Arrays.hashCode(new Object[]{deviceModel, deviceName, Integer.valueOf(systemApiLevel), Integer.valueOf(gmsVersion), Integer.valueOf(screenLockStatus), Integer.valueOf(trustAgentStatus)});
    }
}
