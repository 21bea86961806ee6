/*
 * Caches wallet server replies as proto messages under string keys and keeps them in step with
 * later writes, so repeat reads can be answered from the cache. cacheResponse stores or clears a
 * reply under the string ProtoDescriber builds from a key prefix and the request, and getResponse
 * fetches it wrapped in a ServerResponse. applyResponse and applyAuthenticateResponse take the
 * result of a create, update, sync, status or authenticate call and overwrite, patch or drop the
 * entries whose key shares the prefix and carries one of four class names. All of them share one
 * access-ordered map, capped by the response cache size flag, under the instance lock.
 */
package com.android.cts.gms.wallet.service;

import android.accounts.Account;
import android.text.TextUtils;

import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.ProtoDescriber;
import com.android.cts.gms.wallet.common.ProtoMapper;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.settings.ExperimentFlags;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.CheckoutStatus;
import com.google.checkout.inapp.proto.CartEnvelope;
import com.google.checkout.inapp.proto.CartRequest;
import com.google.checkout.inapp.proto.CheckoutRequest;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.OrderInfo;
import com.google.checkout.inapp.proto.PaymentInfo;
import com.google.checkout.inapp.proto.PaymentInfo2;
import com.google.checkout.inapp.proto.ProductReference;
import com.google.checkout.inapp.proto.PurchaseDetails;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.PurchaseDetails4;
import com.google.checkout.inapp.proto.PurchaseParams;
import com.google.checkout.inapp.wire.ResponseEnvelope;
import com.google.checkout.inapp.proto.ResponseStatus;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;
import com.google.checkout.inapp.proto.Service$CreateProfilePostResponse;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateInstrumentPostResponse;
import com.google.checkout.inapp.proto.ShoppingCart;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.billing.checkout.PurchaseRequest2;
import com.google.billing.purchase.ContactDetails;
import com.google.ab.b.a.a.a.a.u;
import com.google.billing.purchase.InAppSessionRequest;
import com.google.billing.purchase.SyncRequest;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ServerResponseCache {
    /**
     * Only the simple names of these four classes matter: findKeys matches them as the ":Name:"
     * part of a key, and applyResponse casts the values found under each name to the message it
     * patches, such as PurchaseRequest2 under instrumentEntryClass, CheckoutRequest under
     * shippingClass and ShoppingCart under addressClass.
     */
    public static final Class instrumentEntryClass = u.class;
    public static final Class addressClass = ProductReference.class;
    public static final Class shippingClass = IntCodeList.class;
    public static final Class profileClass = PaymentInfo.class;
    /**
     * Maps described request strings to cached MessageNano replies. Because it is access-ordered,
     * even a get reorders it, so it is reached only inside synchronized methods, and loops over it
     * walk a key list taken beforehand.
     */
    private LinkedHashMap entries;

    public ServerResponseCache() {
        // The flag value here only sizes the table; ResponseLruMap reads the flag again to decide
        // each eviction.
        entries = new ResponseLruMap(this, ExperimentFlags.responseCacheSize.get().intValue());
    }

    /**
     * Joins account name, account type and suffix with newlines, e.g. name "a", type "t" and
     * suffix "s1" give "a\nt\ns1"; applyAuthenticateResponse depends on the suffix coming last to
     * find a session id at the end of a prefix.
     */
    public static String buildKey(Account account, String suffix) {
        return (new StringBuilder()).append(account.name).append("\n").append(account.type).append("\n").append(suffix).toString();
    }

    // Selects the keys that start with "<firstInfix>:<simple class name>:".
    private static ArrayList findKeys(String firstInfix, Class className, Set allKeys) {
        // Matches are gathered into a list instead of being handled while allKeys is walked,
        // because callers then get, put and remove on the access-ordered map, which would break a
        // live key-set iterator.
        ArrayList result = new ArrayList(2);
        for (Iterator iterator = allKeys.iterator(); iterator.hasNext();) {
            String candidate = (String) iterator.next();
            // Relies on every key holding a colon; the text before the first one must equal
            // firstInfix exactly, so "ab" does not match a key starting "abc:".
            if (!firstInfix.equals(candidate.substring(0, candidate.indexOf(":")))) {
                continue;
            }
            String classInfix = (new StringBuilder()).append(":").append(className.getSimpleName()).append(":").toString();
            // Compares from that first colon on, so for ShoppingCart the key "p:ShoppingCart:x"
            // matches while "p:ShoppingCartX:x" fails on the trailing colon.
            if (candidate.regionMatches(candidate.indexOf(":"), classInfix, 0, classInfix.length()))
                result.add(candidate);
        }

        return result;
    }

    /**
     * Puts newItem in place of the first element whose id equals targetId, carrying over that
     * element's localState, and writes into the given array itself; with no match the array is
     * left as it was.
     */
    private static void replaceItem(ItemSpec entries[], String targetId, ItemSpec newItem) {
        ItemSpec items[] = entries;
        int length = items.length;
        for (int i = 0; i < length; i++) {
            ItemSpec curr = items[i];
            if (curr.id.equals(targetId)) {
                newItem.localState = curr.localState;
                items[i] = newItem;
                break;
            }
        }
    }

    /**
     * Drops every entry under this prefix and class name; removing is possible here because the
     * loop walks the list findKeys returned, not the map.
     */
    private synchronized void removeEntries(String key, Class type) {
        ArrayList matches = findKeys(key, type, entries.keySet());
        int i = 0;
        for (int n = matches.size(); i < n; i++) {
            entries.remove((String) matches.get(i));
        }

    }

    /**
     * Replaces the value of each existing matching key with e; it adds no key, so a prefix with
     * nothing cached for the class stays empty and no eviction can follow.
     */
    private synchronized void putEntries(String key, Class type, MessageNano e) {
        ArrayList matches = findKeys(key, type, entries.keySet());
        int i = 0;
        for (int n = matches.size(); i < n; i++) {
            entries.put((String) matches.get(i), e);
        }

    }

    /**
     * For a create or update of an instrument or address, a response carrying a profile overwrites
     * all cached profile entries for the key; one carrying only the instrument or address drops
     * them and edits the cached lists instead; one carrying neither changes nothing. Each edited
     * value is taken from ProtoUtils.copy and put back under the same key.
     */
    public final synchronized void applyResponse(String key, MessageNano request, MessageNano response) {
        if (response instanceof Service$CreateInstrumentPostResponse) {
            Service$CreateInstrumentPostResponse createInstrumentResp = (Service$CreateInstrumentPostResponse) response;
            if (createInstrumentResp.profile != null) {
                putEntries(key, profileClass, createInstrumentResp.profile);
            } else if (createInstrumentResp.instrument != null) {
                removeEntries(key, profileClass);
                // Appends the new instrument to the items of each cached PurchaseRequest2 here and
                // to the lineItems of each cached CheckoutRequest below.
                for (Iterator iter = findKeys(key, instrumentEntryClass, entries.keySet()).iterator(); iter.hasNext();) {
                    String entryKey = (String) iter.next();
                    PurchaseRequest2 checkoutRequest = ProtoUtils.copy(
                            (PurchaseRequest2) entries.get(entryKey));
                    checkoutRequest.items = (ItemSpec[]) ArrayUtils.append(checkoutRequest.items, createInstrumentResp.instrument);
                    entries.put(entryKey, checkoutRequest);
                }

                for (Iterator iter = findKeys(key, shippingClass, entries.keySet()).iterator(); iter.hasNext();) {
                    String entryKey = (String) iter.next();
                    CheckoutRequest checkoutRequest = ProtoUtils.copy(
                            (CheckoutRequest) entries.get(entryKey));
                    checkoutRequest.lineItems = (ItemSpec[]) ArrayUtils.append(
                            checkoutRequest.lineItems, createInstrumentResp.instrument);
                    entries.put(entryKey, checkoutRequest);
                }
                // Shopping carts get the instrument only when the request is a PurchaseParams with
                // a non-empty payment value; any other request leaves them alone.
                if (request instanceof PurchaseParams &&
                    ((PurchaseParams) request).payment != null &&
                    !TextUtils.isEmpty(((PurchaseParams) request).payment.value)) {
                    Iterator cartIterator = findKeys(key, addressClass, entries.keySet()).iterator();
                    do {
                        if (!cartIterator.hasNext()) {
                            break;
                        }
                        String cartKey = (String) cartIterator.next();
                        ShoppingCart shoppingCart = ProtoUtils.copy(
                                (ShoppingCart) entries.get(cartKey));
                        shoppingCart.items = (ItemSpec[]) ArrayUtils.append(
                                shoppingCart.items, createInstrumentResp.instrument);
                        entries.put(cartKey, shoppingCart);
                    } while (true);
                }
            }
        } else if (response instanceof Service$UpdateInstrumentPostResponse) {
            // The cast expects an update-instrument response to come with a PaymentInfo2 request,
            // whose name is the id of the instrument to replace.
            PaymentInfo2 updatePaymentRequest = (PaymentInfo2) request;
            Service$UpdateInstrumentPostResponse updateInstrumentResp = (Service$UpdateInstrumentPostResponse) response;
            if (updateInstrumentResp.profile != null) {
                putEntries(key, profileClass, updateInstrumentResp.profile);
            } else if (updateInstrumentResp.instrument != null) {
                removeEntries(key, profileClass);
                String targetId = updatePaymentRequest.name;
                ItemSpec newItem = updateInstrumentResp.instrument;
                for (Iterator iter = findKeys(key, instrumentEntryClass, entries.keySet()).iterator(); iter.hasNext();) {
                    String entryKey = (String) iter.next();
                    PurchaseRequest2 purchaseRequest = ProtoUtils.copy(
                            (PurchaseRequest2) entries.get(entryKey));
                    // Swaps the old instrument for the new one in the copy's items, keeping its
                    // localState; an entry not holding that id is put back unchanged.
                    replaceItem(purchaseRequest.items, targetId, newItem);
                    entries.put(entryKey, purchaseRequest);
                }

                for (Iterator iter = findKeys(key, shippingClass, entries.keySet()).iterator(); iter.hasNext();) {
                    String entryKey = (String) iter.next();
                    CheckoutRequest checkoutRequest = ProtoUtils.copy(
                            (CheckoutRequest) entries.get(entryKey));
                    replaceItem(checkoutRequest.lineItems, targetId, newItem);
                    entries.put(entryKey, checkoutRequest);
                }

                // Carts are touched only when the request's address has a non-empty value.
                if (updatePaymentRequest.address != null &&
                    !TextUtils.isEmpty(updatePaymentRequest.address.value)) {
                    for (Iterator iter = findKeys(key, addressClass, entries.keySet()).iterator(); iter.hasNext();) {
                        String entryKey = (String) iter.next();
                        ShoppingCart shoppingCart = ProtoUtils.copy(
                                (ShoppingCart) entries.get(entryKey));
                        replaceItem(shoppingCart.items, targetId, newItem);
                        entries.put(entryKey, shoppingCart);
                    }
                }
            }
        } else if (response instanceof Service$CreateAddressPostResponse) {
            Service$CreateAddressPostResponse createAddressResp = (Service$CreateAddressPostResponse) response;
            if (createAddressResp.profile != null) {
                putEntries(key, profileClass, createAddressResp.profile);
            } else if (createAddressResp.address != null) {
                removeEntries(key, profileClass);
                // Appends the new address to the options of each PurchaseRequest2 and the
                // adjustments of each CheckoutRequest; carts are left alone for addresses.
                for (Iterator iter = findKeys(key, instrumentEntryClass, entries.keySet()).iterator(); iter.hasNext();) {
                    String entryKey = (String) iter.next();
                    PurchaseRequest2 purchaseRequest =
                            ProtoUtils.copy((PurchaseRequest2) entries.get(entryKey));
                    purchaseRequest.options = (Address2[]) ArrayUtils.append(
                            purchaseRequest.options, createAddressResp.address);
                    entries.put(entryKey, purchaseRequest);
                }

                for (Iterator iter = findKeys(key, shippingClass, entries.keySet()).iterator(); iter.hasNext();) {
                    String entryKey = (String) iter.next();
                    CheckoutRequest checkoutRequest =
                            ProtoUtils.copy((CheckoutRequest) entries.get(entryKey));
                    checkoutRequest.adjustments = (Address2[]) ArrayUtils.append(
                            checkoutRequest.adjustments, createAddressResp.address);
                    entries.put(entryKey, checkoutRequest);
                }
            }
        } else if (response instanceof Service$UpdateAddressPostResponse) {
            // The request must be a PurchaseDetails2; its name is matched against the street field
            // of cached addresses to find the one to replace.
            PurchaseDetails2 updateAddressRequest = (PurchaseDetails2) request;
            Service$UpdateAddressPostResponse updateAddressResp = (Service$UpdateAddressPostResponse) response;
            if (updateAddressResp.profile != null) {
                putEntries(key, profileClass, updateAddressResp.profile);
            } else if (updateAddressResp.address != null) {
                removeEntries(key, profileClass);
                String targetId = updateAddressRequest.name;
                Address2 newAddress = updateAddressResp.address;
                for (Iterator iter = findKeys(key, instrumentEntryClass, entries.keySet()).iterator(); iter.hasNext();) {
                    String entryKey = (String) iter.next();
                    PurchaseRequest2 purchaseRequest =
                            ProtoUtils.copy((PurchaseRequest2) entries.get(entryKey));
                    Address2 adjustments[] = purchaseRequest.options;
                    int i = 0;
                    for (int length = adjustments.length; i < length; i++) {
                        Address2 option = adjustments[i];
                        // Only the first address whose street equals the target is replaced, and
                        // the new address takes over its localState.
                        if (!option.street.equals(targetId)) {
                            continue;
                        }
                        newAddress.localState = option.localState;
                        adjustments[i] = newAddress;
                        break;
                    }

                    entries.put(entryKey, purchaseRequest);
                }

                for (Iterator iter = findKeys(key, shippingClass, entries.keySet()).iterator(); iter.hasNext();) {
                    String entryKey = (String) iter.next();
                    CheckoutRequest checkoutRequest =
                            (CheckoutRequest) entries.get(entryKey);
                    // The match is searched for in the original's adjustments and written at the
                    // same index i into the copy's array.
                    CheckoutRequest newCheckoutRequest =
                            ProtoUtils.copy(checkoutRequest);
                    Address2 adjustments[] = checkoutRequest.adjustments;
                    int i = 0;
                    for (int length = adjustments.length; i < length; i++) {
                        Address2 option = adjustments[i];
                        if (!option.street.equals(targetId)) {
                            continue;
                        }
                        newAddress.localState = option.localState;
                        newCheckoutRequest.adjustments[i] = newAddress;
                        break;
                    }

                    entries.put(entryKey, newCheckoutRequest);
                }
            }
        } else if (response instanceof Service$CreateProfilePostResponse) {
            Service$CreateProfilePostResponse createProfileResp = (Service$CreateProfilePostResponse) response;
            // A profile reply overwrites the cached profile entries; a reply without one drops
            // them, so getResponse misses for them afterwards.
            if (createProfileResp.profile != null) {
                putEntries(key, profileClass, createProfileResp.profile);
            } else {
                removeEntries(key, profileClass);
            }
        } else if (response instanceof CartEnvelope) {
            CartEnvelope cartEnvelope = (CartEnvelope) response;
            // Only item types 5 and 6 touch the cache; for any other value the cached entries stay
            // as they are.
            switch (cartEnvelope.itemType) {
                case 5:
                case 6:
                    // The request must be a PurchaseDetails; its orderId picks the purchase to
                    // update in each CartRequest cached under the profile class name.
                    PurchaseDetails purchaseDetails = (PurchaseDetails) request;
                    String orderId = purchaseDetails.orderId;
                    Iterator profileIterator = findKeys(key, profileClass, entries.keySet()).iterator();
                    do {
                        if (!profileIterator.hasNext())
                            break;
                        String profileKey = (String) profileIterator.next();
                        CartRequest cartRequest = (CartRequest) entries.get(profileKey);
                        PurchaseDetails4[] currentDetails = cartRequest.items;
                        PurchaseDetails4 matchingDetails = WalletUtils.findMatchingEntry(currentDetails, orderId);
                        // Carts with no matching entry are neither copied nor put back.
                        if (matchingDetails == null)
                            continue;
                        CartRequest updatedCartRequest = ProtoUtils.copy(cartRequest);
                        int i = 0;
                        // Every entry whose header id equals the matched one's is replaced by a
                        // copy whose header comes from WalletUtils.copyWithStatusTwo, so all
                        // entries sharing that id are updated, not only the first.
                        for (int length = currentDetails.length; i < length; i++) {
                            PurchaseDetails4 details = currentDetails[i];
                            if (!details.header.id.equals(matchingDetails.header.id))
                                continue;
                            ItemSpec updatedItem = WalletUtils.copyWithStatusTwo(details.header);
                            PurchaseDetails4 updatedDetails = ProtoUtils.copy(details);
                            updatedDetails.header = updatedItem;
                            updatedCartRequest.items[i] = updatedDetails;
                        }

                        entries.put(profileKey, updatedCartRequest);
                    } while (true);
                    break;

                default:
                    break;
            }
        } else if (response instanceof SyncRequest) {
            SyncRequest syncResponse = (SyncRequest) response;
            // The masked wallet answer for the buyer's selection: its required actions, and the
            // merchant response with the instrument (shippingDetails) and address (billingInfo).
            // The request carries a new instrument in `address` and a new address in `order`.
            InAppSessionRequest syncParams = (InAppSessionRequest) request;
            // Acts only when supportedTypes is empty and location is present; a response listing
            // any supportedTypes leaves the cache untouched.
            if (syncResponse.supportedTypes.length == 0 && syncResponse.location != null) {
                com.google.billing.purchase.PurchaseRequest2 syncResult = syncResponse.location;
                // Cached PurchaseRequest2 entries are patched only if the request carried a new
                // instrument and the response returned shippingDetails.
                if (syncParams.address != null && syncResult.shippingDetails != null) {
                    Iterator entryIterator = findKeys(key, instrumentEntryClass, entries.keySet()).iterator();
                    do {
                        if (!entryIterator.hasNext())
                            break;
                        String entryKey = (String) entryIterator.next();
                        PurchaseRequest2 purchaseRequest = (PurchaseRequest2) entries.get(entryKey);
                        purchaseRequest = ProtoUtils.copy(purchaseRequest);
                        // shippingDetails is mapped through ProtoMapper.toProto before being
                        // appended to items.
                        purchaseRequest.items = (ItemSpec[]) ArrayUtils.append(
                                purchaseRequest.items, ProtoMapper.toProto(syncResult.shippingDetails));
                        // billingInfo is appended to options only when the request also carried a
                        // new address in order.
                        if (syncParams.order != null)
                            purchaseRequest.options = (Address2[]) ArrayUtils.append(
                                    purchaseRequest.options, syncResult.billingInfo);
                        // With a header present, the values 1 and 2 are removed from its types and
                        // its rows are emptied; without one this step is skipped.
                        if (purchaseRequest.header != null) {
                            purchaseRequest.header.types = ArrayUtils.removeAll(
                                    purchaseRequest.header.types, 1, 2);
                            purchaseRequest.header.rows = ContactDetails.emptyArray();
                        }
                        entries.put(entryKey, purchaseRequest);
                    } while (true);
                }
            }
        } else if (response instanceof ResponseStatus && ((ResponseStatus) response).responseCode == 1) {
            // Reached only for a ResponseStatus with responseCode 1; the request must then be an
            // OrderInfo whose signature is the instrument id looked up in each cached
            // ShoppingCart.
            OrderInfo orderInfo = (OrderInfo) request;
            String instrumentId = orderInfo.signature;
            Iterator cartIterator = findKeys(key, addressClass, entries.keySet()).iterator();
            do {
                if (!cartIterator.hasNext())
                    break;
                String cartKey = (String) cartIterator.next();
                ShoppingCart shoppingCart = (ShoppingCart) entries.get(cartKey);
                shoppingCart = ProtoUtils.copy(shoppingCart);
                ItemSpec instrument = WalletUtils.findInstrumentById(shoppingCart.items, instrumentId);
                // The instrument is looked up by WalletUtils.findInstrumentById in the copy's
                // items and gets priority 2; a cart without it is still copied and put back
                // unchanged.
                if (instrument != null)
                    instrument.priority = 2;
                entries.put(cartKey, shoppingCart);
            } while (true);
        }
    }

    /**
     * An instrument's authentication changes what the server holds for it: the wallet items cached
     * for the session (whatever the account) are dropped, so the next call asks the server again.
     */
    public final synchronized void applyAuthenticateResponse(String sessionId, MessageNano request,
            MessageNano response) {
        // Walks a copy of the key set because removeEntries deletes from the map inside the loop;
        // a prefix met again under another key just finds nothing left to remove.
        for (Iterator iter = new ArrayList(entries.keySet()).iterator(); iter.hasNext();) {
            String entryKey = (String) iter.next();
            // The prefix is the key up to its first colon, e.g. "a\nt\ns1" for "a\nt\ns1:Name:x",
            // so a check for a trailing "\ns1" finds session s1 under any account.
            String prefix = entryKey.substring(0, entryKey.indexOf(":"));
            if (prefix.endsWith("\n" + sessionId)) {
                removeEntries(prefix, instrumentEntryClass);
            }
        }
    }

    /**
     * Looks up the string ProtoDescriber builds from key and request, which also counts as a use
     * in the LRU order. A hit is wrapped with code 19, 3, 27 or 31 chosen by its type, checked in
     * that order; a miss, or a cached message of any other type, gives null.
     */
    public final synchronized ServerResponse getResponse(String key, MessageNano request) {
        String requestKey = ProtoDescriber.describeProto(key, request);
        MessageNano message = (MessageNano) entries.get(requestKey);
        if (message == null)
            return null;
        if (message instanceof PurchaseRequest2)
            return new ServerResponse(19, message);
        if (message instanceof CartRequest)
            return new ServerResponse(3, message);
        if (message instanceof ShoppingCart)
            return new ServerResponse(27, message);
        if (message instanceof CheckoutRequest)
            return new ServerResponse(31, message);
        else
            return null;
    }

    /**
     * A null proto, a ResponseEnvelope or a CheckoutStatus clears whatever was cached for this
     * request instead of being stored, so the next getResponse misses; any other proto replaces
     * the entry and, when the key is new, may evict the least recently used one.
     */
    public final synchronized void cacheResponse(String key, MessageNano request, MessageNano proto) {
        String requestString = ProtoDescriber.describeProto(key, request);
        boolean shouldRemove = proto == null || proto instanceof ResponseEnvelope
                || proto instanceof CheckoutStatus;
        if (!shouldRemove)
            entries.put(requestString, proto);
        else
            entries.remove(requestString);
    }
}
