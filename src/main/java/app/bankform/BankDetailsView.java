/*
 * Shows bank details from a BankFieldModel through a generated binding and exposes its six text
 * inputs under fixed string keys. The same keys serve getMapOfView, where callers look up an
 * input, and applyFieldFilter, which acts only on the SWIFT key by installing character and length
 * filters from DocFieldMeta. The SWIFT input's layout carries an action. The constructor turns off
 * its popup and sets the action margin to 16, setSwiftReferenceClickListener attaches the
 * callback, and updateActionLayout moves the margin between 16 and 48. bind only replaces the
 * binding's model.
 */
package app.bankform;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.text.InputFilter;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.BankDetailsBinding;

import app.resources.Layouts;

import app.view.animation.AnimatedBindingView;

import app.constructor.BankFieldModel;

import document.DocFieldMeta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import inputfilter.CharSetInputFilter;

import java.util.Map;

public final class BankDetailsView extends AnimatedBindingView<BankFieldModel, BankDetailsBinding> implements BankDetailsContract<BankFieldModel> {
    /**
     * These six keys are both the keys of getMapOfView and the names applyFieldFilter matches, so
     * renaming one changes which input callers find under it.
     */
    private static final String ADDRESS_TYPE_KEY = "bankAddressFieldName";
    private static final String BANK_COUNTRY_CODE_TYPE_KEY = "bankCountryCodeFieldName";
    private static final String BANK_COUNTRY_NAME_TYPE_KEY = "bankCountryNameFieldName";
    private static final String BANK_NAME_TYPE_KEY = "bankNameFieldName";
    private static final String CITY_TYPE_KEY = "bankCityFieldName";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String SWIFT_TYPE_KEY = "bankSwiftFieldName";

    @Override
    public int getLayoutId() {
        return Layouts.bank_details_view;
    }

    /**
     * The margin starts at 16, the value updateActionLayout(false) also sets, so the layout is in
     * its no-icon state until updateActionLayout is first called.
     */
    public BankDetailsView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ((BankDetailsBinding) getBinding()).swiftLayout.setPopupEnabled(false);
        ((BankDetailsBinding) getBinding()).swiftLayout.setActionDrawableMargin(16);
    }

    @Override
    public void setSwiftReferenceClickListener(Function0<Unit> swiftOnClickListener) {
        // A null listener throws here before the layout is touched; otherwise the callback is
        // handed to the SWIFT layout's action.
        Intrinsics.checkNotNullParameter(swiftOnClickListener, "swiftOnClickListener");
        ((BankDetailsBinding) getBinding()).swiftLayout.setOnActionListener(swiftOnClickListener);
    }

    /**
     * Example: hasActionIcon true gives a margin of 48, and false gives 16, the constructor's
     * starting value; the layout is then told to update its action margin.
     */
    @Override
    public void updateActionLayout(boolean hasActionIcon) {
        ((BankDetailsBinding) getBinding()).swiftLayout.setActionDrawableMargin(hasActionIcon ? 48 : 16);
        ((BankDetailsBinding) getBinding()).swiftLayout.updateActionMargin();
    }

    @Override
    public Map<String, TextInputEditText> getMapOfView() {
        // Builds a new map on every call. Kotlin's mapOf keeps insertion order, so iteration
        // yields the SWIFT input first and the address input last, and get with any other key
        // returns null.
        return MapsKt.mapOf(TuplesKt.to(SWIFT_TYPE_KEY, ((BankDetailsBinding) getBinding()).swiftInput), TuplesKt.to(BANK_NAME_TYPE_KEY, ((BankDetailsBinding) getBinding()).bankNameInput), TuplesKt.to(BANK_COUNTRY_NAME_TYPE_KEY, ((BankDetailsBinding) getBinding()).bankCountryNameInput), TuplesKt.to(BANK_COUNTRY_CODE_TYPE_KEY, ((BankDetailsBinding) getBinding()).bankCountryCodeInput), TuplesKt.to(CITY_TYPE_KEY, ((BankDetailsBinding) getBinding()).bankCityInput), TuplesKt.to(ADDRESS_TYPE_KEY, ((BankDetailsBinding) getBinding()).bankAddressInput));
    }

    @Override
    public void bind(BankFieldModel bankFieldModel) {
        // A null model throws before the binding changes; only the binding's model is set, and no
        // input is written directly here.
        Intrinsics.checkNotNullParameter(bankFieldModel, "model");
        getBinding().setModel(bankFieldModel);
    }

    @Override
    public void applyFieldFilter(String serviceFieldName, DocFieldMeta fieldMeta) {
        Intrinsics.checkNotNullParameter(serviceFieldName, "serviceFieldName");
        Intrinsics.checkNotNullParameter(fieldMeta, "fieldMeta");
        // Only the SWIFT key has an effect; restrictions passed for any other key, such as the
        // bank name, are ignored without error.
        if (Intrinsics.areEqual(serviceFieldName, SWIFT_TYPE_KEY)) {
            TextView textView = ((BankDetailsBinding) getBinding()).swiftInput;
            // setFilters replaces any filters already on the input. Typed text passes the
            // allowed-symbol filter first, then LengthFilter drops anything beyond the restricted
            // length; for example, a length of 11 keeps at most 11 characters.
            textView.setFilters(new InputFilter[]{new CharSetInputFilter(fieldMeta.getRestrictions().getAllowedSymbols(), false), new InputFilter.LengthFilter(fieldMeta.getRestrictions().getLength())});
            textView.setInputType(4097);
        }
    }

    /**
     * Holds no state. The DefaultConstructorMarker argument to the second constructor is not used.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
