/*
 * Server task that reports whether copresence is enabled on this device. The request pairs the
 * default header with the device's Gservices id and the enabled flag. The response status and the
 * boolean result are both read from the unit's video code, where 0 means success.
 */
package com.google.android.location.copresence.server;

import android.content.Context;

import com.android.cts.gms.common.c.GservicesSettings;
import com.google.ad.proto.AdSettingsWrapper;
import com.google.ad.proto.AdSlotSettings;
import com.google.ad.proto.AdFormat;
import com.google.ad.proto.AdUnitWrapper;
import com.google.ad.proto.LongValue;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.protobuf.nano.MessageNano;

public final class UpdateDeviceSettingsTask extends ServerTask {
    private final boolean enabled;

    @Override
    protected final AdFormat parseResponse(MessageNano message) {
        AdUnitWrapper response = (AdUnitWrapper) message;
        return response != null ? response.unit : null;
    }

    @Override
    protected final Object handleResponse(MessageNano r, MessageNano response) {
        AdUnitWrapper res = (AdUnitWrapper) response;
        // Returns true only when the response, its unit and the unit's video are all present and
        // the code is 0.
        return Boolean.valueOf(res != null && res.unit != null && res.unit.video != null && res.unit.video.code.intValue() == 0);
    }

    @Override
    protected final int getStatus(MessageNano message) {
        AdUnitWrapper response = (AdUnitWrapper) message;
        // Returns -1 when any link in the chain is missing, and ServerResponseHandler treats -1 as
        // an unset status.
        return (response != null && response.unit != null && response.unit.video != null && response.unit.video.code != null) ? response.unit.video.code.intValue() : -1;
    }

    @Override
    protected final MessageNano createRequest() {
        AdSlotSettings request = new AdSlotSettings();
        request.header = buildDefaultRequest();
        Context context = this.context;
        boolean enabled = this.enabled;
        AdSettingsWrapper settings = new AdSettingsWrapper();
        settings.config = new LongValue();
        // The Gservices id is a hex string, parsed as unsigned 64-bit hexadecimal.
        settings.config.value = new java.math.BigInteger(new GservicesSettings(context).getIdHex(), 16).longValue();
        settings.enabled = enabled;
        request.settings = settings;
        return request;
    }

    public UpdateDeviceSettingsTask(Context context, ClientRegistry logger, AccountInfo caller, boolean enabled, ServerTaskListener listener) {
        super(context, logger, new AdUnitWrapper(), "UpdateDeviceSettings", caller, null, listener);
        this.enabled = enabled;
    }
}
