// Replacement of the wallet's payments server (in-app API, create_address and update_address),
// which can't be had here: it keeps the addresses it is sent in memory, each under a new id, and
// changes one by its id; an unknown id is an error (404).
package com.google.android.servers.payments;

import com.google.android.servers.HttpReplacement;
import com.google.checkout.inapp.proto.BuyRequest;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.MessageNano;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentsServer extends HttpReplacement {
    private final Map<String, Address2> addresses = new LinkedHashMap<>();

    public PaymentsServer() {
        super("/checkout");
    }

    /** The address stored under the id, or null. */
    public synchronized Address2 address(String id) {
        return addresses.get(id);
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        switch (path) {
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
