/*
 * Drives the month-of-period input for an HCS document: the model's HCS field holds the period as
 * a 1-based month number, while the view shows the month's formatted name. bindDateField fills a
 * month dropdown through setupMonthPicker, shows the stored month if it parses as a number, and
 * binds error, enabled and visibility state to the HCS field. Picking a month writes its number
 * back and refreshes the passed details field. validate uses the CHECK_HCS mode property and the
 * HCS type to decide whether an empty period is an error.
 */
package app.payment2;

import android.content.Context;

import app.config.HcsType;
import app.config.SystemProperties;
import app.util.DateFormatter;
import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.payment.util.EditFieldViewBindingsKt;
import app.resources.Layouts;
import app.resources.ResourceIds2;
import adapter.SimpleArrayAdapter;
import app.ui.inputaction.DropdownAction;
import app.util.StringUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class DocumentDateController extends AbstractHcsFieldController {

    private final Context context;
    private final SystemProperties clientProperties;

    public DocumentDateController(DependencyProvider modelHolder, Context context, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.context = context;
        this.clientProperties = clientProperties;
    }

    private final void setupMonthPicker(EditFieldView view, Calendar calendar, FieldModel field) {
        final List months = new ArrayList();
        // Day 1 keeps each month change in the loop from rolling over, e.g. a calendar on 31
        // January set to February would move into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int month = 0; month < 12; month++) {
            // Field 2 is Calendar.MONTH, which is 0-based, so the loop runs from January (0) to
            // December (11).
            calendar.set(2, month);
            months.add(DateFormatter.INSTANCE.formatMonth(calendar, this.context));
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SimpleArrayAdapter monthAdapter = new SimpleArrayAdapter(context, Layouts.dropdownItem);
        monthAdapter.addAll(months);
        // Uses the dropdown already attached to the view; if there is none, the month list is
        // built but nothing is bound to it.
        DropdownAction dropdownAction = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(monthAdapter);
            // Stores the selected month as its 1-based number
            final class MonthSelectedListener extends Lambda implements Function1 {
                MonthSelectedListener() {
                    super(1);
                }

                public final void onMonthSelected(int index) {
                    // Position 0 is stored as "1" and position 11 as "12".
                    getModel().getHcsField().setValue(String.valueOf(index + 1));
                    field.setText(buildFullText());
                }

                @Override
                public Object invoke(Object o) {
                    onMonthSelected(((Number) o).intValue());
                    return Unit.INSTANCE;
                }
            }
            dropdownAction.setOnItemSelected(new MonthSelectedListener());
        }
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getHcsField();
    }

    @Override
    public boolean validate() {
        SystemProperties systemProperties = this.clientProperties;
        String mode = systemProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        HcsType hcsTypeField = HcsType.Companion.fromValue(getModel().getHcsTypeField().getText());
        // Fails only if the mode is "error" or "warning", the HCS type resolves to something other
        // than IPD, and the period text is empty; an unknown or missing mode always passes.
        if (CollectionsKt.listOf(new String[]{"error", "warning"}).contains(mode) && hcsTypeField != null && hcsTypeField != HcsType.IPD && getModel().getHcsField().getText().length() == 0) {
            FieldModel hcsField = getModel().getHcsField();
            String string = this.context.getString(ResourceIds2.hcsPeriodRequired);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            hcsField.setError(string);
            return false;
        }
        // Any earlier period error is overwritten before passing.
        getModel().getHcsField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        return true;
    }

    public final void bindDateField(EditFieldView view, FieldModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");
        // setupMonthPicker leaves this calendar on day 1 of December, so the month set below
        // changes only the month.
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNull(instance);
        setupMonthPicker(view, instance, detailsDocValue);
        Integer periodNumber = StringsKt.toIntOrNull(getModel().getHcsField().getText());
        if (periodNumber != null) {
            // A stored "3" sets month index 2 and shows March's formatted name; non-numeric text
            // leaves the view text untouched.
            instance.set(2, periodNumber.intValue() - 1);
            view.setText(DateFormatter.INSTANCE.formatMonth(instance, this.context));
        }
        EditFieldViewBindingsKt.bindError(view, getActiveField());
        EditFieldViewBindingsKt.bindEnabled(view, getActiveField());
        EditFieldViewBindingsKt.bindVisibility(view, getActiveField());
    }
}
