/*
 * Converts a list of string maps into MerchantItemModel objects, one per map and in the same
 * order. Callers reach it through the shared INSTANCE, either as a Mapper via map, which casts its
 * argument and hands it to toCountries, or by calling toCountries directly. For each map, every
 * missing key becomes an empty string, mcc and mcc_name are merged by joinMccName into one
 * description, and hidden is parsed as a boolean.
 */
package app.countries;

import app.util.StringUtils;
import app.mapper3.Mapper;
import app.merchants.model.MerchantItemModel;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class PhoneCountryMapper implements Mapper {
   public static final PhoneCountryMapper INSTANCE = new PhoneCountryMapper();

   /**
    * Private, so INSTANCE is the only instance of this class.
    */
   private PhoneCountryMapper() {
   }

   /**
    * Joins as "code - name" only when both parts are non-empty, e.g. "12" and "Shops" give "12 -
    * Shops". If either part is empty, the result comes from StringUtils.empty(StringCompanionObject.INSTANCE) instead.
    */
   private final String joinMccName(String mcc, String mccName) {
      return mcc.length() > 0 && mccName.length() > 0 ? mcc + " - " + mccName : StringUtils.empty(StringCompanionObject.INSTANCE);
   }

   @Override
   public Object map(Object from) {
      // Element types are not checked here; toCountries reads each element as a Map<String,
      // String>.
      return toCountries((List) from);
   }

   public List<MerchantItemModel> toCountries(List<? extends Map<String, String>> from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // A List is always a Collection, so the capacity is the input size and the default of 10 is
      // never used; an empty input gives an empty result list.
      ArrayList<MerchantItemModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));

      for (Map<String, String> item : from) {
         String name = item.get("name");
         if (name == null) {
            name = "";
         }

         String id = item.get("id");
         if (id == null) {
            id = "";
         }

         String mcc = item.get("mcc");
         if (mcc == null) {
            mcc = "";
         }

         String mccName = item.get("mcc_name");
         if (mccName == null) {
            mccName = "";
         }

         // Example: mcc "5411" with no mcc_name key gives mccName "", so joinMccName returns the
         // StringUtils.empty result rather than "5411 - ".
         String mccDescription = joinMccName(mcc, mccName);
         String phone = item.get("phone");
         if (phone == null) {
            phone = "";
         }

         String country = item.get("country");
         if (country == null) {
            country = "";
         }

         String postalIndex = item.get("postal_index");
         if (postalIndex == null) {
            postalIndex = "";
         }

         String countryCode = item.get("country_code");
         if (countryCode == null) {
            countryCode = "";
         }

         String countrySubdivisionCode = item.get("country_subdivision_code");
         if (countrySubdivisionCode == null) {
            countrySubdivisionCode = "";
         }

         String city = item.get("city");
         if (city == null) {
            city = "";
         }

         String address = item.get("address");
         if (address == null) {
            address = "";
         }

         String hiddenValue = item.get("hidden");
         boolean hidden;
         if (hiddenValue != null) {
            // parseBoolean is true only for "true" in any letter case; "1", "yes" and "" all give
            // false, the same as an absent key.
            hidden = Boolean.parseBoolean(hiddenValue);
         } else {
            hidden = false;
         }

         // All ten strings are non-null by this point, and their order must match the
         // MerchantItemModel constructor's parameters.
         MerchantItemModel model = new MerchantItemModel(name, id, mccDescription, phone, country, postalIndex, countryCode, countrySubdivisionCode, city, address, hidden);
         destination.add(model);
      }

      return destination;
   }
}
