/*
 * Turns a person's profile into communication card entries: call, chat, SMS, email, app account
 * and address. Each entry is built around an intent that must resolve against the host package
 * manager. buildCardData runs the per-kind builders in a fixed order, putting items in one list
 * and a string type code per entry in a second list. The dedupe sets last as long as the helper,
 * so a second call on the same instance skips numbers, emails, chat ids and addresses it already
 * used. Icons and labels are loaded lazily from the host resources and cached in fields.
 */
package com.android.cts.gms.smart_profile.header;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Pair;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.util.IntentUtils;
import com.android.cts.gms.common.util.RetainForClient;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.people.identity.models.Person$Addresses;
import com.android.cts.gms.people.identity.models.Person$Emails;
import com.android.cts.gms.people.identity.models.Person$PhoneNumbers;
import com.android.cts.gms.smart_profile.ActionTypes;
import com.android.cts.gms.smart_profile.ProfileIntents;
import com.android.cts.gms.smart_profile.SmartProfileIdentityInfo;
import com.android.cts.gms.smart_profile.SmartProfilePerson;
import com.android.cts.gms.smart_profile.card.view.CardItem;
import com.android.cts.gms.smart_profile.card.view.CardItemBuilder;
import com.android.cts.gms.smart_profile.config.Flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@RetainForClient
public final class CommunicateCardHelper {
  /**
   * Email strings that already have an entry; matching is exact and case-sensitive.
   */
  private final Set emailAddresses;
  /**
   * Address strings that already have an entry.
   */
  private final Set addresses;
  /**
   * Compared with the chat-first account index flag in isChatEnabled.
   */
  private final int accountIndex;
  /**
   * Normalized numbers that already have an SMS action, either as a call entry's secondary action
   * or as an SMS entry; buildSmsCard skips any number that matches one of them.
   */
  private final Set smsNumbers;
  private final Context hostContext;
  private String smsLabel;
  /**
   * Normalized numbers that already have a call entry; buildPhoneCard skips a number if
   * PhoneNumberUtils.compare matches it against any of these.
   */
  private final Set dialedNumbers;
  /**
   * This and the other drawable and label fields stay null until first needed, then keep the
   * loaded value.
   */
  private Drawable chatIcon;
  private Drawable directionsIcon;
  /**
   * Used only to check whether chat is available; the host context supplies resources, the package
   * manager and the chat intents.
   */
  private final Context clientContext;
  private Drawable messageIcon;
  /**
   * When false, no chat entry is ever built.
   */
  private boolean preferChat;
  private Drawable chatActionIcon;
  private Drawable emailIcon;
  private String emailLabel;
  private Drawable smsIcon;
  private final Resources resources;
  private Drawable mapIcon;
  private final PackageManager packageManager;
  private Drawable callIcon;
  /**
   * Person ids that already have a chat entry.
   */
  private final Set chatIds;

  public CommunicateCardHelper(Context clientContext, Context hostContext, int accountIndex, boolean preferChat) {
    this.clientContext = clientContext;
    this.hostContext = hostContext;
    this.packageManager = hostContext.getPackageManager();
    this.resources = hostContext.getResources();
    this.accountIndex = accountIndex;
    this.emailAddresses = new HashSet();
    this.dialedNumbers = new HashSet();
    this.smsNumbers = new HashSet();
    this.chatIds = new HashSet();
    this.addresses = new HashSet();
    this.preferChat = preferChat;
  }

  // Returns the card items and, per item, a type code.
  public final Pair buildCardData(SmartProfilePerson smartProfilePerson, String str) {
    ArrayList arrayList = new ArrayList();
    // Gets one type code per entry: "0" account, "1" email, "2" phone, "3" SMS, "4" chat, "6"
    // address. A group adds one item but a code for each grouped entry, so the two lists can
    // differ in length; three phone numbers add one item and three "2" codes.
    ArrayList arrayList2 = new ArrayList();
    // Chat goes first only when it is preferred and enabled for this account. When it is preferred
    // but not enabled, it follows the phone entries. When it is not preferred, no chat entry is
    // built.
    if (preferChat) {
      if (isChatEnabled()) {
        addChatCard(smartProfilePerson, arrayList, arrayList2, str);
        addPhoneCards(smartProfilePerson, arrayList, arrayList2);
      } else {
        addPhoneCards(smartProfilePerson, arrayList, arrayList2);
        addChatCard(smartProfilePerson, arrayList, arrayList2, str);
      }
    } else {
      addPhoneCards(smartProfilePerson, arrayList, arrayList2);
    }
    // SMS runs after phone, so a number whose call entry already carries an SMS action gets no
    // separate SMS entry.
    addSmsCards(smartProfilePerson, arrayList, arrayList2);
    addEmailCards(smartProfilePerson, arrayList, arrayList2);
    addAccountCards(smartProfilePerson, arrayList, arrayList2);
    addAddressCards(smartProfilePerson, arrayList, arrayList2);
    return new Pair(arrayList, arrayList2);
  }

  /**
   * True only when the chat-first flag is on and its account index equals this helper's
   * accountIndex.
   */
  private boolean isChatEnabled() {
    try {
      if (Flags.chatFirst.get()
          && Flags.chatFirstAccountIndex.get().intValue() == accountIndex) {
        return true;
      }
    } catch (NullPointerException e) {
      // An unset flag counts as disabled.
    }
    return false;
  }

  /**
   * Sorts the person's own phone list in place, so later readers of that list see the sorted
   * order. It then builds a call entry for each number not already dialed, adds the entries as one
   * group, and adds a code for each entry.
   */
  private void addPhoneCards(SmartProfilePerson smartProfilePerson, List items, List kinds) {
    if (smartProfilePerson.hasPhoneNumbers()) {
      List phoneNumbers = smartProfilePerson.phoneNumbers;
      Collections.sort(phoneNumbers, new PhoneNumberComparator(this));
      ArrayList arrayList = new ArrayList();
      int i = 0;
      while (i < phoneNumbers.size()) {
        Person$PhoneNumbers phoneNumber = (Person$PhoneNumbers) phoneNumbers.get(i);
        CardItem buildPhoneCard = buildPhoneCard(phoneNumber.getType(), phoneNumber.getValue());
        if (buildPhoneCard != null) {
          arrayList.add(buildPhoneCard);
          kinds.add("2");
        }
        i += 1;
      }
      CardItem.addGroup(items, arrayList);
    }
  }

  /**
   * Builds a chat entry only for a person who has an id and whose metadata object type is not
   * "page" (a person without metadata qualifies). The id must not be in chatIds, chat must be
   * available to the client, and the primary chat intent must resolve.
   */
  private void addChatCard(SmartProfilePerson smartProfilePerson, List items, List kinds, String str) {
    CardItem cardItem = null;
    if (smartProfilePerson.hasPersonId() && (smartProfilePerson != null && smartProfilePerson.hasMetadata() ? !"page".equals(smartProfilePerson.metadata.objectType) : true)) {
      String str2 = smartProfilePerson.personId;
      if (!chatIds.contains(str2)) {
        Intent intent = null;
        if (chatIcon == null) {
          chatIcon = resources.getDrawable(DrawableResources.ic_chat);
        }
        if (chatActionIcon == null) {
          chatActionIcon = resources.getDrawable(DrawableResources.ic_chat_alternate);
        }
        // Both intents use the same account string and person id and differ only in the final
        // boolean.
        Intent intent2 = IntentUtils.isChatAvailable(clientContext) ? IntentUtils.createChatIntent(hostContext, str, str2, false) : null;
        if (IntentUtils.isChatAvailable(clientContext)) {
          intent = IntentUtils.createChatIntent(hostContext, str, str2, true);
        }
        if (intent2 != null && intent2.resolveActivity(packageManager) != null) {
          // The id is recorded only once the primary intent resolves, so a failed attempt can be
          // retried on a later call.
          chatIds.add(str2);
          CardItemBuilder highlighted = new CardItemBuilder().setIcon(chatIcon).setSubtitle(resources.getString(StringResources.chat_title)).setIntent(intent2).setDiagnostics(ActionTypes.CHAT).setHighlighted();
          // The alternate chat intent becomes the secondary action only if it also resolves;
          // otherwise the entry has no secondary action.
          if (intent != null && intent.resolveActivity(packageManager) != null) {
            highlighted.setActionIcon(chatActionIcon).setActionIntent(intent).setActionDiagnostics(ActionTypes.CHAT_ALTERNATE).setActionSubtitle(resources.getString(StringResources.chat_alternate_description));
          }
          cardItem = highlighted.item;
        }
      }
      if (cardItem == null) {
        return;
      }
      items.add(cardItem);
      kinds.add("4");
    }
  }

  /**
   * Walks the phone list again without re-sorting it, so the order is what addPhoneCards left. It
   * adds SMS entries as one group, only for numbers that have no SMS action yet.
   */
  private void addSmsCards(SmartProfilePerson smartProfilePerson, List items, List kinds) {
    if (smartProfilePerson.hasPhoneNumbers()) {
      List phoneNumbers = smartProfilePerson.phoneNumbers;
      ArrayList arrayList = new ArrayList();
      int i = 0;
      while (i < phoneNumbers.size()) {
        CardItem buildSmsCard = buildSmsCard(((Person$PhoneNumbers) phoneNumbers.get(i)).getValue());
        if (buildSmsCard != null) {
          arrayList.add(buildSmsCard);
          kinds.add("3");
        }
        i += 1;
      }
      CardItem.addGroup(items, arrayList);
    }
  }

  /**
   * Sorts the email list in place, then builds one SENDTO entry per new address and adds them as
   * one group.
   */
  private void addEmailCards(SmartProfilePerson smartProfilePerson, List items, List kinds) {
    if (smartProfilePerson.hasEmails()) {
      List emails = smartProfilePerson.emails;
      Collections.sort(emails, new EmailComparator(this));
      ArrayList arrayList = new ArrayList();
      int i = 0;
      while (i < emails.size()) {
        String email = ((Person$Emails) emails.get(i)).getValue();
        CardItem cardItem;
        if (!emailAddresses.contains(email)) {
          if (emailIcon == null) {
            emailIcon = resources.getDrawable(DrawableResources.ic_email);
          }
          if (emailLabel == null) {
            emailLabel = resources.getString(StringResources.email_label);
          }
          Intent intent = new Intent("android.intent.action.SENDTO");
          // The resolve check uses a bare mailto: URI with the address in the EMAIL extra, so it
          // only tests that some app handles email in general.
          intent.setData(Uri.parse("mailto:"));
          intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
          if (intent.resolveActivity(packageManager) == null) {
            cardItem = null;
          } else {
            emailAddresses.add(email);
            cardItem = new CardItemBuilder().setIcon(emailIcon).setSubtitle(email).setActionLabel(emailLabel).setIntent(intent).setDiagnostics(ActionTypes.EMAIL).setHighlighted().setActionDescription(resources.getString(StringResources.email_description, email)).setActionTitle(email).item;
          }
        } else {
          cardItem = null;
        }
        if (cardItem != null) {
          arrayList.add(cardItem);
          kinds.add("1");
        }
        i += 1;
      }
      CardItem.addGroup(items, arrayList);
    }
  }

  /**
   * Unlike the phone and email builders, this runs whenever the address list is non-null, and it
   * skips entries that have no value.
   */
  private void addAddressCards(SmartProfilePerson smartProfilePerson, List items, List kinds) {
    List addressList = smartProfilePerson.addresses;
    if (addressList != null) {
      ArrayList arrayList = new ArrayList();
      int i = 0;
      while (i < addressList.size()) {
        Person$Addresses address = (Person$Addresses) addressList.get(i);
        if (address.hasValue()) {
          String addressText = address.getValue();
          CardItem cardItem;
          if (!addresses.contains(addressText)) {
            if (mapIcon == null) {
              mapIcon = resources.getDrawable(DrawableResources.ic_place);
            }
            if (directionsIcon == null) {
              directionsIcon = resources.getDrawable(DrawableResources.ic_directions);
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            // The address is URI-encoded into a geo query at 0,0; for example "1 Main St" becomes
            // geo:0,0?q=1%20Main%20St.
            intent.setData(Uri.parse("geo:0,0?q=" + Uri.encode(addressText)));
            Intent intent2 = new Intent("android.intent.action.VIEW");
            Object[] objArr = new Object[1];
            objArr[0] = Uri.encode(addressText);
            // The directions intent is a web URL with the encoded address as its destination.
            intent2.setData(Uri.parse(String.format("https://maps.google.com/maps?daddr=%s", objArr)));
            // Only the geo intent decides whether the entry exists; if the directions intent does
            // not resolve, the entry just has no secondary action.
            if (intent.resolveActivity(packageManager) == null) {
              cardItem = null;
            } else {
              addresses.add(addressText);
              CardItemBuilder highlighted = new CardItemBuilder().setIcon(mapIcon).setSubtitle(addressText).setIntent(intent).setDiagnostics(ActionTypes.ADDRESS).setHighlighted().setActionDescription(resources.getString(StringResources.address_description, addressText)).setActionTitle(addressText);
              if (intent2.resolveActivity(packageManager) != null) {
                highlighted.setActionIcon(directionsIcon).setActionIntent(intent2).setActionDiagnostics(ActionTypes.DIRECTIONS).setActionSubtitle(resources.getString(StringResources.directions_description, addressText));
              }
              cardItem = highlighted.item;
            }
          } else {
            cardItem = null;
          }
          if (cardItem != null) {
            arrayList.add(cardItem);
            kinds.add("6");
          }
        }
        i += 1;
      }
      CardItem.addGroup(items, arrayList);
    }
  }

  /**
   * Adds one ungrouped entry per related identity, skipping the account type named in the check.
   * No dedupe set is kept here, so calling buildCardData again on the same helper adds these
   * entries again.
   */
  private void addAccountCards(SmartProfilePerson smartProfilePerson, List items, List kinds) {
    if (smartProfilePerson.relatedPeople != null && !smartProfilePerson.relatedPeople.isEmpty()) {
      List helper = smartProfilePerson.relatedPeople;

      Iterator iterator = helper.iterator();
      while (iterator.hasNext()) {
        SmartProfileIdentityInfo next = (SmartProfileIdentityInfo) iterator.next();
        if (!"com.google".equals(next.getAccountType())) {
          // The icon is loaded from the identity's own package only when it has both a package
          // name and a resource id other than -1; otherwise the entry has no icon.
          CardItemBuilder subtitle = new CardItemBuilder().setIcon(next.iconResId != -1 && next.packageName != null ? hostContext.getPackageManager().getDrawable(next.packageName, next.iconResId, null) : null).setSubtitle(next.getSubtitle());
          String label = next.getLabel();
          CardItemBuilder actionLabel = subtitle.setActionLabel(label);
          Intent intent = null;
          // Without both a data URI and a MIME type, the entry gets a null intent.
          if (!(next.dataUri == null || next.mimeType == null)) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(next.dataUri, next.mimeType);
            if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
              // setFlags replaces any existing flags, so CLEAR_TASK is the only flag on the
              // intent.
              intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
          }
          CardItem cardItem = actionLabel.setIntent(intent).setDiagnostics(ActionTypes.APP_ACCOUNT).item;
          if (cardItem != null) {
            items.add(cardItem);
            kinds.add("0");
          }
        }
      }
    }
  }

  /**
   * Returns null when the normalized number matches any dialed number, or when no app handles
   * DIAL. Otherwise it records the number and returns a highlighted call entry that uses the phone
   * type as its action label.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private CardItem buildPhoneCard(String label, String number) {
    CardItem cardItem;
    Iterator iterator = dialedNumbers.iterator();
    // The loop continues only while the current stored number does not match. A match exits it and
    // returns null below, and running out of stored numbers builds the entry.
    do {
      if (!iterator.hasNext()) {
        if (callIcon == null) {
          callIcon = resources.getDrawable(DrawableResources.ic_call);
        }
        if (messageIcon == null) {
          messageIcon = resources.getDrawable(DrawableResources.ic_message);
        }
        Intent intent2 = new Intent("android.intent.action.DIAL");
        intent2.setData(Uri.parse("tel:" + number));
        // The SMS secondary action is attached only if an app handles it, and only then is the
        // number added to smsNumbers, which later suppresses a separate SMS entry for it.
        Intent smsIntent = ProfileIntents.createSmsIntent(number);
        if (intent2.resolveActivity(packageManager) == null) {
          cardItem = null;
        } else {
          // The set stores the normalized form while the tel: URI keeps the raw number; "(555)
          // 010-0000" is dialed as given but stored as "5550100000".
          dialedNumbers.add(normalizePhone(number));
          CardItemBuilder highlighted = new CardItemBuilder().setIcon(callIcon).setSubtitle(number).setActionLabel(label).setIntent(intent2).setDiagnostics(ActionTypes.CALL).setHighlighted();
          highlighted.setActionDescription(resources.getString(StringResources.call_description, number)).setActionTitle(number);
          if (smsIntent.resolveActivity(packageManager) != null) {
            smsNumbers.add(normalizePhone(number));
            highlighted.setActionIcon(messageIcon).setActionIntent(smsIntent).setActionDiagnostics(ActionTypes.SMS).setActionSubtitle(resources.getString(StringResources.sms_description, number));
          }
          // Entries are marked with setCompact only from Jelly Bean MR1 on.
          if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            highlighted.setCompact();
          }
          cardItem = highlighted.item;
        }
        return cardItem;
      }
    } while (!PhoneNumberUtils.compare((String) iterator.next(), normalizePhone(number)));
    return null;
  }

  /**
   * Works like buildPhoneCard for SMS alone. It skips numbers that match smsNumbers and returns
   * null when no app handles the SMS intent. Otherwise it records the number and returns an entry
   * labelled with the SMS label.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private CardItem buildSmsCard(String str) {
    Iterator iterator = smsNumbers.iterator();
    while (iterator.hasNext()) {
      if (PhoneNumberUtils.compare((String) iterator.next(), normalizePhone(str))) {
        return null;
      }
    }
    if (smsIcon == null) {
      smsIcon = resources.getDrawable(DrawableResources.ic_message);
    }
    if (smsLabel == null) {
      smsLabel = resources.getString(StringResources.sms_label);
    }
    Intent smsIntent = ProfileIntents.createSmsIntent(str);
    if (smsIntent.resolveActivity(packageManager) == null) {
      return null;
    }
    smsNumbers.add(normalizePhone(str));
    CardItemBuilder highlighted = new CardItemBuilder().setIcon(smsIcon).setSubtitle(str).setActionLabel(smsLabel).setIntent(smsIntent).setDiagnostics(ActionTypes.SMS).setHighlighted();
    highlighted.setActionDescription(resources.getString(StringResources.sms_description, str)).setActionTitle(str);
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
      highlighted.setCompact();
    }
    return highlighted.item;
  }

  /**
   * Looks up a contact by the first email if the person has any, otherwise by the first phone
   * number, and returns null when neither exists. When emails exist the phone is never tried, even
   * if no contact matches the email. Which entry is first depends on the in-place sorts done by
   * the email and phone builders.
   */
  public static Uri findContactLookupUri(SmartProfilePerson smartProfilePerson, ContentResolver contentResolver) {
    List emails = smartProfilePerson.emails;
    if (emails != null && emails.size() > 0) {
      String email = ((Person$Emails) emails.get(0)).getValue();

      Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI, Uri.encode(email));
      return ContactsContract.Data.getContactLookupUri(contentResolver, withAppendedPath);
    }
    List phoneNumbers = smartProfilePerson.phoneNumbers;
    if (phoneNumbers == null || phoneNumbers.size() <= 0) {
      return null;
    }
    String number = ((Person$PhoneNumbers) phoneNumbers.get(0)).getValue();

    Uri withAppendedPath2 = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(number));
    return ContactsContract.Data.getContactLookupUri(contentResolver, withAppendedPath2);
  }

  // Keeps digits, '+', ',', ';' and ASCII letters.
  private static String normalizePhone(String str) {
    if (TextUtils.isEmpty(str)) {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    int i = 0;
    while (i < str.length()) {
      char charAt = str.charAt(i);
      // Character.digit also accepts non-ASCII decimal digits. Spaces, dashes, dots and
      // parentheses are dropped, so "+1 (555) 010-0000" becomes "+15550100000".
      if (Character.digit(charAt, 10) != -1 || charAt == '+' || charAt == ',' || charAt == ';' || ('a' <= charAt && charAt <= 'z') || ('A' <= charAt && charAt <= 'Z')) {
        sb.append(charAt);
      }
      i += 1;
    }
    return sb.toString();
  }
}
