/*
 * Turns the card data's signal slots into a collapsible list of recent contact entries: emails,
 * events, links and calls. bindCard gives each slot an icon, a tap intent, a button label and a
 * spoken description. It also records one string code per entry in the list that getEntries
 * returns. It then binds the items to the card's expanding view, capped by feature flags.
 * saveCardState reads the expanded flag back from that view, so it relies on bindCard having got
 * far enough to set expandingCard. The saved "is_expanded" value is restored on the next bind.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.identity.accounts.api.AccountData;
import com.android.cts.gms.identity.accounts.api.AccountIntents;
import com.android.cts.gms.smart_profile.CardStyler;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.DateFormatter;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.card.CardActionHandler;
import com.android.cts.gms.smart_profile.card.view.CardItemBuilder;
import com.android.cts.gms.smart_profile.card.view.ExpandingEntryCardView;
import com.android.cts.gms.smart_profile.flags.FeatureFlags;
import com.google.ad.request.proto.AdRecord;
import com.google.ad.request.proto.AdResponseSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact Entry Card
 */
public final class ContactEntryCard extends CardBase {
  /**
   * Call log content URI with allow_voicemails=true in its query; voicemail entries append a call
   * log row id to it.
   */
  private static final Uri voicemailUri = CallLog.Calls.CONTENT_URI.buildUpon().appendQueryParameter(
      "allow_voicemails", "true").build();
  private ExpandingEntryCardView expandingCard;
  /**
   * One code string per bound slot, in slot order: "1" for email, "7" for event, "3" for link and
   * "8" for call. Slots of any other kind add nothing, so its size can be smaller than the slot
   * count.
   */
  private final List entries = new ArrayList();

  @Override
  public final void bindCard(CardHost loaderManager, Bundle cardState, SmartProfileUtilFragment profile) {
    super.bindCard(loaderManager, cardState, profile);
    // Without a profile only the base binding runs; the view and the entries list keep whatever
    // the last full bind left.
    if (profile == null) {
      return;
    }

    List entryCardItems = new ArrayList();
    AdRecord[] entries = getCallEntries();
    // The slot check comes before the clear below, so a bind with no slots leaves the previous
    // codes in place.
    if (entries == null) {
      return;
    }
    // Reads the flag that saveCardState wrote; with no saved state the card starts collapsed.
    boolean isExpanded = cardState != null
        ? cardState.getBoolean("is_expanded", false) : false;
    this.entries.clear();

    Resources resources = ((CardView) this.cardView).getResources();
    for (int i = 0; i < entries.length; i++) {
      AdRecord item = entries[i];
      boolean buttonIsPlayIcon = false;
      boolean isEmailEntry = false;
      Drawable secondaryDrawable = null;
      String buttonText = "";
      // -1 means no icon. Kinds outside 1–4 keep it, along with a null intent and an empty button
      // label.
      int imageResourceId = -1;
      Intent entryIntent = null;
      StringBuilder description = new StringBuilder();
      switch (item.kind) {
        case 2:
          imageResourceId = DrawableResources.ic_email;

          // Gmail view intent that carries the message permalink, with the profile's account
          // attached so it opens for that account.
          entryIntent = new Intent("com.google.android.gm.intent.VIEW_PLID");
          entryIntent.setPackage("com.google.android.gm");
          entryIntent.putExtra("permalink", item.url);
          AccountIntents.attachAccountData(profile.getActivity(), entryIntent,
              AccountData.forAccount(profile.accountName));
          this.entries.add("1");
          description.append(resources.getString(StringResources.entry_email_label)).append(" ");
          buttonText = resources.getString(StringResources.entry_view_action);
          // Compares a boxed value against Integer 2, so a null item.tertiary.type throws here.
          buttonIsPlayIcon = item.tertiary.type.equals(2);
          // Only this branch sets the flag, and it becomes actionEnabled on the built item.
          isEmailEntry = true;
          break;

        case 1:
          imageResourceId = DrawableResources.ic_event;
          // createIntent gives null when item.url is null, so the item then has no tap intent.
          entryIntent = createIntent(Intent.ACTION_VIEW, item.url);
          this.entries.add("7");
          description.append(resources.getString(StringResources.entry_event_label)).append(" ");
          buttonText = resources.getString(StringResources.entry_view_action);
          break;

        case 4:
          imageResourceId = DrawableResources.ic_link;
          entryIntent = createIntent(Intent.ACTION_VIEW, item.url);
          this.entries.add("3");
          description.append(resources.getString(StringResources.entry_link_label)).append(" ");
          buttonText = resources.getString(StringResources.entry_link_action);
          break;

        case 3:
          imageResourceId = DrawableResources.ic_call;
          // Without secondary data no call-type icon is set and the entry falls through to the
          // plain dial intent below.
          if (item.secondary != null) {
            // Pick the call type icon: 1 and 3 use the arrow turned around, 4 is voicemail.
            Resources profileResources = profile.getResources();
            int callType = item.secondary.primaryType;
            int arrowId = DrawableResources.ic_call_arrow;
            switch (callType) {
              case 1:
                // Type 1 and type 3 both use the arrow rotated 180 degrees. Type 3 is tinted with
                // the missed-call color instead of the arrow color.
                secondaryDrawable = createRotatedDrawable(profileResources, arrowId);
                secondaryDrawable.setColorFilter(profileResources.getColor(ColorRes.call_arrow_color),
                    PorterDuff.Mode.MULTIPLY);
                break;
              case 2:
                secondaryDrawable = profileResources.getDrawable(arrowId);
                secondaryDrawable.setColorFilter(profileResources.getColor(ColorRes.call_arrow_color),
                    PorterDuff.Mode.MULTIPLY);
                break;
              case 3:
                secondaryDrawable = createRotatedDrawable(profileResources, arrowId);
                secondaryDrawable.mutate()
                    .setColorFilter(profileResources.getColor(ColorRes.missed_call_color),
                    PorterDuff.Mode.MULTIPLY);
                break;
              case 4:
                secondaryDrawable = profileResources.getDrawable(DrawableResources.ic_voicemail);
                secondaryDrawable.setColorFilter(profileResources.getColor(ColorRes.voicemail_color),
                    PorterDuff.Mode.MULTIPLY);
                break;
              default:
                secondaryDrawable = null;
                break;
            }
          }
          // Voicemail entries with a "tel:" URI dial the number; other voicemail entries play
          // through the call log row whose id is item.secondary.count.
          if (item.secondary != null &&
              item.secondary.primaryType.intValue() == 4) {
            if (item.url != null &&
                item.url.startsWith("tel:")) {
                entryIntent = createIntent(Intent.ACTION_DIAL, item.url);
                buttonText = resources.getString(StringResources.entry_call_action);
            } else {
                // For example, a count of 42 appends 42 as a path segment to voicemailUri and
                // keeps its allow_voicemails query. The raw url, if any, goes along as a Uri
                // extra.
                entryIntent = new Intent(Intent.ACTION_VIEW)
                    .setData(ContentUris.withAppendedId(voicemailUri,
                      item.secondary.count.intValue()))
                    .putExtra("EXTRA_VOICEMAIL_URI", item.url == null ? null : Uri.parse(item.url));
                buttonText = resources.getString(StringResources.entry_play_voicemail_action);
            }
          } else {
            // Covers non-voicemail calls and calls with no secondary data; a null url leaves the
            // entry without an intent.
            entryIntent = createIntent(Intent.ACTION_DIAL, item.url);
            buttonText = resources.getString(StringResources.entry_call_action);
          }
          this.entries.add("8");
          description.append(resources.getString(StringResources.entry_call_label)).append(" ");
          break;
      }

      // Kind 1 keeps its own item.token text; every other kind overwrites it with a relative time.
      // item.timestamp is in seconds, e.g. 1700000000 becomes 1700000000000 ms.
      if (!item.kind.equals(1)) {
        item.token = DateFormatter.formatRelativeTime(item.timestamp.longValue() * 1000L, System.currentTimeMillis(),
            profile.getActivity());
      }

      // Html.fromHtml strips markup, so the shown and spoken text is plain.
      String subtitle = null, body = null, action = null;
      if (item.host != null) {
        subtitle = Html.fromHtml(item.host).toString();
      }
      if (item.path != null) {
        body = Html.fromHtml(item.path).toString();
      }
      if (item.token != null) {
        action = Html.fromHtml(item.token).toString();
      }
      // The description joins the type label, subtitle, body, time or token, and button label with
      // spaces. For example, L, S, B, T and V give "L S B T V"; null parts are skipped.
      if (subtitle != null) {
        description.append(subtitle).append(" ");
      }
      if (body != null) {
        description.append(body).append(" ");
      }
      if (action != null) {
        description.append(action).append(" ");
      }
      description.append(buttonText);

      // The icon drawable comes from the profile's resources and is tinted with the card's entry
      // icon color. With id -1 there is no icon.
      CardItemBuilder itemBuilder = new CardItemBuilder()
          .setIcon(imageResourceId == -1 ? null : CardStyler.tintDrawable(
              ((CardView) this.cardView).getResources().getColor(ColorRes.entry_icon_color),
              profile.getResources().getDrawable(imageResourceId)))
          .setSubtitle(subtitle);
      // compact is true only for email entries whose tertiary type equals 2.
      itemBuilder.item.compact = buttonIsPlayIcon;
      CardItemBuilder describedBuilder = itemBuilder.setDescription(body);
      describedBuilder.item.actionIconAlt = null;
      CardItemBuilder labeledBuilder = describedBuilder.setActionLabel(action);
      labeledBuilder.item.actionIconSecondary = secondaryDrawable;
      CardItemBuilder intentBuilder = labeledBuilder.setIntent(entryIntent);
      intentBuilder.item.actionEnabled = isEmailEntry;
      entryCardItems.add(intentBuilder
          .setHighlighted()
          .setActionDescription(description.toString())
          .item);
    }

    // Expects the expanding view to be the card view's first child. saveCardState depends on this
    // assignment.
    this.expandingCard = ((ExpandingEntryCardView) ((CardView) this.cardView).getChildAt(0));
    // For example, 12 items with MAX_CONTACT_ENTRIES at 8 pass only the first 8.
    // COLLAPSED_CONTACT_ENTRIES sets how many show before "see more". The entries list still holds
    // codes for all 12.
    int maxItemsToShowInitially = Math.min(entryCardItems.size(),
            FeatureFlags.MAX_CONTACT_ENTRIES.get().intValue());
    this.expandingCard.bindAll(entryCardItems.subList(0, maxItemsToShowInitially),
      FeatureFlags.COLLAPSED_CONTACT_ENTRIES.get().intValue(),
        isExpanded, null, null, null, null, profile.themeColor,
        ((CardView) this.cardView).getResources().getString(StringResources.entry_card_see_more));
    // The host must implement CardActionHandler or this cast throws ClassCastException.
    expandingCard.callbacks = (CardActionHandler) host;
    expandingCard.diagnostics = ClickEvents.CONTACT_ENTRY_CARD;

    TextView label = (TextView)
        ((CardView) this.cardView).findViewById(ViewIds.card_title);
    label.setText(((CardView) this.cardView).getResources().getString(StringResources.entry_card_title));
    label.setTextColor(profile.themeColor);
  }

  /**
   * Decodes the resource and draws it into a new ARGB_8888 bitmap of the same size, rotated 180
   * degrees about its center. The center uses integer halves, e.g. a 25-pixel width pivots at 12.
   */
  private static Drawable createRotatedDrawable(Resources res, int drawableId) {
    Bitmap bmpOriginal = BitmapFactory.decodeResource(res, drawableId);
    Bitmap bmpRotated =
        Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmpRotated);
    canvas.rotate(180.0f, bmpOriginal.getWidth() / 2, bmpOriginal.getHeight() / 2);
    canvas.drawBitmap(bmpOriginal, 0, 0, null);
    return new BitmapDrawable(res, bmpRotated);
  }

  @Override
  public final void saveCardState(Bundle outState) {
    super.saveCardState(outState);
    // Expects bindCard to have set expandingCard; the value written here is what bindCard reads
    // back as "is_expanded".
    outState.putBoolean("is_expanded", expandingCard.expanded);
  }

  @Override
  public final boolean hasContent() {
    AdRecord[] entries = getCallEntries();
    // True only when at least one slot exists. The base class check is not consulted.
    return entries != null && entries.length > 0;
  }

  @Override
  public final FavaDiagnosticsEntity getDiagnostics() {
    return ClickEvents.CONTACT_ENTRY_CARD;
  }

  @Override
  public final List getEntries() {
    return this.entries;
  }

  private AdRecord[] getCallEntries() {
    // Null when the signal or its slots are missing. cardData must be an AdResponseSection for the
    // cast.
    return ((AdResponseSection) cardData).signal == null || ((AdResponseSection) cardData).signal.slots == null ? null : ((AdResponseSection) cardData).signal.slots;
  }

  /**
   * A null url yields a null intent rather than an intent without data.
   */
  private static Intent createIntent(String action, String url) {
    if (url == null) {
      return null;
    } else {
      return new Intent(action).setData(Uri.parse(url));
    }
  }
}
