package app.payment2;

import com.melrinia.mobile.presentation.component.view.nds.NdsBaseView;

import app.di.provider.DependencyProvider;
import app.payment.NdsViewModel;
import app.resources.ResourceIds2;
import app.ui.field.FieldModel;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import wizard.WizardType;

/**
 * The VAT rate buttons of a payment wizard step: they show the document's rate, and a rate that the user
 * picks is stored and the VAT split of the amount is worked out again, its line (the service VAT text) shown under
 * the buttons. A payment link, whose VAT sum has its own field, keeps the sum (as AmountInputPresenter recalculates it
 * for the link) and whether it has VAT at all (HAS_NDS, through the rate flag).
 */
public final class NdsViewProcessor extends PaymentFieldBase {
    private final NdsViewModel ndsViewModel;
    private Disposable selection;
    private Function2<String, Boolean, Unit> serviceLine;
    private Function2<String, Boolean, Unit> rateTick;

    public NdsViewProcessor(DependencyProvider modelHolder, NdsViewModel ndsViewModel) {
        super(modelHolder);
        this.ndsViewModel = ndsViewModel;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getNdsRate();
    }

    public final void bind(NdsBaseView view) {
        // The rate read from the document's content (PaymentDocumentPreProcessor, which then cuts its phrase off the purpose) or
        // picked by the user stands; a payment link's starting rate (QrModelInitializer's, set after that) goes back to the default.
        if (getOperationType() == WizardType.SBP_B2B_QR_CODE_REG) {
            ndsViewModel.updateNdsField();
        }
        view.setSelectedNds(getActiveField().getValue());
        refresh();
        String notSubject = view.getContext().getString(ResourceIds2.ndsNotSubject);
        markVat(notSubject);
        view.setServiceNds(getModel().getNdsAmount().getValue());
        serviceLine = (text, byUser) -> {
            view.post(() -> view.setServiceNds(text));  // the document's processors change it off the main thread too
            return Unit.INSTANCE;
        };
        getModel().getNdsAmount().addValueChangeListener(serviceLine);
        rateTick = (rate, byUser) -> {
            view.post(() -> view.setSelectedNds(rate));  // a rate set by another field (a sole trader's choice) ticks its button
            return Unit.INSTANCE;
        };
        getActiveField().addValueChangeListener(rateTick);
        selection = view.getNdsWatcher().subscribe(choice -> {
            getActiveField().setValue(choice.getFirst());
            markVat(notSubject);
            if (getOperationType() == WizardType.SBP_B2B_QR_CODE_REG) {
                ndsViewModel.recalculateNdsAmount();
            } else {
                ndsViewModel.applyNdsSplit();
            }
        });
    }

    /** A payment link has VAT ("1") unless it is not subject to VAT ("0"). */
    private void markVat(String notSubject) {
        if (getOperationType() == WizardType.SBP_B2B_QR_CODE_REG) {
            getModel().getRateFlag().setValue(notSubject.equals(getActiveField().getValue()) ? "0" : "1");
        }
    }

    /** Stops following the buttons of the view bound last. */
    public final void release() {
        refresh();
    }

    public final void refresh() {
        if (selection != null) {
            selection.dispose();
            selection = null;
        }
        if (serviceLine != null) {
            getModel().getNdsAmount().removeValueChangeListener(serviceLine);
            serviceLine = null;
        }
        if (rateTick != null) {
            getActiveField().removeValueChangeListener(rateTick);
            rateTick = null;
        }
    }
}
