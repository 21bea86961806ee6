/*
 * Serves wallet requests on the device by reading and writing payment instruments and addresses
 * through an AutofillRepository, without contacting a server. Each supported public method passes
 * an integer code and a message to sendRequest. Usually that message is a Pair of a request proto
 * and a flag saying whether to also write to the autofill data store. dispatchRequest switches on
 * the code, updates the repository or the per-account CachedAutofillData held in the static
 * AutofillRepository.cache, and wraps a response proto in a ServerResponse. buildInstrument and
 * buildAddress turn order data into the ItemSpec and Address2 protos that several cases store, and
 * the methods this handler does not support throw UnsupportedOperationException.
 */
package com.android.cts.gms.wallet.service;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.Cart;
import com.android.cts.gms.wallet.common.ProtoMapper;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.service.autofill.AutofillDataStore;
import com.android.cts.gms.wallet.service.autofill.AutofillRepository;
import com.android.cts.gms.wallet.service.autofill.CachedAutofillData;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.api.client.ClientInfo;
import com.google.billing.checkout.PurchaseRequest2;
import com.google.billing.purchase.InAppOrderRequest;
import com.google.billing.purchase.InAppSessionRequest;
import com.google.billing.purchase.ItemDetails;
import com.google.checkout.buy.request.Name;
import com.google.checkout.buy.request.Order;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.OrderDetails;
import com.google.checkout.inapp.proto.OrderInfo;
import com.google.checkout.inapp.proto.PaymentInfo;
import com.google.checkout.inapp.proto.PaymentInfo2;
import com.google.checkout.inapp.proto.ProductList;
import com.google.checkout.inapp.proto.ProductReference;
import com.google.checkout.inapp.proto.PurchaseDetails;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.PurchaseParams;
import com.google.checkout.inapp.proto.PurchaseResponse;
import com.google.checkout.inapp.proto.ReceiptInfo;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateInstrumentPostResponse;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;

/**
 * Implementation of the RequestHandler for requests that will be fulfilled locally.
 */
public final class LocalPaymentsRequestHandler extends ConnectionBase {
    /**
     * Repository keyed by the account name and backed by an AutofillDataStore for the calling and
     * client packages; every dispatch case that touches stored data goes through it, and cases 4
     * and 6 also reach its inner dataStore and accountName.
     */
    private final AutofillRepository dataStore;

    /** Init using the given API config, account and a context. */
    public LocalPaymentsRequestHandler(BuyFlowConfig buyFlowConfig, Account account, Context context, String clientPackageName) {
        super(buyFlowConfig, account, context);
        // account.name is the key that cases 4, 6 and 12 later use to fetch this account's entry
        // from the shared static cache.
        this.dataStore = new AutofillRepository(account.name, new AutofillDataStore(context, buyFlowConfig.callingPackage, clientPackageName));
    }

    /**
     * No setup is done on connect; the handler opens no connection.
     */
    @Override
    public final void connect() {
    }

    /**
     * Disconnect only stops the worker from ConnectionBase; the repository and its cached data are
     * left untouched.
     */
    @Override
    public final void disconnect() {
        stopWorker();
    }

    /**
     * Receives the code and message given to sendRequest. For codes 7 and 10 the message is the
     * raw request object, which those cases ignore. There is no default branch, so an unlisted
     * code yields a Pair whose response is null. The second element is always 0L.
     */
    @Override
    protected final Pair dispatchRequest(int what, Object msg) {
        ServerResponse response = null;
        Pair<?, Boolean> input;
        switch (what) {
            case 3: { // create payment instrument
                input = (Pair<?, Boolean>) msg;
                PurchaseParams purchaseParams = (PurchaseParams) input.first;
                // When true, addPaymentInstrument also writes the new instrument to the backing
                // data store, not only to the repository.
                boolean addInstrumentToBackend = input.second;
                ItemSpec rawInstrument = buildInstrument(purchaseParams.item.target);
                // The response carries the ItemSpec returned by the repository rather than
                // rawInstrument itself.
                ItemSpec itemSpec = dataStore.addPaymentInstrument(rawInstrument, purchaseParams.item.target.billing, addInstrumentToBackend);
                Service$CreateInstrumentPostResponse responseBody = new Service$CreateInstrumentPostResponse();
                responseBody.instrument = itemSpec;
                response = new ServerResponse(7, responseBody);
                break;
            }
            case 4: { // update payment instrument
                input = (Pair<?, Boolean>) msg;
                PaymentInfo2 paymentInfo = (PaymentInfo2) input.first;
                boolean sendDataToBackend = input.second;
                Order order = paymentInfo.price.target;
                // paymentInfo.name is the guid of an instrument already stored, and
                // getPaymentInstrument returns that spec, which is then edited in place.
                String guid = paymentInfo.name;
                ItemSpec newInstrument = dataStore.getPaymentInstrument(guid);
                // Only the address, both quantity fields, mode and categories are replaced; other
                // fields of the stored spec, such as id and code, keep their earlier values.
                newInstrument.amount = buildAddress(order.details, order.sku);
                newInstrument.minQuantity = order.quantity;
                newInstrument.maxQuantity = order.amount;
                newInstrument.mode = 1;
                newInstrument.categories = com.google.protobuf.nano.n.a;
                // The card Name is fetched once so that the backend row and the cache both receive
                // the same value.
                Name name = dataStore.getCardNumber(guid);
                CachedAutofillData userData = (CachedAutofillData) AutofillRepository.cache.get(dataStore.accountName);
                if (sendDataToBackend) {
                    AutofillDataStore autofillDataStore = dataStore.dataStore;
                    String instrumentId = newInstrument.id;
                    Log.d("ChromeAutofillDataStore", "updatePaymentInstrument");
                    // The backend row is matched by the instrument's own id, and its values come
                    // from the card name together with the edited spec.
                    autofillDataStore.updateByGuid(autofillDataStore.creditCardsUri, instrumentId, AutofillDataStore.cardToContentValues(instrumentId, name, newInstrument));
                }
                // The cache entry is a static object shared per account name, so both puts are
                // made under its lock, letting any reader that locks the same object see the
                // instrument and its card number together.
                synchronized (userData) {
                    userData.putPaymentInstrument(newInstrument);
                    userData.putCardNumber(newInstrument.id, name);
                }
                Service$UpdateInstrumentPostResponse responseBody = new Service$UpdateInstrumentPostResponse();
                responseBody.instrument = newInstrument;
                response = new ServerResponse(9, responseBody);
                break;
            }
            case 5: { // create address
                input = (Pair<?, Boolean>) msg;
                BuyRequest buyRequest = (BuyRequest) input.first;
                boolean addToBackend = input.second;
                Address2 newAddress = buildAddress(buyRequest.billingInfo, buyRequest.token);
                // Validity is computed from the billing client info, not from the built address,
                // and is set before the repository stores it.
                newAddress.valid = AutofillDataStore.isAddressValid(context, buyRequest.billingInfo);
                Address2 address1 = dataStore.addAddress(newAddress, addToBackend);
                Service$CreateAddressPostResponse createAddressResponse = new Service$CreateAddressPostResponse();
                createAddressResponse.address = address1;
                response = new ServerResponse(11, createAddressResponse);
                break;
            }
            case 6: { // update address
                input = (Pair<?, Boolean>) msg;
                PurchaseDetails2 purchaseDetails = (PurchaseDetails2) input.first;
                boolean addToBackend = input.second;
                // buildAddress stores email as the postal code; the address id then goes into
                // street from purchaseDetails.name.
                Address2 newAddress = buildAddress(purchaseDetails.contact, purchaseDetails.email);
                newAddress.street = purchaseDetails.name;
                newAddress.valid = AutofillDataStore.isAddressValid(context, purchaseDetails.contact);
                CachedAutofillData userData = (CachedAutofillData) AutofillRepository.cache.get(dataStore.accountName);
                if (addToBackend) {
                    AutofillDataStore autofillDataStore = dataStore.dataStore;
                    // street holds the address id here, so it is the guid used to find the backend
                    // row.
                    String addressId = newAddress.street;
                    Log.d("ChromeAutofillDataStore", "updateAddress");
                    autofillDataStore.updateByGuid(autofillDataStore.addressesUri, addressId, AutofillDataStore.addressToContentValues(addressId, newAddress));
                }
                userData.putAddress(newAddress);
                Service$UpdateAddressPostResponse responseBody = new Service$UpdateAddressPostResponse();
                responseBody.address = newAddress;
                response = new ServerResponse(12, responseBody);
                break;
            }
            case 7: { // get instruments and addresses
                ArrayList<ItemSpec> paymentInstruments = dataStore.getPaymentInstruments();
                PurchaseRequest2 responseBody = new PurchaseRequest2();
                // Exactly sized arrays are filled in place by toArray; an empty list gives an
                // empty array, not null.
                responseBody.items = new ItemSpec[paymentInstruments.size()];
                paymentInstruments.toArray(responseBody.items);
                ArrayList<Address2> addresses = dataStore.getAddresses();
                responseBody.options = new Address2[addresses.size()];
                addresses.toArray(responseBody.options);
                response = new ServerResponse(19, responseBody);
                break;
            }
            case 8: { // process payment
                input = (Pair<?, Boolean>) msg;
                InAppSessionRequest sessionRequest = (InAppSessionRequest) input.first;
                boolean addInstrumentToBackend = input.second;
                // The order nested in the session request supplies both the card and its billing
                // address.
                Order order = sessionRequest.address.target;
                Name cardNumber = order.billing;
                ItemSpec rawInstrument = buildInstrument(order);
                dataStore.addPaymentInstrument(rawInstrument, cardNumber, addInstrumentToBackend);
                // The billing address built into the instrument is stored a second time as a
                // standalone address, using the same backend flag.
                dataStore.addAddress(rawInstrument.amount, addInstrumentToBackend);
                InAppOrderRequest responseBody = new InAppOrderRequest();
                // buildInstrument treats firstName as the card number, so the response name is
                // that number, while lastName goes into the description.
                responseBody.name = cardNumber.firstName;
                responseBody.count = rawInstrument.minQuantity;
                responseBody.kind = rawInstrument.maxQuantity;
                responseBody.buyer = rawInstrument.amount;
                responseBody.description = cardNumber.lastName;
                if (sessionRequest.order != null) {
                    Address2 shippingAddress = rawInstrument.amount;
                    Address2 address = sessionRequest.order;
                    // The optional second address counts as the same when both references are
                    // equal, or when both are non-null with equal info protos and equal postal
                    // codes; for example, two addresses with identical info and postal code "x"
                    // are not stored twice.
                    boolean samePostal = shippingAddress == address || (shippingAddress != null && address != null && ProtoUtils.protoEquals(shippingAddress.info, address.info) && ObjectUtils.equal(shippingAddress.postalCode, address.postalCode));
                    // Only a differing address is added, so the billing address is not duplicated
                    // in storage.
                    if (!samePostal) dataStore.addAddress(sessionRequest.order, addInstrumentToBackend);
                    responseBody.seller = sessionRequest.order;
                    // seller is the same object as sessionRequest.order, so setting local here
                    // also changes the request's address.
                    responseBody.seller.local = true;
                }
                response = new ServerResponse(16, responseBody);
                break;
            }
            case 10: { // BIN details
                // Returns a fixed response without reading the repository or the message.
                com.google.ab.b.a.a.a.a.d_2 binDetails = new com.google.ab.b.a.a.a.a.d_2();
                binDetails.a = 1;
                response = new ServerResponse(23, binDetails);
                break;
            }
            case 12: { // instrument details
                input = (Pair<?, Boolean>) msg;
                com.google.ab.b.a.a.a.a.i_2 instrument = (com.google.ab.b.a.a.a.a.i_2) input.first;
                boolean addToBackend = input.second;
                // Both ids come from the request; the address id may be empty, in which case no
                // seller is filled in.
                String instrumentId = instrument.b;
                String addressId = instrument.c;
                Name cardName = dataStore.getCardNumber(instrumentId);
                ItemSpec itemSpec = dataStore.getPaymentInstrument(instrumentId);
                InAppOrderRequest responseBody = new InAppOrderRequest();
                responseBody.name = cardName.firstName;
                responseBody.count = itemSpec.minQuantity;
                responseBody.kind = itemSpec.maxQuantity;
                responseBody.buyer = itemSpec.amount;
                if (!TextUtils.isEmpty(addressId)) {
                    // The address is read from the shared per-account cache rather than through
                    // the repository.
                    responseBody.seller = ((CachedAutofillData) AutofillRepository.cache.get(dataStore.accountName)).getAddress(addressId);
                }
                if (addToBackend) {
                    // When the flag is set, the value 12 is appended to the response's codes.
                    responseBody.codes = ArrayUtils.append(responseBody.codes, 12);
                }
                response = new ServerResponse(16, responseBody);
                break;
            }
        }
        // Every branch funnels into this single return, pairing the response with 0L.
        return Pair.create(response, 0L);
    }

    /** Send a request message to create a payment instrument. */
    @Override
    public final void createInstrument(PurchaseParams purchaseParams, boolean sendDataToBackend) {
        // The flag travels with the request so that case 3 can decide whether to write to the
        // backend.
        sendRequest(3, Pair.create(purchaseParams, sendDataToBackend));
    }

    /** Send a request message to update an existing payment instrument. */
    @Override
    public final void updateInstrument(PaymentInfo2 paymentInfo, boolean sendDataToBackend) {
        sendRequest(4, Pair.create(paymentInfo, sendDataToBackend));
    }

    /** Send a request message to create an address. */
    @Override
    public final void createAddress(BuyRequest buyRequest, boolean addToBackend) {
        sendRequest(5, Pair.create(buyRequest, addToBackend));
    }

    /** Send a request message to update an existing address. */
    @Override
    public final void updateAddress(PurchaseDetails2 purchaseDetails, boolean addToBackend) {
        sendRequest(6, Pair.create(purchaseDetails, addToBackend));
    }

    /** Send a request message to get existing instruments and addresses. */
    @Override
    public final void getWalletItems(ItemDetails maskedWalletRequest, boolean addToBackend) {
        // Only the request object is sent, not a Pair, and case 7 ignores it, so addToBackend has
        // no effect on the result.
        sendRequest(7, maskedWalletRequest);
    }

    /** Send a request message to get the details of a card. */
    @Override
    public final void authenticateInstrument(String maskedWallet, com.google.ab.b.a.a.a.a.c_2 cardNumber) {
        // Only the string reaches the queue; the card argument is not forwarded, and case 10
        // ignores the message anyway.
        sendRequest(10, maskedWallet);
    }

    /** Not supported by this handler. */
    @Override
    public final void getBinDerivedData(String maskedWallet, int cardClass) {
        // Always throws, so callers must not route BIN lookups to this handler.
        throw new UnsupportedOperationException("BIN requests not supported for local payments");
    }

    /** Send a request message to get the details of a card by ID. */
    @Override
    public final void getFullWallet(com.google.ab.b.a.a.a.a.i_2 extendedMessage, boolean addToBackend) {
        sendRequest(12, Pair.create(extendedMessage, addToBackend));
    }

    /** Not implemented in this handler. */
    @Override
    public final void purchaseOptions(PaymentInfo paymentInfoRequest) {
        // Always throws; this handler offers no purchase options.
        throw new UnsupportedOperationException("Purchase options requests not supported for local payments");
    }

    /** Not implemented in this handler. */
    @Override
    public final void purchase(PurchaseDetails checkMaskedWallet) {
        throw new UnsupportedOperationException("Purchase requests not supported for local payments");
    }

    /** Not implemented by this handler. */
    @Override
    public final void createProfile(PurchaseResponse createWalletObjectsRequest) {
        throw new UnsupportedOperationException("Create profile requests not supported for local payments");
    }

    /** Not implemented by this handler. */
    @Override
    public final void getLegalDocuments(OrderDetails getLegalDocuments) {
        throw new UnsupportedOperationException("Get legal documents requests not supported for local payments");
    }

    /** Not implemented by this handler. */
    @Override
    public final void enrollWithBroker(ProductList enrollRequest) {
        throw new UnsupportedOperationException("Enroll with broker requests not supported for local payments");
    }

    /** Not implemented by this handler. */
    @Override
    public final void getBillingPaymentOptions(ProductReference billingGetPaymentMethodsRequest) {
        throw new UnsupportedOperationException("Billing get payment options requests not supported for local payments");
    }

    /** Not implemented by this handler. */
    @Override
    public final void updateBillingSettings(ReceiptInfo receiptInfo) {
        throw new UnsupportedOperationException("Billing update payment settings requests not supported for local payments");
    }

    /** Not implemented by this handler. */
    @Override
    public final void makeBillingPayment(OrderInfo billingMakePaymentRequest) {
        throw new UnsupportedOperationException("Billing make payment requests not supported for local payments");
    }

    /** Not implemented by this handler. */
    @Override
    public final void createWalletObjects(com.google.ab.b.a.a.a.a.g_2 buyFlowRequest) {
        throw new UnsupportedOperationException("Create wallet objects requests not supported for local payments");
    }

    /** Not implemented by this handler. */
    @Override
    public final void getProfile(IntCodeList createAddressRequest) {
        throw new UnsupportedOperationException("Get profile requests not supported for local payments");
    }

    /** Send a request message to store the payment's instrument and addresses. */
    @Override
    public final void getMaskedWallet(InAppSessionRequest paymentInfoRequest, Cart cart, String sellerPackage, boolean addToBackend) {
        // Only the session request and the flag reach case 8; cart and sellerPackage are not
        // forwarded.
        sendRequest(8, Pair.create(paymentInfoRequest, addToBackend));
    }

    /**
     * Builds a new instrument from an order: the billing Name's firstName is read as the card
     * number, and the order's client info and sku become its address.
     */
    private static ItemSpec buildInstrument(Order order) {
        Name name = order.billing;
        String cardNumber = name.firstName;
        ItemSpec itemSpec = new ItemSpec();
        itemSpec.amount = buildAddress(order.details, order.sku);
        itemSpec.minQuantity = order.quantity;
        itemSpec.maxQuantity = order.amount;
        // The order's state is mapped to a proto category through ProtoMapper.
        itemSpec.kind = ProtoMapper.toProtoCategory(order.state);
        itemSpec.priority = 0;
        // The code keeps the last four characters, so "4111111111111111" gives "1111"; a number
        // shorter than four characters makes substring throw StringIndexOutOfBoundsException.
        itemSpec.code = cardNumber.substring(cardNumber.length() - 4);
        itemSpec.mode = 1;
        // getDescription is given the filled spec, so it runs after all the fields above are set.
        itemSpec.title = WalletUtils.getDescription(itemSpec);
        return itemSpec;
    }

    /**
     * Wraps client info in an Address2 marked local; the second argument is stored as the postal
     * code.
     */
    private static Address2 buildAddress(ClientInfo clientInfo, String email) {
        Address2 localResponse = new Address2();
        localResponse.local = true;
        localResponse.info = clientInfo;
        // An empty or null value leaves postalCode at its default, which matters for the
        // postal-code comparison in case 8.
        if (!TextUtils.isEmpty(email)) {
            localResponse.postalCode = email;
        }
        return localResponse;
    }
}
