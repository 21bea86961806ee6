/*
 * Static helpers that translate a copresence strategy and message filter into the proto messages
 * sent to the server. toMessageFilter does the full assembly. It copies the filter's name, access
 * key, id pair, timeout and people list, then adds the audience type, visibility and role list
 * that the other helpers derive from the strategy. toRenderedRoster separately builds a payload
 * from an Audience. A null input gives null back in toBroadcastScanConfig, toDeviceId,
 * toMessageFilter and toAudienceType.
 */
package com.google.android.location.copresence.server;

import android.util.Log;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceMember;
import com.android.cts.gms.location.copresence.AccessLock;
import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.People;
import com.android.cts.gms.location.copresence.internal.StrategyImpl;
import com.google.ad.proto.AdSettings;
import com.google.ad.proto.AdVisibility;
import com.google.ad.proto.ImageList;
import com.google.ad.proto.ItemDetails;
import com.google.ad.proto.KeyValue;
import com.google.ad.proto.LabeledKind;
import com.google.ad.proto.TaggedPayload;
import com.google.ad.proto.ValueList;
import com.google.android.location.copresence.CopresenceLog;

import java.util.List;

public final class MessageConverter {
    /**
     * Example: a discoverable strategy with mode 2, broadcast on, scan off and autoUpdate on
     * yields displayMode 1, placement 2 and position 3.
     */
    public static AdVisibility toBroadcastScanConfig(StrategyImpl strategyImpl) {
        // Any strategy mode other than 1 to 3 is logged and falls back to placement 1.
        int i = 1;
        if (strategyImpl == null) {
            return null;
        }
        AdVisibility adVisibility = new AdVisibility();
        // displayMode is only ever set to 1 here; a non-discoverable strategy leaves it unset.
        if (strategyImpl.discoverable) {
            adVisibility.displayMode = 1;
        }
        switch (strategyImpl.mode) {
            case 1:
                adVisibility.placement = 1;
                break;
            case 2:
                adVisibility.placement = 2;
                break;
            case 3:
                adVisibility.placement = 3;
                break;
            default:
                if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog.error("Failed to convert illegal BroadcastScanConfiguration.");
                }
                adVisibility.placement = i;
                break;
        }
        // Without broadcasting the placement set above is discarded. The switch still logs for illegal
        // values.
        if (!strategyImpl.broadcastEnabled) {
            adVisibility.placement = null;
        }
        // Scanning takes precedence over auto-update. With neither set, position stays unset.
        if (strategyImpl.scanEnabled) {
            adVisibility.position = 2;
        } else if (strategyImpl.autoUpdate) {
            adVisibility.position = 3;
        }
        return adVisibility;
    }

    /**
     * At least one of the two parts must be present. If only one is null, that part stays null in
     * the result.
     */
    public static KeyValue toDeviceId(String str, String str2) {
        if (str == null && str2 == null) {
            return null;
        }
        KeyValue keyValue = new KeyValue();
        keyValue.key = str;
        keyValue.value = str2;
        return keyValue;
    }

    /**
     * Any member with type 1 makes the payload type 1 with no detail. Otherwise the type is 7 or 5
     * depending on noOptIn, and the detail carries the audience.
     */
    public static TaggedPayload toRenderedRoster(Audience audience, StrategyImpl strategyImpl) {
        boolean z = false;
        int i;
        TaggedPayload taggedPayload = new TaggedPayload();
        // A null member list counts as having no system group, so the payload falls through to
        // type 7 or 5.
        List<AudienceMember> list = audience.b;
        if (list != null) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (list.get(i2).isSystemGroup()) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            taggedPayload.payloadType = 1;
        } else {
            if (strategyImpl.noOptIn) {
                i = 7;
            } else {
                i = 5;
            }
            taggedPayload.payloadType = i;
            // If the audience cannot be encoded, the error is logged and the payload is returned
            // with its type set but no detail.
            try {
                taggedPayload.payloadDetail = AudienceConverter.toProto(audience);
            } catch (com.google.protobuf.nano.j e) {
                if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog.logException("Failed to convert audience to renderedsharingrosters", e);
                }
            }
        }
        return taggedPayload;
    }

    public static AdSettings toMessageFilter(StrategyImpl strategyImpl, MessageFilter.FilterPrimitive messageFilter$FilterPrimitive) {
        if (messageFilter$FilterPrimitive == null) {
            return null;
        }
        AdSettings adSettings = new AdSettings();
        adSettings.name = messageFilter$FilterPrimitive.g;
        AccessLock accessKey = messageFilter$FilterPrimitive.d;
        LabeledKind labeledKind;
        // A missing access lock leaves location null rather than an empty LabeledKind.
        if (accessKey == null) {
            labeledKind = null;
        } else {
            labeledKind = new LabeledKind();
            labeledKind.labelName = accessKey.accessKey;
        }
        adSettings.location = labeledKind;
        adSettings.audience = toDeviceId(messageFilter$FilterPrimitive.b, messageFilter$FilterPrimitive.c);
        // An e of -1 leaves timeoutMillis unset. Any other value, including 0, is copied.
        if (messageFilter$FilterPrimitive.e != -1) {
            adSettings.timeoutMillis = messageFilter$FilterPrimitive.e;
        }
        adSettings.type = toAudienceType(strategyImpl);
        People people = messageFilter$FilterPrimitive.f;
        ImageList imageList = null;
        // Each string in people.b becomes an ItemDetails of kind 1 titled with that string. For
        // example, two names give a two-item array. A null list gives an empty array, not a null
        // one.
        if (people != null) {
            imageList = new ImageList();
            int size = people.b == null ? 0 : people.b.size();
            ItemDetails[] itemDetailsArr = new ItemDetails[size];
            for (int i = 0; i < size; i++) {
                String str = (String) people.b.get(i);
                ItemDetails itemDetails = new ItemDetails();
                itemDetails.kind = 1;
                itemDetails.title = str;
                itemDetailsArr[i] = itemDetails;
            }
            imageList.items = itemDetailsArr;
            imageList.type = people.c;
        }
        adSettings.creative = imageList;
        // toRoleTypes reads noOptIn directly, so a non-null strategy is required here, even though
        // toAudienceType and toBroadcastScanConfig accept null.
        adSettings.visibility = toBroadcastScanConfig(strategyImpl);
        adSettings.measurement = toRoleTypes(strategyImpl);
        return adSettings;
    }

    /**
     * Role 1 is always included. noOptIn adds role 2, which ReportRpcManager.containsRole2 tests
     * for.
     */
    public static ValueList toRoleTypes(StrategyImpl strategyImpl) {
        ValueList valueList = new ValueList();
        if (!strategyImpl.noOptIn) {
            valueList.values = new int[]{1};
        } else {
            valueList.values = new int[]{1, 2};
        }
        return valueList;
    }

    /**
     * Broadcast with scan gives 1, broadcast alone gives 2, and neither gives 3. Only scan without
     * broadcast gives 0.
     */
    public static Integer toAudienceType(StrategyImpl strategyImpl) {
        if (strategyImpl == null) {
            return null;
        }
        if (strategyImpl.broadcastEnabled && strategyImpl.scanEnabled) {
            return 1;
        }
        if (strategyImpl.broadcastEnabled) {
            return 2;
        }
        // Broadcast is already known to be off at this point, so only the scan flag decides
        // between 3 and 0.
        if (!strategyImpl.broadcastEnabled && !strategyImpl.scanEnabled) {
            return 3;
        }
        return 0;
    }
}
