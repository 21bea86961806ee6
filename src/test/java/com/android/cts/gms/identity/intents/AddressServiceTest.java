package com.android.cts.gms.identity.intents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.identity.intents.model.CountrySpecification;
import com.android.cts.gms.identity.intents.service.AddressCallbacksStub;
import com.android.cts.gms.identity.intents.service.IAddressService;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.google.api.client.ClientInfo;
import com.google.billing.checkout.LineItemsRequest;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A merchant asks the declared address service for the buyer's address in a country. */
@RunWith(RobolectricTestRunner.class)
public class AddressServiceTest {
  /**
   * The account must be on the device. Without it, the request fails with error 555, as the last
   * test shows.
   */
  private final Account buyer = new Account("buyer@example.com", "com.google");
  private Application app;
  private int resultCode;
  /**
   * Set by the callbacks. The tests read them straight after each request, so they only ever hold
   * the latest answer.
   */
  private Bundle result;

  @Before
  public void setUp() {
    Host.serve();
    app = RuntimeEnvironment.getApplication();
  }

  /**
   * Binds the broker first, then asks it for the address service. Both answers must arrive while
   * pending host work runs, because they are read right away.
   */
  private IAddressService bind() throws Exception {
    IBinder[] broker = new IBinder[1];
    app.bindService(new Intent("com.android.cts.gms.identity.service.BIND").setPackage(app.getPackageName()),
        new ServiceConnection() {
          @Override
          public void onServiceConnected(ComponentName name, IBinder binder) {
            broker[0] = binder;
          }

          @Override
          public void onServiceDisconnected(ComponentName name) {}
        }, android.content.Context.BIND_AUTO_CREATE);
    // onServiceConnected runs only here. Before this, broker[0] is null.
    Host.runPending();
    IBinder[] service = new IBinder[1];
    GetServiceRequest request = new GetServiceRequest(12);
    request.packageName = app.getPackageName();
    // The callback has to come before requestService returns, because service[0] is dereferenced
    // right after.
    GmsServiceBroker.requestService(broker[0], new GmsCallbacksStub() {
      @Override
      public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) {
        service[0] = binder;
      }
    }, request);
    // queryLocalInterface returns an object only when the service lives in this process. For a
    // remote binder it gives null, and the cast then hands back null.
    return (IAddressService) service[0].queryLocalInterface(
        "com.android.cts.gms.identity.intents.internal.IAddressService");
  }

  private AddressCallbacksStub callbacks() {
    return new AddressCallbacksStub() {
      @Override
      public void onResult(int code, Bundle data) {
        resultCode = code;
        result = data;
      }

      @Override
      public IBinder asBinder() {
        // The stub is its own binder, so the service gets back this very object and calls it
        // in-process.
        return this;
      }
    };
  }

  /**
   * These tests carry the country code in info.appId.
   */
  private static Address2 address(String country) {
    Address2 address = new Address2();
    address.info = new ClientInfo();
    address.info.appId = country;
    return address;
  }

  private void request(String country) throws Exception {
    UserAddressRequest request = new UserAddressRequest();
    request.countrySpecifications = Arrays.asList(new CountrySpecification(country));
    Bundle extras = new Bundle();
    // The buyer is named through this extra; a request without it is shown at the end.
    extras.putParcelable("com.android.cts.gms.identity.intents.EXTRA_ACCOUNT", buyer);
    bind().requestAddress(callbacks(), request, extras);
  }

  @Test
  public void aCachedAddressInTheCountryGivesThePickerIntent() throws Exception {
    shadowOf(AccountManager.get(app)).addAccount(buyer);
    LineItemsRequest profile = new LineItemsRequest();
    profile.offers = new Address2[] {address("FR"), address("US")};
    new InstrumentCache(app).save(buyer, 1, profile, 1);

    request("US");

    // Code 6 comes with the picker's pending intent in the result bundle.
    assertEquals(6, resultCode);
    PendingIntent picker = result.getParcelable("com.android.cts.gms.identity.intents.EXTRA_PENDING_INTENT");
    Intent shown = shadowOf(picker).getSavedIntent();
    assertEquals("com.android.cts.gms.identity.REQUEST_USER_ADDRESS", shown.getAction());
    assertNotNull(shown.getParcelableExtra("com.android.cts.gms.identity.intents.EXTRA_REQUEST"));
  }

  /** A second request while the first one's picker intent is unsent gets one with its own country. */
  @Test
  public void eachRequestsPickerIntentCarriesItsOwnRequest() throws Exception {
    shadowOf(AccountManager.get(app)).addAccount(buyer);
    LineItemsRequest profile = new LineItemsRequest();
    profile.offers = new Address2[] {address("PT"), address("ES")};
    new InstrumentCache(app).save(buyer, 1, profile, 1);

    request("PT");
    // Taken before the second request, which replaces result.
    PendingIntent first = result.getParcelable("com.android.cts.gms.identity.intents.EXTRA_PENDING_INTENT");
    request("ES");
    PendingIntent second = result.getParcelable("com.android.cts.gms.identity.intents.EXTRA_PENDING_INTENT");

    // PendingIntents that differ only in their extras can resolve to the same one, so the second
    // request's extra could overwrite the first's. Each one must keep its own country.
    assertEquals("PT", country(first));
    assertEquals("ES", country(second));
  }

  private static String country(PendingIntent picker) {
    UserAddressRequest request = shadowOf(picker).getSavedIntent()
        .getParcelableExtra("com.android.cts.gms.identity.intents.EXTRA_REQUEST");
    return ((CountrySpecification) request.countrySpecifications.get(0)).countryCode;
  }

  @Test
  public void theCacheUpdatersFetchedProfileServesWhenNoWalletAnswerWasSaved() throws Exception {
    shadowOf(AccountManager.get(app)).addAccount(buyer);
    // A profile stored through putProfile, with no save() call at all, must be enough for the
    // lookup.
    com.google.checkout.inapp.proto.CheckoutRequest fetched = new com.google.checkout.inapp.proto.CheckoutRequest();
    fetched.type = 1;
    fetched.adjustments = new Address2[] {address("US")};
    new InstrumentCache(app).putProfile(buyer, 1, fetched);

    request("US");

    assertEquals(6, resultCode);
  }

  @Test
  public void noAccountOnTheDeviceIsError555() throws Exception {
    // No account is added to the device and no account extra is sent.
    UserAddressRequest request = new UserAddressRequest();
    request.countrySpecifications = Arrays.asList(new CountrySpecification("US"));
    bind().requestAddress(callbacks(), request, new Bundle());

    assertEquals(1, resultCode);
    assertEquals(555, result.getInt("com.android.cts.gms.identity.intents.EXTRA_ERROR_CODE"));
  }
}
