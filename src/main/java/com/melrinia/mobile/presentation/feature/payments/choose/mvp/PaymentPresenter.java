/*
 * Drives the payment-type selection screen. On attach it loads recent recipients and reloads them
 * whenever a recipient update event arrives. It also builds the list of payment and receiving
 * types from several access checks. User actions enter through onPaymentTypeChosen,
 * onQrCodeScanned and onRecipientItemClicked, which run interactor calls through io schedulers and
 * then reach a view that is null-checked each time. Routing decisions go to small Function1
 * helpers in this package, which reach protected base members through the static accessors; every
 * subscription is handed to addDisposable.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import app.documents.access.DocumentAction;
import kotlin.collections.CollectionsKt;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrRecipientResult;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import app.util.ActivityResultHelper;
import app.data.api.ContactApi;
import app.model.identified.IdentifiedContent;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import logging.AppLogger;
import recipients.RecipientMapper;
import app.events5.EventSubject;
import io.reactivex.Observable;
import io.reactivex.Single;
import recipients.RecipientHeader;
import recipients.RecipientItemModel;
import app.resources.ResourceIds2;
import rxbinding.RxBinder;
import io.reactivex.rxkotlin.Singles;
import app.rx.ext.SingleSchedulersKt;
import io.reactivex.schedulers.Schedulers;
import app.tuple.Quadruple;
import app.bank.view.BankView;
import updates.RecipientUpdateEvent;
import wizard2.WizardView;
import wizard.WizardType;

public final class PaymentPresenter extends BasePresenter<WizardView, ContactApi> {
    /**
     * Source of recipient update events; it is observed only while the view's lifecycle lasts, see
     * observeRecipientUpdates.
     */
    private final EventSubject<RecipientUpdateEvent> lastRecipientUpdateNotifier;

    public PaymentPresenter(ContactApi interactor, EventSubject<RecipientUpdateEvent> lastRecipientUpdateNotifier) {
        super(interactor);
        this.lastRecipientUpdateNotifier = lastRecipientUpdateNotifier;
    }

    // Accessors for the helper classes of this package; the base members they reach are protected.
    public static final boolean registerDisposable(PaymentPresenter presenter, Disposable disposable) {
        return presenter.addDisposable(disposable);
    }

    public static final List<IdentifiedContent> paymentTypesOf(PaymentPresenter presenter) {
        return presenter.buildPaymentTypes();
    }

    public static final ContactApi interactorOf(PaymentPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final WizardView viewOf(PaymentPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Builds the full outgoing list shown when the user may save payments: a transfers header,
     * then the targets in display order. TO_QRCODE is inserted second only when the contact is
     * linked. RecipientListBuilder appends the receiving section after this list.
     */
    private final List<IdentifiedContent> buildPaymentTypes() {
        List types = CollectionsKt.createListBuilder();
        types.add(new RecipientHeader(ResourceIds2.transfersHeader));
        types.add(PaymentTargetType.TO_PRIVATE_PERSON);
        if (getInteractor().isContactLinked()) {
            types.add(PaymentTargetType.TO_QRCODE);
        }
        types.add(PaymentTargetType.TO_MYSELF);
        types.add(PaymentTargetType.TO_TAX);
        types.add(PaymentTargetType.TO_CUSTOMS);
        types.add(PaymentTargetType.TO_BUDGET);
        types.add(PaymentTargetType.TO_CONTRACTOR);
        types.add(PaymentTargetType.TO_TEMPLATE);
        return CollectionsKt.build(types);
    }

    // The user picks a wizard only when more than one applies.
    private final void selectWizardType(List<? extends WizardType> wizardTypes, Function1<? super WizardType, Unit> callback) {
        // With exactly one type the callback runs at once, skipping the picker. An empty list
        // makes first throw NoSuchElementException, so callers must supply at least one type.
        if (wizardTypes.size() > 1) {
            WizardView wizardView = getView();
            if (wizardView != null) {
                wizardView.showTypes(wizardTypes, new WizardTypeForwarder(callback));
            }
        } else {
            callback.invoke(CollectionsKt.first(wizardTypes));
        }
    }

    /**
     * True only when a 'QR_ID' entry exists and has length above zero; a present but zero-length
     * value counts as absent.
     */
    private final boolean containsQrId(HashMap<String, String> hashMap) {
        CharSequence str = hashMap.get("QR_ID");
        return !(str == null || str.length() == 0);
    }

    /**
     * Used for QR codes without a QR_ID. The interactor saves the scanned parameters and answers
     * with the wizard types that apply. The type chosen through selectWizardType then opens with
     * those same parameters via WizardOpener. A failure shows the QR read error.
     */
    private final void openWizardFromQr(QrRecipientResult qrRecipientResult) {
        Single<List<WizardType>> wizardTypes = SingleSchedulersKt.ioToMain(getInteractor().saveContacts(qrRecipientResult.getParams()));
        Disposable disposable = wizardTypes.subscribe(
                types -> selectWizardType(types, new WizardOpener(this, qrRecipientResult)),
                error -> {
                    BankView bankView = getView();
                    if (bankView != null) {
                        bankView.showErrorResource(ResourceIds2.qrReadError);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Loads the recent recipients list, not payment types. Contacts are fetched and mapped with
     * ThesaurusMapper only when 'payment' SAVE access is granted; otherwise an empty list is
     * shown. Because visibility follows emptiness, the empty list also hides the section.
     */
    private final void loadPaymentTypes() {
        Single<List<RecipientItemModel>> recipients = getInteractor().verifyAccess("payment", DocumentAction.SAVE)
                .flatMap(canCreatePayment -> {
                    if (canCreatePayment) {
                        ThesaurusMapper thesaurusMapper = new ThesaurusMapper(RecipientMapper.INSTANCE);
                        return getInteractor().getContacts().map(thesaurusMapper::invoke);
                    }
                    return Single.just(CollectionsKt.<RecipientItemModel>emptyList());
                });
        Disposable disposable = SingleSchedulersKt.ioToMain(recipients).subscribe(items -> {
            WizardView wizardView = getView();
            if (wizardView != null) {
                wizardView.showLastRecipients(items);
            }
            WizardView wizardView2 = getView();
            if (wizardView2 != null) {
                wizardView2.setLastRecipientsVisible(!items.isEmpty());
            }
        }, error -> {
            // A failed access check or contact fetch is passed to
            // ActivityResultHelper.reportFailure before the error resource is shown.
            ActivityResultHelper.reportFailure(this);
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds2.recipientsLoadError);
            }
        });
        addDisposable(disposable);
    }

    /**
     * Works in two stages. First the 'payment' SAVE and 'sbp_b2c_transfer' SIGN checks run in
     * parallel. Then the QR registration check, the B2B transfer check and hasContacts run in
     * parallel, and RecipientListBuilder combines all five results into the list shown.
     */
    private final void observeRecipientTypes() {
        Single<Boolean> verifyAccess = getInteractor().verifyAccess("payment", DocumentAction.SAVE);
        Single<Boolean> verifyAccess2 = getInteractor().verifyAccess("sbp_b2c_transfer", DocumentAction.SIGN);
        Single<List<IdentifiedContent>> recipientTypes = Singles.INSTANCE.zip(
                verifyAccess.subscribeOn(Schedulers.io()),
                verifyAccess2.subscribeOn(Schedulers.io()))
                .flatMap(flags -> {
                    boolean showAllTypes = flags.component1();
                    boolean canSendToPrivatePerson = flags.component2();
                    ContactApi interactor = getInteractor();
                    DocumentAction read = DocumentAction.READ;
                    Single<Boolean> canRegisterQrCode = interactor.verifyAccess("sbp_b2b_qr_code_reg", read);
                    Single<Boolean> canTransferToContractor = getInteractor().verifyAccess("sbp_b2b_transfer", read);
                    Single<Boolean> canReceiveFromPrivatePerson = getInteractor().hasContacts();
                    // The first-stage results are captured in the builder because the second zip
                    // carries only its own three values.
                    RecipientListBuilder recipientListBuilder = new RecipientListBuilder(showAllTypes, this, canSendToPrivatePerson);
                    return Singles.INSTANCE.zip(
                            canRegisterQrCode.subscribeOn(Schedulers.io()),
                            canTransferToContractor.subscribeOn(Schedulers.io()),
                            canReceiveFromPrivatePerson.subscribeOn(Schedulers.io()))
                            .map(recipientListBuilder::invoke);
                });
        Disposable disposable = SingleSchedulersKt.ioToMain(recipientTypes).subscribe(types -> {
            WizardView wizardView = getView();
            if (wizardView != null) {
                wizardView.showContent(types);
            }
        }, error -> {
            // A failed check leaves the shown types as they are.
        });
        addDisposable(disposable);
    }

    private final void observeRecipientUpdates() {
        // bindUntil ties the stream to the view's lifecycle, and throttleFirst keeps only the
        // first event of each 50 ms window. For example, events at 0, 20 and 60 ms trigger reloads
        // at 0 and 60 ms. requireView needs an attached view, which is why this runs from
        // attachView.
        Observable<RecipientUpdateEvent> updates = RxBinder.bindUntil(lastRecipientUpdateNotifier.asObservable(), requireView().getLifecycle())
                .throttleFirst(50L, TimeUnit.MILLISECONDS);
        Disposable disposable = updates.subscribe(event -> loadPaymentTypes(), error -> {
            // Update errors are ignored.
        });
        addDisposable(disposable);
    }

    @Override
    public void attachView(WizardView wizardView) {
        // The base attach runs before the loaders, which read the view through getView and
        // requireView.
        super.attachView(wizardView);
        loadPaymentTypes();
        observeRecipientUpdates();
        observeRecipientTypes();
    }

    /**
     * Runs the contact check for the chosen target and three access checks in parallel on io, then
     * zips them in a fixed order into a Quadruple through ZipCombiner. PaymentFlagsHandler then
     * picks the screen. If any one check fails, the zip fails and the payment creation error is
     * shown.
     */
    public final void onPaymentTypeChosen(PaymentTargetType paymentTargetType) {
        Single<Boolean> checkContact = getInteractor().checkContact(paymentTargetType);
        DocumentAction save = DocumentAction.SAVE;
        Single<Boolean> verifyAccess = getInteractor().verifyAccess("payment", save);
        Single<Boolean> verifyAccess2 = getInteractor().verifyAccess("sbp_b2b_transfer", DocumentAction.READ);
        Single<Boolean> verifyAccess3 = getInteractor().verifyAccess("sbp_b2c_transfer", save);
        Single<Quadruple<Boolean, Boolean, Boolean, Boolean>> flags = Single.zip(
                checkContact.subscribeOn(Schedulers.io()),
                verifyAccess.subscribeOn(Schedulers.io()),
                verifyAccess2.subscribeOn(Schedulers.io()),
                verifyAccess3.subscribeOn(Schedulers.io()),
                new ZipCombiner<>());
        PaymentFlagsHandler paymentFlagsHandler = new PaymentFlagsHandler(paymentTargetType, this);
        Disposable disposable = SingleSchedulersKt.ioToMain(flags).subscribe(paymentFlagsHandler::invoke, error -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds2.paymentCreateError);
            }
        });
        addDisposable(disposable);
    }

    /**
     * Has four outcomes. A result with a QR_ID and no error opens the QR payment with that id. A
     * result with no QR_ID and no error goes through openWizardFromQr. Any result carrying an
     * error shows it via showQrError, whether or not a QR_ID is present. A failed lookup shows the
     * QR read error instead.
     */
    public final void onQrCodeScanned(String qrContent) {
        Single<QrRecipientResult> contactDetails = SingleSchedulersKt.ioToMain(getInteractor().getContactDetails(qrContent));
        Disposable disposable = contactDetails.subscribe(qrRecipientResult -> {
            WizardView view;
            if (containsQrId(qrRecipientResult.getParams())) {
                if (qrRecipientResult.getError() == null) {
                    WizardView view2 = getView();
                    if (view2 != null) {
                        // containsQrId has already ensured this value is present and non-empty.
                        view2.openQrPayment(String.valueOf(qrRecipientResult.getParams().get("QR_ID")));
                    }
                    return;
                }
                view = getView();
                if (view == null) {
                    return;
                }
            } else if (qrRecipientResult.getError() == null) {
                openWizardFromQr(qrRecipientResult);
                return;
            } else {
                view = getView();
                if (view == null) {
                    return;
                }
            }
            view.showQrError(qrRecipientResult.getError());
        }, error -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds2.qrReadError);
            }
        });
        addDisposable(disposable);
    }

    /**
     * A recipient with neither a tax id nor an account number is treated as a private person;
     * otherwise it is a recipient of the contractor type. For example, an empty tax id with a
     * non-empty account number still yields TO_RECIPIENT and runs the TO_CONTRACTOR contact check.
     * The recipient's mapped parameters prefill the wizard.
     */
    public final void onRecipientItemClicked(RecipientItemModel recipientItemModel) {
        WizardType wizardType;
        if (recipientItemModel.getTaxId().length() <= 0 && recipientItemModel.getAccountNumber().length() <= 0) {
            wizardType = WizardType.TO_PRIVATE_PERSON;
        } else {
            wizardType = WizardType.TO_RECIPIENT;
        }
        PaymentTargetType paymentTargetType = wizardType == WizardType.TO_RECIPIENT
                ? PaymentTargetType.TO_CONTRACTOR
                : PaymentTargetType.TO_PRIVATE_PERSON;
        Single<Boolean> checkContact = SingleSchedulersKt.ioToMain(getInteractor().checkContact(paymentTargetType));
        Disposable disposable = checkContact.subscribe(allowed -> {
            if (!allowed) {
                WizardView wizardView = getView();
                if (wizardView != null) {
                    wizardView.showAccessDenied();
                }
            } else {
                WizardView wizardView2 = getView();
                if (wizardView2 != null) {
                    wizardView2.openWizardWithParams(wizardType, getInteractor().mapContactParams(recipientItemModel),
                            getInteractor().isContactActive());
                }
            }
        }, error -> {
            AppLogger.error(this, "Ошибка создания платежа", null, 2, null);
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds2.paymentCreateError);
            }
        });
        addDisposable(disposable);
    }
}
