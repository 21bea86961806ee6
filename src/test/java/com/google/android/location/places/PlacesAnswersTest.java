package com.google.android.location.places;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.location.places.AutocompleteBase;
import com.android.cts.gms.location.places.AutocompletePredictionBuffer;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.PlaceIdsBase;
import com.android.cts.gms.location.places.PlaceListResult;
import com.android.cts.gms.location.places.PlacesResultCallback;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.google.android.location.places.callbacks.PlacesSuggestionCallback;
import com.google.android.location.places.server.QuerySuggestionCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The places service's answers as the client's calls take them: cached places go in front of the
 * fetched ones (only when the fetch succeeded), and the suggestion server's predictions reach the
 * autocomplete call, an empty list with status 7 when the server failed.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesAnswersTest {
  /**
   * Every place carries likelihood 1.0, so order alone tells cached from fetched.
   */
  private static PlaceLikelihoodEntity likelihood(String id) {
    return PlaceLikelihoodEntity.create(
        new PlaceImpl(id, null, "Place " + id, null, null, null, false, null), 1.0F);
  }

  private static PlaceIdsBase placesByIdCall() {
    // The empty body makes an anonymous subclass, so the call can be built directly.
    return new PlaceIdsBase(new ApiOptions(), null) {};
  }

  @Test
  public void cachedPlacesComeBeforeFetchedOnes() {
    PlaceIdsBase call = placesByIdCall();
    // The fully named callback wraps the client-side class of the same simple name.
    new PlaceLikelihoodMerger(new com.google.android.location.places.callbacks.PlacesResultCallback(
        new PlacesResultCallback(call)), Arrays.asList(likelihood("cached")), (byte) 0)
        .onResult(0, Arrays.asList(likelihood("fetched-1"), likelihood("fetched-2")));
    PlaceListResult result = (PlaceListResult) call.await(1, TimeUnit.SECONDS);
    assertEquals(3, result.results.size());
    assertEquals("cached", ((Place) result.results.get(0)).getId());
    // Index 2 is the last fetched place, so the fetched places keep their order after the cached
    // one.
    assertEquals("fetched-2", ((Place) result.results.get(2)).getId());

    PlaceIdsBase failed = placesByIdCall();
    new PlaceLikelihoodMerger(new com.google.android.location.places.callbacks.PlacesResultCallback(
        new PlacesResultCallback(failed)), Arrays.asList(likelihood("cached")), (byte) 0)
        .onResult(9000, Collections.emptyList());
    PlaceListResult failure = (PlaceListResult) failed.await(1, TimeUnit.SECONDS);
    assertEquals(9000, failure.getStatus().statusCode);
    assertEquals(0, failure.results.size());
  }

  @Test
  public void suggestionsReachTheAutocompleteCall() {
    AutocompleteBase call = new AutocompleteBase(new ApiOptions(), null) {};
    // Both classes are shown fully named to keep the two PlacesResultCallback types apart.
    new QuerySuggestionCallback(new PlacesSuggestionCallback(new PlacesResultCallback(call)))
        .onSuccess(Arrays.asList(AutocompletePredictionEntity.create("Cafe Blue", "p1",
            Arrays.asList(15), Collections.<AutocompletePredictionEntity.SubstringEntity>emptyList(), 6)));
    AutocompletePredictionBuffer buffer = (AutocompletePredictionBuffer) call.await(1, TimeUnit.SECONDS);
    assertEquals(1, buffer.getCount());
    assertEquals("p1", ((AutocompletePredictionEntity)
        ((com.android.cts.gms.location.places.AutocompletePrediction) buffer.get(0)).freeze()).getPlaceId());

    AutocompleteBase failed = new AutocompleteBase(new ApiOptions(), null) {};
    new QuerySuggestionCallback(new PlacesSuggestionCallback(new PlacesResultCallback(failed)))
        .onFailure(new RuntimeException("server down"));
    AutocompletePredictionBuffer none = (AutocompletePredictionBuffer) failed.await(1, TimeUnit.SECONDS);
    // A server failure still answers the call, so await returns instead of timing out.
    assertEquals(7, none.getStatus().statusCode);
    assertEquals(0, none.getCount());
  }
}
