package com.android.cts.gms.smart_profile.card.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.card.view.CardItemBuilder;
import com.google.ad.request.proto.AdContainer;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.NamedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact card: one row per contact detail of the section (its value, its label under it); a
 * tap opens the detail's link (mailto:, tel:).
 */
public final class ContactCardController extends CardBase {
    private AdContainer data;

    @Override
    public final void bindCard(CardHost host, Bundle cardState, SmartProfileUtilFragment fragment) {
        super.bindCard(host, cardState, fragment);
        // Set before hasContent, which reads it; null when no section was handed in.
        this.data = this.cardData == null ? null : ((AdResponseSection) this.cardData).settings;
        // Without a fragment nothing is bound, though data is still set.
        if (fragment == null || !hasContent()) {
            return;
        }
        List items = new ArrayList();
        for (NamedValue row : this.data.children) {
            CardItemBuilder builder = new CardItemBuilder().setSubtitle(row.value).setDescription(row.name)
                    .setIntent(row.type == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(row.type)));
            items.add(builder.setDiagnostics(ClickEvents.CONTACT_INFO_CARD).item);
        }
        bindEntries(items, fragment);
    }

    @Override
    public final boolean hasContent() {
        // Also false when the section's contact block has no rows.
        return super.hasContent() && this.data != null && this.data.children.length > 0;
    }

    @Override
    public final FavaDiagnosticsEntity getDiagnostics() {
        return ClickEvents.CONTACT_INFO_CARD;
    }
}
