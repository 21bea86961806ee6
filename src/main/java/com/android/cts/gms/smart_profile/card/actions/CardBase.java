package com.android.cts.gms.smart_profile.card.actions;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.at;
import android.support.v7.widget.CardView;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.card.CardActionHandler;
import com.android.cts.gms.smart_profile.card.view.ExpandingEntryCardView;
import com.google.ad.request.proto.AdResponseSection;

import java.util.List;

/**
 * One card of the profile: CardsFragment hands it its section of the cards response and its view
 * (setContent), then binds it to the host and the profile state (bindCard). A card shows only
 * when it has content.
 */
public abstract class CardBase {
    protected Object cardData;
    protected Object cardView;
    public CardHost host;
    protected SmartProfileUtilFragment hostFragment;

    /**
     * Must run before bindCard, because the card controllers read cardData there.
     */
    public final void setContent(AdResponseSection content, CardView cardView) {
        this.cardData = content;
        this.cardView = cardView;
    }

    /**
     * Overrides call this first, so host and hostFragment are set before bindEntries uses them.
     */
    public void bindCard(CardHost host, Bundle cardState, SmartProfileUtilFragment fragment) {
        this.host = host;
        this.hostFragment = fragment;
    }

    /** A card has content once it holds its response section and its view. */
    public boolean hasContent() {
        // Overrides add their own checks to this one.
        return this.cardData != null && this.cardView != null;
    }

    /** Starts the card's loaders: its items' and its images'. */
    public final void initLoaders(at loaderManager) {
        // The items' loaders start before the images'.
        loadItems(loaderManager);
        loadImages(loaderManager);
    }

    public void loadItems(LoaderManager loaderManager) {
    }

    public void loadImages(at loaderManager) {
    }

    public void saveCardState(Bundle outState) {
    }

    public abstract FavaDiagnosticsEntity getDiagnostics();

    public final FavaDiagnosticsEntity getDiagnosticsEntity() {
        return getDiagnostics();
    }

    /** Shows the items in the card's entry list, whose clicks go to the host. */
    protected final void bindEntries(List items, SmartProfileUtilFragment fragment) {
        // The view's first child must be an ExpandingEntryCardView and the host a
        // CardActionHandler, or the casts throw.
        ExpandingEntryCardView entries = (ExpandingEntryCardView) ((CardView) this.cardView).getChildAt(0);
        entries.callbacks = (CardActionHandler) this.host;
        entries.diagnostics = getDiagnostics();
        // Every item is shown, since the count passed is the list's size.
        entries.bind(items, items.size(), true, fragment.themeColor);
    }

    /** The items that the card's impression logs: its entries. */
    public final List getLoggedItems() {
        // Null unless a subclass overrides getEntries.
        return getEntries();
    }

    /** The card's entries; null for a card without entries. */
    public List getEntries() {
        return null;
    }
}
