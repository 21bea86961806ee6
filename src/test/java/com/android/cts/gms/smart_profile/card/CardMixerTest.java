package com.android.cts.gms.smart_profile.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.android.cts.gms.smart_profile.SmartProfilePerson;
import com.google.ad.request.proto.AdRecord;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.ResponseSlots;
import com.google.ad.request.proto.SlotEntry;
import com.google.ad.request.proto.SlotHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardMixerTest {
  /**
   * A null kind is allowed and marks a record as a contact detail, not an interaction.
   */
  private static AdRecord record(Integer kind, String text) {
    AdRecord record = new AdRecord();
    record.kind = kind;
    record.text = text;
    return record;
  }

  @Test
  public void completesOnlyWhenEveryLoaderItAskedForHasDelivered() {
    // A null account leaves out loader 3, the server cards.
    CardMixer local = new CardMixer(new SmartProfilePerson(), new Bundle(), null, 0, true);
    // Without an account the server cards are not asked for, so their loader is not waited on.
    assertEquals(Arrays.asList(0, 1, 2), local.getLoaderIds());
    local.loaderData.put(0, Collections.emptyList());
    local.loaderData.put(2, Collections.emptyList());
    // Loader 1 has not delivered yet, so the mixer is not complete.
    assertFalse(local.isComplete());
    local.loaderData.put(1, Collections.emptyList());
    // An empty list counts as delivered.
    assertTrue(local.isComplete());

    CardMixer withServer = new CardMixer(new SmartProfilePerson(), new Bundle(), "me@x.com", 0, true);
    assertEquals(Arrays.asList(0, 1, 2, 3), withServer.getLoaderIds());
    // The profile's about entries are held as their own card, before the server's cards.
    AdResponseSection profile = new AdResponseSection();
    profile.header = new SlotHeader();
    profile.header.entries = new SlotEntry[] {new SlotEntry()};
    // Loader 1 carries the profile section and loader 3 the server's sections.
    withServer.loaderData.put(1, new ArrayList(Arrays.asList(profile)));
    AdResponseSection fromServer = new AdResponseSection();
    withServer.loaderData.put(3, new ArrayList(Arrays.asList(fromServer)));
    assertEquals(2, withServer.responseSections.length);
    // Only the header is compared, because the mixer holds the profile's header in a section of
    // its own, not the section put in.
    assertEquals(profile.header, withServer.responseSections[0].header);
    assertEquals(fromServer, withServer.responseSections[1]);
  }

  @Test
  public void interactionsFollowTheProfileSectionAndDetailsGoToTheContactCard() {
    // The null-kind record goes to the contact card; the kind-3 record is appended after the
    // profile's slots.
    List<AdRecord> items = Arrays.asList(record(null, "ann@example.com"), record(3, "555"));
    AdResponseSection profile = new AdResponseSection();
    profile.signal = new ResponseSlots();
    profile.signal.slots = new AdRecord[] {record(1, "birthday")};

    AdResponseSection merged = CardMixer.mergeSections(profile, CardMixer.collectEntries(items));
    assertEquals(2, merged.signal.slots.length);
    assertEquals("birthday", merged.signal.slots[0].text);
    assertEquals("555", merged.signal.slots[1].text);
    // With no profile section there is nothing to merge into, so the result is null even with
    // entries.
    assertNull(CardMixer.mergeSections(null, CardMixer.collectEntries(Arrays.asList(record(null, "x")))));

    AdResponseSection contact = CardMixer.buildContactSection(items);
    assertEquals(1, contact.settings.children.length);
    assertEquals("ann@example.com", contact.settings.children[0].value);
    // With no null-kind record there is no contact section at all.
    assertNull(CardMixer.buildContactSection(Arrays.asList(record(3, "555"))));
  }
}
