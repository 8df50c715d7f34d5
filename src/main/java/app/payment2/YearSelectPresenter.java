/*
 * Offers a dropdown of years for the HCS period and checks that a year is chosen when the HCS
 * check mode requires one. bind shows the stored year and fills the list. Each selection stores
 * the chosen year in the model field and rebuilds the details document value with buildFullText.
 * validate replaces the base check instead of calling it, and reads the check mode, the HCS type
 * and the year.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import adapter.SimpleArrayAdapter;
import app.config.HcsType;
import app.config.SystemProperties;
import app.ui.inputaction.DropdownAction;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import com.melrinia.mobile.R;
import app.util.StringUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Контроллер выбора года.
 */
public final class YearSelectPresenter extends AbstractHcsFieldController {

    private final Context context;
    private final SystemProperties clientProperties;

    public YearSelectPresenter(DependencyProvider modelHolder, Context context,
                               SystemProperties clientProperties) {
        super(modelHolder);
        this.context = context;
        this.clientProperties = clientProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getHcsYearField();
    }

    public void bind(EditFieldView view, FieldModel detailsDocValue) {
        // The view text is set from the model on its own, so a stored year is shown even if it
        // lies outside the offered range.
        view.setText(getModel().getHcsYearField().getText());
        populateYears(view, detailsDocValue);
    }

    private void populateYears(EditFieldView view, FieldModel detailsDocValue) {
        // Годы от следующего до трёх лет назад, по убыванию
        List<String> years = new ArrayList();
        // With a current year Y the five entries are Y+1, Y, Y-1, Y-2 and Y-3, so index 0 is Y+1
        // and index 4 is Y-3.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = currentYear + 1; i >= currentYear - 3; i--) {
            years.add(String.valueOf(i));
        }

        Context context = view.getContext();
        SimpleArrayAdapter adapter = new SimpleArrayAdapter(context, R.layout.spinner_item);
        adapter.addAll(years);
        DropdownAction spinner = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (spinner != null) {
            spinner.setAdapter(adapter);
            spinner.setOnItemSelected(item -> {
                int index = ((Number) item).intValue();
                FieldModel model = getModel().getHcsYearField();
                // The index is looked up in the same years list the adapter was filled from, so
                // dropdown positions and list entries match.
                String str = years.get(index);
                model.setText(str);
                detailsDocValue.setValue(buildFullText());
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public boolean validate() {
        boolean valid = true;
        String checkHcs = clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        HcsType hcsType = HcsType.Companion.fromValue(getModel().getHcsTypeField().getText());

        // A year is required only when the mode property is error or warning (a missing property
        // matches neither), the stored type resolves and it is not IPD. For example, mode warning,
        // a non-IPD type and an empty year give the empty-field error and false.
        if (CollectionsKt.listOf("error", "warning").contains(checkHcs) && hcsType != null && hcsType != HcsType.IPD &&
                getModel().getHcsYearField().getText().length() == 0) {

            FieldModel model = getModel().getHcsYearField();
            String string = context.getString(R.string.error_empty_field);
            model.setError(string);
            valid = false;
        } else {
            // In every other case the year error is cleared and validation passes.
            FieldModel model2 = getModel().getHcsYearField();
            String emptyValue = StringUtils.emptyValue(StringCompanionObject.INSTANCE);
            model2.setError(emptyValue);
        }
        return valid;
    }
}
