package com.google.android.location.copresence.server;

import com.google.ad.proto.AdCreative;
import com.google.ad.proto.AdFormat;
import com.google.ad.proto.AdRequestBundle;
import com.google.ad.proto.AdResponseBody;
import com.google.ad.proto.AdResponseEntry;
import com.google.ad.proto.AdSettings;
import com.google.ad.proto.AdSlotEntry;
import com.google.ad.proto.AdSpaceSet;
import com.google.ad.proto.AdUnit;
import com.google.ad.proto.AdUnitSet;
import com.google.ad.proto.AdUnitSettings;
import com.google.ad.proto.Batch;
import com.google.ad.proto.Container;
import com.google.ad.proto.LongMessageWrapper;
import com.google.ad.proto.Metrics;
import com.google.ad.proto.SlotConfig;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.protobuf.nano.MessageNano;

/**
 * The Report call: one package's publishes and unpublishes, subscribes and unsubscribes, with
 * the device's state (its operations, its location, the directives it carries out, its last
 * WiFi scan and its token request), sent to the server's "report" endpoint. Posted on the event
 * loop by ReportRpcManager; ReportResponseHandler takes the answer. The request is
 * AdResponseBody and the answer AdResponseEntry, as CopresenceLogger reads them.
 */
final class ReportTask extends ServerTask implements Runnable {
    private final AdUnit[] publishes;
    private final AdSettings[] subscribes;
    private final String deviceId;
    private final String packageName;
    private final String[] unpublishIds;
    private final String[] unsubscribeIds;
    private final AdSlotEntry[] directives;
    private final SlotConfig[] operationStates;
    private final Metrics location;
    private final Container broadcastDirective;
    private final Batch scanResults;
    private final AdRequestBundle tokenDirective;

    ReportTask(ReportRpcManager manager, AdUnit[] publishes, AdSettings[] subscribes, ResultCallback2 resultCallback,
            UpdateCallback updateCallback, AccountInfo account, String deviceId, String packageName, String[] unpublishIds,
            String[] unsubscribeIds, AdSlotEntry[] directives, SlotConfig[] operationStates, Metrics location,
            Container broadcastDirective, Batch scanResults, AdRequestBundle tokenDirective, ReportResponseHandler handler) {
        // The answer is read as an AdResponseEntry.
        super(manager.deviceStore.context, manager.deviceStore.logger, new AdResponseEntry(), "Report", account, null, handler);
        this.publishes = publishes;
        this.subscribes = subscribes;
        this.deviceId = deviceId;
        this.packageName = packageName;
        this.unpublishIds = unpublishIds;
        this.unsubscribeIds = unsubscribeIds;
        this.directives = directives;
        this.operationStates = operationStates;
        this.location = location;
        this.broadcastDirective = broadcastDirective;
        this.scanResults = scanResults;
        this.tokenDirective = tokenDirective;
    }

    @Override
    public void run() {
        // This lets the manager post the task on the event loop as a Runnable.
        execute();
    }

    @Override
    protected MessageNano createRequest() {
        AdResponseBody request = new AdResponseBody();
        request.details = buildRequest(this.packageName);
        request.slot = new AdUnitSettings();
        // Null arrays are skipped, which leaves those fields as the new messages made them.
        if (this.publishes != null) {
            request.slot.units = this.publishes;
        }
        if (this.unpublishIds != null) {
            request.slot.names = this.unpublishIds;
        }
        request.creative = new AdSpaceSet();
        if (this.subscribes != null) {
            request.creative.spaces = this.subscribes;
        }
        if (this.unsubscribeIds != null) {
            request.creative.keys = this.unsubscribeIds;
        }
        request.placement = new AdCreative();
        // Operation states, location and broadcast directive are set even when they are null.
        request.placement.creatives = this.operationStates;
        request.placement.placement = this.location;
        // The tracking message is always present, even when there are no directives.
        request.placement.tracking = new AdUnitSet();
        request.placement.tracking.header = this.broadcastDirective;
        if (this.directives != null) {
            request.placement.tracking.items = this.directives;
        }
        // The metadata wrapper is created only when a scan is present.
        if (this.scanResults != null) {
            request.placement.metadata = new LongMessageWrapper();
            request.placement.metadata.payload = this.scanResults;
        }
        request.placement.label = this.deviceId;
        // A null tokenDirective sends the request with no token request.
        request.layout = this.tokenDirective;
        return request;
    }

    @Override
    protected AdFormat parseResponse(MessageNano response) {
        // A missing answer gives a null format.
        return response == null ? null : ((AdResponseEntry) response).format;
    }

    @Override
    protected Object handleResponse(MessageNano request, MessageNano response) {
        // The whole answer goes on to ReportResponseHandler, which reads its attribution.
        return response;
    }

    @Override
    protected int getStatus(MessageNano message) {
        AdResponseEntry response = (AdResponseEntry) message;
        // The result is -1 when any link of the chain is missing, meaning the answer carries no
        // status code.
        return (response != null && response.format != null && response.format.video != null && response.format.video.code != null)
                ? response.format.video.code.intValue() : -1;
    }
}
