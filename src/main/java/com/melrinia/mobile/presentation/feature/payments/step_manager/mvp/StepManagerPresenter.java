/*
 * Drives the step wizard screen. bind attaches the view, registers a StepListener on the wizard
 * and runs a forward conversion of param. That conversion stores its result on the wizard and then
 * shows the step catalog with the first step's title. Step changes reported by the wizard move the
 * pager and retitle the screen. When the wizard finishes, the model it holds is converted back,
 * and handleResult sends the view to one of its exit screens. Each request shows a loading state
 * while it runs, and any failure is shown through ErrorMessageFormatter.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.ConverterService;
import errormapping.SingleErrorsKt;
import app.util.ErrorMessageFormatter;
import certkey.KeyEsParam;
import orderinfo.DocumentInfo;
import password.model.EmptyModel;
import app.resources.ResourceIds2;
import app.result.ActionResult;
import app.result.ErrorResult;
import app.rx.ext.SingleSchedulersKt;
import app.screen.ScreenCallbacks;
import signature.CreateEsEndParam;
import app.bank.view.BankView;
import app.wizard.steps.StepWizard;
import app.wizard.steps.StepWizardListener;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class StepManagerPresenter extends BasePresenter<ScreenCallbacks, ConverterService> {

    /**
     * Input for the forward conversion, and the source of the error message passed to the
     * formatter on failure.
     */
    private final ErrorResult param;

    /**
     * Shared with ModelSaver: it receives the loaded model, and loadStepManagerSteps reads that
     * model back when the wizard finishes.
     */
    private final StepWizard stepManagerOwner;
    private final StepListener stepListener = new StepListener();

    public StepManagerPresenter(ConverterService interactor, ErrorResult param, StepWizard stepManagerOwner) {
        super(interactor);
        this.param = param;
        this.stepManagerOwner = stepManagerOwner;
    }

    public void bind(ScreenCallbacks mvpView) {
        // The view is attached and the listener is set before the load starts, so callbacks from
        // the load can reach both.
        super.attachView(mvpView);

        stepManagerOwner.setStepListener(stepListener);
        loadSteps();
    }

    public final void selectStep(int position) {
        stepManagerOwner.goToStepIndex(position);
    }

    private void loadSteps() {
        // The subscriber's view casts assume the attached view also implements BankView. doFinally
        // clears the loading state after success, error or disposal.
        Disposable disposable = SingleSchedulersKt.ioToMain(
                        SingleErrorsKt.mapErrors(getInteractor().convertForward(param), ErrorMapper.INSTANCE)
                                .doOnSuccess(new ModelSaver(stepManagerOwner)::invoke))
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        BankView bankView = (BankView) getView();
                        if (bankView != null) {
                            bankView.setLoading(true);
                        }
                    }
                })
                .doFinally(() -> {
                    BankView bankView = (BankView) getView();
                    if (bankView != null) {
                        bankView.setLoading(false);
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // showCatalog installs the adapter first; the title then comes from step
                        // 0, which requires at least one step.
                        ScreenCallbacks view = getView();
                        if (view != null)
                            view.showCatalog(stepManagerOwner);

                        view = getView();
                        if (view != null)
                            view.onPageSelected(stepManagerOwner.getStep(0).getTitleRes());
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) {
                        BankView bankView = (BankView) getView();
                        if (bankView != null) {
                            bankView.showDocument(ErrorMessageFormatter.format((Throwable) throwable, param.getErrorMessage()));
                        }
                    }
                });
        addDisposable(disposable);
    }

    private void loadStepManagerSteps() {
        // This takes the model currently held by the wizard, which ModelSaver stored during
        // loadSteps. Errors here go through PaymentErrorMapper instead of ErrorMapper.
        Disposable disposable = SingleSchedulersKt.ioToMain(SingleErrorsKt.mapErrors(getInteractor().convertBack(stepManagerOwner.getStepManager()), PaymentErrorMapper.INSTANCE))
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        BankView bankView = (BankView) getView();
                        if (bankView != null) {
                            bankView.setLoading(true);
                        }
                    }
                })
                .doFinally(() -> {
                    BankView bankView = (BankView) getView();
                    if (bankView != null) {
                        bankView.setLoading(false);
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleResult((ActionResult) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object t) {
                        BankView bankView = (BankView) getView();
                        if (bankView != null)
                            bankView.showDocument(ErrorMessageFormatter.format((Throwable) t, param.getErrorMessage()));
                    }
                });

        addDisposable(disposable);
    }

    /**
     * The result is routed as follows. A CreateEsEndParam with a docId opens the QR payment screen
     * with a DocumentInfo. A CreateEsEndParam with a null docId opens the key settings screen from
     * its keyId and employeeId. An EmptyModel shows a message and then tariffs. Anything else goes
     * straight to tariffs. Each of these view calls finishes the activity.
     */
    private void handleResult(ActionResult result) {
        if (result instanceof CreateEsEndParam) {
            if (((CreateEsEndParam) result).getDocId() != null) {
                ScreenCallbacks view = getView();
                if (view != null)
                    view.openQrPayment(
                            new DocumentInfo(((CreateEsEndParam) result).getDocType(),
                                    ((CreateEsEndParam) result).getDocId(),
                                    ((CreateEsEndParam) result).getEmployeeId(),
                                    true
                            )
                    );
            } else {
                ScreenCallbacks view = getView();
                if (view != null)
                    view.openSettings(
                            new KeyEsParam(((CreateEsEndParam) result).getKeyId(),
                                    ((CreateEsEndParam) result).getEmployeeId()
                            )
                    );
            }

        } else if (result instanceof EmptyModel) {
            BankView bankView = (BankView) getView();
            if (bankView != null) {
                // The message is shown before showTariffs, because showTariffs finishes the
                // activity.
                bankView.showMessageResource(ResourceIds2.resultMessage);
            }

            ScreenCallbacks screenCallbacks = getView();
            if (screenCallbacks != null) {
                screenCallbacks.showTariffs(result);
            }
        } else {
            ScreenCallbacks screenCallbacks = getView();
            if (screenCallbacks != null) {
                screenCallbacks.showTariffs(result);
            }
        }
    }

    /**
     * An inner class, so it reads the presenter's current view and wizard; one instance is created
     * per presenter and registered in bind.
     */
    public final class StepListener implements StepWizardListener {

        @Override
        public void onStepChanged(int position) {
            // The pager is moved first, then the title is taken from the step at the same index.
            ScreenCallbacks view = getView();
            if (view != null)
                view.showStep(position);

            view = getView();
            if (view != null)
                view.onPageSelected(stepManagerOwner.getStep(position).getTitleRes());
        }

        @Override
        public void onFinished() {
            // Reaching the last step triggers the backward conversion and result routing.
            loadStepManagerSteps();
        }
    }
}
