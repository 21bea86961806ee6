// Replacement of the copresence server (the real one can't be had here): keeps each device's copresence
// settings in memory, by the device that the request header names (its title). UpdateSettings stores
// what it is sent (the enabled flag when the request carries it, the named ACLs when it sends any, the
// feature opt-ins by feature id) and answers the settings now held; UpdateDeviceSettings stores the
// device's enabled flag by its id. Report stores the publications and subscriptions that it is sent
// (by their ids) and drops those it is told to unpublish or unsubscribe; it answers the ids it
// stored, and, for each subscription of the reporting device, each held publication of the namespace
// and the type that the subscription names (any, where it names none) not yet sent to it, as a
// message addressed to the subscription's id. Every answer's header carries status 0.
package com.google.android.servers.copresence;

import com.google.ad.proto.AdFormat;
import com.google.ad.proto.AdConfig2;
import com.google.ad.proto.AdEventReport;
import com.google.ad.proto.AdLabel;
import com.google.ad.proto.AdPair;
import com.google.ad.proto.AdResponseBody;
import com.google.ad.proto.AdResponseEntry;
import com.google.ad.proto.AdSettings;
import com.google.ad.proto.AdTrackingReport;
import com.google.ad.proto.AdUnit;
import com.google.ad.proto.AdUnit2;
import com.google.ad.proto.Attachment;
import com.google.ad.proto.NamedItem;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CopresenceServer extends HttpReplacement {
    private final Map<String, ExtensionSettings> settings = new LinkedHashMap<>();
    /** Each device's enabled flag, by its id. */
    public final Map<Long, Boolean> devices = new LinkedHashMap<>();
    /** The publications held, by their ids. */
    public final Map<String, AdUnit> publications = new LinkedHashMap<>();
    /** The subscriptions held, by their ids, and the device (header title) that holds each. */
    public final Map<String, AdSettings> subscriptions = new LinkedHashMap<>();
    private final Map<String, String> subscriberDevices = new LinkedHashMap<>();
    /** The subscription and publication id pairs whose message has been sent. */
    private final Set<String> sent = new HashSet<>();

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
        if (path.equals("report")) {
            return MessageNano.toByteArray(report(MessageNano.mergeFrom(new AdResponseBody(), body)));
        }
        return null;
    }

    private synchronized AdResponseEntry report(AdResponseBody request) {
        String device = request.details == null ? null : request.details.title;
        AdResponseEntry response = new AdResponseEntry();
        response.format = header();
        response.request = new AdEventReport();
        response.request.type = 0;
        List<NamedItem> published = new ArrayList<>();
        if (request.slot != null) {
            for (String id : request.slot.names) {
                publications.remove(id);
            }
            for (AdUnit unit : request.slot.units) {
                publications.put(unit.name, unit);
                NamedItem item = new NamedItem();
                item.name = unit.name;
                published.add(item);
            }
        }
        response.request.events = published.toArray(new NamedItem[0]);
        response.content = new AdTrackingReport();
        response.content.type = 0;
        List<AdLabel> subscribed = new ArrayList<>();
        if (request.creative != null) {
            for (String id : request.creative.keys) {
                subscriptions.remove(id);
                subscriberDevices.remove(id);
            }
            for (AdSettings subscription : request.creative.spaces) {
                subscriptions.put(subscription.name, subscription);
                subscriberDevices.put(subscription.name, device);
                AdLabel label = new AdLabel();
                label.text = subscription.name;
                subscribed.add(label);
            }
        }
        response.content.trackingItems = subscribed.toArray(new AdLabel[0]);
        List<AdUnit2> messages = new ArrayList<>();
        for (Map.Entry<String, AdSettings> subscription : subscriptions.entrySet()) {
            if (device == null || !device.equals(subscriberDevices.get(subscription.getKey()))) {
                continue;
            }
            for (AdUnit publication : publications.values()) {
                if (matches(subscription.getValue(), publication) && sent.add(subscription.getKey() + " " + publication.name)) {
                    AdUnit2 message = new AdUnit2();
                    message.urls = new String[]{subscription.getKey()};
                    message.header = new Attachment();
                    message.header.info = publication.timing.info;
                    message.header.data = publication.timing.data;
                    messages.add(message);
                }
            }
        }
        response.attribution = new AdConfig2();
        response.attribution.type = 0;
        response.attribution.sizes = messages.toArray(new AdUnit2[0]);
        return response;
    }

    /**
     * The namespace and the type that the subscription names; one it does not name matches any (a
     * subscription with no audience, as nearby's sends, matches every publication).
     */
    private static boolean matches(AdSettings subscription, AdUnit publication) {
        if (publication.timing == null || publication.timing.info == null) {
            return false;
        }
        if (subscription.audience == null) {
            return true;
        }
        String namespace = subscription.audience.key;
        String type = subscription.audience.value;
        return (namespace == null || namespace.isEmpty() || namespace.equals(publication.timing.info.key))
                && (type == null || type.isEmpty() || type.equals(publication.timing.info.value));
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
