/*
 * Decides whether the client KPP field of a payment model is editable and required, and for some
 * clients turns it into a dropdown of known KPP values. bind is the entry point. It applies the
 * field format, works out two conditions from the organization type, the mode field and the status
 * field, and sets the editable and required flags from them. It then may default the value to the
 * organization KPP, fills the dropdown, and registers listeners on the status and tax status
 * fields. validate adds an empty-value check only for customs operations.
 */
package app.payment2;

import android.content.Context;

import adapter.SimpleArrayAdapter;
import app.config.ClientType;
import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.util.StringUtils;
import app.ui.field.FieldModel;
import app.payment.util.ClientFlagsKt;
import app.resources.Layouts;
import app.resources.ResourceIds2;
import app.ui.inputaction.DropdownAction;
import wizard.WizardType;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;

public final class ClientKppController extends PaymentFieldBase {
    private final Context context;
    private final DependencyProvider modelHolder;
    private final SystemProperties systemProperties;

    /**
     * Runs on every status change and recomputes only editability, from the same two conditions
     * bind uses; the required flag keeps the value bind last set.
     */
    final class KppChangeListener extends Lambda implements Function2 {
        KppChangeListener() {
            super(2);
        }

        public final void invoke(String value, boolean flag) {
            Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");
            ClientKppController.this.getModel().getKppField().setEditable(ClientKppController.this.isCorporateKppNeeded() || ClientKppController.this.isKppRequired());
        }

        @Override
        public Object invoke(Object value, Object flag) {
            invoke((String) value, ((Boolean) flag).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs on every tax status change and resets the KPP field's error to the value
     * StringUtils.empty returns, which the customs branch of validate then reads.
     */
    final class TaxStatusListener extends Lambda implements Function2 {
        TaxStatusListener() {
            super(2);
        }

        public final void invoke(String value, boolean flag) {
            Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");
            ClientKppController.this.getModel().getKppField().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
        }

        @Override
        public Object invoke(Object value, Object flag) {
            invoke((String) value, ((Boolean) flag).booleanValue());
            return Unit.INSTANCE;
        }
    }

    public ClientKppController(DependencyProvider modelHolder, SystemProperties systemProperties, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(context, "context");
        this.modelHolder = modelHolder;
        this.systemProperties = systemProperties;
        this.context = context;
    }

    /**
     * Status "01" allows editing without reading any property; otherwise
     * DOCUMENTS.CLN_KPP.CAN_EDIT decides through Boolean.parseBoolean, so a missing property or
     * any text other than "true" (in any case) gives false.
     */
    private final boolean canEditKpp() {
        boolean statusMatches = Intrinsics.areEqual(getModel().getStatusField().getValue(), "01");
        Boolean statusMatchesValue = Boolean.valueOf(statusMatches);
        if (statusMatches) {
            return statusMatchesValue.booleanValue();
        }
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CLN_KPP.CAN_EDIT"));
    }

    /**
     * Since && binds tighter than ||, a BANK_CORR organization in mode "1" may always edit, and
     * every other case falls back to canEditKpp.
     */
    private final boolean canEditKppFor(boolean isModeOne) {
        return this.modelHolder.getDataSource().getOrganization().getType() == ClientType.BANK_CORR && isModeOne || canEditKpp();
    }

    /**
     * Builds the options with the organization KPP first, then the client's KPP list split on ";".
     * For example, organization KPP "A" and list "B;C" give [A, B, C]. Kotlin split keeps empty
     * pieces, so a trailing ";" adds an empty option.
     */
    private final void fillKppOptions(EditFieldView view) {
        DropdownAction dropdownAction = new DropdownAction(false, 1, null);
        view.addActions(dropdownAction);
        List<String> builder = CollectionsKt.createListBuilder();
        builder.add(this.modelHolder.getDataSource().getOrganization().getKpp());
        for (String kpp : (List<String>) StringsKt.split(this.modelHolder.getDataSource().getClient().getKppList(), new String[]{";"}, false, 0)) {
            builder.add(kpp);
        }
        final List<String> options = CollectionsKt.build(builder);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SimpleArrayAdapter optionAdapter = new SimpleArrayAdapter(context, Layouts.optionItem);
        optionAdapter.addAll((Collection) options);
        dropdownAction.setAdapter(optionAdapter);
        // The current value picks the matching option; a value missing from the list (indexOf
        // gives -1) falls back to position 0.
        Integer index = Integer.valueOf(options.indexOf(getModel().getKppField().getValue()));
        if (index.intValue() < 0) {
            index = null;
        }
        int selected = index != null ? index.intValue() : 0;
        dropdownAction.refreshEditText(selected);
        // Writing the chosen option back keeps the field equal to what the dropdown shows. For
        // example, value "X" with options [A, B, C] becomes "A".
        getModel().getKppField().setValue(options.get(selected));

        // Captures the options list built above, so a selected position indexes exactly the
        // entries the adapter received.
        final class KppItemListener extends Lambda implements Function1 {
            KppItemListener() {
                super(1);
            }

            public final void invoke(int position) {
                ClientKppController.this.getModel().getKppField().setValue(options.get(position));
            }

            @Override
            public Object invoke(Object position) {
                invoke(((Number) position).intValue());
                return Unit.INSTANCE;
            }
        }
        dropdownAction.setOnItemSelected(new KppItemListener());
    }

    /**
     * True only for CORPORATE or BANK_CORR organizations that may edit, with mode "1" passed on as
     * the BANK_CORR shortcut.
     */
    private final boolean isCorporateKppNeeded() {
        return CollectionsKt.listOf(new ClientType[]{ClientType.CORPORATE, ClientType.BANK_CORR}).contains(this.modelHolder.getDataSource().getOrganization().getType()) && canEditKppFor(Intrinsics.areEqual(getModel().getModeField().getValue(), "1"));
    }

    /**
     * All four must hold: a non-empty client KPP list, the client flag not enabled, a CORPORATE or
     * BANK_CORR organization, and either a mode other than "1" or a status in the listed codes.
     * For example, mode "1" with status "02" passes, while mode "1" with status "03" fails.
     */
    private final boolean isKppRequired() {
        return this.modelHolder.getDataSource().getClient().getKppList().length() > 0 && !ClientFlagsKt.isEnabledFlag(getModel()) && CollectionsKt.listOf(new ClientType[]{ClientType.CORPORATE, ClientType.BANK_CORR}).contains(this.modelHolder.getDataSource().getOrganization().getType()) && (!Intrinsics.areEqual(getModel().getModeField().getValue(), "1") || CollectionsKt.listOf(new String[]{"01", "02", "06", "08", "28", "31", "33"}).contains(getModel().getStatusField().getValue()));
    }

    /**
     * bind calls this each time it runs, so each bind adds one more listener instance.
     */
    private final void observeKppChanges() {
        getModel().getStatusField().addChangeListener(new KppChangeListener());
    }

    private final void observeTaxStatus() {
        getModel().getTaxStatusField().addChangeListener(new TaxStatusListener());
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getKppField();
    }

    /**
     * Only TO_CUSTOMS operations take the stricter path; every other type keeps the base
     * validation.
     */
    @Override
    public boolean validate() {
        if (getOperationType() != WizardType.TO_CUSTOMS) {
            return super.validate();
        }
        // An empty value sets the required-field message and fails. A non-empty value passes only
        // while no error is set on the field.
        int length = getActiveField().getValue().length();
        if (length == 0) {
            FieldModel activeField = getActiveField();
            String string = this.context.getString(ResourceIds2.requiredField);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            activeField.setError(string);
            return false;
        }
        return getActiveField().getError().length() == 0;
    }

    /**
     * A null view still gets the flags and the default value, but skips formatting and the
     * dropdown.
     */
    public final void bind(EditFieldView view) {
        if (view != null) {
            view.applyFormat(getModel().getKppField().getMeta());
        }
        boolean corporateKppNeeded = isCorporateKppNeeded();
        boolean kppRequired = isKppRequired();
        getModel().getKppField().setEditable(kppRequired || corporateKppNeeded);
        // Unlike editability, the required flag is also switched off whenever the client flag is
        // enabled.
        getModel().getKppField().setRequired(!ClientFlagsKt.isEnabledFlag(getModel()) && (corporateKppNeeded || kppRequired));
        // For private-person payments where neither condition holds, an empty value is filled with
        // the organization KPP, and a non-empty value is kept.
        if (getOperationType() == WizardType.TO_PRIVATE_PERSON && !corporateKppNeeded && !kppRequired) {
            getModel().getKppField().setValue(StringUtils.ifEmpty(getModel().getKppField().getValue(), this.modelHolder.getDataSource().getOrganization().getKpp()));
        }
        // The dropdown is only offered when isKppRequired holds, which also guarantees a non-empty
        // client KPP list to split.
        if (kppRequired && view != null) {
            fillKppOptions(view);
        }
        observeKppChanges();
        observeTaxStatus();
    }
}
