/*
 * Holds the eight text fields of a postal address as a parcelable value whose equality and hash
 * depend only on content. The public constructor reads every getter of any Address and passes the
 * values through a private constructor, which fixes the version at 1, into the package-private
 * constructor that assigns the fields. The static contentEquals and contentHashCode read the same
 * eight getters in the same order, and equals and hashCode are built on them. So an AddressEntity
 * equals any Address object with matching contents and hashes the same way. Writing to a parcel is
 * handed to AddressEntityCreator.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class AddressEntity implements SafeParcelable, Address {
   /**
    * The Parcelable.Creator that the Android platform looks up to rebuild instances read from a
    * parcel.
    */
   public static final Parcelable.Creator CREATOR = new AddressEntityCreator();
   private final String addressLine1;
   private final String addressLine2;
   private final String countryCode;
   private final String locality;
   private final String phoneNumber;
   private final String postalCode;
   /**
    * Format version of the stored data. Copies made from an Address get 1, while the
    * package-private constructor keeps whatever value its caller passes.
    */
   public final int versionCode;
   private final String recipient;
   private final String region;

   public AddressEntity(Address address) {
      this(address.getCountryCode(), address.getLocality(), address.getRegion(), address.getPostalCode(), address.getAddressLine1(), address.getAddressLine2(), address.getRecipient(), address.getPhoneNumber());
   }

   private AddressEntity(String countryCode, String locality, String region, String postalCode, String addressLine1, String addressLine2, String recipient, String phoneNumber) {
      this(1, countryCode, locality, region, postalCode, addressLine1, addressLine2, recipient, phoneNumber);
   }

   /**
    * Assigns every field exactly as given, with no checks, so any field may be null.
    */
   AddressEntity(int versionCode, String countryCode, String locality, String region, String postalCode, String addressLine1, String addressLine2, String recipient, String phoneNumber) {
      this.countryCode = countryCode;
      this.locality = locality;
      this.region = region;
      this.postalCode = postalCode;
      this.addressLine1 = addressLine1;
      this.addressLine2 = addressLine2;
      this.recipient = recipient;
      this.phoneNumber = phoneNumber;
      this.versionCode = versionCode;
   }

   /**
    * Compares field by field and stops at the first getter pair that differs. It accepts any two
    * Address implementations, not only this class.
    */
   public static boolean contentEquals(Address first, Address second) {
      boolean same;
      if(ObjectUtils.equal(first.getCountryCode(), second.getCountryCode()) && ObjectUtils.equal(first.getLocality(), second.getLocality()) && ObjectUtils.equal(first.getRegion(), second.getRegion()) && ObjectUtils.equal(first.getPostalCode(), second.getPostalCode()) && ObjectUtils.equal(first.getAddressLine1(), second.getAddressLine1()) && ObjectUtils.equal(first.getAddressLine2(), second.getAddressLine2()) && ObjectUtils.equal(first.getRecipient(), second.getRecipient()) && ObjectUtils.equal(first.getPhoneNumber(), second.getPhoneNumber())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * The array order must stay in step with contentEquals. Arrays.hashCode starts at 1 and, for
    * each element, multiplies the running value by 31 and adds the element's hash, counting null
    * as 0. Swapping two fields therefore changes the result.
    */
   public static int contentHashCode(Address address) {
      return Arrays.hashCode(new Object[]{address.getCountryCode(), address.getLocality(), address.getRegion(), address.getPostalCode(), address.getAddressLine1(), address.getAddressLine2(), address.getRecipient(), address.getPhoneNumber()});
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public final Object freeze() {
      return this;
   }

   @Override
   public final String getAddressLine1() {
      return this.addressLine1;
   }

   @Override
   public final String getAddressLine2() {
      return this.addressLine2;
   }

   @Override
   public final String getCountryCode() {
      return this.countryCode;
   }

   @Override
   public final String getLocality() {
      return this.locality;
   }

   @Override
   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   @Override
   public final String getPostalCode() {
      return this.postalCode;
   }

   @Override
   public final String getRecipient() {
      return this.recipient;
   }

   @Override
   public final String getRegion() {
      return this.region;
   }

   @Override
   public final boolean isDataValid() {
      return true;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      AddressEntityCreator.writeAddressEntity(this, parcel);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         if(other instanceof Address) {
            if(this == other) {
               result = true;
               break check;
            }

            Address address = (Address)other;
            if(contentEquals(this, address)) {
               result = true;
               break check;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return contentHashCode(this);
   }
}
