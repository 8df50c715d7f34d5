/*
 * Fills the HCS type dropdown with one entry per HcsType constant and reacts to a selection. On
 * selection it updates the type, id, month and year views, the model fields and the details
 * document value. The adapter order follows HcsType.values(), so a selected index is also the
 * type's ordinal, which HcsPaymentPresenter relies on when it replays a selection by ordinal.
 * applyTypeSelection clears the period for IPD. For other types it fills a default period when
 * both month and year are empty, then rebuilds the details text with buildFullText. refreshHcsView
 * binds the type view's error display to the type field.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import adapter.SimpleArrayAdapter;
import app.config.HcsType;
import app.payment.util.EditFieldViewBindingsKt;
import app.payment.util.ViewExtensions;
import app.util.DateFormatter;
import app.ui.inputaction.DropdownAction;
import app.ui.inputaction.HelpPopupAction;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import com.melrinia.mobile.R;
import app.util.DateUtils;
import app.util.StringUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Контроллер выбора типа ЖКХ.
 */
public final class HcsTypePresenter extends AbstractHcsFieldController {

    public HcsTypePresenter(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getHcsTypeField();
    }

    public void bind(EditFieldView hcsTypeView,
                     EditFieldView hcsIdView,
                     EditFieldView hcsMonthView,
                     EditFieldView hcsYearView,
                     FieldModel detailsDocValue) {
        setupHcsSpinner(hcsTypeView, hcsIdView, hcsMonthView, hcsYearView, detailsDocValue);
    }

    private void setupHcsSpinner(EditFieldView hcsTypeView, EditFieldView hcsIdView,
                                 EditFieldView hcsMonthView, EditFieldView hcsYearView,
                                 FieldModel detailsDocValue) {
        Context context = hcsTypeView.getContext();
        // The view's context is checked for null here, so the adapter and the string lookups below
        // never receive null.
        Intrinsics.checkNotNull(context);

        SimpleArrayAdapter adapter = new SimpleArrayAdapter(context, R.layout.spinner_item);
        HcsType[] hcsTypes = HcsType.values();
        // Labels are added in values() order, which keeps each list position equal to the
        // constant's ordinal.
        adapter.addAll(buildTypeLabels(hcsTypes, context));

        DropdownAction spinner = (DropdownAction) hcsTypeView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (spinner != null) {
            spinner.setAdapter(adapter);
            spinner.setOnItemSelected(item -> {
                int index = ((Number) item).intValue();
                // The index from the dropdown is used directly, so it has to fall within values().
                HcsType type = hcsTypes[index];

                hcsTypeView.setText(context.getString(type.getHcsValueResId()));
                // The view shows the localized label, while the model field stores getHcsName.
                // That stored value is the text later read back through fromValue.
                getModel().getHcsTypeField().setText(type.getHcsName());
                String label = (String) adapter.getItem(index);
                // The id field's hint becomes the same localized label, and a null item gives an
                // empty hint.
                hcsIdView.setHint(label != null ? label : "");

                HelpPopupAction helpAction = (HelpPopupAction) hcsIdView.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
                if (helpAction != null) {
                    String example = hcsTypeView.getContext().getString(R.string.hcs_example_format, type.getHcsExample());
                    helpAction.setHelpText(example);
                }

                applyTypeSelection(type, hcsMonthView, hcsYearView, detailsDocValue);

                // The id error is cleared only when the id has text. An empty id keeps any error
                // it already had.
                if (getModel().getHcsIdField().getText().length() > 0) {
                    getModel().getHcsIdField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
                }

                return Unit.INSTANCE;
            });
        }
        refreshHcsView(hcsTypeView);
    }

    private List<String> buildTypeLabels(HcsType[] hcsTypes, Context context) {
        ArrayList<String> labels = new ArrayList<>(hcsTypes.length);
        for (HcsType hcsType : hcsTypes) {
            labels.add(context.getString(hcsType.getHcsValueResId()));
        }
        return labels;
    }

    /**
     * Для типов, кроме ИПД, при пустом периоде подставляется текущий месяц,
     * а до 15-го числа — предыдущий.
     */
    private void applyTypeSelection(HcsType type,
                                    EditFieldView hcsMonthView,
                                    EditFieldView hcsYearView,
                                    FieldModel detailsDocValue) {
        ViewExtensions.setVisible(hcsMonthView, type != HcsType.IPD);
        ViewExtensions.setVisible(hcsYearView, type != HcsType.IPD);

        // IPD has no period, so both the month and year views and their model fields are emptied.
        if (type == HcsType.IPD) {
            hcsMonthView.setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            getModel().getHcsMonthField().setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            hcsYearView.setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            getModel().getHcsYearField().setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
        } else if (getModel().getHcsYearField().getText().length() == 0 && getModel().getHcsMonthField().getText().length() == 0) {
            DateFormatter formatter = DateFormatter.INSTANCE;
            Calendar calendar = DateUtils.toCalendar(formatter.currentDate());

            // From the 15th onward the current month is used, and before it the previous month.
            // Calendar.MONTH is zero-based, hence the +1. On the 10th of March the month field
            // gets 2. On the 10th of January the month becomes 12 and the year drops by one.
            if (calendar.get(Calendar.DAY_OF_MONTH) >= 15) {
                getModel().getHcsMonthField().setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
                Context context = hcsMonthView.getContext();
                hcsMonthView.setText(formatter.format(calendar, context));
            } else {
                // add rolls the year back when stepping back from January, so the year written
                // below matches the shifted month.
                calendar.add(Calendar.MONTH, -1);
                Context context = hcsMonthView.getContext();
                hcsMonthView.setText(formatter.format(calendar, context));
                getModel().getHcsMonthField().setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
            }

            // The year is read from the same calendar as the month, so both describe one period.
            hcsYearView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
            getModel().getHcsYearField().setText(String.valueOf(calendar.get(Calendar.YEAR)));
        }

        // The details document value is rebuilt on every selection, whichever branch ran.
        detailsDocValue.setValue(buildFullText());
    }

    private void refreshHcsView(EditFieldView hcsTypeView) {
        FieldModel errorField = getActiveField();

        // The type view shows errors set on the type field returned by getActiveField.
        EditFieldViewBindingsKt.bindError(hcsTypeView, errorField);
    }
}
