// Replacement of the wallet's payments server (in-app API: create_address, update_address,
// get_profile, get_legal_documents, create_profile, plain and secure, and enroll_with_broker),
// which can't be had here: it keeps the addresses it is sent in memory, each under a new id, and
// changes one by its id (an unknown id is an error, 404); get_profile answers the account's wallet
// with the addresses it holds and each profile with a card as an instrument of the asked
// families; billing_get_payment_options lists the same instruments with a payment context's
// saved primary and backup, which update_payment_settings keeps (unknown instruments, 404), and
// the context's minimum and maximum payment where they are set; make_payment keeps each payment of
// a context with an instrument it holds (else 404), makes the instrument the primary when asked,
// and answers status 3 (made); it
// lists the legal documents it holds for each country, and keeps a
// profile made with the current documents of the profile's country, refusing one whose address,
// card or accepted documents do not pass; it enrolls a buyer with each broker named in an
// acceptance of one country's current documents (other document ids are unknown ids, 404). Its
// online-wallet getWalletItems answers a request that names its merchant with the addresses it
// holds and its profiles with a card as instruments, the first of each selected, under the
// request's transaction id or a new one (a request without a merchant is refused, 404); its
// getMaskedWalletForBuyerSelection keeps the buyer's shipping address, or asks for it (required
// action 251/972) when it lacks a name or country; its
// getFullWalletForBuyerSelection answers a request that names its merchant for a profile it holds
// (the instrument id) with a proxy card issued for the transaction (its own number, kept when the
// card is issued again, a new CVN and expiry a year ahead) when the profile has a card, sent as
// its issuer prefix and the rest XORed with the request's one-time key (no key, 404), and the
// address held under the address id (unknown ids or no merchant, 404); its
// getMaskedWalletForPreauthorizedBuyer answers a merchant's request (none named, 404) with the
// buyer's wallet under a new transaction id: the first profile held as the instrument and, when
// the merchant asks for shipping, the first address held; without a profile, or without an
// address that shipping needs, it answers type 2 (the buyer must choose in the wallet's screens).
// Its createWalletObjects keeps the loyalty cards, offers and gift cards sent (none, 404).
// Its in-app purchase_options answers a merchant's cart (a JWT or a payment context; neither,
// 404) under a new cart id with an option, of its own cart id, for each card held (none: status 5,
// make a profile); purchase of an offered option is a billing stand-in: declined (status 4) unless
// a test's own call made purchases paid (status 1 and an order id); an unknown cart id is 404.
package com.google.android.servers.payments;

import com.google.android.servers.HttpReplacement;
import com.google.api.client.ClientInfo;
import com.google.ab.b.a.a.a.a.i_2;
import com.google.billing.purchase.CheckoutResponse;
import com.google.billing.purchase.DeviceProfile;
import com.google.billing.purchase.DisplayConfig;
import com.google.billing.purchase.ItemDetails2;
import com.google.billing.purchase.SyncResponse;
import com.google.billing.purchase.InAppSessionRequest;
import com.google.billing.purchase.SyncRequest;
import com.google.billing.purchase.InAppOrderRequest;
import com.google.billing.purchase.ItemDetails;
import com.google.checkout.buy.model.PurchaseRequest2;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.CartEnvelope;
import com.google.checkout.inapp.proto.CartRequest;
import com.google.checkout.inapp.proto.CheckoutRequest;
import com.google.checkout.inapp.proto.EmptyMessage;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.ItemList;
import com.google.checkout.inapp.proto.MessageValue;
import com.google.checkout.inapp.proto.OrderInfo;
import com.google.checkout.inapp.proto.PaymentInfo;
import com.google.checkout.inapp.proto.ProductInfo;
import com.google.checkout.inapp.proto.ProductList;
import com.google.checkout.inapp.proto.ProductReference;
import com.google.checkout.inapp.proto.PurchaseDetails;
import com.google.checkout.inapp.proto.PurchaseDetails4;
import com.google.checkout.inapp.proto.ReceiptInfo;
import com.google.checkout.inapp.proto.ResponseStatus;
import com.google.checkout.inapp.proto.ShoppingCart;
import com.google.checkout.inapp.proto.PurchaseResponse;
import com.google.checkout.inapp.proto.Service$CreateProfilePostResponse;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.StringListMessage;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class PaymentsServer extends HttpReplacement {
    private final Map<String, Address2> addresses = new LinkedHashMap<>();
    /** Per country code: the page of its legal documents and their ids. */
    private final Map<String, ProductInfo> legalDocuments = new LinkedHashMap<>();
    private final Map<String, PurchaseResponse> profiles = new LinkedHashMap<>();
    /** The last four digits of the card each profile was made with. */
    private final Map<String, String> profileCards = new HashMap<>();
    /** The wallet objects saved (loyalty cards, offers, gift cards), in order. */
    private final java.util.List<MessageNano> walletObjects = new java.util.ArrayList<>();
    /** The issuer prefix of the proxy cards (chosen). */
    private static final String PROXY_CARD_ISSUER = "520000";
    /** Per google transaction id: the proxy card (number and CVN) issued for its full wallet. */
    private final Map<String, String> proxyCards = new HashMap<>();
    /** Per broker: the ids of the legal documents accepted when enrolling with it. */
    private final Map<String, String[]> enrollments = new LinkedHashMap<>();
    /** The transaction ids handed out so far. */
    private int transactions;
    /** The billing payment settings of each payment context (pcid): primary, backup instrument. */
    private final Map<String, String[]> paymentSettings = new HashMap<>();
    /** The minimum and maximum (or null) payment of each payment context (pcid). */
    private final Map<String, Address3[]> paymentLimits = new HashMap<>();
    /** The payments made to each payment context (pcid), in order. */
    private final Map<String, java.util.List<OrderInfo>> payments = new HashMap<>();
    /** The cart ids of the in-app options offered so far. */
    private final java.util.Set<String> cartOptions = new java.util.HashSet<>();
    private int carts;
    /** Whether an in-app purchase is paid (only a test's own call sets it); unpaid by default. */
    private boolean purchasesPaid;

    public PaymentsServer() {
        super("/checkout");
    }

    /** The address stored under the id, or null. */
    public synchronized Address2 address(String id) {
        return addresses.get(id);
    }

    /** Sets the legal documents that buyers of the country accept: their page and their ids. */
    public synchronized void putLegalDocuments(String countryCode, String url, String... ids) {
        ProductInfo documents = new ProductInfo();
        documents.productId = countryCode;
        documents.description = url;
        documents.tags = ids;
        legalDocuments.put(countryCode, documents);
    }

    /** The profile stored under the id, or null. */
    public synchronized PurchaseResponse profile(String id) {
        return profiles.get(id);
    }

    /** The last four digits of the card of the profile, or null when it was made without one. */
    public synchronized String profileCard(String id) {
        return profileCards.get(id);
    }

    /**
     * The proxy card issued for the transaction's full wallet: its 16-digit number and 3-digit
     * CVN, or null.
     */
    public synchronized String proxyCard(String transactionId) {
        return proxyCards.get(transactionId);
    }

    /**
     * Issues a proxy card for the transaction: the issuer prefix, the transaction's serial number
     * and the check digit that makes the number pass the Luhn check, then a random CVN.
     */
    private String issueProxyCard(String transactionId) {
        String issued = proxyCards.get(transactionId);
        // Issued again, the card keeps its number (the prefix and serial, before the check digit).
        String number = issued != null ? issued.substring(0, 15)
                : PROXY_CARD_ISSUER + String.format(Locale.ROOT, "%09d", proxyCards.size() + 1);
        int check = 0;
        while (!luhn(number + check)) {
            check++;
        }
        String card = number + check
                + String.format(Locale.ROOT, "%03d", new java.security.SecureRandom().nextInt(1000));
        proxyCards.put(transactionId, card);
        return card;
    }

    /** The wallet objects saved so far (loyalty cards, offers, gift cards), in order. */
    public synchronized java.util.List<MessageNano> walletObjects() {
        return new java.util.ArrayList<>(walletObjects);
    }

    /** The document ids accepted when enrolling with the broker, or null when not enrolled. */
    public synchronized String[] enrollment(String broker) {
        return enrollments.get(broker);
    }

    public synchronized String[] paymentSettings(String pcid) {
        return paymentSettings.get(pcid);
    }

    /** Sets the least and the most (null: no more than the least) that a context takes. */
    public synchronized void putPaymentLimits(String pcid, Address3 minimum, Address3 maximum) {
        paymentLimits.put(pcid, new Address3[] {minimum, maximum});
    }

    /** The payments made to the payment context, in order (none: empty). */
    public synchronized java.util.List<OrderInfo> payments(String pcid) {
        return payments.getOrDefault(pcid, java.util.Collections.emptyList());
    }

    /** A billing stand-in answers unpaid: only a test's own call makes in-app purchases paid. */
    public synchronized void setPurchasesPaid(boolean paid) {
        purchasesPaid = paid;
    }

    public synchronized void clear() {
        purchasesPaid = false;
        cartOptions.clear();
        paymentSettings.clear();
        paymentLimits.clear();
        payments.clear();
        addresses.clear();
        legalDocuments.clear();
        profiles.clear();
        profileCards.clear();
        proxyCards.clear();
        walletObjects.clear();
        enrollments.clear();
        transactions = 0;
    }

    /**
     * Enrolls with the broker of the request (merchantId), or with each broker of its
     * relationships, when the accepted ids are the current documents of a country; else null
     * (404): the client reads an error answer of the default status.
     */
    private byte[] enrollWithBroker(ProductList request) {
        boolean current = false;
        for (ProductInfo documents : legalDocuments.values()) {
            current |= Arrays.equals(documents.tags, request.productIds);
        }
        if (!current || request.productIds.length == 0) {
            return null;
        }
        if (!empty(request.merchantId)) {
            enrollments.put(request.merchantId, request.productIds);
        } else if (request.products.length > 0) {
            for (StringListMessage relationship : request.products) {
                enrollments.put(relationship.name, request.productIds);
            }
        } else {
            return null;
        }
        return MessageNano.toByteArray(new EmptyMessage());
    }

    private byte[] createProfile(PurchaseResponse request, String cardNumber) {
        Service$CreateProfilePostResponse response = new Service$CreateProfilePostResponse();
        PurchaseRequest2 buyer = request.buyer;
        ClientInfo address = buyer == null ? null : buyer.checkoutInfo;
        // The address needs a name and a country; error 1 is an address error.
        if (address == null || empty(address.serialNumber) || empty(address.appId)) {
            response.c = new int[] {1};
            return MessageNano.toByteArray(response);
        }
        // The accepted documents must be the current ones of the address's country.
        ProductInfo documents = legalDocuments.get(address.appId);
        if (documents == null || request.skus == null
                || !Arrays.equals(documents.tags, request.skus)) {
            response.d = new int[] {1};
            return MessageNano.toByteArray(response);
        }
        // Instrument error 5: a card number whose checksum does not hold.
        if (buyer.itemDetails != null && !luhn(cardNumber)) {
            response.b = new int[] {5};
            return MessageNano.toByteArray(response);
        }
        String id = "profile-" + (profiles.size() + 1);
        profiles.put(id, request);
        if (buyer.itemDetails != null) {
            profileCards.put(id, cardNumber.substring(cardNumber.length() - 4));
        }
        response.profile = new PaymentInfo();
        response.profile.address = new MessageValue();
        response.profile.address.value = id;
        response.profile.country = address.appId;
        return MessageNano.toByteArray(response);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static boolean luhn(String number) {
        if (number == null || number.length() < 12 || !number.matches("[0-9]+")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * The masked wallet of the session: the shipping address it names is kept under a new id and
     * handed back as the session's selected address. An address without a name or a country is
     * a required action (251, missing; 972, the shipping address) and nothing is kept.
     */
    private byte[] maskedWallet(InAppSessionRequest request) {
        SyncRequest response = new SyncRequest();
        // The session's masked wallet comes back in either answer (the service reads it always).
        response.location = new com.google.billing.purchase.PurchaseRequest2();
        response.location.productId = request.sessionId;
        Address2 shipping = request.order;
        if (shipping != null && (shipping.info == null || empty(shipping.info.serialNumber)
                || empty(shipping.info.appId))) {
            DisplayConfig action = new DisplayConfig();
            action.sizeClass = 251;
            action.layoutMode = 972;
            response.entries = new DisplayConfig[] {action};
            return MessageNano.toByteArray(response);
        }
        if (shipping != null) {
            shipping.street = "address-" + (addresses.size() + 1);
            addresses.put(shipping.street, shipping);
            response.location.billingInfo = shipping;
        }
        return MessageNano.toByteArray(response);
    }

    /**
     * The wallet of a buyer who has pre-authorized the merchant, under a new transaction id: the
     * first profile held (its id and card) and, when the merchant asks for shipping, the first
     * address held. Without either, the buyer must choose in the wallet's screens (type 2).
     */
    private byte[] preauthorizedMaskedWallet(DeviceProfile request) {
        if (request.owner == null || request.owner.a == null) {
            return null;
        }
        SyncResponse response = new SyncResponse();
        Address2 shipping = addresses.isEmpty() ? null : addresses.values().iterator().next();
        if (profiles.isEmpty() || (request.owner.g && shipping == null)) {
            response.types = new int[] {2};
            return MessageNano.toByteArray(response);
        }
        String profileId = profiles.keySet().iterator().next();
        response.location = new com.google.billing.purchase.PurchaseRequest2();
        response.location.productId = "transaction-" + (++transactions);
        response.location.shippingDetails = new ItemDetails2();
        response.location.shippingDetails.displayName = profileId;
        String card = profileCards.get(profileId);
        response.location.shippingDetails.title = card == null ? "" : card;
        if (request.owner.g) {
            response.location.billingInfo = shipping;
        }
        return MessageNano.toByteArray(response);
    }

    /**
     * Each profile held with a card as an instrument: the profile's id, its card's last four
     * digits (titled as the wallet shows them), a card (priority 0) usable as it is (mode 1),
     * billed to the profile's address and phone; a card is of family 1, and of category 3
     * (neither prepaid, 1, nor debit, 2, which a request may refuse).
     * No families asked for means all.
     */
    private ItemSpec[] instruments(int[] families) {
        java.util.List<ItemSpec> instruments = new java.util.ArrayList<>();
        for (Map.Entry<String, String> card : profileCards.entrySet()) {
            ItemSpec instrument = new ItemSpec();
            instrument.id = card.getKey();
            instrument.title = "\u2022\u2022\u2022\u2022 " + card.getValue();
            instrument.code = card.getValue();
            instrument.priority = 0;
            instrument.kind = 3;
            instrument.mode = 1;
            instrument.amount = new Address2();
            instrument.amount.info = profiles.get(card.getKey()).buyer.checkoutInfo;
            instrument.amount.postalCode = profiles.get(card.getKey()).buyer.note;
            if (families.length == 0 || Arrays.stream(families).anyMatch(f -> f == 1)) {
                instruments.add(instrument);
            }
        }
        return instruments.toArray(new ItemSpec[0]);
    }

    /**
     * The purchase options of a merchant's cart (its JWT, or a payment context): a new cart id for
     * the cart as sent (the unadjusted cart, no address needed) and, for each instrument held, an
     * option of that instrument with a cart id of its own; without an instrument, status 5 (the
     * buyer makes a profile first). Neither a JWT nor a context is refused (404).
     */
    private byte[] purchaseOptions(PaymentInfo request) {
        if (empty(request.country) && (request.address == null || empty(request.address.value))) {
            return null;
        }
        String cartId = "cart-" + (++carts);
        CartRequest response = new CartRequest();
        response.shipping = new com.google.checkout.inapp.proto.CheckoutResponse();
        response.shipping.description = cartId;
        ItemSpec[] instruments = instruments(new int[0]);
        response.items = new PurchaseDetails4[instruments.length];
        for (int i = 0; i < instruments.length; i++) {
            PurchaseDetails4 option = new PurchaseDetails4();
            option.header = instruments[i];
            option.payment = new com.google.checkout.inapp.proto.CheckoutResponse();
            option.payment.description = cartId + "-" + instruments[i].id;
            cartOptions.add(option.payment.description);
            response.items[i] = option;
        }
        if (instruments.length == 0) {
            response.priority = 5;
        }
        return MessageNano.toByteArray(response);
    }

    /** The fields of a form-encoded body. */
    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        switch (path) {
            case "inapp/api/v1/get_legal_documents": {
                ItemList response = new ItemList();
                response.entries = legalDocuments.values().toArray(new ProductInfo[0]);
                return MessageNano.toByteArray(response);
            }
            case "inapp/api/v1/enroll_with_broker":
                return enrollWithBroker(MessageNano.mergeFrom(new ProductList(), body));
            case "inapp/api/v1/create_profile":
                return createProfile(MessageNano.mergeFrom(new PurchaseResponse(), body), null);
            case "inapp-secure/api/v1/create_profile": {
                Map<String, String> fields = form(body);
                return createProfile(MessageNano.mergeFrom(new PurchaseResponse(),
                        Base64.getMimeDecoder().decode(fields.get("request"))),
                        fields.get("card_number"));
            }
            case "inapp/api/v1/billing_get_payment_options": {
                // The instruments held and the payment context's saved primary and backup.
                ProductReference request = MessageNano.mergeFrom(new ProductReference(), body);
                if (request.payload == null || empty(request.payload.value)) {
                    return null;
                }
                ShoppingCart response = new ShoppingCart();
                response.items = instruments(new int[0]);
                String[] settings = paymentSettings.get(request.payload.value);
                if (settings != null) {
                    response.name = settings[0];
                    response.token = settings[1];
                }
                Address3[] limits = paymentLimits.get(request.payload.value);
                if (limits != null) {
                    response.billingInfo = limits[0];
                    response.shippingInfo = limits[1];
                }
                return MessageNano.toByteArray(response);
            }
            case "inapp/api/v1/make_payment": {
                // Keeps the payment (context, instrument, amount); the instrument becomes the
                // context's primary when the buyer asked for it (verified). Status 3: made.
                OrderInfo request = MessageNano.mergeFrom(new OrderInfo(), body);
                if (request.merchant == null || empty(request.merchant.value)
                        || !profileCards.containsKey(request.signature) || request.address == null) {
                    return null;
                }
                payments.computeIfAbsent(request.merchant.value, k -> new java.util.ArrayList<>())
                        .add(request);
                if (request.verified) {
                    String[] settings = paymentSettings.get(request.merchant.value);
                    paymentSettings.put(request.merchant.value, new String[] {request.signature,
                            settings == null || settings[1].equals(request.signature) ? "" : settings[1]});
                }
                ResponseStatus response = new ResponseStatus();
                response.responseCode = 3;
                return MessageNano.toByteArray(response);
            }
            case "inapp/api/v1/update_payment_settings": {
                // Keeps the context's primary and (optional) backup; an unknown instrument is 404.
                ReceiptInfo request = MessageNano.mergeFrom(new ReceiptInfo(), body);
                if (request.account == null || empty(request.account.value)
                        || !profileCards.containsKey(request.firstName)
                        || (!empty(request.lastName) && !profileCards.containsKey(request.lastName))) {
                    return null;
                }
                paymentSettings.put(request.account.value,
                        new String[] {request.firstName, empty(request.lastName) ? "" : request.lastName});
                return MessageNano.toByteArray(new EmptyMessage());
            }
            case "inapp/api/v1/purchase_options":
                return purchaseOptions(MessageNano.mergeFrom(new PaymentInfo(), body));
            case "inapp/api/v1/purchase": {
                // A billing stand-in: an offered cart's purchase is declined (status 4) unless a
                // test made purchases paid (status 1, a new order id); an unknown cart is 404.
                PurchaseDetails request = MessageNano.mergeFrom(new PurchaseDetails(), body);
                if (empty(request.orderId) || !cartOptions.contains(request.orderId)) {
                    return null;
                }
                CartEnvelope response = new CartEnvelope();
                response.itemType = purchasesPaid ? 1 : 4;
                if (purchasesPaid) {
                    response.itemId = "order-" + request.orderId;
                }
                return MessageNano.toByteArray(response);
            }
            case "inapp/api/v1/get_profile": {
                // Status 1: the account has a wallet; its addresses are the ones held here, and
                // its instruments the profiles held with a card, of the families asked for.
                CheckoutRequest response = new CheckoutRequest();
                response.type = 1;
                response.lineItems = instruments(
                        MessageNano.mergeFrom(new IntCodeList(), body).codes);
                response.adjustments = addresses.values().toArray(new Address2[0]);
                return MessageNano.toByteArray(response);
            }
            case "inapp/api/v1/create_address": {
                BuyRequest request = MessageNano.mergeFrom(new BuyRequest(), body);
                Address2 address = new Address2();
                address.street = "address-" + (addresses.size() + 1);
                address.info = request.billingInfo;
                address.postalCode = request.token;
                addresses.put(address.street, address);
                Service$CreateAddressPostResponse response = new Service$CreateAddressPostResponse();
                response.address = address;
                return MessageNano.toByteArray(response);
            }
            case "online/v2/wallet/sdk/v1/getWalletItems": {
                ItemDetails request = MessageNano.mergeFrom(new ItemDetails(), body);
                if (request.header == null || request.header.a == null) {
                    return null;
                }
                CheckoutResponse response = new CheckoutResponse();
                // The buyer's transaction: the one the request names, else a new one.
                response.title = empty(request.header.b)
                        ? "transaction-" + (++transactions) : request.header.b;
                response.options = addresses.values().toArray(new Address2[0]);
                if (response.options.length > 0) {
                    response.code = response.options[0].street;
                }
                // Its instruments: each profile with a card (a valid credit card), the first one
                // selected.
                java.util.List<ItemDetails2> entries = new java.util.ArrayList<>();
                for (ItemSpec instrument : instruments(new int[0])) {
                    ItemDetails2 entry = new ItemDetails2();
                    entry.displayName = instrument.id;
                    entry.title = instrument.title;
                    entry.category = 1;
                    entry.type = instrument.kind;
                    entry.status = 1;
                    entry.price = instrument.amount;
                    entries.add(entry);
                }
                response.entries = entries.toArray(new ItemDetails2[0]);
                if (response.entries.length > 0) {
                    response.description = response.entries[0].displayName;
                }
                return MessageNano.toByteArray(response);
            }
            case "online/v2/wallet/sdk/v1/getMaskedWalletForPreauthorizedBuyer":
                return preauthorizedMaskedWallet(MessageNano.mergeFrom(new DeviceProfile(), body));
            case "online/v2/wallet/sdk/v1/getMaskedWalletForBuyerSelection":
                return maskedWallet(MessageNano.mergeFrom(new InAppSessionRequest(), body));
            case "online/v2/wallet/sdk/v1/getFullWalletForBuyerSelection": {
                i_2 request = MessageNano.mergeFrom(new i_2(), body);
                if (request.a == null || !profiles.containsKey(request.b)) {
                    return null;
                }
                InAppOrderRequest response = new InAppOrderRequest();
                if (profileCards.containsKey(request.b)) {
                    // A profile with a card pays through a proxy card issued for the request; all
                    // past its issuer prefix goes out XORed with the request's one-time key
                    // (j, of k bits). Without a key it cannot be sent.
                    if (request.k <= 0) {
                        return null;
                    }
                    String proxyCard = issueProxyCard(request.f);
                    long key = request.k >= 64 ? request.j : request.j & ((1L << request.k) - 1);
                    response.name = proxyCard.substring(0, 6);
                    response.description = Long.toString(Long.parseLong(proxyCard.substring(6)) ^ key);
                    java.time.YearMonth expiry = java.time.YearMonth.now().plusYears(1);
                    response.count = expiry.getMonthValue();
                    response.kind = expiry.getYear();
                }
                if (!empty(request.c)) {
                    response.seller = addresses.get(request.c);
                    if (response.seller == null) {
                        return null;
                    }
                }
                return MessageNano.toByteArray(response);
            }
            case "online/v2/wallet/sdk/v1/createWalletObjects": {
                // Keeps each loyalty card, offer and gift card sent; a request with none is refused.
                com.google.ab.b.a.a.a.a.g_2 request =
                        MessageNano.mergeFrom(new com.google.ab.b.a.a.a.a.g_2(), body);
                int count = walletObjects.size();
                walletObjects.addAll(Arrays.asList(request.c));
                walletObjects.addAll(Arrays.asList(request.d));
                walletObjects.addAll(Arrays.asList(request.e));
                return walletObjects.size() == count ? null : MessageNano.toByteArray(new EmptyMessage());
            }
            case "inapp/api/v1/update_address": {
                PurchaseDetails2 request = MessageNano.mergeFrom(new PurchaseDetails2(), body);
                Address2 address = addresses.get(request.name);
                if (address == null) {
                    return null;
                }
                address.info = request.contact;
                address.postalCode = request.email;
                Service$UpdateAddressPostResponse response = new Service$UpdateAddressPostResponse();
                response.address = address;
                return MessageNano.toByteArray(response);
            }
            default:
                return null;
        }
    }
}
