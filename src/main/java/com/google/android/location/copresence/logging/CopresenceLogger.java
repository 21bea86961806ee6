/*
 * Records copresence network requests and their outcomes as protobuf messages sent through
 * PlayLogger, and also sends one-off flag, code and value events. Requests are queued per tag in
 * three parallel lists holding the request, a string and the enqueue time. A later report or
 * network error finds the request by identity, turns it and any response into a logging message
 * with the elapsed time and a response code, sends it and drops it from the queue. Each such send
 * also logs and removes requests older than the configured response timeout, and enqueueing evicts
 * the oldest entries once the configured maximum is exceeded. Flag events go through the shared
 * default instance and are throttled per tag.
 */
package com.google.android.location.copresence.logging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.util.GmsVersionStore;
import com.android.cts.gms.playlog.PlayLogger;
import com.google.ad.creative.proto.AdEvent;
import com.google.ad.creative.proto.AdEvent2;
import com.google.ad.creative.proto.AdFormat;
import com.google.ad.creative.proto.AdFormat2;
import com.google.ad.creative.proto.AdFormat3;
import com.google.ad.creative.proto.AdIdentity;
import com.google.ad.creative.proto.AdLabel;
import com.google.ad.creative.proto.AdRecord;
import com.google.ad.creative.proto.AdSettings;
import com.google.ad.creative.proto.AdSize;
import com.google.ad.creative.proto.AdSizeList;
import com.google.ad.creative.proto.AdSlot;
import com.google.ad.creative.proto.AdSlot2;
import com.google.ad.creative.proto.AdSlotConfig;
import com.google.ad.creative.proto.AdSource;
import com.google.ad.creative.proto.AdTag;
import com.google.ad.creative.proto.AdTargetingInfo;
import com.google.ad.creative.proto.AdType;
import com.google.ad.creative.proto.AdUnit;
import com.google.ad.creative.proto.AdUnit2;
import com.google.ad.creative.proto.AdUnitContainer;
import com.google.ad.creative.proto.AdWrapper;
import com.google.ad.creative.proto.ComponentList;
import com.google.ad.creative.proto.CountedEntryList;
import com.google.ad.creative.proto.CreativeBundle;
import com.google.ad.creative.proto.EntryList;
import com.google.ad.creative.proto.ItemInfo;
import com.google.ad.creative.proto.NameValuePair2;
import com.google.ad.creative.proto.PayloadWrapper;
import com.google.ad.creative.proto.RootMessage;
import com.google.ad.creative.proto.ScopeList;
import com.google.ad.creative.proto.TextMessage;
import com.google.ad.creative.proto.TripleMessage;
import com.google.ad.proto.Attachment;
import com.google.ad.proto.AdConfig2;
import com.google.ad.proto.AdCreative;
import com.google.ad.proto.AdEventReport;
import com.google.ad.proto.AdResponseBody;
import com.google.ad.proto.AdResponseEntry;
import com.google.ad.proto.AdSlotEntry;
import com.google.ad.proto.AdSlotSpec;
import com.google.ad.proto.AdSpaceSet;
import com.google.ad.proto.AdTrackingReport;
import com.google.ad.proto.AdUnitSettings;
import com.google.ad.proto.KeyValue;
import com.google.ad.proto.NamedItem;
import com.google.ad.proto.SlotConfig;
import com.google.ad.proto.SlotItem;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.DeviceContext;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are created only through getInstance, one per key, and are never removed from the map.
 */
public final class CopresenceLogger {
    /**
     * Maps a tag to its logger; a null tag is stored under the empty string, so null and "" share
     * one instance.
     */
    private static Map instances = new HashMap();
    protected Context context;
    /**
     * Passed as the PlayLogger client tag when enqueueRequest evicts requests; when null,
     * buildLogRequest also records the full device name as the title.
     */
    protected String logTag;
    /**
     * Per event tag, the elapsed-realtime millis of the last flag value that was actually sent;
     * read and written only by shouldLog.
     */
    private Map lastLogTimes;
    /**
     * Per event tag, the last flag value sent, compared with the new one so that a change forces a
     * send.
     */
    private Map lastLogValues;
    /**
     * Requests awaiting a report or error; index i here matches index i in pendingTags and
     * pendingTimes, so every insert and removal must touch all three lists together.
     */
    private List pendingRequests;
    /**
     * String given with each request, which buildLogRequest later uses as the package name to look
     * up.
     */
    private List pendingTags;
    /**
     * SystemClock.elapsedRealtime at enqueue time, used for the elapsed value in logs and for the
     * response-timeout sweep.
     */
    private List pendingTimes;

    /**
     * Lazily creates the logger for a key; the static synchronized method and the inner block lock
     * the same class monitor, so each key gets at most one instance. The instance keeps the tag as
     * given, so whichever of getInstance(null) or getInstance("") runs first decides whether the
     * shared instance has a null logTag.
     */
    private static synchronized CopresenceLogger getInstance(String tag) {
        CopresenceLogger copresenceLogger;
        synchronized (CopresenceLogger.class) {
            String key = tag != null ? tag : "";
            CopresenceLogger instance = (CopresenceLogger) instances.get(key);
            if (instance == null) {
                instance = new CopresenceLogger(tag);
                instances.put(key, instance);
            }
            copresenceLogger = instance;
        }
        return copresenceLogger;
    }

    /**
     * Shared instance behind the flag, code and value events; it is the same object that
     * getInstance(null) returns.
     */
    private static synchronized CopresenceLogger getDefaultInstance() {
        CopresenceLogger instance;
        synchronized (CopresenceLogger.class) {
            instance = getInstance("");
        }
        return instance;
    }

    /**
     * Each call builds a new PlayLogger on this instance's context; events logged on it go out
     * only when send is called.
     */
    private PlayLogger createPlaylogLogger(String clientTag) {
        return new PlayLogger(this.context, 40, clientTag, false);
    }

    /**
     * The context comes from the application singleton, so instances can be created from static
     * entry points without a caller-supplied context.
     */
    private CopresenceLogger(String tag) {
        this.logTag = tag;
        this.context = GmsApplication.getInstance();
        this.pendingRequests = new ArrayList();
        this.pendingTags = new ArrayList();
        this.pendingTimes = new ArrayList();
        this.lastLogTimes = new HashMap();
        this.lastLogValues = new HashMap();
    }

    /**
     * Only the request reference is remembered, so the same object must be passed later to
     * logReport or logNetworkError to be found.
     */
    public static void logRequest(String clientTag, String requestVersion, AdResponseBody request) {
        getInstance(clientTag).enqueueRequest(request, requestVersion);
    }

    /**
     * The log is built before the entry is removed because buildLogRequest reads the enqueue time
     * from the pending lists and would write -1 once it is gone. Code 200 marks a received
     * response; the entry is removed only after logAndExpire has sent the report and swept
     * timed-out requests.
     */
    public static void logReport(String clientTag, String requestVersion, AdResponseBody request, AdResponseEntry response) {
        CopresenceLogger logger = getInstance(clientTag);
        logger.logAndExpire(clientTag, "Report", logger.buildLogRequest(requestVersion, request, response, 200));
        logger.removeRequest(request);
    }

    /**
     * Uses a fixed event tag as the throttle key, so a repeated result is dropped within the
     * throttle interval.
     */
    public static void logBluetoothRecoveryAttempt(boolean recoveryResult) {
        logIfChanged("Bluetooth_Recovery_Attempt", recoveryResult);
    }

    /**
     * The caller's tag is both the throttle key and the suffix of the event name.
     */
    public static void logThrottledFlag(String logTag, boolean throttled) {
        logIfChanged(logTag, throttled);
    }

    /**
     * Sends only when shouldLog allows it; the flag travels in the enabled field and is sent at
     * once rather than batched.
     */
    private static void logIfChanged(String logTag, boolean flag) {
        CopresenceLogger logger = getDefaultInstance();
        if (logger.shouldLog(logTag, flag)) {
            AdSettings settings = new AdSettings();
            settings.enabled = flag;
            sendLog("CopresenceLogger: " + logTag, settings);
        }
    }

    /**
     * Does nothing unless the request is still pending, so an error for a request already
     * reported, expired or evicted is ignored. No response message is attached and the caller's
     * code is recorded as given; the entry is removed even when buildLogRequest returns null for a
     * request that is not an AdResponseBody, in which case nothing is sent.
     */
    public static void logNetworkError(String clientTag, String requestVersion, MessageNano request, int responseCode) {
        CopresenceLogger logger = getInstance(clientTag);
        int requestIndex = logger.indexOfRequest(request);
        if (requestIndex >= 0) {
            logger.logAndExpire(clientTag, "NetworkError", logger.buildLogRequest(requestVersion, request, null, responseCode));
            logger.removeRequest(request);
        }
    }

    /**
     * Each of the three code loggers fills a different AdSettings field (mode, priority,
     * sizeLimit) and sends immediately without throttling.
     */
    public static void logErrorCode(int errorCode) {
        AdSettings settings = new AdSettings();
        settings.mode = errorCode;
        sendLog("CopresenceLogger: ", settings);
    }

    public static void logResultCode(int resultCode) {
        AdSettings settings = new AdSettings();
        settings.priority = resultCode;
        sendLog("CopresenceLogger: ", settings);
    }

    /**
     * The tag only changes the event name; the code is stored in sizeLimit.
     */
    public static void logTaggedCode(String tag, int code) {
        AdSettings settings = new AdSettings();
        settings.sizeLimit = code;
        sendLog("CopresenceLogger: " + tag, settings);
    }

    /**
     * Wraps the settings in an AdUnit2 and sends it right away through a new PlayLogger with an
     * empty client tag; no pending-request sweep happens here.
     */
    private static void sendLog(String tag, AdSettings settings) {
        CopresenceLogger logger = getDefaultInstance();
        AdUnit2 wrapper = new AdUnit2();
        wrapper.settings = settings;
        PlayLogger log = logger.createPlaylogLogger("");
        log.log(tag, MessageNano.toByteArray(wrapper));
        log.send();
    }

    /**
     * Unlike sendLog, the tag goes into the message's name field while the event name stays fixed,
     * and the value is stored as the format type.
     */
    public static void logTaggedValue(String tag, int value) {
        CopresenceLogger logger = getDefaultInstance();
        AdUnit2 wrapper = new AdUnit2();
        wrapper.format = new AdFormat3();
        wrapper.format.type = value;
        wrapper.name = tag;
        PlayLogger log = logger.createPlaylogLogger("");
        log.log("CopresenceLogger: ", MessageNano.toByteArray(wrapper));
        log.send();
    }

    /**
     * Same as logTaggedValue with no name set.
     */
    public static void logValue(int value) {
        logTaggedValue(null, value);
    }

    /**
     * Returns null for any request that is not an AdResponseBody, and callers then send nothing.
     * Otherwise it copies the request, and the response when given, field by field into the
     * logging message tree, adds device and package headers, and ends with the elapsed time since
     * enqueue and the response code. The first argument is used as a package name in
     * buildPackageInfo.
     */
    private AdUnit2 buildLogRequest(String clientTag, MessageNano request, MessageNano response, int responseCode) {
        AdUnit2 wrapper = null;
        if (request instanceof AdResponseBody) {
            wrapper = new AdUnit2();
            wrapper.format = new AdFormat3();
            wrapper.format.options = new AdTargetingInfo();
            wrapper.format.options.kind = 1;
            wrapper.format.options.location = new RootMessage();
            RootMessage rootMessage = wrapper.format.options.location;
            AdUnit unit = new AdUnit();
            String deviceName = DeviceContext.getInstance(this.context).deviceName.getValue();
            // The full device name goes only into logs from an instance created with a null tag;
            // every log gets the short prefix below.
            if (this.logTag == null) {
                unit.title = deviceName;
            }
            if (deviceName != null) {
                // Keeps at most the first three characters: "Pixel" becomes "Pix", while "AB"
                // stays "AB".
                unit.description = deviceName.substring(0, Math.min(deviceName.length(), 3));
            }
            // Identity of the logging app itself, taken from GmsVersionStore, as opposed to the
            // client package stored in start.
            unit.end = new AdIdentity();
            unit.end.id = "com.android.cts.gms";
            unit.end.createdTime = (long) GmsVersionStore.getVersionCode();
            unit.end.label = GmsVersionStore.getVersionName();
            // A null package name leaves start unset; an unknown one still gives an identity
            // holding only its id.
            if (clientTag != null) {
                unit.start = buildPackageInfo(clientTag);
            }
            unit.detail = new ItemInfo();
            unit.detail.kind = 6;
            unit.detail.name = Build.MANUFACTURER;
            unit.detail.label = Build.MODEL;
            unit.detail.description = Build.VERSION.RELEASE;
            rootMessage.head = unit;
            rootMessage = wrapper.format.options.location;
            AdResponseBody requestBody = (AdResponseBody) request;
            CreativeBundle bundle = new CreativeBundle();
            ComponentList component;
            // Each of the three request sections is copied only when present, and its array is
            // allocated only when the source array has elements, so a null or empty source leaves
            // the target array unset.
            if (requestBody.slot != null) {
                component = new ComponentList();
                bundle.header = component;
                com.google.ad.proto.AdUnitSettings adUnits = requestBody.slot;
                component.tags = adUnits.names;
                int count = lengthOf(adUnits.units);
                if (count > 0) {
                    component.items = new AdSlot2[count];
                    for (int i = 0; i < count; i++) {
                        AdSlot2 adUnit = new AdSlot2();
                        com.google.ad.proto.AdUnit requestItem = adUnits.units[i];
                        component.items[i] = adUnit;
                        adUnit.slotName = requestItem.name;
                        adUnit.mode = requestItem.type;
                        // The event time is copied only when geo exists, and the source fields
                        // only when its header exists too.
                        if (requestItem.geo != null) {
                            adUnit.layout = new AdEvent2();
                            adUnit.layout.eventTime = requestItem.geo.sessionTimestamp;
                            if (requestItem.geo.headerInfo != null) {
                                adUnit.layout.source = new AdSource();
                                adUnit.layout.source.sourceType = requestItem.geo.headerInfo.payloadType;
                                adUnit.layout.source.sourceName = requestItem.geo.headerInfo.payloadLabel;
                            }
                        }
                        // Null timing gives a null target, since buildExtras passes nulls through.
                        adUnit.target = buildExtras(requestItem.timing);
                    }
                }
            }
            if (requestBody.creative != null) {
                EntryList entry = new EntryList();
                bundle.footer = entry;
                AdSpaceSet spaces = requestBody.creative;
                entry.tags = spaces.keys;
                int count = lengthOf(spaces.spaces);
                if (count > 0) {
                    entry.entries = new AdEvent[count];
                    for (int i = 0; i < count; i++) {
                        AdEvent adEntry = new AdEvent();
                        com.google.ad.proto.AdSettings requestEntry = spaces.spaces[i];
                        entry.entries[i] = adEntry;
                        adEntry.label = requestEntry.name;
                        adEntry.type = requestEntry.type;
                        adEntry.timestamp = requestEntry.timeoutMillis;
                        // buildCounters keeps only the value of the audience pair and returns null
                        // when it is absent.
                        adEntry.detail = buildCounters(requestEntry.audience);
                    }
                }
            }
            if (requestBody.placement != null) {
                AdUnitContainer container = new AdUnitContainer();
                bundle.extras = container;
                AdCreative creatives = requestBody.placement;
                int count = lengthOf(creatives.creatives);
                if (count > 0) {
                    container.units = new AdSizeList[count];
                    for (int i = 0; i < count; i++) {
                        AdSizeList units = new AdSizeList();
                        SlotConfig slots = creatives.creatives[i];
                        container.units[i] = units;
                        // Each creative gets its own AdSizeList, which stays without items when
                        // the creative has none.
                        int groupCount = lengthOf(slots.items);
                        if (groupCount > 0) {
                            units.items = new AdSize[groupCount];
                            for (int j = 0; j < groupCount; j++) {
                                AdSize groupItem = new AdSize();
                                SlotItem slotItem = slots.items[j];
                                units.items[j] = groupItem;
                                groupItem.category = slotItem.format;
                                groupItem.count = slotItem.weight;
                            }
                        }
                    }
                }
            }
            rootMessage.trailer = bundle;
            // Response details are added only for reports; network errors, timeouts and evictions
            // pass null here.
            if (response != null) {
                AdWrapper adWrapper = new AdWrapper();
                wrapper.format.options.audience = adWrapper;
                // The cast holds for the shown callers because logReport is the only one that
                // passes a non-null response, and it passes an AdResponseEntry.
                AdResponseEntry responseEntry = (AdResponseEntry) response;
                com.google.ad.proto.AdFormat responseFormat = responseEntry.format;
                // Summary stays null without a response format; a format without video gives an
                // empty AdFormat.
                AdFormat newFormat = responseFormat == null ? null : new AdFormat();
                if (!(responseFormat == null || responseFormat.video == null)) {
                    newFormat.type = new AdType();
                    newFormat.type.code = responseFormat.video.code;
                }
                adWrapper.summary = newFormat;
                AdWrapper adWrapperInner = wrapper.format.options.audience;
                // Holds up to three optional parts, each filled only when the matching response
                // field is present.
                TripleMessage logRecord = new TripleMessage();
                ScopeList requestRecord;
                if (responseEntry.request != null) {
                    requestRecord = new ScopeList();
                    logRecord.primary = requestRecord;
                    com.google.ad.proto.AdEventReport requestItem = responseEntry.request;
                    requestRecord.count = requestItem.type;
                    int encodedCount = lengthOf(requestItem.events);
                    if (encodedCount > 0) {
                        requestRecord.entries = new TextMessage[encodedCount];
                        for (int i = 0; i < encodedCount; i++) {
                            TextMessage encodedName = new TextMessage();
                            NamedItem requestPart = requestItem.events[i];
                            requestRecord.entries[i] = encodedName;
                            encodedName.name = requestPart.name;
                        }
                    }
                }
                if (responseEntry.content != null) {
                    CountedEntryList reportRecord = new CountedEntryList();
                    logRecord.secondary = reportRecord;
                    AdTrackingReport report = responseEntry.content;
                    reportRecord.count = report.type;
                    int reportCount = lengthOf(report.trackingItems);
                    if (reportCount > 0) {
                        reportRecord.entries = new AdLabel[reportCount];
                        for (int i = 0; i < reportCount; i++) {
                            AdLabel encodedPart = new AdLabel();
                            com.google.ad.proto.AdLabel reportPart = report.trackingItems[i];
                            reportRecord.entries[i] = encodedPart;
                            encodedPart.name = reportPart.text;
                        }
                    }
                }
                // Attribution carries three independent arrays: variants become tags, sizes become
                // records with their URL lists, and images become rules.
                if (responseEntry.attribution != null) {
                    AdSlotConfig slotConfig = new AdSlotConfig();
                    logRecord.tertiary = slotConfig;
                    com.google.ad.proto.AdConfig2 slotSpecs = responseEntry.attribution;
                    slotConfig.version = slotSpecs.type;
                    int slotCount = lengthOf(slotSpecs.variants);
                    if (slotCount > 0) {
                        slotConfig.slots = new AdTag[slotCount];
                        for (int i = 0; i < slotCount; i++) {
                            AdTag slot = new AdTag();
                            AdSlotSpec slotSpec = slotSpecs.variants[i];
                            slotConfig.slots[i] = slot;
                            slot.text = slotSpec.tag;
                            slot.kind = slotSpec.weight;
                        }
                    }
                    int groupCount = lengthOf(slotSpecs.sizes);
                    if (groupCount > 0) {
                        slotConfig.placements = new AdRecord[groupCount];
                        for (int i = 0; i < groupCount; i++) {
                            AdRecord group = new AdRecord();
                            com.google.ad.proto.AdUnit2 sizeGroup = slotSpecs.sizes[i];
                            slotConfig.placements[i] = group;
                            group.config = buildExtras(sizeGroup.header);
                            int urlCount = lengthOf(sizeGroup.urls);
                            if (urlCount > 0) {
                                group.tags = new String[urlCount];
                                for (int j = 0; j < urlCount; j++) {
                                    // URL strings are copied one by one into a new array rather
                                    // than sharing the source array.
                                    group.tags[j] = sizeGroup.urls[j];
                                }
                            }
                        }
                    }
                    int imageCount = lengthOf(slotSpecs.images);
                    if (imageCount > 0) {
                        slotConfig.rules = new AdSlot[imageCount];
                        for (int i = 0; i < imageCount; i++) {
                            AdSlot imageSlot = new AdSlot();
                            AdSlotEntry imageSpec = slotSpecs.images[i];
                            slotConfig.rules[i] = imageSlot;
                            imageSlot.type = imageSpec.kind;
                            imageSlot.value = imageSpec.url;
                            imageSlot.key = imageSpec.label;
                            if (imageSpec.timing != null) {
                                imageSlot.detail = new AdFormat2();
                                imageSlot.detail.mode = imageSpec.timing.kind;
                                imageSlot.detail.level = imageSpec.timing.rank;
                                imageSlot.detail.value = imageSpec.timing.text;
                            }
                        }
                    }
                }
                // Set even when none of the three parts were present, leaving an empty record.
                adWrapperInner.extra = logRecord;
            }
            AdTargetingInfo targeting = wrapper.format.options;
            // Lookup is by reference, so the request must still be queued for a real elapsed
            // value. Example: queued at 10,000 ms elapsed realtime and logged at 12,500 ms gives
            // 2,500.
            int found = indexOfRequest(request);
            // Time elapsed since the request was queued, or -1 if it is not pending
            targeting.timestamp = found < 0 ? -1 : SystemClock.elapsedRealtime() - ((Long) this.pendingTimes.get(found)).longValue();
            // 200 for reports, 400 for evictions and timeouts, or the caller's code for network
            // errors.
            targeting.weight = responseCode;
        }
        return wrapper;
    }

    // Skips logging when the same value was already logged for this tag within the throttle interval
    private synchronized boolean shouldLog(String tag, boolean inputFlag) {
        // A send is allowed when the tag has no record, the last send is older than the interval,
        // or the value changed; only allowed sends update the record, so dropped calls do not push
        // the window forward. Example: with a 60,000 ms interval and true sent at 100,000, true at
        // 130,000 is dropped, true at 170,000 is sent since 100,000 < 110,000, and false at
        // 130,000 is sent because it changed.
        boolean isAllowed = false;
        synchronized (this) {
            Long lastTime = (Long) this.lastLogTimes.get(tag);
            long currentTime = SystemClock.elapsedRealtime();
            Boolean lastValue = (Boolean) this.lastLogValues.get(tag);
            // The throttle interval is read from the configuration on every call.
            if (lastTime == null || lastValue == null || lastTime.longValue() < currentTime - ConfigurationManager.getConfig().loggingConfig.throttleIntervalMillis || lastValue.booleanValue() != inputFlag) {
                this.lastLogTimes.put(tag, Long.valueOf(currentTime));
                this.lastLogValues.put(tag, Boolean.valueOf(inputFlag));
                isAllowed = true;
            }
        }
        return isAllowed;
    }

    // Logs the given record and reports every pending request that has timed out without a response
    private synchronized void logAndExpire(String clientTag, String message, AdUnit2 log) {
        // A null record means nothing is sent and the timeout sweep is skipped as well. Otherwise
        // the record and any NoResponse entries share one PlayLogger and go out in a single send
        // at the end.
        if (log != null) {
            PlayLogger playlogLogger = createPlaylogLogger(clientTag);
            playlogLogger.log("CopresenceLogger: " + message, MessageNano.toByteArray(log));
            // Entries queued before this instant have timed out. Example: with a 30,000 ms timeout
            // at 100,000 ms, anything queued before 70,000 ms is expired.
            long timeoutWindow = SystemClock.elapsedRealtime() - ConfigurationManager.getConfig().loggingConfig.responseTimeoutMillis;
            for (int i = 0; i < this.pendingRequests.size(); i++) {
                MessageNano pending = (MessageNano) this.pendingRequests.get(i);
                if (((Long) this.pendingTimes.get(i)).longValue() < timeoutWindow) {
                    // The string stored with the entry, not this call's clientTag, is passed as
                    // the package name, and 400 marks the missing response.
                    AdUnit2 timeoutLog = buildLogRequest((String) this.pendingTags.get(i), pending, null, 400);
                    if (timeoutLog != null) {
                        playlogLogger.log("CopresenceLogger: NoResponse", MessageNano.toByteArray(timeoutLog));
                    }
                    removeRequest(pending);
                    // Removal shifts later entries left by one, so the index steps back to examine
                    // the entry that moved into slot i.
                    i--;
                }
            }
            playlogLogger.send();
        }
    }

    /**
     * Always returns an identity carrying the package name; version code and name are added only
     * when the package manager finds the package, and a missing one is logged as an error instead
     * of failing.
     */
    private AdIdentity buildPackageInfo(String clientTag) {
        AdIdentity packageInfo = new AdIdentity();
        packageInfo.id = clientTag;
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(packageInfo.id, PackageManager.GET_SIGNATURES);
            packageInfo.createdTime = (long) info.versionCode;
            packageInfo.label = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            if (CopresenceLog.isLoggable(Log.ERROR)) {
                CopresenceLog.e("CopresenceLogger: Failed to find package for " + clientTag);
            }
        }
        return packageInfo;
    }

    /**
     * Null in gives null out; otherwise only the attachment's info pair is kept.
     */
    private static PayloadWrapper buildExtras(Attachment attachment) {
        PayloadWrapper wrapper = null;
        if (attachment != null) {
            wrapper = new PayloadWrapper();
            wrapper.payload = buildCounters(attachment.info);
        }
        return wrapper;
    }

    /**
     * Copies only the value of the pair; null in gives null out.
     */
    private static NameValuePair2 buildCounters(KeyValue keyValue) {
        NameValuePair2 namedValue = null;
        if (keyValue != null) {
            namedValue = new NameValuePair2();
            namedValue.value = keyValue.value;
        }
        return namedValue;
    }

    /**
     * Treats a null proto array as empty so callers can loop without null checks.
     */
    private static int lengthOf(Object[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * Compares by reference, so a different object with equal contents is not found; returns -1
     * when absent.
     */
    private int indexOfRequest(MessageNano request) {
        for (int i = 0; i < this.pendingRequests.size(); i++) {
            if (this.pendingRequests.get(i) == request) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes the same index from all three lists to keep them aligned.
     */
    private synchronized void removePending(int index) {
        this.pendingRequests.remove(index);
        this.pendingTags.remove(index);
        this.pendingTimes.remove(index);
    }

    /**
     * No-op when the request is not pending, so callers may remove unconditionally.
     */
    private synchronized void removeRequest(MessageNano request) {
        int pendingRequestsIndex = indexOfRequest(request);
        if (pendingRequestsIndex >= 0) {
            removePending(pendingRequestsIndex);
        }
    }

    /**
     * Trims before adding, so the queue can hold one more than the configured maximum. Example:
     * with a maximum of 10 and 11 entries, the oldest is evicted to leave 10 and the new one makes
     * 11; at 10 nothing is evicted. Each evicted request is logged as ClearCache with code 400
     * under this instance's tag, and that call also sweeps timed-out entries, which may remove the
     * oldest first; the list still shrinks every pass, so the loop ends.
     */
    private synchronized void enqueueRequest(MessageNano request, String requestVersion) {
        while (this.pendingRequests.size() > ConfigurationManager.getConfig().loggingConfig.maxPendingRequests.intValue()) {
            MessageNano failedRequest = (MessageNano) this.pendingRequests.get(0);
            AdUnit2 errorLog = buildLogRequest((String) this.pendingTags.get(0), failedRequest, null, 400);
            logAndExpire(this.logTag, "ClearCache", errorLog);
            removeRequest(failedRequest);
        }
        // Appends to all three lists together; the stored string later serves as the package name
        // in buildLogRequest.
        this.pendingRequests.add(request);
        this.pendingTags.add(requestVersion);
        this.pendingTimes.add(Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
