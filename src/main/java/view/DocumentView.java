package view;

import app.account.types.ClientMode;
import app.account.types.ContactMode;
import app.bank.view.BankView;

import clients.ClientModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wizard.WizardType;

/**
 * Screen contract for a document form. Each boolean setter switches one control or section on its
 * own; nothing here ties them together, so callers set each one they need.
 */
public interface DocumentView extends BankView {

    void setTitleRes(int resId);

    void setEnabledState(boolean enabled);

    void setContactMode(ContactMode mode);

    void setClient(ClientModel client);

    void setEditable(boolean editable);

    void setSendEnabled(boolean enabled);

    void setSaveVisible(boolean enabled);

    void setPrintEnabled(boolean enabled);

    void setLoading(boolean loading);

    void setRequired(boolean required);

    /**
     * The parameter is named required but carries the preview visibility.
     */
    void setPreviewVisible(boolean required);

    void setCheckable(boolean enabled);

    void setNextEnabled(boolean enabled);

    void setFieldsVisible(boolean enabled);

    void setSignatureVisible(boolean enabled);

    void setDraft(boolean draft);

    void finishScreen();

    void hideKeyboard();

    void setOnClose(Function0<Unit> action);

    void showWizard(WizardType type);

    void showRecipient(String bankId, String bankName, String departmentId);

    void showError(String error);

    void showClient(ClientModel item, ClientMode mode);

    void showDialog(int messageRes);
}
