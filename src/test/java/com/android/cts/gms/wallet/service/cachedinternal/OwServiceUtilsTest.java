package com.android.cts.gms.wallet.service.cachedinternal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.wallet.MaskedWallet;
import com.google.api.client.ClientInfo;
import com.google.billing.checkout.PurchaseRequest2;
import com.google.billing.purchase.CheckoutResponse;
import com.google.billing.purchase.ItemDetails2;
import com.google.checkout.b.a.c_2;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.checkout.inapp.wire.ResponseEnvelope;
import com.google.checkout.inapp.wire.StringPair;
import com.google.messaging.pair.KeyValue;
import com.google.messaging.pair.LabelValue;
import com.google.messaging.pair.Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the online-wallet server's answers become what the merchant and the caches get. */
@RunWith(RobolectricTestRunner.class)
public class OwServiceUtilsTest {

  @Test
  public void maskedWalletAnswerBecomesTheMerchantsWallet() {
    // This is fully qualified because the checkout PurchaseRequest2 is imported for the wallet
    // items test.
    com.google.billing.purchase.PurchaseRequest2 answer = new com.google.billing.purchase.PurchaseRequest2();
    answer.productId = "gtx-1";
    answer.skus = new String[] {"Visa ending 1111"};
    KeyValue instrument = new KeyValue();
    instrument.a = "Visa";
    instrument.b = "1111";
    answer.lineItems = new KeyValue[] {instrument};
    answer.shippingDetails = new ItemDetails2();
    answer.shippingDetails.price = new Address2();
    // The answer's field names don't match the wallet fields they fill. Per the asserts,
    // postalCode becomes the phone number and serialNumber the name. appId becomes the country
    // code, featureFlags[0] the first address line, carrier the locality and locale the
    // administrative area.
    answer.shippingDetails.price.postalCode = "555-0100";
    answer.shippingDetails.price.info = new ClientInfo();
    answer.shippingDetails.price.info.serialNumber = "Ann Buyer";
    answer.shippingDetails.price.info.appId = "US";
    answer.shippingDetails.price.info.featureFlags = new String[] {"1 Main St"};
    answer.shippingDetails.price.info.carrier = "Springfield";
    answer.shippingDetails.price.info.locale = "IL";
    Record loyalty = new Record();
    loyalty.a = "loyalty-1";
    answer.options = new Record[] {loyalty};
    LabelValue offer = new LabelValue();
    offer.a = "offer-1";
    offer.b = "CODE";
    answer.tags = new LabelValue[] {offer};

    // The merchant transaction id is empty and the email is passed separately. The email isn't
    // read from the answer.
    MaskedWallet wallet = OwServiceUtils.buildMaskedWallet(answer, "", "buyer@example.com");

    assertEquals("gtx-1", wallet.googleTransactionId);
    // An empty merchant transaction id is handed on as none.
    assertNull(wallet.merchantTransactionId);
    assertArrayEquals(new String[] {"Visa ending 1111"}, wallet.paymentDescriptions);
    // One line item in the answer gives one instrument info.
    assertEquals(1, wallet.instrumentInfos.length);
    assertEquals("Ann Buyer", wallet.billingAddress.name);
    assertEquals("US", wallet.billingAddress.countryCode);
    assertEquals("1 Main St", wallet.billingAddress.address1);
    assertEquals("555-0100", wallet.billingAddress.phoneNumber);
    // The buyer billing address is filled from the same shipping details as the billing address.
    assertEquals("Ann Buyer", wallet.buyerBillingAddress.name);
    assertEquals("Springfield", wallet.buyerBillingAddress.locality);
    assertEquals("IL", wallet.buyerBillingAddress.administrativeArea);
    assertEquals("buyer@example.com", wallet.email);
    // The answer sets no shipping address, so the wallet gets none.
    assertNull(wallet.shippingAddress);
    assertEquals("loyalty-1", wallet.loyaltyWalletObjects[0].id);
    assertEquals("CODE", wallet.offerWalletObjects[0].redemptionCode);
  }

  @Test
  public void walletItemsMarkTheSelectedInstrumentAndAddress() {
    CheckoutResponse items = new CheckoutResponse();
    items.entries = new ItemDetails2[] {instrument("card-1"), instrument("card-2")};
    // description holds the id of the selected instrument, matched against displayName, and code
    // holds the id of the selected address, matched against street. Here that selects items[1] and
    // options[0].
    items.description = "card-2";
    Address2 home = new Address2();
    home.street = "addr-1";
    Address2 work = new Address2();
    work.street = "addr-2";
    items.options = new Address2[] {home, work};
    items.code = "addr-1";

    PurchaseRequest2 converted = OwServiceUtils.convertMaskedWalletResponse(items);

    assertFalse(converted.items[0].active);
    assertTrue(converted.items[1].active);
    assertTrue(converted.options[0].shipping);
    assertFalse(converted.options[1].shipping);
    // The response it was made from is carried on as the header.
    assertEquals(items, converted.header);
  }

  private static ItemDetails2 instrument(String id) {
    ItemDetails2 instrument = new ItemDetails2();
    instrument.displayName = id;
    instrument.title = "Card " + id;
    return instrument;
  }

  @Test
  public void serverErrorsMapToHttpCodesAndOnlySomeCanBeRecovered() {
    // With no response envelope the result is 8, not an HTTP status.
    c_2 answer = new c_2();
    assertEquals(8, OwServiceUtils.errorToHttpCode(answer));
    answer.d = new ResponseEnvelope();
    answer.d.responseCode = 61;
    assertEquals(402, OwServiceUtils.errorToHttpCode(answer));
    answer.d.responseCode = 41;
    assertEquals(404, OwServiceUtils.errorToHttpCode(answer));

    // A conflict (12) can be recovered with a complete user message unless conflicts are ignored.
    answer.d.responseCode = 12;
    assertEquals(409, OwServiceUtils.errorToHttpCode(answer));
    assertFalse(OwServiceUtils.isRecoverableError(answer, false));
    answer.d.details = new StringPair();
    answer.d.details.code = "Card declined";
    answer.d.details.label = "Choose another card";
    assertTrue(OwServiceUtils.isRecoverableError(answer, false));
    // With conflicts ignored, the same complete conflict isn't recoverable.
    assertFalse(OwServiceUtils.isRecoverableError(answer, true));
  }
}
