package view;

import app.account.types.ClientMode;
import app.account.types.ContactMode;
import app.bank.view.BankView;

import client.ClientModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wizard.WizardType;

/**
 * The More menu (MoreFragment) as MorePresenter drives it. The screen implements the abstract methods, one
 * row or action of the menu each; the default ones are the forms that the presenter calls, handed on to the
 * screen's.
 */
public interface DocumentView extends BankView {

    /** Corporate cards. */
    void setCorporateCardVisible(boolean value);

    void setLettersVisible(boolean value);

    /** The bank's contacts (the environment's title and description). */
    void setBankContactVisible(boolean value);

    void setChatWebimVisible(boolean value);

    /** The online currency conversion. */
    void setCurrencyConversionVisible(boolean value);

    void setConstructorDocumentsVisible(boolean value);

    void setCashRequestVisible(boolean value);

    void setCurrencyRatesVisible(boolean value);

    /** The action is not allowed to this user. */
    void showInfoDialog();

    void openCashRequestWizard();

    void openWizard(WizardType wizardType);

    void setClientName(String name);

    void setNotificationsVisible(boolean isVisible);

    void setNotificationCount(int notificationsCount);

    void showDialog(int stringId);

    void showConfirmDialog(Function0<Unit> confirmListener);

    /** The warning about the client's authority (its mode and the days left). */
    void openClientEdit(ClientModel clientModel, ClientMode mode);

    /** The row saying that the user's authority for the client ends soon. */
    void showAuthorityEnding(ClientModel clientModel);

    /** The choice of client, after the session of the current one is left. */
    void openClientSelect(String accountToken, String internalId, String password);

    void setChangeOrganizationVisible(boolean isVisible);

    void setHelpVisible(boolean isVisible);

    /** The tax calendar. */
    void setTaxCalendarVisible(boolean isVisible);

    void setTemplatesVisible(boolean value);

    /** The notifications button opens the list of the given kind. */
    void bindNotificationsClick(ContactMode notificationsType);

    default void setHeaderVisible(boolean visible) {
        setBankContactVisible(visible);
    }

    default void setActive(boolean active) {
        setCashRequestVisible(active);
    }

    default void setRegistered(boolean registered) {
        setLettersVisible(registered);
    }

    default void setDeleted(Boolean visible) {
        setConstructorDocumentsVisible(visible);
    }

    default void setPhoneVisible(boolean visible) {
        setCurrencyRatesVisible(visible);
    }

    default void setEmailVisible(boolean visible) {
        setHelpVisible(visible);
    }

    default void setCompanyUpdated(boolean updated) {
        setCurrencyConversionVisible(updated);
    }

    default void setAccessLevelVisible(boolean visible) {
        setNotificationsVisible(visible);
    }

    default void setAccessLevel(ClientMode mode) {
        bindNotificationsClick(ContactMode.valueOf(mode.name()));
    }

    default void setExpired(boolean expired) {
        setChatWebimVisible(expired);
    }

    default void setSynced(boolean synced) {
        setTaxCalendarVisible(synced);
    }

    default void setBlocked(Boolean visible) {
        setTemplatesVisible(visible);
    }

    default void showPermissionDenied() {
        showInfoDialog();
    }

    default void setCorporateCardsEnabled(Boolean enabled) {
        setCorporateCardVisible(enabled);
    }

    default void setClientShortName(String name) {
        setClientName(name);
    }

    default void setMultiClient(boolean multiClient) {
        setChangeOrganizationVisible(multiClient);
    }

    default void showClientDetails(ClientModel client) {
        showAuthorityEnding(client);
    }

    default void setNotificationCount(Integer count) {
        setNotificationCount(count.intValue());
    }

    default void setCredentials(String accountToken, String internalId, String password) {
        openClientSelect(accountToken, internalId, password);
    }

    default void onCashRequestAllowed() {
        openCashRequestWizard();
    }

    default void openAuthority(ClientModel client, ContactMode mode) {
        openClientEdit(client, ClientMode.valueOf(mode.name()));
    }

    default void askLogout(Function0<Unit> logout) {
        showConfirmDialog(logout);
    }

    default void showQrCode(WizardType wizardType) {
        openWizard(wizardType);
    }
}
