/*
 * Applies a set of field rules to a payment document model once the client's profile has been
 * loaded, and completes with no value. createObservable fetches ClientInfo through
 * GetClientInfoUseCase, then runs applyStepRules on the model held in Param. The rules are chosen
 * by the charge-creator code, the flag that ClientFlagsKt.isEnabledFlag reads from the model, and
 * the organization type. They enable, clear or fill the payer INN, payer KPP, receiver INN and
 * commission fields in place. The caller must read the mutated model only after the Completable
 * completes, because nothing is written before ClientInfo arrives.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.account.ClientInfo;
import app.config.ClientType;
import app.config.SystemProperties;
import app.ui.field.FieldModel;
import app.payment.model.BankLookupRequest;
import app.payment.util.ClientFlagsKt;
import app.scenario.usecase.CompletableUseCase;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.InnValidator;
import app.util.StringUtils;
import wizard.WizardType;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ChargeWizardInteractor extends CompletableUseCase<ChargeWizardInteractor.Param> {
    private final GetClientInfoUseCase getClientInfoUseCase;
    /**
     * Read only by updateCommissionValue, for the "DOCUMENTS.CHECK_INN.ENABLE" switch.
     */
    private final SystemProperties clientProperties;

    public ChargeWizardInteractor(
            GetClientInfoUseCase getClientInfoUseCase,
            SystemProperties clientProperties
    ) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
    }

    @Override
    protected Completable createObservable(Param param) {
        // A null Param is rejected before any request is made. The throw after missingParams is
        // reached only if that call returns normally.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The single client-info request that every rule below depends on, for defaults such as
        // the INN and KPP and for the organization type.
        Single<ClientInfo> clientInfo = ObservableUseCase.observable(getClientInfoUseCase, null, 1, null);

        Function1<ClientInfo, Unit> stepAction = new ClientInfoAction(param);

        // The rules run as a side effect of a successful fetch, and ignoreElement then drops the
        // ClientInfo value. Completion therefore means the model has been updated, and any
        // exception thrown inside the rules surfaces as the Completable's error.
        Completable result = clientInfo.doOnSuccess(o -> invokeAndDiscard(stepAction, o)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(result, "ignoreElement(...)");
        return result;
    }

    // Applies the per-charge-creator field rules to the document model.
    private final void applyStepRules(Param param, ClientInfo clientInfo) {
        // Runs in two passes over the same code. The first switch sets field states and may write
        // the commission through updateCommissionValue. The second switch, for codes 06, 08, 27,
        // 28, 29, 31 and 33, then calls applyRules, which can overwrite the commission directly.
        // Every write goes to the shared model from param.
        String code = param.getChargeCreator();
        BankLookupRequest request = param.getModel();
        // The commission starts editable only when the flag is off and the code is neither "31"
        // nor "33". For example, code "31" with the flag off leaves it disabled, while the default
        // branch below may re-enable it for codes outside the listed cases.
        request.getCommission().setEnabled(!ClientFlagsKt.isEnabledFlag(request)
                && !CollectionsKt.listOf(new String[]{"31", "33"}).contains(code));
        // With the flag off, an empty receiver INN is pre-filled from the client defaults. A value
        // the user already typed is kept.
        if (!ClientFlagsKt.isEnabledFlag(request)) {
            String value = request.getReceiverInn().getValue();
            if (value.length() == 0) {
                request.getReceiverInn().setValue(clientInfo.getDefaults().getDefaultInn());
            }
        }

        switch (code) {
            case "01":
            case "06":
            case "21":
                if (!ClientFlagsKt.isEnabledFlag(request)) {
                    // With the flag off, a CORPORATE client gets its default KPP. A non-corporate
                    // client gets "0" only for code "01" and only if it is not BANK_CORR. In the
                    // remaining cases, codes 06 or 21 for non-corporate clients, or 01 for
                    // BANK_CORR, the commission is left alone.
                    if (clientInfo.getOrganization().getType() == ClientType.CORPORATE) {
                        updateCommissionValue(request, param.getWizardType(), clientInfo.getDefaults().getDefaultKpp());
                    } else if (Intrinsics.areEqual(code, "01") && clientInfo.getOrganization().getType() != ClientType.BANK_CORR) {
                        updateCommissionValue(request, param.getWizardType(), "0");
                    }
                } else {
                    // With the flag on, the payer INN is always editable. The payer KPP stays
                    // editable only while the payer INN fails validation, and is otherwise cleared
                    // and its error reset.
                    request.getPayerInn().setEnabled(true);
                    String payerInn = request.getPayerInn().getValue();
                    if (!InnValidator.INSTANCE.isValidInn(payerInn)) {
                        request.getPayerKpp().setEnabled(true);
                        String receiverInn = request.getReceiverInn().getValue();
                        FieldModel field5 = request.getReceiverInn();
                        // A receiver INN of exactly "0" is blanked in this branch, so a
                        // placeholder zero does not survive into a document where the payer INN is
                        // still invalid.
                        if (Intrinsics.areEqual(receiverInn, "0")) {
                            receiverInn = "";
                        }
                        field5.setValue(receiverInn);
                    } else {
                        request.getPayerKpp().setEnabled(false);
                        request.getPayerKpp().setValue("");
                        FieldModel field4 = request.getPayerKpp();
                        StringCompanionObject emptyText4 = StringCompanionObject.INSTANCE;
                        field4.setError(StringUtils.ofEmpty(emptyText4));
                    }
                }
                break;
            case "02":
            case "08":
            case "28":
                // Same KPP toggle as codes 31 and 33 when the flag is on. With the flag off,
                // CORPORATE and BANK_CORR clients get the default KPP and every other type gets
                // "0".
                if (ClientFlagsKt.isEnabledFlag(request)) {
                    request.getPayerInn().setEnabled(true);
                    request.getPayerKpp().setEnabled(!InnValidator.INSTANCE.isValidInn(request.getPayerInn().getValue()));
                } else {
                    ClientType clientType = clientInfo.getOrganization().getType();
                    if (ArraysKt.contains(new ClientType[]{ClientType.CORPORATE, ClientType.BANK_CORR}, clientType)) {
                        updateCommissionValue(request, param.getWizardType(), clientInfo.getDefaults().getDefaultKpp());
                    } else {
                        updateCommissionValue(request, param.getWizardType(), "0");
                    }
                }
                break;
            case "03":
            case "12":
            case "16":
            case "17":
            case "19":
            case "20":
            case "30":
                // With the flag on, both payer fields are emptied, locked and stripped of errors.
                // With the flag off, only a CORPORATE client has its commission written, with "0".
                if (ClientFlagsKt.isEnabledFlag(request)) {
                    request.getPayerInn().setValue("");
                    request.getPayerInn().setEnabled(false);
                    FieldModel field3 = request.getPayerInn();
                    StringCompanionObject emptyText3 = StringCompanionObject.INSTANCE;
                    field3.setError(StringUtils.ofEmpty(emptyText3));
                    request.getPayerKpp().setValue("");
                    request.getPayerKpp().setEnabled(false);
                    FieldModel field2 = request.getPayerKpp();
                    field2.setError(StringUtils.ofEmpty(emptyText3));
                } else if (clientInfo.getOrganization().getType() == ClientType.CORPORATE) {
                    updateCommissionValue(request, param.getWizardType(), "0");
                }
                break;
            case "13":
                if (ClientFlagsKt.isEnabledFlag(request)) {
                    request.getPayerInn().setValue("");
                    request.getPayerInn().setEnabled(false);
                    FieldModel field6 = request.getPayerInn();
                    StringCompanionObject emptyText6 = StringCompanionObject.INSTANCE;
                    field6.setError(StringUtils.ofEmpty(emptyText6));
                    // Unlike the previous group, code "13" with the flag on also forces the
                    // receiver INN and the commission to "0". The commission is set directly, not
                    // through updateCommissionValue.
                    request.getReceiverInn().setValue("0");
                    request.getPayerKpp().setValue("");
                    request.getPayerKpp().setEnabled(false);
                    FieldModel field7 = request.getPayerKpp();
                    field7.setError(StringUtils.ofEmpty(emptyText6));
                    request.getCommission().setValue("0");
                } else if (clientInfo.getOrganization().getType() == ClientType.CORPORATE) {
                    updateCommissionValue(request, param.getWizardType(), "0");
                }
                break;
            case "24":
                // Code "24" keeps the payer INN editable but locks and clears the payer KPP.
                if (ClientFlagsKt.isEnabledFlag(request)) {
                    request.getPayerInn().setEnabled(true);
                    request.getPayerKpp().setValue("");
                    request.getPayerKpp().setEnabled(false);
                    FieldModel field8 = request.getPayerKpp();
                    StringCompanionObject emptyText8 = StringCompanionObject.INSTANCE;
                    field8.setError(StringUtils.ofEmpty(emptyText8));
                } else if (clientInfo.getOrganization().getType() == ClientType.CORPORATE) {
                    updateCommissionValue(request, param.getWizardType(), "0");
                }
                break;
            case "31":
            case "33":
                // With the flag off, the five individual-like types listed get "0" and any other
                // type gets the default KPP. applyRules then runs again for these codes.
                if (ClientFlagsKt.isEnabledFlag(request)) {
                    request.getPayerInn().setEnabled(true);
                    request.getPayerKpp().setEnabled(!InnValidator.INSTANCE.isValidInn(request.getPayerInn().getValue()));
                } else if (ArraysKt.contains(new ClientType[]{ClientType.INDIVIDUAL, ClientType.NOTARY,
                        ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE}, clientInfo.getOrganization().getType())) {
                    updateCommissionValue(request, param.getWizardType(), "0");
                } else {
                    updateCommissionValue(request, param.getWizardType(), clientInfo.getDefaults().getDefaultKpp());
                }
                break;
            default:
                // Any code not matched above, including "27" and "29", makes the commission
                // enabled and required, overriding the earlier enable check.
                request.getCommission().setEnabled(true);
                request.getCommission().setRequired(true);
                break;
        }
        // Runs after the first switch, so its direct commission write wins. For example, code "28"
        // with the flag on passes through the KPP toggle above, and then applyRules sets the
        // commission to the default KPP or "0" by client type.
        switch (code) {
            case "06":
            case "08":
            case "27":
            case "28":
            case "29":
            case "31":
            case "33":
                applyRules(request, code, clientInfo);
                break;
            default:
                return;
        }
    }

    /**
     * Writes a proposed commission value while respecting user input. A non-editable field simply
     * takes the value. For customs or budget wizards with the property enabled, it is forced to
     * "0". Otherwise the current entry and the proposed value are combined by
     * StringUtils.orDefault.
     */
    final void updateCommissionValue(BankLookupRequest request, WizardType wizardType, String value) {
        // Only the editable state decides the first branch, so a locked field is overwritten even
        // if it already holds text.
        if (!request.getCommission().isEditable()) {
            request.getCommission().setValue(value);
        } else if (CollectionsKt.listOf(new WizardType[]{WizardType.TO_CUSTOMS, WizardType.TO_BUDGET}).contains(wizardType)
                && Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.CHECK_INN.ENABLE"))) {
            // Boolean.parseBoolean returns false for a missing (null) property or any text other
            // than a case-insensitive "true", so this override needs both the wizard type and an
            // explicit "true".
            request.getCommission().setValue("0");
        } else {
            String commissionValue = request.getCommission().getValue();
            request.getCommission().setValue(StringUtils.orDefault(commissionValue, value));
        }
    }

    /**
     * Second-pass rule that either clears the payer KPP or recomputes the commission, never both.
     * The commission value starts at "0" and switches to the client's default KPP only in the
     * cases checked below.
     */
    private final void applyRules(BankLookupRequest request, String code, ClientInfo clientInfo) {
        String value = "0";
        // With the flag on, codes 08, 31 and 33 touch only the payer KPP. It is cleared when the
        // payer INN is valid, empty or "0", and is left as the user typed it when the INN holds
        // some other invalid text. Either way, the commission is not changed.
        if (ClientFlagsKt.isEnabledFlag(request) && CollectionsKt.listOf(new String[]{"08", "31", "33"}).contains(code)) {
            InnValidator validator = InnValidator.INSTANCE;
            String payerInn = request.getPayerInn().getValue();
            boolean isValid = validator.isValidInn(payerInn);
            String payerInn2 = request.getPayerInn().getValue();
            boolean isEmpty = payerInn2.length() == 0;
            if (!isValid && !isEmpty && !Intrinsics.areEqual(request.getPayerInn().getValue(), "0")) {
                return;
            }
            FieldModel field = request.getPayerKpp();
            StringCompanionObject emptyText = StringCompanionObject.INSTANCE;
            field.setValue(StringUtils.ofEmpty(emptyText));
            return;
        }
        // The commission is written without the editability check that updateCommissionValue
        // applies.
        FieldModel field2 = request.getCommission();
        switch (code) {
            case "06":
                value = clientInfo.getDefaults().getDefaultKpp();
                break;
            case "08":
                if (!CollectionsKt.listOf(new ClientType[]{ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM}).contains(clientInfo.getOrganization().getType())) {
                    value = clientInfo.getDefaults().getDefaultKpp();
                }
                break;
            case "27":
            case "29":
                // For codes 27 and 29, a receiver INN that is neither valid nor "0" selects the
                // default KPP. A valid INN or "0" leaves the value at "0".
                if (!InnValidator.INSTANCE.isValidInn(request.getReceiverInn().getValue())
                        && !Intrinsics.areEqual(request.getReceiverInn().getValue(), "0")) {
                    value = clientInfo.getDefaults().getDefaultKpp();
                }
                break;
            case "28":
            case "31":
            case "33":
                // This list adds PRIVATE_PRACTICE to the four types checked for code "08". A
                // PRIVATE_PRACTICE client therefore gets "0" under 28, 31 or 33, but the default
                // KPP under 08.
                if (!CollectionsKt.listOf(new ClientType[]{ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE}).contains(clientInfo.getOrganization().getType())) {
                    value = clientInfo.getDefaults().getDefaultKpp();
                }
                break;
            default:
                break;
        }
        field2.setValue(value);
    }

    /**
     * Immutable input holding the charge-creator code, the model that the rules mutate, and the
     * wizard type. All three are checked for null at construction.
     */
    public static final class Param {
        private final String chargeCreator;
        private final BankLookupRequest model;
        private final WizardType wizardType;

        public Param(String chargeCreator, BankLookupRequest model, WizardType wizardType) {
            Intrinsics.checkNotNullParameter(chargeCreator, "chargeCreator");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            this.chargeCreator = chargeCreator;
            this.model = model;
            this.wizardType = wizardType;
        }

        public final String getChargeCreator() {
            return this.chargeCreator;
        }

        public final BankLookupRequest getModel() {
            return this.model;
        }

        public final WizardType getWizardType() {
            return this.wizardType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param p = (Param) other;
            // The model is compared with its own equals, so two Params are equal only if their
            // models also compare equal.
            if (!Intrinsics.areEqual(this.chargeCreator, p.chargeCreator)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.model, p.model)) {
                return false;
            }
            if (this.wizardType != p.wizardType) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The field hashes are combined by repeatedly multiplying by 31 and adding the next
            // field, matching the three fields compared in equals.
            int result = this.chargeCreator.hashCode();
            result = result * 31 + this.model.hashCode();
            result = result * 31 + this.wizardType.hashCode();
            return result;
        }

        @Override
        public String toString() {
            String chargeCreator = this.chargeCreator;
            BankLookupRequest model = this.model;
            WizardType wizardType = this.wizardType;
            return "Param(chargeCreator=" + chargeCreator + ", model=" + model + ", wizardType=" + wizardType + ")";
        }
    }

    /**
     * Adapts applyStepRules to the Function1 shape that doOnSuccess receives. It captures the
     * Param so the rules can later run against the ClientInfo delivered by the fetch.
     */
    private final class ClientInfoAction extends Lambda implements Function1 {
        private final Param param;

        ClientInfoAction(Param param) {
            super(1);
            this.param = param;
        }

        public final void applyStepRules(ClientInfo clientInfo) {
            ChargeWizardInteractor.this.applyStepRules(param, clientInfo);
        }

        @Override
        public Object invoke(Object obj) {
            // Returns Unit because the rules produce no value, and doOnSuccess ignores the result
            // anyway.
            applyStepRules((ClientInfo) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls the function for its side effects and drops the result.
     */
    private static final void invokeAndDiscard(Function1 function, Object param) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(param);
    }
}
