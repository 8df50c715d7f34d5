/*
 * Drives the screen that shows one SBP QR code and the customer linked to it. Attaching a view
 * starts two independent loads. The first is the customer chain: summary map, then customer model,
 * then an optional bank name, then the QR code either kept or reloaded, then the view details and
 * the preview bitmap. The second sets the toolbar flags from a permission check zipped with the
 * enabled flag. The loaded customer and the current QR code are kept in fields that the delete,
 * send, open and message actions read later. Until a customer load has succeeded, deleteCustomer
 * shows an error and the other three do nothing. Every subscription is passed to addDisposable.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import android.content.ClipData;
import android.graphics.Bitmap;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.access.DocumentAction;

import app.bank.view.BankView;

import data.document.DocumentMapper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import merchant.customer.model.MerchantCustomerItemModel;

import errormapping.ErrorMapping;

import app.util.ErrorMessageFormatter;

import app.data.api.ReportRepository;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import logging.AppLogger;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import app.resources.ResourceIds;

import io.reactivex.functions.Consumer;

import app.share.view.ShareActionView;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.document.status.CustomerStatus;

import app.documents.FindSbpBankUseCase;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public final class SbpCustomerViewPresenter extends BasePresenter<ShareActionView, ReportRepository> {
    /**
     * Looks up a bank by member id; it is used only for customers whose status is CLIENT_BOUND or
     * BINDING_CANCELED.
     */
    private final FindSbpBankUseCase getSbpBankUseCase;

    /**
     * Null until the first successful customer load. CustomerShower sets it, and deleteCustomer,
     * sendReport, openCustomer and showCustomerMessage read it.
     */
    private MerchantCustomerItemModel customer;

    /**
     * The QR code this screen is about. It starts as the constructor value, and only a load with
     * reload set replaces it. Its id keys both the summary request and the report request.
     */
    private ThesaurusSbpQrCodeItem thesaurusQrCodeModel;

    /**
     * thesaurusQrCodeModel must be non-null, because its id seeds the first summary request made
     * from attachView.
     */
    public SbpCustomerViewPresenter(ReportRepository interactor, FindSbpBankUseCase getSbpBankUseCase, ThesaurusSbpQrCodeItem thesaurusQrCodeModel) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(getSbpBankUseCase, "getSbpBankUseCase");
        Intrinsics.checkNotNullParameter(thesaurusQrCodeModel, "thesaurusQrCodeModel");
        this.getSbpBankUseCase = getSbpBankUseCase;
        this.thesaurusQrCodeModel = thesaurusQrCodeModel;
    }

    /**
     * These static accessors let the helper function classes in this package, and the local
     * classes below, read and write the presenter's private state and its inherited getters.
     */
    public static final ReportRepository access$getInteractor(SbpCustomerViewPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final ThesaurusSbpQrCodeItem access$getThesaurusQrCodeModel(SbpCustomerViewPresenter presenter) {
        return presenter.thesaurusQrCodeModel;
    }

    public static final ShareActionView access$getView(SbpCustomerViewPresenter presenter) {
        return presenter.getView();
    }

    public static final void access$setCustomer(SbpCustomerViewPresenter presenter, MerchantCustomerItemModel customer) {
        presenter.customer = customer;
    }

    public static final void access$setThesaurusQrCodeModel(SbpCustomerViewPresenter presenter, ThesaurusSbpQrCodeItem thesaurusQrCodeModel) {
        presenter.thesaurusQrCodeModel = thesaurusQrCodeModel;
    }

    public static final void access$loadBitmap(SbpCustomerViewPresenter presenter, ThesaurusSbpQrCodeItem qrRefModel) {
        presenter.loadBitmap(qrRefModel);
    }

    public static final FindSbpBankUseCase access$getGetSbpBankUseCase(SbpCustomerViewPresenter presenter) {
        return presenter.getSbpBankUseCase;
    }

    // Loads the customer of the QR code and its bank name; on reload the QR code itself may be refreshed too.
    private final void loadCustomer(boolean reload) {
        // First step: fetch the summary map for the current QR id and turn it into the customer
        // model through DocumentMapper.
        Single customerMap = getInteractor().getSummaryMap(this.thesaurusQrCodeModel.getId());
        Function1 customerMapFunction = new CustomerMapFunction(DocumentMapper.INSTANCE);
        Single map = customerMap.map(o1 -> loadCustomer$lambda$0(customerMapFunction, o1));
        // Second step: turns the customer into a pair of customer and bank name. Because it runs
        // under flatMap, the bank request, when one is made, starts only after the summary has
        // arrived.
        final class CustomerBankLookup extends Lambda<SingleSource<? extends Pair<? extends MerchantCustomerItemModel, ? extends String>>>
                implements Function1<MerchantCustomerItemModel, SingleSource<? extends Pair<? extends MerchantCustomerItemModel, ? extends String>>> {
            CustomerBankLookup() {
                super(1);
            }

            private static final Pair invoke$lambda$0(Function1 tmp0, Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Pair) tmp0.invoke(p0);
            }

            @Override
            public final SingleSource<? extends Pair<MerchantCustomerItemModel, String>> invoke(MerchantCustomerItemModel customerRefModel) {
                Intrinsics.checkNotNullParameter(customerRefModel, "customerRefModel");
                Single withBankName;
                // The bank name is only looked up for customers that are or were bound.
                if (CollectionsKt.contains((Iterable) CollectionsKt.listOf(new CustomerStatus[]{CustomerStatus.CLIENT_BOUND, CustomerStatus.BINDING_CANCELED}),
                        customerRefModel.getStatus())) {
                    Single bank = SbpCustomerViewPresenter.access$getGetSbpBankUseCase(SbpCustomerViewPresenter.this).execute(customerRefModel.getMemberId());
                    Function1 bankNameMapper = new BankNameCustomerMapper(customerRefModel);
                    withBankName = bank.map(o1 -> invoke$lambda$0(bankNameMapper, o1));
                } else {
                    // Any other status gets a null bank name, which CustomerRefRouter and
                    // CustomerShower pass on to showDetails unchanged.
                    withBankName = Single.just(TuplesKt.to(customerRefModel, null));
                }
                Intrinsics.checkNotNull(withBankName);
                return withBankName;
            }
        }
        Function1 customerBankLookup = new CustomerBankLookup();
        Single withBankName = map.flatMap(o1 -> loadCustomer$lambda$1(customerBankLookup, o1));
        Function1 customerRefRouter = new CustomerRefRouter(reload, this);
        // Third step: CustomerRefRouter keeps or reloads the QR code and emits the triple of
        // customer, QR code and bank name.
        Single flatMap = withBankName.flatMap(o1 -> loadCustomer$lambda$2(customerRefRouter, o1));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        // The scheduler switch is applied once, to the whole chain of three steps.
        Single ioToMain = SingleSchedulersKt.ioToMain(flatMap);
        final class LoadingShower extends Lambda<Unit> implements Function1<Disposable, Unit> {
            LoadingShower() {
                super(1);
            }

            /**
             * The Disposable is not used; only the view's loading state is set.
             */
            public final void showLoading(Disposable disposable) {
                BankView view = SbpCustomerViewPresenter.access$getView(SbpCustomerViewPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Unit invoke(Disposable disposable) {
                showLoading(disposable);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingShower = new LoadingShower();
        SbpCustomerViewPresenter presenter = this;
        // Loading is switched on at subscription and off in doFinally, so it is cleared after
        // success, after error and after disposal alike.
        Single withLoading = ioToMain.doOnSubscribe(o1 -> loadCustomer$lambda$3(loadingShower, o1)).doFinally(() -> loadCustomer$lambda$4(presenter));
        final class CustomerShower extends Lambda<Unit>
                implements Function1<Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItem, String>, Unit> {
            CustomerShower() {
                super(1);
            }

            /**
             * On reload, the stored QR code is replaced by the loaded one before showDetails, so
             * the view and the bitmap load both use the new item. On a first load the second
             * element is the unchanged current QR code, and it is not written back.
             */
            public final void showCustomer(Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItem, String> triple) {
                MerchantCustomerItemModel loadedCustomer = triple.component1();
                ThesaurusSbpQrCodeItem loadedQrCode = triple.component2();
                String bankName = triple.component3();
                SbpCustomerViewPresenter.access$setCustomer(SbpCustomerViewPresenter.this, loadedCustomer);
                // reload is the parameter of the enclosing loadCustomer call.
                if (reload) {
                    SbpCustomerViewPresenter sbpCustomerViewPresenter = SbpCustomerViewPresenter.this;
                    Intrinsics.checkNotNull(loadedQrCode);
                    SbpCustomerViewPresenter.access$setThesaurusQrCodeModel(sbpCustomerViewPresenter, loadedQrCode);
                }
                ShareActionView view = SbpCustomerViewPresenter.access$getView(SbpCustomerViewPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(loadedCustomer);
                    view.showDetails(loadedCustomer, SbpCustomerViewPresenter.access$getThesaurusQrCodeModel(SbpCustomerViewPresenter.this), bankName);
                }
                SbpCustomerViewPresenter sbpCustomerViewPresenter2 = SbpCustomerViewPresenter.this;
                // The preview bitmap is loaded after every successful customer load, first load
                // and reloads alike, as a separate subscription.
                SbpCustomerViewPresenter.access$loadBitmap(sbpCustomerViewPresenter2, SbpCustomerViewPresenter.access$getThesaurusQrCodeModel(sbpCustomerViewPresenter2));
            }

            @Override
            public Unit invoke(Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItem, String> triple) {
                showCustomer(triple);
                return Unit.INSTANCE;
            }
        }
        Function1 customerShower = new CustomerShower();
        Consumer onSuccess = o1 -> loadCustomer$lambda$5(customerShower, o1);
        final class CustomerErrorShower extends Lambda<Unit> implements Function1<Throwable, Unit> {
            CustomerErrorShower() {
                super(1);
            }

            /**
             * The throwable is not inspected: a failure in any step of the chain shows the same
             * customerLoadError resource.
             */
            public final void showError(Throwable error) {
                BankView view = SbpCustomerViewPresenter.access$getView(SbpCustomerViewPresenter.this);
                if (view != null) {
                    view.showErrorResource(ResourceIds.customerLoadError);
                }
            }

            @Override
            public Unit invoke(Throwable error) {
                showError(error);
                return Unit.INSTANCE;
            }
        }
        Function1 errorShower = new CustomerErrorShower();
        Disposable disposable = withLoading.subscribe(onSuccess, o1 -> loadCustomer$lambda$6(errorShower, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * These static helpers bridge RxJava's functional interfaces to the Kotlin function objects
     * and cast each result to the type the operator expects.
     */
    private static final MerchantCustomerItemModel loadCustomer$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MerchantCustomerItemModel) tmp0.invoke(p0);
    }

    private static final SingleSource loadCustomer$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final SingleSource loadCustomer$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final void loadCustomer$lambda$3(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Switches the loading indicator off; doFinally runs it at every end of the customer chain.
     */
    private static final void loadCustomer$lambda$4(SbpCustomerViewPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void loadCustomer$lambda$5(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    private static final void loadCustomer$lambda$6(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Success path of deleteCustomer: shows the deleted message, then clears the view's selection.
     * Each step reads the view again and skips itself when the view is null.
     */
    private static final void deleteCustomer$lambda$7(SbpCustomerViewPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView bankView = this$0.getView();
        if (bankView != null) {
            bankView.showMessageResource(ResourceIds.qrCodeDeleted);
        }
        ShareActionView view = this$0.getView();
        if (view != null) {
            view.clearSelection();
        }
    }

    private static final void deleteCustomer$lambda$8(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Success path of sendReport; it only shows the reportSent message.
     */
    private static final void sendReport$lambda$9(SbpCustomerViewPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = this$0.getView();
        if (view != null) {
            view.showMessageResource(ResourceIds.reportSent);
        }
    }

    private static final void sendReport$lambda$10(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Requests the save permission for the literal key and the enabled flag, then zips them so the
     * toolbar flags are set once, when both values have arrived.
     */
    private final void loadFlags() {
        Singles zipper = Singles.INSTANCE;
        Single<Boolean> hasPermission = getInteractor().hasPermission("sbp_qr_code_reg", DocumentAction.SAVE);
        Single<Boolean> isEnabled = getInteractor().isEnabled();
        // Because each source is subscribed on the io scheduler, zip runs the two requests side by
        // side instead of one after the other.
        Single<Boolean> permissionOnIo = hasPermission.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(permissionOnIo, "subscribeOn(...)");
        Single<Boolean> enabledOnIo = isEnabled.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(enabledOnIo, "subscribeOn(...)");
        // If either request fails, zip fails and FlagsErrorShower runs, so no flags are set.
        Single ioToMain = SingleSchedulersKt.ioToMain(zipper.zip(permissionOnIo, enabledOnIo));
        final class FlagsShower extends Lambda<Unit> implements Function1<Pair<Boolean, Boolean>, Unit> {
            FlagsShower() {
                super(1);
            }

            /**
             * The first value is the permission result and the second is the enabled flag; they
             * reach setToolbarFlags in that order.
             */
            public final void showFlags(Pair<Boolean, Boolean> pair) {
                boolean booleanValue = pair.component1().booleanValue();
                boolean booleanValue2 = pair.component2().booleanValue();
                ShareActionView view = SbpCustomerViewPresenter.access$getView(SbpCustomerViewPresenter.this);
                if (view != null) {
                    view.setToolbarFlags(booleanValue, booleanValue2);
                }
            }

            @Override
            public Unit invoke(Pair<Boolean, Boolean> pair) {
                showFlags(pair);
                return Unit.INSTANCE;
            }
        }
        Function1 flagsShower = new FlagsShower();
        Consumer onSuccess = o1 -> loadFlags$lambda$11(flagsShower, o1);
        final class FlagsErrorShower extends Lambda<Unit> implements Function1<Throwable, Unit> {
            FlagsErrorShower() {
                super(1);
            }

            /**
             * A flag failure shows the same customerLoadError resource that the customer load
             * uses.
             */
            public final void showError(Throwable error) {
                BankView view = SbpCustomerViewPresenter.access$getView(SbpCustomerViewPresenter.this);
                if (view != null) {
                    view.showErrorResource(ResourceIds.customerLoadError);
                }
            }

            @Override
            public Unit invoke(Throwable error) {
                showError(error);
                return Unit.INSTANCE;
            }
        }
        Function1 errorShower = new FlagsErrorShower();
        Disposable disposable = ioToMain.subscribe(onSuccess, o1 -> loadFlags$lambda$12(errorShower, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void loadFlags$lambda$11(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    private static final void loadFlags$lambda$12(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Loads the preview image of the given QR item. CustomerShower calls it with the presenter's
     * current item.
     */
    private final void loadBitmap(ThesaurusSbpQrCodeItem qrRefModel) {
        Single ioToMain = SingleSchedulersKt.ioToMain(qrRefModel.loadBitmap());
        final class BitmapShower extends Lambda<Unit> implements Function1<Bitmap, Unit> {
            BitmapShower() {
                super(1);
            }

            public final void showBitmap(Bitmap bitmap) {
                ShareActionView view = SbpCustomerViewPresenter.access$getView(SbpCustomerViewPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(bitmap);
                    view.setPreviewBitmap(bitmap);
                }
            }

            @Override
            public Unit invoke(Bitmap bitmap) {
                showBitmap(bitmap);
                return Unit.INSTANCE;
            }
        }
        Function1 bitmapShower = new BitmapShower();
        Consumer onSuccess = o1 -> loadBitmap$lambda$13(bitmapShower, o1);
        final class BitmapErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            BitmapErrorHandler() {
                super(1);
            }

            // A failed preview is ignored.
            public final void ignoreError(Throwable error) {
            }

            @Override
            public Unit invoke(Throwable error) {
                ignoreError(error);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new BitmapErrorHandler();
        Disposable disposable = ioToMain.subscribe(onSuccess, o1 -> loadBitmap$lambda$14(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void loadBitmap$lambda$13(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    private static final void loadBitmap$lambda$14(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public void attachView(ShareActionView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadCustomer(false);
        loadFlags();
    }

    /**
     * Puts the QR payload on the clipboard through the view, with the QR id as the ClipData label.
     * Nothing happens when no view is attached.
     */
    public final void copyPayload(ThesaurusSbpQrCodeItem qrRefModel) {
        Intrinsics.checkNotNullParameter(qrRefModel, "qrRefModel");
        ShareActionView view = getView();
        if (view != null) {
            ClipData newPlainText = ClipData.newPlainText(qrRefModel.getId(), qrRefModel.getPayload());
            Intrinsics.checkNotNullExpressionValue(newPlainText, "newPlainText(...)");
            view.setClipData(newPlainText);
        }
    }

    public final void hideProgress() {
        ShareActionView view = getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * Deletes the report of the loaded customer. When the customer is null or its id is null or
     * empty, it logs an error and shows qrCodeDeleteError without making any request.
     */
    public final void deleteCustomer() {
        String str;
        MerchantCustomerItemModel merchantCustomerItemModel = this.customer;
        CharSequence customerId = merchantCustomerItemModel != null ? merchantCustomerItemModel.id() : null;
        if (customerId == null || customerId.length() == 0) {
            AppLogger.logError$default(this, "Ошибка удаления QR кода", null, 2, null);
            BankView view = getView();
            if (view != null) {
                view.showErrorResource(ResourceIds.qrCodeDeleteError);
            }
            return;
        }
        ReportRepository interactor = getInteractor();
        MerchantCustomerItemModel merchantCustomerItemModel2 = this.customer;
        if (merchantCustomerItemModel2 == null || (str = merchantCustomerItemModel2.id()) == null) {
            str = "";
        }
        // DeleteReportErrorMapper converts errors before they reach DeleteErrorShower, which formats
        // them together with qrCodeDeleteError.
        Completable mapError = ErrorMapping.mapError(CompletableSchedulersKt.ioToMain(interactor.deleteReport(str)), DeleteReportErrorMapper.instance);
        SbpCustomerViewPresenter presenter = this;
        // On completion it shows qrCodeDeleted and clears the selection; the stored customer field
        // keeps its value.
        Action onDeleted = () -> deleteCustomer$lambda$7(presenter);
        final class DeleteErrorShower extends Lambda<Unit> implements Function1<Throwable, Unit> {
            DeleteErrorShower() {
                super(1);
            }

            public final void showError(Throwable error) {
                BankView view = SbpCustomerViewPresenter.access$getView(SbpCustomerViewPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    // The mapped error and qrCodeDeleteError are formatted together into the text
                    // passed to showDocument.
                    view.showDocument(ErrorMessageFormatter.format(error, ResourceIds.qrCodeDeleteError));
                }
            }

            @Override
            public Unit invoke(Throwable error) {
                showError(error);
                return Unit.INSTANCE;
            }
        }
        Function1 errorShower = new DeleteErrorShower();
        Disposable disposable = mapError.subscribe(onDeleted, o1 -> deleteCustomer$lambda$8(errorShower, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Submits a report for the loaded customer with its id, its merchant name and the current QR
     * code's amount. Nothing happens before a customer has loaded.
     */
    public final void sendReport() {
        MerchantCustomerItemModel merchantCustomerItemModel = this.customer;
        if (merchantCustomerItemModel != null) {
            // The error mapping is applied before ioToMain here, but after it in deleteCustomer;
            // either way SendErrorShower receives the converted error.
            Completable mapError = ErrorMapping.mapError(getInteractor().submitReport(merchantCustomerItemModel.id(), merchantCustomerItemModel.getMerchantName(), this.thesaurusQrCodeModel.getAmount()), SubmitReportErrorMapper.instance);
            Completable ioToMain = CompletableSchedulersKt.ioToMain(mapError);
            SbpCustomerViewPresenter presenter = this;
            Action onSent = () -> sendReport$lambda$9(presenter);
            final class SendErrorShower extends Lambda<Unit> implements Function1<Throwable, Unit> {
                SendErrorShower() {
                    super(1);
                }

                public final void showError(Throwable error) {
                    BankView view = SbpCustomerViewPresenter.access$getView(SbpCustomerViewPresenter.this);
                    if (view != null) {
                        Intrinsics.checkNotNull(error);
                        view.showDocument(ErrorMessageFormatter.format(error, ResourceIds.reportSendError));
                    }
                }

                @Override
                public Unit invoke(Throwable error) {
                    showError(error);
                    return Unit.INSTANCE;
                }
            }
            Function1 errorShower = new SendErrorShower();
            Disposable disposable = ioToMain.subscribe(onSent, o1 -> sendReport$lambda$10(errorShower, o1));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    /**
     * Shows the loaded customer's item. Nothing happens when no customer is loaded or no view is
     * attached.
     */
    public final void openCustomer() {
        ShareActionView view;
        MerchantCustomerItemModel merchantCustomerItemModel = this.customer;
        if (merchantCustomerItemModel == null || (view = getView()) == null) {
            return;
        }
        view.showItem(merchantCustomerItemModel);
    }

    /**
     * Loads again with reload set. For a customer waiting for binding this may replace the QR
     * code, and a successful load reloads the preview.
     */
    public final void reloadCustomer() {
        loadCustomer(true);
    }

    /**
     * Passes the loaded customer's id to showMessage. Nothing happens when the customer or the
     * view is missing.
     */
    public final void showCustomerMessage() {
        ShareActionView view;
        MerchantCustomerItemModel merchantCustomerItemModel = this.customer;
        if (merchantCustomerItemModel == null || (view = getView()) == null) {
            return;
        }
        view.showMessage(merchantCustomerItemModel.id());
    }
}
