/*
 * Controls the NDS percent input of the payment form. bindNdsField shows the field, and enables
 * the model's NDS percent and value fields, only for the two SBP QR operation types and only when
 * the manual-input property is true. In that case it fills the text from the model and attaches
 * FocusListener and PercentTextWatcher, which share one guard flag. It also subscribes to the
 * percent field, so that a change either recomputes the split through NdsViewModel.applyNdsSplit
 * or refills the view text.
 */
package app.payment2;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.payment.NdsViewModel;
import app.payment.model.BankLookupRequest;
import app.payment.util.ViewExtensions;
import app.resources.ResourceManager;
import app.resources.ResourceIds2;
import app.util.StringUtils;
import wizard.WizardType;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class NdsFieldController extends PaymentFieldBase {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    private final NdsViewModel paymentDetailsController;
    private final SystemProperties clientProperties;
    private final ResourceManager resourceManager;

    static {
        $stable = 8;
    }

    public NdsFieldController(DependencyProvider modelHolder, NdsViewModel paymentDetailsController, SystemProperties clientProperties, ResourceManager rm) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.paymentDetailsController = paymentDetailsController;
        this.clientProperties = clientProperties;
        this.resourceManager = rm;
    }

    /**
     * These static accessors let the local listener class below reach this controller's private
     * state.
     */
    public static final NdsViewModel getPaymentDetailsController(NdsFieldController controller) {
        return controller.paymentDetailsController;
    }

    public static final void refreshText(NdsFieldController controller, EditFieldView view) {
        controller.fillPercentText(view);
    }

    private final void bindInputListeners(final BankLookupRequest model, final EditFieldView view) {
        fillPercentText(view);
        // The guard starts false and is shared with PercentTextWatcher, so the watcher's own
        // setText calls do not re-enter it.
        final Ref.BooleanRef guard = new Ref.BooleanRef();
        final String placeholder = resourceManager.getString(ResourceIds2.ndsPlaceholder);
        // Both listeners are added after fillPercentText, so filling the initial text does not
        // reach the watcher.
        view.setFocusChangeListener(new FocusListener(view, placeholder));
        view.addOnTextChangedListener(new PercentTextWatcher(guard, placeholder, model, view));
    }

    private final void fillPercentText(EditFieldView view) {
        // Strips the percent sign, e.g. "20%" becomes "20"; an empty result leaves the view text
        // as it was.
        String value = StringsKt.replace(getModel().getNdsPercentField().getValue(), "%", "", false);
        if (StringUtils.isNotEmpty(value)) {
            view.setText(value);
        }
    }

    public final void bindNdsField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Manual NDS input is only offered for SBP QR operations and when enabled by the client properties
        boolean enableNdsInput = CollectionsKt.listOf(new WizardType[]{WizardType.SBP_QR, WizardType.SBP_B2B_QR_CODE_REG}).contains(getOperationType())
                && Boolean.parseBoolean(this.clientProperties.getProperty("NDS.MANUAL_INPUT.ENABLE"));
        // enableNdsInput is true only when the operation type matches and the property parses as
        // true, which Boolean.parseBoolean accepts in any letter case; a missing property disables
        // input.
        ViewExtensions.setVisible(view, enableNdsInput);
        // The model's percent text is shown even when the field is hidden and disabled.
        view.setText(getModel().getNdsPercentField().getText());
        getModel().getNdsPercentField().setEnabled(enableNdsInput);
        getModel().getNdsValueField().setEnabled(enableNdsInput);
        if (enableNdsInput) {
            bindInputListeners(getModel(), view);
            final class NdsPercentChangeListener extends Lambda implements Function2 {
                NdsPercentChangeListener() {
                    super(2);
                }

                /**
                 * The new value itself is not used: a true flag recomputes the NDS split, while a
                 * false flag only refills the view from the model's percent value.
                 */
                public final void onChanged(String value, boolean flag) {
                    Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");
                    if (flag) {
                        getPaymentDetailsController(NdsFieldController.this).applyNdsSplit();
                    } else {
                        refreshText(NdsFieldController.this, view);
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    onChanged((String) obj, ((Boolean) obj2).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            getModel().getNdsPercentField().addChangeListener(new NdsPercentChangeListener());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
