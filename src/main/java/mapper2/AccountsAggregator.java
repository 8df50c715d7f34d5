/*
 * Builds the ConfirmSettings screen model by joining each delivery setting with the subscriptions
 * that share its channel id. The constructor stores the settings, three subscription lists
 * (logged-on, incoming and funds), the system properties and three enabled flags. buildAccounts
 * walks the settings in order and picks at most one logged, one incoming, one debit and one credit
 * subscription for each. Those four become checkbox models. isConfirmationRequired then decides,
 * from the setting's subtitle and the email-confirmation mode property, whether confirmation is
 * needed. Nothing is cached, so each buildAccounts call repeats the search and rereads the
 * property.
 */
package mapper2;

import app.account.ConfirmSettings;
import app.config.SystemProperties;
import app.docs.model.DocumentActModel;
import app.docs.model.DocumentOperationModel;
import app.docs.model.DocumentPendingModel;
import app.docs.model.DocumentSettingsList;
import app.document.status.BaseDocument;
import app.account.types.ConfirmationStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class AccountsAggregator {

    /**
     * Source of the rows: one ConfirmSetting is produced per entry of its settings array.
     */
    private final DocumentSettingsList domainModel;

    /**
     * Used as the enabled flag of both funds checkboxes, debit and credit.
     */
    private final boolean fundsEnabled;

    /**
     * Searched by channel id for the incoming-delivery checkbox.
     */
    private final List<DocumentActModel> incoming;

    /**
     * Enabled flag of the incoming-delivery checkbox.
     */
    private final boolean incomingEnabled;

    /**
     * Holds both debit and credit operations; the operation type "debet" or "credit" tells them
     * apart.
     */
    private final List<DocumentOperationModel> funds;

    /**
     * Enabled flag of the logged-on checkbox.
     */
    private final boolean loggedOnEnabled;

    /**
     * Searched by channel id for the logged-on checkbox.
     */
    private final List<DocumentPendingModel> logged;

    /**
     * Queried for the email-confirmation mode.
     */
    private final SystemProperties systemProperties;

    /**
     * All reference arguments must be non-null. The lists are stored as given, so their contents
     * at buildAccounts time are what gets searched.
     */
    public AccountsAggregator(DocumentSettingsList domainModel, List<DocumentPendingModel> logged, List<DocumentActModel> incoming, List<DocumentOperationModel> funds, SystemProperties systemProperties, boolean loggedOnEnabled, boolean incomingEnabled, boolean fundsEnabled) {
        Intrinsics.checkNotNullParameter(domainModel, "domainModel");
        Intrinsics.checkNotNullParameter(logged, "logged");
        Intrinsics.checkNotNullParameter(incoming, "incoming");
        Intrinsics.checkNotNullParameter(funds, "funds");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.domainModel = domainModel;
        this.logged = logged;
        this.incoming = incoming;
        this.funds = funds;
        this.systemProperties = systemProperties;
        this.loggedOnEnabled = loggedOnEnabled;
        this.incomingEnabled = incomingEnabled;
        this.fundsEnabled = fundsEnabled;
    }

    // Mode "new" rejects only non-confirmed addresses, mode "all" rejects anything not confirmed.
    private final boolean isConfirmationRequired(String status) {
        // The mode is read on every call and compared ignoring case. The result is false only for
        // NOT_CONFIRMED under "new", or for any status other than CONFIRMED under "all". An unset
        // or unknown mode always gives true.
        boolean result;
        // The status string comes from the setting's subtitle (see buildAccounts) and is mapped
        // before the mode is looked at.
        ConfirmationStatus confirmationStatus = ConfirmationStatus.Companion.findByName(status);
        String property = this.systemProperties.getProperty("SECURITY.EMAIL_CONFIRMATION.MODE");
        // Example: with the property "ALL", the first test fails and the second matches ignoring
        // case, so a NOT_CONFIRMED status gives false. With "New", the same status also gives
        // false. CONFIRMED gives true under either mode.
        if (StringsKt.equals(property, "new", true)) {
            if (confirmationStatus != ConfirmationStatus.NOT_CONFIRMED) {
                result = true;
            } else {
                result = false;
            }
        } else if (StringsKt.equals(property, "all", true) && confirmationStatus != ConfirmationStatus.CONFIRMED) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Output order and length follow the settings array, one ConfirmSetting per setting. Each
     * setting costs one scan of logged, one of incoming and two of funds.
     */
    public final ConfirmSettings buildAccounts() {
        DocumentSettingsList.DocumentSettingItem[] settings = this.domainModel.getSettings();
        List<ConfirmSettings.ConfirmSetting> arrayList = new ArrayList<>(settings.length);
        for (DocumentSettingsList.DocumentSettingItem documentSettingItem : settings) {
            String id = documentSettingItem.getCommon().getId();
            DocumentActModel documentActModel = null;
            // Only the first incoming entry with the same channel id is taken; later duplicates
            // are ignored. areEqual is null-aware, so a null id matches an entry whose channel id
            // is also null.
            for (DocumentActModel candidate : this.incoming) {
                if (Intrinsics.areEqual(id, candidate.getChannelId())) {
                    documentActModel = candidate;
                    break;
                }
            }
            DocumentPendingModel documentPendingModel = null;
            for (DocumentPendingModel candidate : this.logged) {
                if (Intrinsics.areEqual(id, candidate.getChannelId())) {
                    documentPendingModel = candidate;
                    break;
                }
            }
            DocumentOperationModel debitModel = null;
            for (DocumentOperationModel candidate : this.funds) {
                // Both the channel id and the exact, case-sensitive operation type "debet" must
                // match. An entry of another type is left for the credit search below.
                if (Intrinsics.areEqual(id, candidate.getChannelId()) && Intrinsics.areEqual(candidate.getOperType(), "debet")) {
                    debitModel = candidate;
                    break;
                }
            }
            DocumentOperationModel creditModel = null;
            // A second scan of the same funds list, this time for type "credit". An entry carries
            // one type, so it can fill at most one of the two boxes.
            for (DocumentOperationModel candidate : this.funds) {
                if (Intrinsics.areEqual(id, candidate.getChannelId()) && Intrinsics.areEqual(candidate.getOperType(), "credit")) {
                    creditModel = candidate;
                    break;
                }
            }
            BaseDocument common = documentSettingItem.getCommon();
            String placeholder = documentSettingItem.getPlaceholder();
            String hint = documentSettingItem.getHint();
            String label = documentSettingItem.getLabel();
            String value = documentSettingItem.getValue();
            String caption = documentSettingItem.getCaption();
            String note = documentSettingItem.getNote();
            String tooltip = documentSettingItem.getTooltip();
            // A missing channel entry falls back to the setting's own id.
            String loggedChannelId;
            if (documentPendingModel == null || (loggedChannelId = documentPendingModel.getChannelId()) == null) {
                loggedChannelId = id;
            }
            // The box is checked only when a subscription was found and its state equals "on"
            // exactly. A missing subscription gives an unchecked box with null id and title. 32 is
            // 1 << 5, so the mask marks the sixth argument, the null operation type.
            ConfirmSettings.CheckBoxModel checkBoxModel = new ConfirmSettings.CheckBoxModel(documentPendingModel != null ? documentPendingModel.getId() : null, loggedChannelId, "delivery_logged_on", documentPendingModel != null ? documentPendingModel.getTitle() : null, Intrinsics.areEqual(documentPendingModel != null ? documentPendingModel.getState() : null, "on"), null, this.loggedOnEnabled, 32, null);
            String debitChannelId;
            if (debitModel == null || (debitChannelId = debitModel.getChannelId()) == null) {
                debitChannelId = id;
            }
            // Debit and credit boxes share the key "delivery_funds" and differ only in the type
            // argument, "debet" or "credit". Both take fundsEnabled, and both calls pass all seven
            // arguments with no mask.
            ConfirmSettings.CheckBoxModel checkBoxModel2 = new ConfirmSettings.CheckBoxModel(debitModel != null ? debitModel.getId() : null, debitChannelId, "delivery_funds", debitModel != null ? debitModel.getTitle() : null, Intrinsics.areEqual(debitModel != null ? debitModel.getState() : null, "on"), "debet", this.fundsEnabled);
            String creditChannelId;
            if (creditModel == null || (creditChannelId = creditModel.getChannelId()) == null) {
                creditChannelId = id;
            }
            ConfirmSettings.CheckBoxModel checkBoxModel3 = new ConfirmSettings.CheckBoxModel(creditModel != null ? creditModel.getId() : null, creditChannelId, "delivery_funds", creditModel != null ? creditModel.getTitle() : null, Intrinsics.areEqual(creditModel != null ? creditModel.getState() : null, "on"), "credit", this.fundsEnabled);
            String incomingChannelId;
            if (documentActModel == null || (incomingChannelId = documentActModel.getChannelId()) == null) {
                incomingChannelId = id;
            }
            // Built the same way as the logged-on box, with key delivery_incoming and the
            // incomingEnabled flag.
            ConfirmSettings.CheckBoxModel checkBoxModel4 = new ConfirmSettings.CheckBoxModel(documentActModel != null ? documentActModel.getId() : null, incomingChannelId, "delivery_incoming", documentActModel != null ? documentActModel.getTitle() : null, Intrinsics.areEqual(documentActModel != null ? documentActModel.getState() : null, "on"), null, this.incomingEnabled, 32, null);
            // Argument order is logged-on, debit, credit, incoming.
            ConfirmSettings.CheckBoxStatusModel checkBoxStatusModel = new ConfirmSettings.CheckBoxStatusModel(checkBoxModel, checkBoxModel2, checkBoxModel3, checkBoxModel4);
            // The setting's subtitle, not a separate status field, carries the confirmation status
            // string.
            boolean confirmationRequired = isConfirmationRequired(documentSettingItem.getSubtitle());
            // Arguments are not in getter order: caption, note and value come before tooltip, hint
            // and label. 1024 is 1 << 10 and marks the eleventh argument, the null after
            // confirmationRequired.
            arrayList.add(new ConfirmSettings.ConfirmSetting(common, placeholder, caption, note, value, tooltip, hint, label, checkBoxStatusModel, confirmationRequired, null, 1024, null));
        }
        // toArray with a zero-length array allocates a result array of exactly the list's size.
        return new ConfirmSettings(arrayList.toArray(new ConfirmSettings.ConfirmSetting[0]));
    }
}
