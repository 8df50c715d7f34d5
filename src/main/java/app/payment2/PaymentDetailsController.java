/*
 * Validates that the payment details field is filled and writes destination data into the model.
 * When multiple destinations are enabled, updateAmountDisplay stores a JSON array in the details
 * field. Each entry holds a code, a description and a two-decimal amount. Otherwise the first
 * destination is written to the destination field as "code - name".
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;
import destination.DestinationItem;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import app.ui.field.FieldModel;
import org.json.JSONArray;
import org.json.JSONObject;
import app.util.StringUtils;

public final class PaymentDetailsController extends PaymentFieldBase {
    public PaymentDetailsController(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getPaymentDetailsField();
    }

    /**
     * Passes only when base validation passes and the details value is non-empty; it then clears
     * the error or sets the required-field message. If base validation fails, it returns false
     * without touching the error.
     */
    @Override
    public boolean validate() {
        boolean isValid = false;

        if (super.validate()) {
            isValid = true;
            if (getModel().getPaymentDetailsField().getValue().length() > 0) {
                getModel().getPaymentDetailsField().setError(StringUtils.getEmpty(StringCompanionObject.INSTANCE));
            } else {
                FieldModel detailsField = getModel().getPaymentDetailsField();
                String string = context.getString(ResourceIds2.fieldRequiredError);
                detailsField.setError(string);

                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Formats with the default locale, exactly two fraction digits and no grouping, then turns a
     * comma into a dot. For example, 1234.5 gives "1234,50" in a comma locale and then "1234.50".
     * DecimalFormat rounds half-even by default, so 2.345 becomes "2.34".
     */
    private String formatAmount(BigDecimal amount) {
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        format.setGroupingUsed(false);
        String formattedAmount = format.format(amount);

        return StringsKt.replace(formattedAmount, ',', '.', false);
    }

    private JSONArray toJsonArray(List<DestinationItem> list) {
        try {
            JSONArray json = new JSONArray();
            Iterator<DestinationItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                DestinationItem item = iterator.next();
                final DestinationItem it = item;

                // JSONObject.put declares a checked JSONException, which is why the loop sits
                // inside the try block.
                JSONObject put = new JSONObject().put("CODE", it.getCode()).put("DESCRIPTION", it.getName()).put("AMOUNT", formatAmount(it.getAmount()));
                json.put((Object)put);
            }

            return json;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets this branch end without a return
            // value.
            throw rethrow(thrown);
        }
    }

    public final void updateAmountDisplay(List<DestinationItem> list) {
        FieldModel targetV2;
        String valueV2;
        // The flag is parsed with parseBoolean, so any value other than "true" (ignoring case)
        // takes the single-destination branch.
        if (Boolean.parseBoolean(getModel().getMultipleDestinationsField().getValue())) {
            targetV2 = getModel().getPaymentDetailsField();
            // An empty list stores "[]".
            valueV2 = toJsonArray(list).toString();
            targetV2.setValue(valueV2);
        } else {
            targetV2 = getModel().getDestinationField();
            // CollectionsKt.first throws NoSuchElementException on an empty list, so this branch
            // needs at least one destination.
            valueV2 = ((DestinationItem)CollectionsKt.first(list)).getCode() + " - " + ((DestinationItem)CollectionsKt.first(list)).getName();
            targetV2.setValue(valueV2);
        }
    }

    /**
     * Only the error message is cleared; the details value stays as it is.
     */
    public final void clearAmount() {
        getModel().getPaymentDetailsField().setError(StringUtils.getEmpty(StringCompanionObject.INSTANCE));
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final Context context;

    public static final Companion companion = new Companion(null);
    public static final int maxLength = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
