package com.android.cts.gms.smart_profile.card.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.at;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.smart_profile.CardStyler;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.card.view.PhotoImageView;
import com.android.cts.gms.smart_profile.flags.FeatureFlags;
import com.android.cts.gms.smart_profile.photo.ImageCallback;
import com.android.cts.gms.smart_profile.photo.ImageLoadTask;
import com.google.ad.request.proto.AdSlotBundle;
import com.google.ad.request.proto.KeyValue;
import com.google.ad.request.proto.AdResponseSection;

/**
 * Card which displays a list of thumbnails, i.e. Profile Pics.
 */
public final class ThumbnailCard extends CardBase implements ImageCallback {

    private LinearLayout firstRow;
    private LinearLayout secondRow;
    AdSlotBundle cardData;

    @Override
    public void onLoadStarted(View imageView) {
        ((ImageView) imageView).setImageDrawable(null);
    }

    @Override
    public void onImageLoaded(View imageView, Bitmap bitmap) {
        ((ImageView) imageView).setImageDrawable(
                new BitmapDrawable(((CardView) cardView).getResources(), bitmap));
    }

    @Override
    public final void bindCard(CardHost loaderManager,
            Bundle cardState, SmartProfileUtilFragment profile) {
        super.bindCard(loaderManager, cardState, profile);
        // cardData is null when there is no data; hasContent then returns false and nothing below
        // runs.
        cardData = super.cardData == null ? null : ((AdResponseSection) super.cardData).timing;

        if (hasContent()) {
            // Set up the title.
            TextView title = (TextView)
                    ((CardView) cardView).findViewById(ViewIds.card_title);
            title.setTextColor(profile.themeColor);
            // Kind 2 uses the alternate title; ProfileLinkClickListener uses the same test to pick
            // the URL format.
            if (cardData.mode != null
                    && cardData.mode.intValue() == 2) {
                title.setText(((CardView) cardView).getResources()
                        .getString(StringResources.people_card_title_alternate));
            } else {
                title.setText(((CardView) cardView).getResources()
                        .getString(StringResources.people_card_title));
            }
            // The "view all" button appears only when the total photo count exceeds 10, which may
            // be more than the thumbnails held in cardData.entries.
            if (getPhotoCount() > 10) {
                TextView viewMore = (TextView) ((CardView) cardView)
                        .findViewById(ViewIds.card_view_all);
                viewMore.setVisibility(View.VISIBLE);
                SmartProfileUtilFragment profileFragment = this.hostFragment;
                CardStyler.styleViewAllButton(profileFragment.themeColor, viewMore);
                viewMore.setText(String.format(
                        ((CardView) cardView).getResources()
                                .getString(StringResources.people_card_view_all_format),
                        getPhotoCount()));
                viewMore.setTextColor(profileFragment.themeColor);
                viewMore.setOnClickListener(new ProfileLinkClickListener(this, profileFragment));
            } else {
                ((CardView) cardView).findViewById(ViewIds.card_header).setBackgroundResource(0);
            }
            // Let's save a reference to each space that we need to fill in later.
            firstRow = (LinearLayout)
                    ((CardView) cardView).findViewById(ViewIds.first_row);
            secondRow = (LinearLayout)
                    ((CardView) cardView).findViewById(ViewIds.second_row);

            // Hide second row if not used.
            if (cardData.entries.length < 6) {
                secondRow.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final void loadImages(at loaderManager) {
        // firstRow is set only when bindCard found content, so a card without content loads
        // nothing.
        if (this.firstRow == null) {
            return;
        }

        // Clear whatever was in the card before.
        this.firstRow.removeAllViews();
        this.secondRow.removeAllViews();

        SmartProfileUtilFragment profileFragment = hostFragment;

        // First row always gets filled.
        for (int i = 0; i < cardData.entries.length
            && i < ThumbnailCard.MAX_THUMBNAILS_PER_ROW; i++) {
          addThumbnail(profileFragment, i, firstRow);
        }

        // If filling the 2nd row is appropriate, then do so.
        for (int i = ThumbnailCard.MAX_THUMBNAILS_PER_ROW; i < cardData.entries.length
            && i < ThumbnailCard.MAX_THUMBNAILS_PER_ROW * 2; i++) {
          addThumbnail(profileFragment, i, secondRow);
        }
    }

    /**
     * Adds a thumbnail to the specified row.
     *
     * @param profile The SmartProfileUtilFragment object
     * @param itemNumber The index of the photo in the array of photos
     * @param linearLayout The row that the photo should appear in
     */
    private void addThumbnail(
            SmartProfileUtilFragment profile,
            int itemNumber,
            LinearLayout linearLayout) {
        KeyValue entry = cardData.entries[itemNumber];
        ImageView photo = new PhotoImageView(((CardView) cardView).getContext());
        photo.setContentDescription(entry.name);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photo.setOnClickListener(new ThumbnailClickListener(this, profile, entry));

        // Now load the real picture into the view.
        String displayUrl = entry.type;
        // Protocol-relative URLs are given https so the loader receives an absolute URL.
        if (displayUrl != null && displayUrl.startsWith("//")) {
          displayUrl = "https:" + displayUrl;
        }

        // A null or empty URL falls back to the default thumbnail.
        if (TextUtils.isEmpty(displayUrl)) {
          displayUrl = FeatureFlags.DEFAULT_THUMBNAIL_URL.get();
        }
        new ImageLoadTask(this, profile.imageLoader, photo, displayUrl, true).load();
        linearLayout.addView(photo);
    }

    @Override
    public boolean hasContent() {
        // The card counts as having content only when at least MIN_THUMBNAILS thumbnails exist; a
        // null array counts as zero.
        return super.hasContent()
                && (cardData != null && cardData.entries != null
                    ? cardData.entries.length : 0)
                        >= FeatureFlags.MIN_THUMBNAILS.get().intValue();
    }

    @Override
    public final FavaDiagnosticsEntity getDiagnostics() {
        return ClickEvents.PEOPLE_CARD;
    }

    /**
     * The server-reported total count is used, not the length of the thumbnail array.
     */
    private int getPhotoCount() {
        return cardData != null && cardData.index != null
            ? cardData.index.intValue() : 0;
    }

    /** Number of thumbnails per row is used in multiple places. */
    private static final int MAX_THUMBNAILS_PER_ROW = 5;
}
