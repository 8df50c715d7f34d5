/*
 * Turns each user edit of the charge basis field into a run of the charge basis change use case.
 * Observing only begins once start is called. observeCode builds a stream of the field's user-made
 * value changes and passes it through ioToMain. For each value it subscribes to the use case,
 * passing that value and the shared model. Both the outer subscription and each per-value use case
 * subscription are handed to addSubscription.
 */
package app.payment2;

import app.documents.ChargeBasisUseCase;
import app.payment.util.ObservableValueRxKt;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import app.rx.ext.FlowableNotificationsKt;
import app.scenario.usecase.CompletableUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;



/**
 * Контроллер поля основания.
 */
public final class ChargeBasisPresenter extends PaymentFieldBase {

    private final ChargeBasisUseCase chargeBasisChangeUseCase;

    public ChargeBasisPresenter(DependencyProvider modelHolder,
                                ChargeBasisUseCase chargeBasisChangeUseCase) {
        super(modelHolder);
        this.chargeBasisChangeUseCase = chargeBasisChangeUseCase;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getChargeBasisField();
    }

    public final void start() {
        observeCode();
    }

    /**
     * Каждое изменение кода пользователем запускает сценарий смены основания.
     */
    private void observeCode() {
        Observable observable = ObservableValueRxKt.valuesChangedByUser(ObservableValueRxKt.valueChangesObservable(getModel().getChargeBasisField()));
        Observable observable2 = FlowableNotificationsKt.ioToMain(observable);
        // Each emission starts a new use case subscription of its own, and earlier ones are not
        // disposed here, so rapid edits can leave several runs active at once.
        Disposable subscribe = observable2.subscribe(value -> {
            CompletableUseCase useCase = this.chargeBasisChangeUseCase;
            // A null value fails here with an exception before it reaches the String cast and the
            // use case.
            Intrinsics.checkNotNull(value);
            Disposable disposable = useCase.observable(new ChargeBasisUseCase.ChargeBasisParams((String) value, getModel())).subscribe();
            addSubscription(disposable);
        });
        addSubscription(subscribe);
    }

    /**
     * Writes the code straight into the model field. Whether observeCode reacts to this depends on
     * how valuesChangedByUser tells user changes from programmatic ones.
     */
    public void setCode(String code) {
        getModel().getChargeBasisField().setValue(code);
    }
}
