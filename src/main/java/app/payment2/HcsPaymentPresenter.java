/*
 * Manages the checkbox that switches the HCS payment section on and off. bind attaches the check
 * listener and then sets the initial state from the CHECK_HCS.MODE property. On each change,
 * updateHcsFields either clears the type, id, month and year views and fields or replays the
 * stored type through the type dropdown. It also toggles the visibility of those views and whether
 * the id field is enabled and required. Afterwards, clearPaymentDate clears the id field's error.
 */
package app.payment2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.config.HcsType;
import app.config.SystemProperties;
import app.payment.util.ViewExtensions;
import app.ui.inputaction.DropdownAction;
import app.ui.inputaction.HelpPopupAction;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import app.util.StringUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Контроллер флага оплаты услуг ЖКХ.
 */
public final class HcsPaymentPresenter extends AbstractHcsFieldController {

    private final SystemProperties clientProperties;

    public HcsPaymentPresenter(SystemProperties clientProperties,
                               DependencyProvider modelHolder) {
        super(modelHolder);
        this.clientProperties = clientProperties;
    }

    public void bind(CheckBox hcsPaymentView, EditFieldView hcsTypeView, EditFieldView hcsIdView,
                     EditFieldView hcsMonthView, EditFieldView hcsYearView, FieldModel detailsDocValue) {

        // The listener is attached before applyHcsState, so when the mode changes the checked
        // state, that setChecked call also runs onHcsChecked and lays out the fields.
        hcsPaymentView.setOnCheckedChangeListener((buttonView, isChecked) -> onHcsChecked(this, hcsTypeView, hcsIdView, hcsMonthView,
                hcsYearView, detailsDocValue, buttonView, isChecked));
        applyHcsState(hcsPaymentView);
    }

    /**
     * Начальное состояние флага зависит от режима проверки ЖКХ.
     */
    private void applyHcsState(CheckBox hcsPaymentView) {
        // In mode warning the box is checked and editable, in error it is checked and locked, and
        // in none it is unchecked and locked. Any other text reaches default and leaves the box as
        // it is.
        String mode = StringUtils.orDefault(clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE"), "none");
        switch (mode) {
            case "warning":
                hcsPaymentView.setChecked(true);
                hcsPaymentView.setEnabled(true);
                break;
            case "error":
                hcsPaymentView.setChecked(true);
                hcsPaymentView.setEnabled(false);
                break;
            case "none":
                hcsPaymentView.setChecked(false);
                hcsPaymentView.setEnabled(false);
                break;
            default:
                break;
        }
    }

    private static void onHcsChecked(HcsPaymentPresenter presenter, EditFieldView hcsTypeView, EditFieldView hcsIdView, EditFieldView hcsMonthView, EditFieldView hcsYearView, FieldModel detailsDocValue, CompoundButton buttonView, boolean isChecked) {
        presenter.updateHcsFields(isChecked, hcsTypeView, hcsIdView, hcsMonthView, hcsYearView, detailsDocValue);
        presenter.clearPaymentDate();
    }

    /**
     * При снятии флага поля ЖКХ очищаются, при установке повторно применяется выбранный тип.
     */
    private void updateHcsFields(boolean checked, EditFieldView hcsTypeView, EditFieldView hcsIdView,
                                 EditFieldView hcsMonthView, EditFieldView hcsYearView, FieldModel detailsDocValue) {
        // When fromValue returns null, the type falls back to IPD, and the month and year views
        // below are then hidden.
        HcsType type = HcsType.Companion.fromValue(getModel().getHcsTypeField().getText());
        if (type == null) type = HcsType.IPD;
        // The help action may be absent from the id view, so each use of it below is null-checked.
        HelpPopupAction helpAction = (HelpPopupAction) hcsIdView.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (!checked) {
            hcsTypeView.setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            getModel().getHcsTypeField().setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            hcsMonthView.setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            hcsYearView.setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            hcsIdView.setText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            if (helpAction != null) {
                helpAction.setHelpText(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            }
            getModel().getHcsYearField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            getModel().getHcsMonthField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            getModel().getHcsIdField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
            // Once the HCS inputs are cleared, the details document value is set from
            // buildPlainText.
            detailsDocValue.setValue(buildPlainText());
        } else {
            DropdownAction spinner = (DropdownAction) hcsTypeView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (spinner != null) {
                // Re-selecting the stored type by its ordinal reruns the dropdown's selection
                // callback. HcsTypePresenter's callback uses that number as an index into
                // HcsType.values(), which restores the label, hint, help text and period for the
                // type.
                spinner.refreshEditText(type.ordinal());
                spinner.getOnItemSelected().invoke(type.ordinal());
            }
        }
        if (helpAction != null) {
            helpAction.setForceVisible(checked);
        }
        ViewExtensions.setVisible(hcsTypeView, checked);
        // Month and year stay hidden for IPD even while the box is checked. For example, a checked
        // box with type IPD shows only the type and id views.
        ViewExtensions.setVisible(hcsMonthView, checked && type != HcsType.IPD);
        ViewExtensions.setVisible(hcsYearView, checked && type != HcsType.IPD);
        // The id field is enabled and required only while the box is checked.
        getModel().getHcsIdField().setEnabled(checked);
        getModel().getHcsIdField().setRequired(checked);
    }

    private void clearPaymentDate() {
        // Only the id field's error is cleared here. Its text is left unchanged.
        getModel().getHcsIdField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
    }
}
