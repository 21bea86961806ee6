package com.google.android.location.places.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.location.places.PlacesResultCallback;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.UserDataTypeBase;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.android.cts.gms.location.places.personalized.d_2;
import com.android.cts.gms.location.places.personalized.internal.TestDataImpl;
import com.google.android.location.places.userdata.UserDataBundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The personalized places server's answer on its way to the client: each place's bundle becomes a
 * PlaceUserData row for the account, read back by the user data call through the places
 * callbacks binder; a failed request still answers, with status 7.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataCallbackTest {
  private static UserDataTypeBase userDataCall() {
    return new UserDataTypeBase(new ApiOptions(), null) {};
  }

  @Test
  public void placesReachTheClientAsUserDataOfTheAccount() {
    UserDataTypeBase call = userDataCall();
    // The account given here is stamped on every row delivered.
    UserDataCallback callback = new UserDataCallback("owner@example.com", new PlacesResultCallback(call));
    // The converter hands the bundle (place id, geofences, test data, aliases, contents).
    callback.onSuccess(Arrays.asList(
        new UserDataBundle("place-1", Collections.emptyList(),
            Arrays.asList(TestDataImpl.a("note")), Arrays.asList(PlaceAlias.a), Collections.emptyList()),
        new UserDataBundle("place-2", Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList())));

    // Rows come back in the order of the bundles.
    d_2 buffer = (d_2) call.await(1, TimeUnit.SECONDS);
    assertTrue(buffer.getStatus().isSuccess());
    assertEquals(2, buffer.getCount());
    PlaceUserData home = (PlaceUserData) buffer.get(0);
    assertEquals("owner@example.com", home.b);
    assertEquals("place-1", home.c);
    assertEquals(Arrays.asList(PlaceAlias.a), home.e);
    assertTrue(home.hasTypes(Collections.singleton(UserDataType.ALIAS)));
    PlaceUserData bare = (PlaceUserData) buffer.get(1);
    // A bundle with no aliases does not report the ALIAS type.
    assertEquals(false, bare.hasTypes(Collections.singleton(UserDataType.ALIAS)));
  }

  @Test
  public void aFailedRequestAnswersWithStatusSeven() {
    UserDataTypeBase call = userDataCall();
    // Even a failure answers the call, so await does not time out.
    new UserDataCallback("owner@example.com", new PlacesResultCallback(call))
        .onFailure(new RuntimeException("server down"));
    d_2 buffer = (d_2) call.await(1, TimeUnit.SECONDS);
    assertEquals(7, buffer.getStatus().statusCode);
    assertEquals(0, buffer.getCount());
  }
}
