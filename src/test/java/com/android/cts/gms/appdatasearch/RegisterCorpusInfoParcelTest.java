package com.android.cts.gms.appdatasearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.search.global.GetGlobalSearchSourcesCall$Request;
import com.android.cts.gms.search.global.SetIncludeInGlobalSearchCall$Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What an app registers travels to the index as a safe parcel: it has to come back field for field.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCorpusInfoParcelTest {
  /**
   * Writes the value, rewinds, reads it back with the given creator and recycles the parcel; only
   * the returned object is kept.
   */
  private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    // Without the rewind the read would start after the written data instead of at its first
    // field.
    parcel.setDataPosition(0);
    Object read = creator.createFromParcel(parcel);
    parcel.recycle();
    return read;
  }

  @Test
  public void corpusWithSectionsAndGlobalSearchConfigComesBack() {
    RegisterSectionInfoBuilder section = new RegisterSectionInfoBuilder("title");
    section.weight = 3;
    Bundle first = new Bundle();
    first.putString("v", "first");
    Bundle second = new Bundle();
    second.putString("v", "second");
    // Both features carry id 1, so only one of them can survive the round trip.
    section.addFeature(new Feature(1, 7, first)).addFeature(new Feature(1, 7, second));
    RegisterCorpusInfoBuilder corpus = new RegisterCorpusInfoBuilder("notes").addSection(section);
    corpus.version = "4";
    // Section weights must come back in order, here 0 then 5.
    corpus.globalSearchConfig = new GlobalSearchCorpusConfig(new int[] {0, 5}, new Feature[0]);

    RegisterCorpusInfo read = (RegisterCorpusInfo) roundTrip(corpus.build(), RegisterCorpusInfo.CREATOR);

    assertEquals("notes", read.name);
    assertEquals("4", read.version);
    assertEquals(1, read.sections.length);
    assertEquals("title", read.sections[0].name);
    assertEquals(3, read.sections[0].weight);
    // A second feature of the same id takes the first one's place.
    assertEquals(1, read.sections[0].features.length);
    assertEquals("second", read.sections[0].features[0].parameters.getString("v"));
    assertArrayEquals(new int[] {0, 5}, read.globalSearchConfig.sectionWeights);
  }

  @Test
  public void globalSearchRequestsKeepTheirFlags() {
    SetIncludeInGlobalSearchCall$Request include = new SetIncludeInGlobalSearchCall$Request();
    include.packageName = "com.example.notes";
    include.includeInGlobalSearch = true;
    SetIncludeInGlobalSearchCall$Request readInclude = (SetIncludeInGlobalSearchCall$Request) roundTrip(include, SetIncludeInGlobalSearchCall$Request.CREATOR);
    assertEquals("com.example.notes", readInclude.packageName);
    assertTrue(readInclude.includeInGlobalSearch);

    GetGlobalSearchSourcesCall$Request sources = new GetGlobalSearchSourcesCall$Request();
    sources.localOnly = true;
    // A request with only this flag set must still bring the flag back.
    assertTrue(((GetGlobalSearchSourcesCall$Request) roundTrip(sources, GetGlobalSearchSourcesCall$Request.CREATOR)).localOnly);
  }
}
