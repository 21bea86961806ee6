package com.android.cts.gms.games.ui.card;

import android.net.Uri;

import com.android.cts.gms.common.images.internal.LoadingImageView;

/** Loads a card's images (the cards' `imageLoader`) into their image views, with a placeholder until loaded. */
public final class CardImageLoader {
    public void loadImage(LoadingImageView view, Uri uri, int placeholderRes) {
        // The placeholder shows until the URI's image has loaded.
        view.loadUri(uri, placeholderRes);
    }
}
