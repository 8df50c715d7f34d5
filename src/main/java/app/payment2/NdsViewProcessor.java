package app.payment2;

import com.melrinia.mobile.presentation.component.view.nds.NdsBaseView;

import app.di.provider.DependencyProvider;
import app.payment.NdsViewModel;
import app.ui.field.FieldModel;
import io.reactivex.disposables.Disposable;

/**
 * The VAT rate buttons of a payment wizard step: they show the document's rate, and a rate that the user
 * picks is stored and the VAT split of the amount is worked out again.
 */
public final class NdsViewProcessor extends PaymentFieldBase {
    private final NdsViewModel ndsViewModel;
    private Disposable selection;

    public NdsViewProcessor(DependencyProvider modelHolder, NdsViewModel ndsViewModel) {
        super(modelHolder);
        this.ndsViewModel = ndsViewModel;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getNdsRate();
    }

    public final void bind(NdsBaseView view) {
        ndsViewModel.updateNdsField();
        view.setSelectedNds(getActiveField().getValue());
        refresh();
        selection = view.getNdsWatcher().subscribe(choice -> {
            getActiveField().setValue(choice.getFirst());
            ndsViewModel.applyNdsSplit();
        });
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
    }
}
