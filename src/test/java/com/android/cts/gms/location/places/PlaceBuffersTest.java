package com.android.cts.gms.location.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.common.internal.safeparcel.ParcelableExtras;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.android.cts.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The places' result buffers as the program hands them on: likelihoods through an intent (the
 * place updates' PendingIntent) and autocomplete rows read back from the holder the service fills.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceBuffersTest {
  private static final String PREFIX = "com.android.cts.gms.location.places.PlaceLikelihoodBuffer.";

  private static PlaceImpl place(String id, String name, String... attributions) {
    return new PlaceImpl(id, Arrays.asList(7, 9), name, "1 Main St", new LatLng(1.5, 2.5), null, false,
        Arrays.asList(attributions));
  }

  @Test
  public void likelihoodsSurviveTheIntentWithTheirAttributionsOnce() {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = new Intent();
    ParcelableExtras.putParcelableList(Arrays.asList(
        PlaceLikelihoodEntity.create(place("a", "Cafe", "Map data A"), 0.75F),
        PlaceLikelihoodEntity.create(place("b", "Park", "Map data A", "Guide B"), 0.25F)),
        intent, PREFIX + "PLACE_LIST_EXTRA_KEY");
    ParcelableExtras.putParcelable(new Status(0), intent, PREFIX + "STATUS_EXTRA_KEY");
    intent.putExtra(PREFIX + "SOURCE_EXTRA_KEY", 101);

    PlaceLikelihoodBuffer buffer = PlaceLikelihoodBuffer.fromIntent(intent, context);
    assertEquals(2, buffer.getCount());
    assertEquals(101, buffer.source);
    assertEquals("Map data A Guide B", buffer.attributions);
    Place second = buffer.getPlaceLikelihood(1).getPlace();
    assertEquals("b", second.getId());
    assertEquals("Park", second.getName());
    assertEquals(2.5, second.getLatLng().longitude, 0.0);

    Intent again = new Intent();
    buffer.writeToIntent(again);
    PlaceLikelihoodBuffer copy = PlaceLikelihoodBuffer.fromIntent(again, context);
    PlaceLikelihoodEntity first = (PlaceLikelihoodEntity) copy.getPlaceLikelihood(0).freeze();
    assertEquals("Cafe", first.place.getName());
    assertEquals(0.75F, first.likelihood, 0.0F);
    assertEquals(Arrays.asList(7, 9), first.place.getPlaceTypes());
  }

  @Test
  public void anIntentWithoutItsSourceGivesNoBuffer() {
    Intent intent = new Intent();
    ParcelableExtras.putParcelableList(Collections.<PlaceLikelihoodEntity>emptyList(), intent,
        PREFIX + "PLACE_LIST_EXTRA_KEY");
    ParcelableExtras.putParcelable(new Status(0), intent, PREFIX + "STATUS_EXTRA_KEY");
    assertNull(PlaceLikelihoodBuffer.fromIntent(intent, RuntimeEnvironment.getApplication()));
  }

  @Test
  public void autocompleteRowsFreezeToThePredictionsWritten() {
    DataHolderBuilder builder = DataHolder.builder(new String[] {"ap_description", "ap_place_id",
        "ap_place_types", "ap_matched_subscriptions", "ap_personalization_type"});
    builder.withRow(AutocompletePredictionEntity.create("Cafe Blue, Main St", "p1", Arrays.asList(15),
        Arrays.asList(AutocompletePredictionEntity.SubstringEntity.a(0, 4)), 2).toDataRow());
    builder.withRow(AutocompletePredictionEntity.create("Cafe Red", "p2", null, null, 6).toDataRow());
    AutocompletePredictionBuffer buffer = new AutocompletePredictionBuffer(builder.build(0));

    AutocompletePredictionEntity first =
        (AutocompletePredictionEntity) ((AutocompletePrediction) buffer.get(0)).freeze();
    assertEquals("p1", first.getPlaceId());
    assertEquals(Arrays.asList(15), first.placeTypes);
    assertEquals(4, first.matchedSubstrings.get(0).length);
    assertEquals(2, first.personalizationType);
    AutocompletePredictionEntity second =
        (AutocompletePredictionEntity) ((AutocompletePrediction) buffer.get(1)).freeze();
    assertEquals("Cafe Red", second.getDescription());
    assertEquals(Collections.emptyList(), second.matchedSubstrings);
  }
}
