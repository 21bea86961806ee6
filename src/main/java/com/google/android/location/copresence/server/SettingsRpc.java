/*
 * Server task that fetches copresence settings and turns the reply into a CopresenceSettings
 * value. The request pairs the default request details with a flag block in which enabled, hidden
 * and both nested flags are set to true. The ViewPair response gives a status code from its
 * primary part and the settings from its secondary part. Those settings are rebuilt from the
 * enabled flag, the named access lists and the opt-in entries.
 */
package com.google.android.location.copresence.server;

import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.google.ad.proto.AdFlags;
import com.google.ad.proto.AdFormat;
import com.google.ad.proto.BlockList;
import com.google.ad.proto.ContentPair;
import com.google.ad.proto.ExtensionSettings;
import com.google.ad.proto.MessageArrayMessage;
import com.google.ad.proto.ViewPair;
import com.google.protobuf.nano.MessageNano;

public final class SettingsRpc extends ServerTask {
    @Override // com.google.android.location.copresence.server.ServerTask
    protected final AdFormat parseResponse(MessageNano message) {
        ViewPair viewPair = (ViewPair) message;
        if (viewPair != null) {
            return viewPair.primary;
        }
        return null;
    }

    @Override // com.google.android.location.copresence.server.ServerTask
    protected final Object handleResponse(MessageNano request, MessageNano response) {
        // Expects a response whose secondary part is present, since it is passed on without a
        // check.
        return toCopresenceSettings(((ViewPair) response).secondary);
    }

    @Override // com.google.android.location.copresence.server.ServerTask
    protected final int getStatus(MessageNano message) {
        ViewPair viewPair = (ViewPair) message;
        // -1 stands in for "no status" whenever any link in the primary.video.code chain is absent.
        if (viewPair == null || viewPair.primary == null || viewPair.primary.video == null || viewPair.primary.video.code == null) {
            return -1;
        }
        return viewPair.primary.video.code.intValue();
    }

    @Override // com.google.android.location.copresence.server.ServerTask
    protected final MessageNano createRequest() {
        ContentPair contentPair = new ContentPair();
        contentPair.primary = buildDefaultRequest();
        contentPair.secondary = createSettingsFlags();
        return contentPair;
    }

    static AdFlags createSettingsFlags() {
        AdFlags adFlags = new AdFlags();
        adFlags.enabled = true;
        adFlags.hidden = true;
        adFlags.primary = new BlockList();
        adFlags.primary.flag = true;
        adFlags.secondary = new MessageArrayMessage();
        adFlags.secondary.flag = true;
        return adFlags;
    }

    static CopresenceSettings toCopresenceSettings(ExtensionSettings extensionSettings) {
        // enabled is unboxed, so it must be set in the reply. A null items array comes back from
        // fromProtoAcls as null.
        return CopresenceSettings.a(extensionSettings.enabled.booleanValue(), NamedAclConverter.fromProtoAcls(extensionSettings.items), OptInConverter.convertOptIns(extensionSettings.entries));
    }

    /**
     * Passes null for every base-class argument, including the context, registry, response
     * prototype, task name, account and listener that RegisterDeviceRpc supplies.
     */
    protected SettingsRpc() {
        super(null, null, null, null, null, null, null);
    }
}
