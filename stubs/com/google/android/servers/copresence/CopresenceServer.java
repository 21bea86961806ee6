// Replacement of the copresence server (the real one can't be had here): keeps each device's copresence
// settings in memory, by the device that the request header names (its title). UpdateSettings stores
// what it is sent (the enabled flag when the request carries it, the named ACLs when it sends any, the
// feature opt-ins by feature id) and answers the settings now held; UpdateDeviceSettings stores the
// device's enabled flag by its id. Every answer's header carries status 0.
package com.google.android.servers.copresence;

import com.google.ad.proto.AdFormat;
import com.google.ad.proto.AdPair;
import com.google.ad.proto.AdResponseBundle;
import com.google.ad.proto.AdSlotSettings;
import com.google.ad.proto.AdUnitWrapper;
import com.google.ad.proto.ExtensionSettings;
import com.google.ad.proto.ItemPair;
import com.google.ad.proto.ItemWrapper;
import com.google.ad.proto.NestedEnumMessage;
import com.google.ad.proto.ResultStatus;
import com.google.ad.proto.TripleMessage;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CopresenceServer extends HttpReplacement {
    private final Map<String, ExtensionSettings> settings = new LinkedHashMap<>();
    /** Each device's enabled flag, by its id. */
    public final Map<Long, Boolean> devices = new LinkedHashMap<>();

    public CopresenceServer() {
        super("/copresence/v2/copresence");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (path.equals("updatesettings")) {
            AdResponseBundle request = MessageNano.mergeFrom(new AdResponseBundle(), body);
            AdPair response = new AdPair();
            response.unit = header();
            response.targeting = update(request);
            return MessageNano.toByteArray(response);
        }
        if (path.equals("updatedevicesettings")) {
            AdSlotSettings request = MessageNano.mergeFrom(new AdSlotSettings(), body);
            if (request.settings == null || request.settings.config == null) {
                throw new IllegalArgumentException("no device id");
            }
            devices.put(request.settings.config.value, request.settings.enabled);
            AdUnitWrapper response = new AdUnitWrapper();
            response.unit = header();
            return MessageNano.toByteArray(response);
        }
        return null;
    }

    private ExtensionSettings update(AdResponseBundle request) {
        String device = request.identifier == null ? null : request.identifier.title;
        ExtensionSettings held = settings.get(device);
        if (held == null) {
            held = new ExtensionSettings();
            held.enabled = Boolean.FALSE;
            settings.put(device, held);
        }
        if (request.layout == null) {
            return held;
        }
        if (request.layout.header != null && request.layout.header.enabled != null) {
            held.enabled = request.layout.header.enabled;
        }
        if (request.layout.blocks.length > 0) {
            held.items = new ItemPair[request.layout.blocks.length];
            for (int i = 0; i < held.items.length; i++) {
                ItemWrapper block = request.layout.blocks[i];
                held.items[i] = new ItemPair();
                held.items[i].first = block.label;
                held.items[i].second = block.adRequest;
            }
        }
        Map<String, NestedEnumMessage> optIns = new LinkedHashMap<>();
        for (NestedEnumMessage optIn : held.entries) {
            optIns.put(optIn.content.text, optIn);
        }
        for (TripleMessage footer : request.layout.footers) {
            NestedEnumMessage optIn = new NestedEnumMessage();
            optIn.content = footer.header;
            optIn.kind = footer.mode;
            optIns.put(footer.header.text, optIn);
        }
        held.entries = optIns.values().toArray(new NestedEnumMessage[0]);
        return held;
    }

    private static AdFormat header() {
        AdFormat header = new AdFormat();
        header.video = new ResultStatus();
        header.video.code = 0;
        return header;
    }
}
