package com.google.af.digest;

/** The store handed to HashProvider.createSession; its callers use it only as a type. */
public interface MerchantStore {
}
