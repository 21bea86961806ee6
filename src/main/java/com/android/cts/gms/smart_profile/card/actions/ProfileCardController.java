package com.android.cts.gms.smart_profile.card.actions;

import android.os.Bundle;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.card.view.CardItemBuilder;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.SlotEntry;
import com.google.ad.request.proto.SlotHeader;

import java.util.ArrayList;
import java.util.List;

/** The about card: one row per entry of the profile section (its value, its label under it). */
public final class ProfileCardController extends CardBase {
    private SlotHeader data;

    @Override
    public final void bindCard(CardHost host, Bundle cardState, SmartProfileUtilFragment fragment) {
        super.bindCard(host, cardState, fragment);
        // Set before hasContent, which reads it; the section's header holds the entries.
        this.data = this.cardData == null ? null : ((AdResponseSection) this.cardData).header;
        if (fragment == null || !hasContent()) {
            return;
        }
        List items = new ArrayList();
        for (SlotEntry entry : this.data.entries) {
            // No intent is set on these rows, unlike the contact and action cards.
            items.add(new CardItemBuilder().setSubtitle(entry.value).setDescription(entry.label).item);
        }
        bindEntries(items, fragment);
    }

    @Override
    public final boolean hasContent() {
        // False for a missing, null or empty entry list.
        return super.hasContent() && this.data != null && this.data.entries != null && this.data.entries.length > 0;
    }

    @Override
    public final FavaDiagnosticsEntity getDiagnostics() {
        return ClickEvents.ABOUT_CARD;
    }
}
