/*
 * Binds and fills a card listing impressions from the card data's attribution slot. bindCard
 * styles the title, finds the container, and reserves one loader id per entry or restores the ids
 * saved under the key loaderIds; saveCardState writes them back under that key. loadItems relies
 * on the container and ids from a bind that found content. It builds one row per impression up to
 * the maxListItems flag, with thumbnails, HTML titles, optional relative timestamps and dividers
 * between rows.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DimenRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.smart_profile.CardStyler;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.DateFormatter;
import com.android.cts.gms.smart_profile.NoUnderlineUrlSpan;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.config.FeatureFlags;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.AdSlot2;
import com.google.ad.request.proto.Impression;

import java.util.ArrayList;

/** A list of items. */
public final class ItemListCard extends CardBase {

  /**
   * Indexed like the impressions: the thumbnail of entry i is requested under the id at position
   * i.
   */
  private ArrayList loaderIds;
  private AdSlot2 data;
  private LinearLayout container;

  @Override
    public final void bindCard(
      CardHost host, Bundle savedInstanceState, SmartProfileUtilFragment fragment) {
    super.bindCard(host, savedInstanceState, fragment);
    data = cardData == null ? null : ((AdResponseSection) cardData).attribution;
    if (hasContent()) {
      TextView title = (TextView) ((CardView) cardView).findViewById(ViewIds.cardTitle);
      title.setTextColor(fragment.accentColor);
      title.setText(((CardView) cardView).getResources().getString(StringResources.itemListTitle));

      container = (LinearLayout) ((CardView) cardView).findViewById(ViewIds.itemListContainer);
      // Ids are allocated only on a fresh bind; after recreation the saved list is reused, so
      // entries keep their loader ids.
      if (savedInstanceState == null || !savedInstanceState.containsKey("loaderIds")) {
        loaderIds = new ArrayList();
        // The break fires only once i exceeds the flag. With 5 impressions and maxListItems 3, ids
        // are allocated for i = 0 through 3, which is four ids; with 2 impressions, two ids are
        // allocated.
        for (int i = 0; i < data.impressions.length; i++) {
          if (i > (FeatureFlags.maxListItems.get()).intValue()) {
            break;
          }
          loaderIds.add(Integer.valueOf(host.allocateLoaderId()));
        }
      } else {
        loaderIds = savedInstanceState.getIntegerArrayList("loaderIds");
      }
    }
  }

  @Override
  public final void saveCardState(Bundle paramBundle) {
    // Stores nothing when the card had no content and bind never created the list.
    if (loaderIds != null) {
      paramBundle.putIntegerArrayList("loaderIds", loaderIds);
    }
  }

  @Override
  public final void loadItems(LoaderManager loaderManager) {
    // A null container means bindCard found no content, so nothing is built.
    if (container != null) {
      // Clearing first lets repeated calls rebuild the list instead of appending duplicate rows.
      container.removeAllViews();
      // With 5 impressions and maxListItems 3, rows 0 to 2 are built; with 2 impressions, both
      // are.
      int cardViews =
          Math.min(data.impressions.length, FeatureFlags.maxListItems.get().intValue());
      SmartProfileUtilFragment fragment = this.hostFragment;

      for (int i = 0; i < cardViews; i++) {
        Impression impression = data.impressions[i];
        RelativeLayout listElement =
            (RelativeLayout) LayoutInflater.from(((CardView) cardView).getContext())
                .inflate(LayoutIds.itemListEntry, null, false);

        listElement.setOnClickListener(
            new ItemClickListener(this, fragment, impression));

        ImageView image = (ImageView) listElement.findViewById(ViewIds.itemImage);
        // Only entries with a placement label get a thumbnail request, which passes the id stored
        // for index i together with the row's image view and URL.
        if (impression.placement != null && impression.placement.label != null) {
          loaderManager.a(((Integer) loaderIds.get(i)).intValue(), null,
              new ItemImageCallbacks(this, image, impression.placement.label, (byte) 0));
        }

        TextView title = (TextView) listElement.findViewById(ViewIds.itemText);
        if (!TextUtils.isEmpty(impression.id)) {
          // Setting the text as SPANNABLE makes getText return a Spannable, which the cast below
          // relies on. Each link span is then swapped for a NoUnderlineUrlSpan with the same URL
          // and range, and the text is set again.
          title.setText(Html.fromHtml(impression.id), TextView.BufferType.SPANNABLE);
          Spannable buffer = (Spannable) title.getText();
          URLSpan[] spans = buffer.getSpans(0, buffer.length(), URLSpan.class);

          for (URLSpan urlSpan : spans) {
            int start = buffer.getSpanStart(urlSpan);
            int end = buffer.getSpanEnd(urlSpan);
            buffer.removeSpan(urlSpan);
            buffer.setSpan(
                new NoUnderlineUrlSpan(urlSpan.getURL()), start, end, 0);
          }
          title.setText(buffer);
        }

        Long endTime = impression.endTime;
        // The date appears only when the flag is on and the impression has an end time, formatted
        // relative to the current clock.
        if ((boolean) FeatureFlags.showItemTimestamps.get() && endTime != null) {
          TextView date = (TextView) listElement.findViewById(ViewIds.itemDate);
          date.setText(DateFormatter.formatRelativeTime(endTime.longValue(), System.currentTimeMillis(),
              ((CardView) cardView).getContext()));
          date.setVisibility(View.VISIBLE);
        }

        container.addView(listElement);
        // A divider follows every row except the last, so 3 rows get 2 dividers.
        if (i != cardViews - 1) {
          Context context = ((CardView) cardView).getContext();
          View visualDivider = new View(context);
          visualDivider.setBackgroundColor(visualDivider.getResources().getColor(ColorRes.dividerColor));

          LinearLayout.LayoutParams layoutParams =
              new LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.MATCH_PARENT,
                  visualDivider.getResources().getDimensionPixelSize(DimenRes.dividerHeight));
          int margin = visualDivider.getResources().getDimensionPixelSize(DimenRes.dividerMargin);
          layoutParams.setMargins(margin, 0, margin, 0);
          visualDivider.setLayoutParams(layoutParams);
          container.addView(visualDivider);
        }

        // The link is looked up on the card, not the row, so each iteration styles the same view
        // and sets a listener on it.
        TextView link = (TextView) ((CardView) cardView).findViewById(ViewIds.profileLink);
        int color = fragment.accentColor;
        CardStyler.tintLink(color, link);
        link.setTextColor(color);
        link.setOnClickListener(new ProfileLinkClickListener2(this));
      }
    }
  }

  @Override
    public final boolean hasContent() {
    // Also requires at least one impression.
    return super.hasContent() && data.impressions.length > 0;
  }

  @Override
    public final FavaDiagnosticsEntity getDiagnostics() {
    return ClickEvents.ITEM_LIST_CARD;
  }
}
