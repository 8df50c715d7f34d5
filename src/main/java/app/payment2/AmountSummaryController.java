/*
 * Drives the payment model's items fields for a list of destination amounts. In multiple-items
 * mode showAmounts writes a JSON array of all items; otherwise it writes a code-and-name
 * description of the first item. validate requires a non-empty items field on top of the base
 * validation, and it sets or clears that field's error using the Context string resources.
 * resetAmount clears that error.
 */
package app.payment2;

import kotlin.text.StringsKt;

import android.content.Context;

import app.di.provider.DependencyProvider;

import app.resources.ResourceIds2;

import destination.DestinationItem;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.field.FieldModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import app.util.StringUtils;

public final class AmountSummaryController extends PaymentFieldBase {
   public static final AmountSummaryController.Companion Companion = new AmountSummaryController.Companion((DefaultConstructorMarker)null);
   public static final int MAX_DIGITS = 8;
   private final Context context;

   public AmountSummaryController(DependencyProvider modelProvider, Context context) {
      super(modelProvider);
      Intrinsics.checkNotNullParameter(modelProvider, "modelHolder");
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * Always two fraction digits, no grouping, and DecimalFormat's default HALF_EVEN rounding:
    * 1234.5 gives "1234.50" and 0.125 gives "0.12". DecimalFormat follows the default locale, so
    * the separator may be a comma before the StringsKt.replace step.
    */
   private final String formatAmount(BigDecimal amount) {
      DecimalFormat df = new DecimalFormat();
      df.setMaximumFractionDigits(2);
      df.setMinimumFractionDigits(2);
      df.setGroupingUsed(false);
      String formatted = df.format(amount);
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      // The replace turns a locale comma into a dot, so 1234,50 becomes 1234.50. With grouping
      // off, no other comma can appear.
      return StringsKt.replace(formatted, ',', '.', false);
   }

   /**
    * Each item becomes one JSON object with CODE, DESCRIPTION and AMOUNT, with the amount
    * formatted by formatAmount. Code 12, name Rent and amount 100 give an object whose AMOUNT is
    * 100.00.
    */
   private final JSONArray buildAmountsJson(List<DestinationItem> amounts) {
      try {
         JSONArray arr = new JSONArray();
         Iterator<DestinationItem> iterator = amounts.iterator();

         while(iterator.hasNext()) {
            DestinationItem amount = iterator.next();
            JSONObject json = (new JSONObject()).put("CODE", amount.getCode()).put("DESCRIPTION", amount.getName()).put("AMOUNT", this.formatAmount(amount.getAmount()));
            arr.put(json);
         }

         return arr;
      } catch (Throwable e) {
         // JSONObject.put can throw the checked JSONException. rethrow passes it on unchanged
         // without a throws clause.
         throw rethrow(e);
      }
   }

   @Override
   protected FieldModel getActiveField() {
      return this.getModel().getItemsField();
   }

   @Override
   public boolean validate() {
      // If the base validation fails, the result is false and the items field's error is left
      // untouched.
      boolean valid = super.validate();
      boolean result = false;
      if (valid) {
         boolean hasValue;
         // Any non-empty value passes, including JSON text written by showAmounts. An empty value
         // gets the required-field error.
         if (this.getModel().getItemsField().getValue().length() > 0) {
            hasValue = true;
         } else {
            hasValue = false;
         }

         if (hasValue) {
            this.getModel().getItemsField().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
            hasValue = true;
         } else {
            FieldModel itemsField = this.getModel().getItemsField();
            String error = this.context.getString(ResourceIds2.requiredFieldError);
            Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
            itemsField.setError(error);
            hasValue = false;
         }

         if (hasValue) {
            result = true;
         }
      }

      return result;
   }

   public final void resetAmount() {
      // Only the error is cleared; the field's value stays.
      this.getModel().getItemsField().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
   }

   public final void showAmounts(List<DestinationItem> list) {
      String value;
      FieldModel target;
      Intrinsics.checkNotNullParameter(list, "list");
      // parseBoolean returns true only for true in any letter case. Anything else, including null,
      // selects single mode.
      if (Boolean.parseBoolean(this.getModel().getMultipleItemsField().getValue())) {
         target = this.getModel().getItemsField();
         value = this.buildAmountsJson(list).toString();
         Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
         target.setValue(value);
      } else {
         // Single mode leaves the items field untouched. Code "12" with name "Rent" is written as
         // "12 - Rent", both taken from CollectionsKt.first(list).
         target = this.getModel().getItemDescriptionField();
         // An empty list clears the description instead of reading a first item, which would
         // throw.
         if (list.isEmpty()) {
            target.setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
            return;
         }
         StringBuilder builder = (new StringBuilder()).append(((DestinationItem)CollectionsKt.first(list)).getCode()).append(" - ");
         value = ((DestinationItem)CollectionsKt.first(list)).getName();
         target.setValue(builder.append(value).toString());
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
