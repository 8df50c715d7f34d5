/*
 * Presents the document date field: it sets up input filtering from the field's metadata, mirrors
 * typed text into the model, and validates the date. Validation may first lock the field to
 * today's date when the current time falls outside the window read from two client properties,
 * then rejects dates before today. bindView only installs the filters and watcher; validation runs
 * separately.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Date;

import app.util.DateUtils;
import app.util.StringUtils;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import inputfilter.CharSetInputFilter;
import app.resources.ResourceIds2;
import app.util.DateFormatter;
import document.DocFieldMeta;

public final class DateFieldPresenter extends PaymentFieldBase {
    private final SystemProperties clientProperties;
    private final Context context;

    @Override
    protected FieldModel getActiveField() {
        return getModel().getDateField();
    }

    @Override
    protected void setupInputFilters(DocFieldMeta meta, TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // With null metadata nothing is installed: no input type, filters or watcher.
        if (meta != null) {
            ArrayList filters = new ArrayList();
            editText.setInputType(meta.getRestrictions().getFlags());
            filters.add(new CharSetInputFilter(meta.getRestrictions().getAllowedSymbols(), false));
            filters.add(new InputFilter.LengthFilter(meta.getRestrictions().getLength()));
            // setFilters replaces any filters the view already had with exactly these two.
            editText.setFilters((InputFilter[]) filters.toArray(new InputFilter[0]));

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit is copied into the model as typed, so the model holds the raw
                    // text.
                    getActiveField().setValue(String.valueOf(s));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
        }
    }

    @Override
    public boolean validate() {
        boolean z = false;

        // The time-window lock applies only to an enabled date field; once disabled here, this
        // method never re-enables it.
        if (getActiveField().isEnabled() && getActiveField().isDate()) {
            String property = clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME");
            String property2 = clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME");

            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            // Outside the allowed time window the date is locked to today.
            if (!dateFormatter.isInRange(property, property2)) {
                getActiveField().setEnabled(false);
                getActiveField().setValue(DateFormatter.format$default(dateFormatter, new Date(), null, 2, null));
            }
        }

        // Date fields skip super.validate entirely; only non-date fields use the base check.
        if (getActiveField().isDate()) {

            Date parsed = StringUtils.parseDate(getActiveField().getValue(), null, 1, null);
            // Today goes through the same format-and-parse path as the field value, so both dates
            // compare at the format's precision.
            Date today = StringUtils.parseDate(DateUtils.formatDate(new Date(), null, 1, null), null, 1, null);

            // A past date sets the error and leaves z false; today or later clears the error and
            // makes z true.
            if (parsed.before(today)) {
                FieldModel firstField = getActiveField();
                String text = context.getString(ResourceIds2.error_date_in_past);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                firstField.setError(text);
            } else {
                getActiveField().setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                z = true;
            }

        } else z = super.validate();



        return z;
    }

    /**
     * Installs only the filters and text watcher; the model's value is not copied into the view
     * here.
     */
    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DocFieldMeta meta2 = getActiveField().getMeta();
        TextInputEditText editText = view.getEditText();
        setupInputFilters(meta2, editText);
    }

    public DateFieldPresenter(DependencyProvider modelHolder, SystemProperties clientProperties, Context context) {
        super(modelHolder);

        this.clientProperties = clientProperties;
        this.context = context;
    }
}
