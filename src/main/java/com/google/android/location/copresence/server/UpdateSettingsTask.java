/*
 * Server task that uploads a user's copresence settings and returns the settings the server sends
 * back. createRequest copies the named ACLs into both a list of labels and a list of ACL blocks,
 * adds the enabled flag once the opt-in choice is initialized, and writes each feature opt-in as a
 * text and kind pair. The response's targeting is converted back through SettingsRpc, and the
 * status is read from the unit's video code.
 */
package com.google.android.location.copresence.server;

import android.content.Context;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.internal.CopresenceFeatureOptIn;
import com.android.cts.gms.location.copresence.internal.CopresenceNamedAcl;
import com.google.ad.proto.AdPair;
import com.google.ad.proto.AdResponse;
import com.google.ad.proto.AdResponseBundle;
import com.google.ad.proto.AdFormat;
import com.google.ad.proto.BlockList;
import com.google.ad.proto.Flags;
import com.google.ad.proto.ItemPair;
import com.google.ad.proto.ItemWrapper;
import com.google.ad.proto.Label;
import com.google.ad.proto.NestedEnumMessage;
import com.google.ad.proto.StringMessage;
import com.google.ad.proto.TripleMessage;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.protobuf.nano.MessageNano;

public final class UpdateSettingsTask extends ServerTask {
    private final CopresenceSettings settings;

    @Override
    protected final AdFormat parseResponse(MessageNano message) {
        AdPair response = (AdPair) message;
        return response != null ? response.unit : null;
    }

    @Override
    protected final Object handleResponse(MessageNano r, MessageNano response) {
        // The CopresenceSettings returned here is what ResultCallback delivers when the status is
        // 0.
        return SettingsRpc.toCopresenceSettings(((AdPair) response).targeting);
    }

    @Override
    protected final int getStatus(MessageNano message) {
        AdPair response = (AdPair) message;
        // Returns -1 if any link is missing, which makes ServerResponseHandler fail the task with
        // 13.
        return (response != null && response.unit != null && response.unit.video != null && response.unit.video.code != null) ? response.unit.video.code.intValue() : -1;
    }

    @Override
    protected final MessageNano createRequest() {
        AdResponseBundle message = new AdResponseBundle();
        message.identifier = buildDefaultRequest();
        message.format = SettingsRpc.createSettingsFlags();
        message.layout = new AdResponse();
        CopresenceNamedAcl[] namedAcls = this.settings.getNamedAcls();
        if (namedAcls != null) {
            // Labels are filled in ACL order, so labels[i] names the i-th ACL.
            BlockList blockList = message.format.primary;
            Preconditions.checkNotNull(namedAcls);
            int length = namedAcls.length;
            Label[] labels = new Label[length];
            for (int i = 0; i < length; i++) {
                Label label = new Label();
                label.text = namedAcls[i].name;
                labels[i] = label;
            }
            blockList.items = labels;
            // Each converted ACL becomes one block of type 1 holding its label and request, so the
            // number of blocks equals the number of converted pairs.
            ItemPair[] itemPairs = NamedAclConverter.toProtoAcls(namedAcls);
            message.layout.blocks = new ItemWrapper[itemPairs.length];
            for (int i = 0; i < itemPairs.length; i++) {
                message.layout.blocks[i] = new ItemWrapper();
                message.layout.blocks[i].label = itemPairs[i].first;
                message.layout.blocks[i].adRequest = itemPairs[i].second;
                message.layout.blocks[i].type = Integer.valueOf(1);
            }
        }
        // The enabled flag is sent only once the choice is made (optInInitialized); otherwise no
        // header goes out.
        if (this.settings.optInInitialized) {
            message.layout.header = new Flags();
            message.layout.header.enabled = this.settings.enabled;
            message.layout.header.mode = 1;
        }
        // When the opt-ins are null, the footers stay unset; when the ACLs are null, both the
        // labels and the blocks stay unset.
        CopresenceFeatureOptIn[] optIns = this.settings.getFeatureOptIns();
        if (optIns != null) {
            // Opt-ins are coded as kind 1 for opted in and 2 for opted out. OptInConverter reads
            // them back with the same rule, where 1 means opted in.
            NestedEnumMessage[] byteMessages = new NestedEnumMessage[optIns.length];
            for (int i = 0; i < optIns.length; i++) {
                byteMessages[i] = new NestedEnumMessage();
                byteMessages[i].content = new StringMessage();
                byteMessages[i].content.text = optIns[i].featureId;
                byteMessages[i].kind = optIns[i].optedIn ? 1 : 2;
            }
            // Each opt-in is copied into a footer with its text, its kind and level 1, so the
            // footers follow opt-in order. For example, opt-ins [a in, b out] give footers (a, 1)
            // and (b, 2).
            message.layout.footers = new TripleMessage[byteMessages.length];
            for (int i4 = 0; i4 < byteMessages.length; i4++) {
                message.layout.footers[i4] = new TripleMessage();
                message.layout.footers[i4].header = byteMessages[i4].content;
                message.layout.footers[i4].mode = byteMessages[i4].kind;
                message.layout.footers[i4].level = Integer.valueOf(1);
            }
        }
        return message;
    }

    public UpdateSettingsTask(Context context, ClientRegistry logger, AccountInfo caller, CopresenceSettings settings, ServerTaskListener listener) {
        super(context, logger, new AdPair(), "UpdateSettings", caller, null, listener);
        this.settings = settings;
    }
}
