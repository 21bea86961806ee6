package com.android.cts.gms.smart_profile.card.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.card.view.CardItemBuilder;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.AdSlotInfo2;
import com.google.ad.request.proto.SlotList;

import java.util.ArrayList;
import java.util.List;

/** The profile actions card: one row per action of the section (title, subtitle); a tap opens its link. */
public final class ProfileActionCardController extends CardBase {
    private SlotList data;

    @Override
    public final void bindCard(CardHost host, Bundle cardState, SmartProfileUtilFragment fragment) {
        super.bindCard(host, cardState, fragment);
        // Set before hasContent, which reads it; the section's config holds the actions.
        this.data = this.cardData == null ? null : ((AdResponseSection) this.cardData).config;
        // Without a fragment nothing is bound, though data is still set.
        if (fragment == null || !hasContent()) {
            return;
        }
        List items = new ArrayList();
        for (AdSlotInfo2 action : this.data.slots) {
            // The action's title becomes the subtitle and its subtitle the description. An action
            // without a clickUrl gets no intent.
            items.add(new CardItemBuilder().setSubtitle(action.title).setDescription(action.subtitle)
                    .setIntent(action.clickUrl == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(action.clickUrl)))
                    .item);
        }
        bindEntries(items, fragment);
    }

    @Override
    public final boolean hasContent() {
        // False for a missing, null or empty action list.
        return super.hasContent() && this.data != null && this.data.slots != null && this.data.slots.length > 0;
    }

    @Override
    public final FavaDiagnosticsEntity getDiagnostics() {
        return ClickEvents.ACTION_CARD;
    }
}
