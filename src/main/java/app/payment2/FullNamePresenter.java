/*
 * Keeps the surname, given name and patronymic fields of the payment model. validate adds a
 * non-empty surname requirement on top of the base checks. bindField sets up the input on the
 * surname view. splitFullName fills all three model fields from one space-separated string, after
 * first emptying them.
 */
package app.payment2;

import android.content.Context;
import android.text.InputType;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import com.melrinia.mobile.R;
import app.util.StringUtils;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * ФИО
 */
public final class FullNamePresenter extends PaymentFieldBase {

    private final Context context;

    public FullNamePresenter(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    private void resetNameFields() {
        getModel().getLastNameField().setValue(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
        getModel().getFirstNameField().setValue(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
        getModel().getMiddleNameField().setValue(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getLastNameField();
    }

    @Override
    public boolean validate() {
        // The surname check runs only after the base validation has passed, so an earlier failure
        // leaves the surname error as it was.
        boolean result = super.validate();
        if (result) {
            boolean last = getModel().getLastNameField().getText().length() > 0;
            if (!last) {
                getModel().getLastNameField().setError(context.getString(R.string.error_empty_field));
                result = false;
            } else {
                // A non-empty surname clears any error left from an earlier failed check.
                getModel().getLastNameField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            }
        }
        return result;
    }

    public void bindField(EditFieldView view) {
        // Input filters come from the last name field's meta and go onto the view's edit text. The
        // input type capitalizes the first letter of each sentence.
        setupInputFilters(getModel().getLastNameField().getMeta(), view.getEditText());
        view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    /**
     * Разбивает ФИО по пробелам на фамилию, имя и отчество.
     */
    public void splitFullName(String fullName) {
        // All three fields are emptied first, so parts missing from the new string do not keep
        // their old values.
        resetNameFields();
        // The split is on every single space, with no limit. "A B C" gives last A, first B, middle
        // C. "A B" leaves the middle name empty. Four or more parts set only the last and first
        // names. A double space produces an empty part in its position, and an empty input sets
        // the last name to an empty string.
        List split = StringsKt.split(fullName, new String[]{" "}, false, 0);
        if (!split.isEmpty()) {
            getModel().getLastNameField().setValue((String) split.get(0));
        }
        if (split.size() >= 2) {
            getModel().getFirstNameField().setValue((String) split.get(1));
        }
        if (split.size() == 3) {
            getModel().getMiddleNameField().setValue((String) split.get(2));
        }
    }
}
