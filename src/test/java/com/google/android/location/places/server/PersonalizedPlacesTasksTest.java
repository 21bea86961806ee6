package com.google.android.location.places.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.location.places.AutocompleteBase;
import com.android.cts.gms.location.places.AutocompletePredictionBuffer;
import com.android.cts.gms.location.places.PlacesResultCallback;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.UserDataTypeBase;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.location.places.personalized.d_2;
import com.google.android.location.places.callbacks.PlacesSuggestionCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The personalized places tasks against the places server's replacement: a place labeled home is
 * written to the server, and the user data call for aliases reads it back for the account; an
 * alias the server can't keep is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalizedPlacesTasksTest {
  @After
  public void tearDown() {
    // client() starts the servers, so every test stops them here.
    Servers.stop();
  }

  private static PlacesClient client() throws Exception {
    Servers.start();
    Context app = RuntimeEnvironment.getApplication();
    return new PlacesClient(app, new PlacesServerClient(app), new PlacesProtoConverter(app));
  }

  /** Runs a task off the main thread, as the service's task runner does, while the main looper delivers its answer. */
  private static <T> T offMain(Callable<T> task) throws Exception {
    Future<T> result = Executors.newSingleThreadExecutor().submit(task);
    // The main looper is idled while the task runs, so work the task posts to the main thread gets
    // delivered.
    while (!result.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    // If the task failed, get() rethrows its exception wrapped in an ExecutionException.
    return result.get();
  }

  @Test
  public void aPlaceLabeledHomeComesBackAsTheAccountsAlias() throws Exception {
    PlacesClient client = client();
    Status written = offMain(new WriteLabeledPlaceTask(client, "owner@example.com", "place-home",
        "Home", PlaceAlias.a));
    assertEquals(0, written.statusCode);
    // A second place under another alias. The read below asks only for place-home and must return
    // just that one.
    offMain(new WriteLabeledPlaceTask(client, "owner@example.com", "place-work", "Work", PlaceAlias.b));

    UserDataTypeBase call = new UserDataTypeBase(new ApiOptions(), null) {};
    Handler main = new Handler(Looper.getMainLooper());
    offMain(() -> {
      // Submitted from a background thread. The answer is posted through the main handler, so it
      // runs only when the main looper is idled below.
      new TaskRunner(main::post, Runnable::run).submit(
          new GetUserDataTask(client, "owner@example.com", UserDataType.ALIAS, null,
              Arrays.asList("place-home")),
          new UserDataCallback("owner@example.com", new PlacesResultCallback(call)));
      return null;
    });
    shadowOf(Looper.getMainLooper()).idle();

    d_2 buffer = (d_2) call.await(1, TimeUnit.SECONDS);
    assertTrue(buffer.getStatus().isSuccess());
    assertEquals(1, buffer.getCount());
    PlaceUserData home = (PlaceUserData) buffer.get(0);
    assertEquals("owner@example.com", home.b);
    assertEquals("place-home", home.c);
    // The row holds only the alias that was written for this place.
    assertEquals(Arrays.asList(PlaceAlias.a), home.e);
  }

  @Test
  public void aCustomAliasIsRefusedWithStatusTen() throws Exception {
    // Called directly on the test thread. The alias is refused before any request, so nothing
    // waits on the main looper.
    Status written = new WriteLabeledPlaceTask(client(), "owner@example.com", "place-gym", "Gym",
        PlaceAlias.a("Gym")).call();
    assertEquals(10, written.statusCode);
  }

  /** A client app; with an API key in its manifest's meta-data when one is given. */
  private static PlacesParams clientApp(String packageName, String apiKey) {
    PackageInfo app = new PackageInfo();
    app.packageName = packageName;
    app.applicationInfo = new ApplicationInfo();
    app.applicationInfo.packageName = packageName;
    app.applicationInfo.metaData = new Bundle();
    if (apiKey != null) {
      // The API key is read from this meta-data entry.
      app.applicationInfo.metaData.putString("com.google.android.geo.API_KEY", apiKey);
    }
    app.signatures = new Signature[] {new Signature("0102030405")};
    // Installed so that a lookup of the app's package by name finds its key and signature.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    return new PlacesParams(packageName, Locale.US, "owner@example.com", null, null);
  }

  /** The account's autocomplete, as the service runs it: the task on the runner, its answer onto the client's call. */
  private static AutocompletePredictionBuffer autocomplete(PlacesClient client, String query,
      PlacesParams params) throws Exception {
    AutocompleteBase call = new AutocompleteBase(new ApiOptions(), null) {};
    Handler main = new Handler(Looper.getMainLooper());
    offMain(() -> {
      new TaskRunner(main::post, Runnable::run).submit(
          new QuerySuggestionTask(client, query, null, null, params),
          new QuerySuggestionCallback(new PlacesSuggestionCallback(new PlacesResultCallback(call))));
      return null;
    });
    shadowOf(Looper.getMainLooper()).idle();
    return (AutocompletePredictionBuffer) call.await(1, TimeUnit.SECONDS);
  }

  @Test
  public void autocompleteForTheAccountPredictsItsLabeledPlaces() throws Exception {
    PlacesClient client = client();
    offMain(new WriteLabeledPlaceTask(client, "owner@example.com", "place-home", "12 Elm Street",
        PlaceAlias.a));
    offMain(new WriteLabeledPlaceTask(client, "owner@example.com", "place-work", "3 Oak Lane",
        PlaceAlias.b));

    // "elm" matches "12 Elm Street" at offset 3 (after "12 ") for 3 characters. "3 Oak Lane" does
    // not match.
    AutocompletePredictionBuffer buffer = autocomplete(client, "elm",
        clientApp("com.example.maps", "key-1"));
    assertTrue(buffer.getStatus().isSuccess());
    assertEquals(1, buffer.getCount());
    AutocompletePredictionEntity home = (AutocompletePredictionEntity)
        ((com.android.cts.gms.location.places.AutocompletePrediction) buffer.get(0)).freeze();
    assertEquals("place-home", home.getPlaceId());
    assertEquals("12 Elm Street", home.description);
    assertEquals(3, home.matchedSubstrings.get(0).offset);
    assertEquals(3, home.matchedSubstrings.get(0).length);

    // An app without an API key is refused.
    AutocompletePredictionBuffer refused = autocomplete(client, "elm",
        clientApp("com.example.nokey", null));
    // An app without a key gets status 7 and no predictions.
    assertEquals(7, refused.getStatus().statusCode);
    assertEquals(0, refused.getCount());
  }
}
