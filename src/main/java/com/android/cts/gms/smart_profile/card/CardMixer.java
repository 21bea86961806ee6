package com.android.cts.gms.smart_profile.card;

import android.os.Bundle;

import com.android.cts.gms.people.identity.models.Person;
import com.google.ad.request.proto.AdContainer;
import com.google.ad.request.proto.AdContext;
import com.google.ad.request.proto.AdRecord;
import com.google.ad.request.proto.AdResponseExtras;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.NamedValue;
import com.google.ad.request.proto.ResponseSlots;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decides which cards the profile shows (one slot each, in order) and which loaders feed them, and
 * holds what each loader delivered until all have finished. Slot kinds are the slot's fields:
 * deviceInfo photos, clientState interactions (contact entries), geometry people (item list),
 * rendering profile, wrapper communicate (contact), diagnostics profile actions, feedback action.
 * Loaders: 0 the person's own contact details, 1 the profile section, 2 the device's contacts and
 * calls with the person, 3 the cards server (only for slots that only the server fills).
 */
public final class CardMixer {
    /**
     * These ids key loaderData and fill getLoaderIds, so the four values must stay distinct.
     */
    static final int PROFILE_INFO_LOADER = 0;
    static final int PROFILE_DATA_LOADER = 1;
    static final int CONTACTS_LOADER = 2;
    static final int CARDS_REQUEST_LOADER = 3;

    /** The cards asked for, in the order they show. */
    public final List<AdResponseExtras> slots = new ArrayList<>();
    /** Sections held whole, shown before the slots' own cards: the profile's about card, then the server's. */
    public AdResponseSection[] responseSections;
    /** The screen's extras; without them no card is built from loaded data. */
    public final Bundle contactData;
    /** Each finished loader's result, by loader id; the profile's and the server's also fill responseSections. */
    public final Map<Integer, List> loaderData = new HashMap<Integer, List>() {
        // Every put rebuilds responseSections from scratch. The order loaders finish in therefore
        // does not matter, and a replaced result leaves nothing stale. Removing an entry does not
        // rebuild them.
        @Override
        public List put(Integer loaderId, List data) {
            // The new result is stored first, so the checks below already see it.
            List previous = super.put(loaderId, data);
            List<AdResponseSection> held = new ArrayList<>();
            if (hasProfileSection() && getProfileSection().header != null) {
                AdResponseSection about = new AdResponseSection();
                about.header = getProfileSection().header;
                held.add(about);
            }
            if (get(CARDS_REQUEST_LOADER) != null) {
                held.addAll(get(CARDS_REQUEST_LOADER));
            }
            // Null, not an empty array, when neither source has anything. For example, a profile
            // header and two server sections give three, the about card first.
            responseSections = held.isEmpty() ? null : held.toArray(new AdResponseSection[0]);
            return previous;
        }
    };
    private final List<Integer> loaderIds = new ArrayList<>();

    public CardMixer(Person person, Bundle profileItemContainer, String accountName, int personExpandResult,
            boolean plusEnabled) {
        this.contactData = profileItemContainer;
        // The cards keep a fixed order: communicate, interactions, profile, profile actions, then
        // photos and people when allowed, and the action card last.
        this.slots.add(newSlot(6));
        this.slots.add(newSlot(3));
        this.slots.add(newSlot(5));
        this.slots.add(newSlot(7));
        // Photos and people come from the server only, which needs the viewer's account.
        if (plusEnabled && accountName != null) {
            this.slots.add(newSlot(2));
            this.slots.add(newSlot(4));
        }
        // Always last, after the server slots. That makes four slots without them and six with
        // them.
        this.slots.add(newSlot(8));
        this.loaderIds.add(PROFILE_INFO_LOADER);
        this.loaderIds.add(PROFILE_DATA_LOADER);
        this.loaderIds.add(CONTACTS_LOADER);
        // One server slot is enough, and the break keeps loader 3 from being listed twice. It is
        // asked for exactly when the photos and people slots were added.
        for (AdResponseExtras slot : this.slots) {
            if (isServerSlot(slot)) {
                this.loaderIds.add(CARDS_REQUEST_LOADER);
                break;
            }
        }
    }

    /** A slot asking for the card kind of the given slot field number. */
    private static AdResponseExtras newSlot(int field) {
        AdResponseExtras slot = new AdResponseExtras();
        switch (field) {
            case 2: slot.deviceInfo = new com.google.ad.request.proto.VisibilityInfo(); break;
            case 3: slot.clientState = new com.google.ad.request.proto.AdSlotInfo(); break;
            case 4: slot.geometry = new com.google.ad.request.proto.AdInfo(); break;
            case 5: slot.rendering = new com.google.ad.request.proto.TargetingInfo(); break;
            case 6: slot.wrapper = new com.google.ad.request.proto.Wrapper(); break;
            case 7: slot.diagnostics = new com.google.ad.request.proto.AdConfig(); break;
            default: slot.feedback = new com.google.ad.request.proto.Target(); break;
        }
        return slot;
    }

    /**
     * This is the live list, not a copy, so changing it changes what isComplete waits for.
     */
    public List<Integer> getLoaderIds() {
        return this.loaderIds;
    }

    /** Every loader asked for has delivered. */
    public boolean isComplete() {
        return this.loaderData.keySet().containsAll(this.loaderIds);
    }

    /**
     * False both before the loader delivers and when it delivered an empty list.
     */
    public boolean hasProfileSection() {
        List sections = this.loaderData.get(PROFILE_DATA_LOADER);
        return sections != null && !sections.isEmpty();
    }

    /**
     * Precondition: hasProfileSection(); without it this throws. Only the first element is used.
     */
    public AdResponseSection getProfileSection() {
        return (AdResponseSection) this.loaderData.get(PROFILE_DATA_LOADER).get(0);
    }

    /**
     * Builds the whole list again on each call.
     */
    public boolean hasLoadedItems() {
        return !getLoadedItems().isEmpty();
    }

    /** The records the person's details and the device's contacts gave, details first. */
    public List<AdRecord> getLoadedItems() {
        // A new list each call, and loaders 1 and 3 add nothing. For example, 2 detail records and
        // 3 contact records give 5, details first.
        List<AdRecord> items = new ArrayList<>();
        for (int loaderId : new int[] {PROFILE_INFO_LOADER, CONTACTS_LOADER}) {
            List loaded = this.loaderData.get(loaderId);
            if (loaded != null) {
                items.addAll(loaded);
            }
        }
        return items;
    }

    /** Slots that only the cards server fills: photos and people. */
    public static boolean isServerSlot(AdResponseExtras slot) {
        // True exactly for the slots that newSlot makes from 2 and 4.
        return slot.deviceInfo != null || slot.geometry != null;
    }

    /** The interactions among the records: those with a kind (event, email, call, link). */
    public static List<AdRecord> collectEntries(List<AdRecord> items) {
        // Null input gives an empty list, never null, and the order is kept.
        List<AdRecord> entries = new ArrayList<>();
        if (items != null) {
            for (AdRecord item : items) {
                if (item.kind != null) {
                    entries.add(item);
                }
            }
        }
        return entries;
    }

    /** The profile section's entries followed by the given ones; null when there are none. */
    public static AdResponseSection mergeSections(AdResponseSection profileSection, List<AdRecord> entries) {
        List<AdRecord> merged = new ArrayList<>();
        // A profile section without a signal adds nothing.
        if (profileSection != null && profileSection.signal != null) {
            for (AdRecord record : profileSection.signal.slots) {
                merged.add(record);
            }
        }
        // entries must not be null. For example, 2 profile records and 3 entries give 5 slots,
        // profile records first.
        merged.addAll(entries);
        if (merged.isEmpty()) {
            return null;
        }
        AdResponseSection section = new AdResponseSection();
        section.signal = new ResponseSlots();
        section.signal.slots = merged.toArray(new AdRecord[0]);
        return section;
    }

    /** The contact card: one row per contact detail (records without a kind); null without any. */
    public static AdResponseSection buildContactSection(List<AdRecord> items) {
        // items must not be null. Each row maps label to name, text to value and url to type; the
        // contact card opens type as the row's link.
        List<NamedValue> rows = new ArrayList<>();
        for (AdRecord item : items) {
            if (item.kind == null) {
                NamedValue row = new NamedValue();
                row.name = item.label;
                row.value = item.text;
                row.type = item.url;
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            return null;
        }
        AdResponseSection section = new AdResponseSection();
        section.settings = new AdContainer();
        section.settings.children = rows.toArray(new NamedValue[0]);
        return section;
    }

    /** Item lists come from the server; no loaded record makes one. */
    public static AdResponseSection buildItemListSection(List<AdRecord> items) {
        // Always null, whatever items holds.
        return null;
    }

    /** The action card; it finds its own link from the profile state. */
    public static AdResponseSection buildActionSection(List<AdRecord> items) {
        // Never null, whatever items holds; the section carries only an empty metrics.
        AdResponseSection section = new AdResponseSection();
        section.metrics = new AdContext();
        return section;
    }
}
