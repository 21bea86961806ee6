/*
 * Server task named RegisterDevice that sends a token and a registration type, and labels the
 * request unregister when the token is null. createRequest builds the proto from the token and
 * type and attaches the default request details. The AdMediaInfo response gives a format block, a
 * status code nested inside it, and a name that becomes the task's result. createHelper supplies
 * the RegisterDeviceNetworkRequest that carries the call.
 */
package com.google.android.location.copresence.server;

import android.content.Context;

import com.google.ad.proto.AdFormat;
import com.google.ad.proto.AdMediaInfo;
import com.google.ad.proto.AdResponseWrapper;
import com.google.ad.proto.AdSettings2;
import com.google.ad.proto.AdTarget;
import com.google.ad.proto.SingleStringMessage;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.protobuf.nano.MessageNano;

public final class RegisterDeviceRpc extends ServerTask {
    public final String registrationToken;
    private final int registrationType;

    @Override // com.google.android.location.copresence.server.ServerTask
    protected final AdFormat parseResponse(MessageNano message) {
        AdMediaInfo adMediaInfo = (AdMediaInfo) message;
        if (adMediaInfo != null) {
            return adMediaInfo.format;
        }
        return null;
    }

    @Override // com.google.android.location.copresence.server.ServerTask
    protected final Object handleResponse(MessageNano request, MessageNano response) {
        // The response is cast and read without a null check, so a parsed AdMediaInfo is expected
        // here.
        return ((AdMediaInfo) response).name;
    }

    @Override // com.google.android.location.copresence.server.ServerTask
    protected final int getStatus(MessageNano message) {
        AdMediaInfo adMediaInfo = (AdMediaInfo) message;
        // Returns -1 when any step from the response down to video.code is missing. Otherwise it
        // returns the code's int value, so a code of 0 gives 0.
        if (adMediaInfo == null || adMediaInfo.format == null || adMediaInfo.format.video == null || adMediaInfo.format.video.code == null) {
            return -1;
        }
        return adMediaInfo.format.video.code.intValue();
    }

    @Override // com.google.android.location.copresence.server.ServerTask
    protected final MessageNano createRequest() {
        AdSettings2 buildRegisterProto = buildRegisterProto(this.registrationToken, this.registrationType);
        // Details are set after buildRegisterProto, so even a null-token request carries them.
        buildRegisterProto.details = buildDefaultRequest();
        return buildRegisterProto;
    }

    RegisterDeviceRpc(Context context, ClientRegistry clientRegistry, AccountInfo accountInfo, String str, int i, ServerTaskListener serverTaskListener) {
        super(context, clientRegistry, new AdMediaInfo(), "RegisterDevice", accountInfo, null, serverTaskListener);
        this.registrationToken = str;
        this.registrationType = i;
        // The tag is the token itself, or the string unregister for a null token.
        this.requestTag = str == null ? "unregister" : str;
    }

    static AdSettings2 buildRegisterProto(String str, int i) {
        AdSettings2 adSettings2 = new AdSettings2();
        // A null token yields an AdSettings2 with no tracking or extension. The request then
        // carries only the details added in createRequest.
        if (str != null) {
            adSettings2.tracking = new AdTarget();
            adSettings2.tracking.mode = 1;
            adSettings2.tracking.targeting = new SingleStringMessage();
            adSettings2.tracking.targeting.label = str;
            adSettings2.extension = new AdResponseWrapper();
            adSettings2.extension.code = i;
        }
        return adSettings2;
    }

    @Override // com.google.android.location.copresence.server.ServerTask
    protected final CopresenceServerClient createHelper() {
        return new RegisterDeviceNetworkRequest(this, this.context);
    }
}
