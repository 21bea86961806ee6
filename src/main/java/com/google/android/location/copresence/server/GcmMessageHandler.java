/*
 * Handles copresence content that arrives by GCM push. Static helpers decode base64 protobuf
 * payloads taken from a message Bundle. The singleton's handleReport routes each decoded report
 * entry: entries without children go to the MessageDispatcher as updates, and entries with
 * children go into the PrefetchedMessageCache. Directives go to the DirectiveHandler only when the
 * account is enabled and the wakeup-ping flag is on. The shared account, settings, dispatcher,
 * directive and location singletons are fetched once, at construction.
 */
package com.google.android.location.copresence.server;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.util.Base64Util;
import com.google.ad.proto.AdContainer;
import com.google.ad.proto.AdResponse2;
import com.google.ad.proto.AdUnit2;
import com.google.ad.proto.CacheSettings;
import com.google.android.location.copresence.CopresenceFlags;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.PrefetchedMessageCache;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.accounts.AccountLookup;
import com.google.android.location.copresence.directive2.DirectiveHandler;
import com.google.android.location.copresence.directive2.MessageDispatcher;
import com.google.android.location.copresence.settings.SettingsStore;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public final class GcmMessageHandler {
    private static GcmMessageHandler instance;
    public final AccountLookup accountStore;
    public final Context context;
    private final DirectiveHandler directiveDispatcher;
    public final LocationHelper locationHelper;
    private final SettingsStore settings;
    private final MessageDispatcher subscriptionManager;

    /**
     * Creates one handler per process on first use. The method is synchronized so that two first
     * calls at the same time cannot build two handlers. The Context passed on later calls is
     * ignored.
     */
    public static synchronized GcmMessageHandler getInstance(Context context) {
        if (instance == null) {
            instance = new GcmMessageHandler(context);
        }
        return instance;
    }

    private GcmMessageHandler(Context c) {
        this.context = c;
        this.accountStore = AccountLookup.getInstance(c);
        this.settings = SettingsStore.getInstance(c);
        this.subscriptionManager = MessageDispatcher.getInstance(c);
        // Creates the DirectiveHandler singleton on demand, so this handler shares the same
        // instance as everything else that uses the static field.
        if (DirectiveHandler.instance == null) {
            DirectiveHandler.instance = new DirectiveHandler(c);
        }
        this.directiveDispatcher = DirectiveHandler.instance;
        this.locationHelper = LocationHelper.getInstance(c);
    }

    /**
     * An account name that the lookup does not know returns false, so unknown accounts count as
     * disabled instead of causing a failure.
     */
    private boolean isAccountEnabled(String accountName) {
        AccountInfo info = this.accountStore.getAccountByName(accountName);
        return info != null && this.settings.isEnabled(info);
    }

    /**
     * Reads the PUSH_MESSAGE extra, base64-decodes it and merges the bytes into a new AdResponse2.
     * It returns null both when the extra is absent and when parsing fails; only the error log
     * tells those two cases apart.
     */
    public static AdResponse2 parsePushMessage(Bundle gcmMessage) {
        String encodedMessage = gcmMessage.getString("PUSH_MESSAGE");
        if (encodedMessage == null) {
            return null;
        }
        AdResponse2 message = new AdResponse2();
        try {
            MessageNano.mergeFrom(message, Base64Util.decode(encodedMessage));
            return message;
        } catch (InvalidProtocolBufferNanoException exception) {
            if (CopresenceLog.isLoggable(Log.ERROR)) {
                CopresenceLog.error("GcmHandler: " + exception);
            }
            return null;
        }
    }

    /**
     * Decodes the DEVICE_SETTING_ACTION extra into CacheSettings in the same way as
     * parsePushMessage. It returns null when the extra is missing or the bytes do not parse.
     */
    public static CacheSettings parseDeviceSetting(Bundle gcmMessage) {
        String message = gcmMessage.getString("DEVICE_SETTING_ACTION");
        if (message == null) {
            return null;
        }
        CacheSettings deviceCache = new CacheSettings();
        try {
            MessageNano.mergeFrom(deviceCache, Base64Util.decode(message));
            return deviceCache;
        } catch (InvalidProtocolBufferNanoException exception) {
            if (CopresenceLog.isLoggable(Log.ERROR)) {
                CopresenceLog.error("GcmHandler: " + exception);
            }
            return null;
        }
    }

    public final void handleReport(AdContainer report, String accountName, AccountInfo accountInfo) {
        // A null array and an empty array are treated alike. A report with neither messages nor
        // directives logs 0 and 0 and does nothing else.
        boolean hasMessages = report.extras != null && report.extras.length > 0;
        boolean hasDirectives = report.items != null && report.items.length > 0;
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            StringBuilder logMessage = new StringBuilder("GcmHandler: Handling a report message with ").append(hasMessages ? Integer.valueOf(report.extras.length) : "0").append(" subscribed messages and ");
            Object directiveCount = hasDirectives ? Integer.valueOf(report.items.length) : "0";
            CopresenceLog.debug(logMessage.append(directiveCount).append(" directives").toString());
        }
        if (hasMessages) {
            // Each entry is handled on its own. An entry without children is sent as a one-element
            // update batch; an entry with children is cached for the given account and not
            // delivered.
            for (int i = 0; i < report.extras.length; i++) {
                if (report.extras[i].children == null) {
                    this.subscriptionManager.onUpdates(new AdUnit2[]{report.extras[i]});
                } else {
                    PrefetchedMessageCache.getInstance(this.context).cacheMessage(report.extras[i], accountInfo);
                }
            }
        }
        // Directives are dropped without a log line when the account is unknown or disabled. Only
        // the case where the flag is off is logged.
        if (hasDirectives && isAccountEnabled(accountName)) {
            if (((Boolean) CopresenceFlags.ALLOW_GCM_WAKEUP_PINGS.d()).booleanValue()) {
                this.directiveDispatcher.onResults(Status.SUCCESS, report.items, true, null);
            } else if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("GcmHandler: Skipping GCM wakeup ping because the flag is disabled.");
            }
        }
    }
}
