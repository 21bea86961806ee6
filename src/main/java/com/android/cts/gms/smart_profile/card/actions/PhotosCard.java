/*
 * Shows a titled strip of photos with a "view all" button, taken from the card data's request
 * context label list. bindCard reserves loader ids, either new from the host or restored from
 * saved state, and saveCardState writes them back under "loaderIds". loadImages inflates one image
 * view per shown photo and hands the loader manager the id at the same index. It depends on
 * bindCard having set photoData and loaderIds. hasContent gates the card on MIN_PHOTOS.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.os.Bundle;
import android.support.v4.app.at;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.smart_profile.CardStyler;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.card.view.PhotosContainerView;
import com.android.cts.gms.smart_profile.flags.FeatureFlags;
import com.google.ad.request.proto.LabelEntry;
import com.google.ad.request.proto.LabelList;
import com.google.ad.request.proto.AdResponseSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Card which displays a list of photos.
 */
public final class PhotosCard extends CardBase {
    private LabelList photoData;
    /**
     * Index i holds the loader id for photo i; keeping it in saved state lets a restored card
     * reuse the same ids.
     */
    private ArrayList loaderIds;

    @Override
    public final void bindCard(CardHost loaderManager, Bundle cardState,
            SmartProfileUtilFragment profile) {
        super.bindCard(loaderManager, cardState, profile);
        if (profile == null) {
            return;
        }
        // Must be set before hasContent, which reads photoData.
        photoData = cardData == null ? null : ((AdResponseSection) cardData).requestContext;

        if (hasContent()) {
            if (cardState == null || !cardState.containsKey("loaderIds")) {
                loaderIds = new ArrayList();
                int adsAvailable = photoData.entries.length;
                // The bound uses <=. For example, 10 photos with MAX_PHOTOS at 6 reserve 7 ids
                // (indices 0–6), while loadImages uses indices 0–5.
                for (int i = 0; i < adsAvailable
                        && i <= FeatureFlags.MAX_PHOTOS.get().intValue(); i++) {
                    loaderIds.add(
                            loaderManager.allocateLoaderId());
                }
            } else {
                loaderIds = cardState.getIntegerArrayList("loaderIds");
            }

            // Set up the title.
            TextView title = (TextView)
                    ((CardView) this.cardView).findViewById(ViewIds.card_title);
            title.setText(((CardView) this.cardView).getResources()
                    .getString(StringResources.photos_card_title));
            title.setTextColor(profile.themeColor);

            TextView viewMore =
                    (TextView) ((CardView) this.cardView).findViewById(ViewIds.card_view_all);
            viewMore.setVisibility(View.VISIBLE);
            CardStyler.styleViewAllButton(profile.themeColor, viewMore);
            viewMore.setText(((CardView) this.cardView).getResources()
                    .getString(StringResources.photos_card_view_all));
            viewMore.setTextColor(profile.themeColor);
            // Tapping "view all" opens the profile's photos page through PhotosClickListener.
            viewMore.setOnClickListener(new PhotosClickListener(this, profile));

        }
    }

    @Override
    public final void saveCardState(Bundle outState) {
        // Writes nothing when the card never had content.
        if (loaderIds != null) {
            outState.putIntegerArrayList("loaderIds", loaderIds);
        }
    }

    @Override
    public final void loadImages(at loaderManager) {
        PhotosContainerView photoViews = (PhotosContainerView)
                ((CardView) this.cardView).findViewById(ViewIds.photos_container);

        // Nothing is loaded when the layout has no photos container.
        if (photoViews == null) {
          return;
        }

        // Clear whatever was in the card before.
        photoViews.removeAllViews();

        List imageViews = new ArrayList();
        LayoutInflater layoutInflater = LayoutInflater.from(((CardView) this.cardView).getContext());
        // For example, 3 photos with MAX_PHOTOS at 6 show 3; 10 photos show 6.
        int adsAvailable = Math.min(photoData.entries.length,
                FeatureFlags.MAX_PHOTOS.get().intValue());

        for (int i = 0; i < adsAvailable; i++) {
          LabelEntry photo = photoData.entries[i];
          ImageView photoImage = (ImageView) layoutInflater.inflate(
                  LayoutIds.photo_item, photoViews, false);
          photoImage.setOnClickListener(new AdClickListener(this, photo));
          imageViews.add(photoImage);
          // A photo without a value still gets an image view and click listener but no loader
          // call.
          if (photo.value != null) {
            // Passes the id reserved for index i, plus a CardImageCallbacks bound to this view and
            // photo.value.
            loaderManager
                    .a(((Integer) loaderIds.get(i)).intValue(), null,
                              new CardImageCallbacks(this, photoImage, photo.value, (byte) 0));
          }
        }
        photoViews.setPhotos(imageViews);
    }

    @Override
    public final FavaDiagnosticsEntity getDiagnostics() {
        return ClickEvents.PHOTOS_CARD;
    }

    @Override
    public boolean hasContent() {
        // A null list counts as 0 photos. For example, with MIN_PHOTOS at 3, two photos give false
        // and the card has no content.
        return super.hasContent()
                && (photoData != null && photoData.entries != null ? photoData.entries.length : 0)
                        >= FeatureFlags.MIN_PHOTOS.get().intValue();
    }
}
