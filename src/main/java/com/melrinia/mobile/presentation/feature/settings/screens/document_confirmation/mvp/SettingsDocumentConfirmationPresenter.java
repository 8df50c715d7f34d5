/*
 * Presenter behind the confirmation-method screen. attach loads the primary account, the full
 * account list and a token string in parallel, caches the list in phones and tells the view which
 * option to show. It also checks whether VSK is active and locks the screen if it is not. User
 * actions come back through three methods: showFilteredPhones offers the entries that have a
 * phone, onVskPhoneSelected sends the picked entry, and requestUnboundPhone sends the first entry
 * without a phone. Both sends go through loadHistoryPage with "PAYMENT", publish
 * ConfirmationChange on success and show an error resource on failure.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.AccountApi;
import confirm.ConfirmType;
import app.events5.EventSubject;
import app.account.ConfirmTypesModel;
import app.bank.view.BankView;
import app.changes.ConfirmationChange;
import app.resources.Strings;
import app.rx.ext.SingleSchedulersKt;
import app.settings.ui.SettingsView;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;



import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import io.reactivex.schedulers.Schedulers;

public final class SettingsDocumentConfirmationPresenter extends BasePresenter<SettingsView, AccountApi> {
    /**
     * Receives ConfirmationChange after either send succeeds, before the view is updated.
     */
    private final EventSubject<ConfirmationChange> changeNotifier;
    /**
     * Shared cache of all accounts. It is empty until the first state load succeeds, then cleared
     * and refilled by each load. requestUnboundPhone, showFilteredPhones and the state handler all
     * read it.
     */
    private List<ConfirmTypesModel.AccountInfo> phones;

    /**
     * This and the seven helpers below are identical adapters: each runs the given Kotlin function
     * on the RxJava callback value and throws if the function is null.
     */
    private static final void onPaymentError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onPaymentSent(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onPhoneSelectError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onPhoneSelectSent(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onStateError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onStateLoaded(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onVskCheckError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onVskCheckSent(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Sends the entry's type and "PAYMENT" with an empty third argument; unlike
     * onVskPhoneSelected, it passes no token id.
     */
    private final void requestConfirmation(ConfirmTypesModel.AccountInfo tokenInfo) {
        Single ioToMain = SingleSchedulersKt.ioToMain(getInteractor().loadHistoryPage(tokenInfo.getType(), "PAYMENT", ""));
        final class ConfirmationSuccess extends Lambda implements Function1 {
            ConfirmationSuccess() {
                super(1);
            }

            public final void handle(List<Object> list) {
                // Publishing comes before the view check, so listeners are notified even when no
                // view is attached.
                SettingsDocumentConfirmationPresenter.this.changeNotifier.publish(ConfirmationChange.INSTANCE);
                SettingsView view = SettingsDocumentConfirmationPresenter.this.getView();
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onSuccess = new ConfirmationSuccess();
        Consumer consumer = obj -> onPaymentSent(onSuccess, obj);
        final class ConfirmationFailure extends Lambda implements Function1 {
            ConfirmationFailure() {
                super(1);
            }

            public final void handle(Throwable error) {
                // Failures show an error to the user; hideProgress would check the SMS option.
                BankView view = SettingsDocumentConfirmationPresenter.this.getView();
                if (view != null) {
                    view.showErrorResource(Strings.confirmation_state_error);
                }
                Intrinsics.checkNotNull(error);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onError = new ConfirmationFailure();
        Disposable disposable = ioToMain.subscribe(consumer, obj -> onPaymentError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Every view update from this load happens in the StateLoaded or StateFailure handler below.
     */
    private final void loadState() {
        Singles singleZipper = Singles.INSTANCE;
        Single<Optional<ConfirmTypesModel.AccountInfo>> findPrimaryAccount = getInteractor().findPrimaryAccount();
        Single<List<ConfirmTypesModel.AccountInfo>> listAccounts = getInteractor().listAccounts();
        Single<String> token = getInteractor().getToken();
        // Each source subscribes on the io scheduler, so the three run concurrently. zip emits one
        // Triple only after all three succeed and fails as soon as any one fails.
        Single<Optional<ConfirmTypesModel.AccountInfo>> primaryAccountSingle = findPrimaryAccount.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(primaryAccountSingle, "subscribeOn(...)");
        Single<List<ConfirmTypesModel.AccountInfo>> accountsSingle = listAccounts.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(accountsSingle, "subscribeOn(...)");
        Single<String> tokenSingle = token.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(tokenSingle, "subscribeOn(...)");
        // The zip order (primary account, account list, token string) is the order StateMapper
        // destructures, so the two must change together.
        Single zipped = SingleSchedulersKt.ioToMain(singleZipper.zip(primaryAccountSingle, accountsSingle, tokenSingle));
        final class StateMapper extends Lambda implements Function1 {
            StateMapper() {
                super(1);
            }

            public final Pair<Optional<ConfirmTypesModel.AccountInfo>, String> invoke(Triple<Optional<ConfirmTypesModel.AccountInfo>, ? extends List<ConfirmTypesModel.AccountInfo>, String> triple) {
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                Optional<ConfirmTypesModel.AccountInfo> primaryAccount = triple.component1();
                List<ConfirmTypesModel.AccountInfo> accounts = triple.component2();
                String vskName = triple.component3();
                // Clears and refills the shared list in place, so a reload replaces the entries
                // rather than appending. This side effect happens inside map, before StateLoaded
                // reads the list.
                SettingsDocumentConfirmationPresenter.this.phones.clear();
                SettingsDocumentConfirmationPresenter.this.phones.addAll(accounts);
                // The token string travels on as vskName and ends up in the activity's description
                // text.
                return TuplesKt.to(primaryAccount, vskName);
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Triple) obj);
            }
        }
        final Function1 mapper = new StateMapper();
        Single state = zipped.map(obj -> mapLoadedState(mapper, obj));
        final class StateLoaded extends Lambda implements Function1 {
            StateLoaded() {
                super(1);
            }

            public final void handle(Pair<Optional<ConfirmTypesModel.AccountInfo>, String> pair) {
                Optional<ConfirmTypesModel.AccountInfo> primaryAccount = pair.component1();
                String vskName = pair.component2();
                // An absent primary account is reported with the same error as a failed load.
                if (primaryAccount.isPresent()) {
                    ConfirmTypesModel.AccountInfo tokenInfo = primaryAccount.get();
                    Intrinsics.checkNotNullExpressionValue(tokenInfo, "get(...)");
                    ConfirmTypesModel.AccountInfo current = tokenInfo;
                    Iterable iterable = (Iterable) SettingsDocumentConfirmationPresenter.this.phones;
                    boolean hasSms = false;
                    // Any-match scan: hasSms becomes true at the first cached entry of type SMS;
                    // an empty cache leaves it false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((ConfirmTypesModel.AccountInfo) it.next()).getType() == ConfirmType.SMS) {
                                hasSms = true;
                                break;
                            }
                        }
                    }
                    // isVsk decides both which radio the activity checks and where the phone comes
                    // from.
                    boolean isVsk = current.getType() == ConfirmType.VSK;
                    String phone;
                    if (!isVsk) {
                        // Fall back to the phone of any VSK entry that has one.
                        Iterator it2 = ((Iterable) SettingsDocumentConfirmationPresenter.this.phones).iterator();
                        Object found;
                        while (true) {
                            if (!it2.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it2.next();
                            ConfirmTypesModel.AccountInfo candidate = (ConfirmTypesModel.AccountInfo) found;
                            if (candidate.getType() == ConfirmType.VSK && candidate.getPhone() != null) {
                                break;
                            }
                        }
                        // Example: primary of type SMS, cache [SMS entry, VSK entry with null
                        // phone, VSK entry with phone X] gives hasSms true, isVsk false and phone
                        // X. With no VSK entry holding a phone the result is "", which makes the
                        // activity hide the VSK option.
                        ConfirmTypesModel.AccountInfo vskEntry = (ConfirmTypesModel.AccountInfo) found;
                        if (vskEntry != null) {
                            phone = vskEntry.getPhone();
                        } else {
                            phone = null;
                        }
                        if (phone == null) {
                            phone = "";
                        }
                    } else {
                        // A VSK primary uses its own phone as is, possibly null; the activity
                        // treats null like blank and hides the VSK option.
                        phone = current.getPhone();
                    }
                    SettingsView view = SettingsDocumentConfirmationPresenter.this.getView();
                    if (view != null) {
                        // In order, these set the checked radio, the description name, the phone
                        // text and the SMS radio's visibility.
                        view.showConfirmation(isVsk, vskName, phone, hasSms);
                    }
                } else {
                    BankView view = SettingsDocumentConfirmationPresenter.this.getView();
                    if (view != null) {
                        view.showErrorResource(Strings.confirmation_state_error);
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Pair) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onLoaded = new StateLoaded();
        Consumer consumer = obj -> onStateLoaded(onLoaded, obj);
        final class StateFailure extends Lambda implements Function1 {
            StateFailure() {
                super(1);
            }

            public final void handle(Throwable error) {
                BankView view = SettingsDocumentConfirmationPresenter.this.getView();
                if (view != null) {
                    view.showErrorResource(Strings.confirmation_state_error);
                }
                Intrinsics.checkNotNull(error);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onError = new StateFailure();
        Disposable disposable = state.subscribe(consumer, obj -> onStateError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Adapter for map: checks that the function and the value are non-null and casts StateMapper's
     * result to Pair.
     */
    private static final Pair mapLoadedState(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function.invoke(obj);
    }

    private final void checkVskAvailability() {
        // isActive yields a Boolean; only false changes the screen, and true leaves it as the
        // state load shows it.
        Single ioToMain = SingleSchedulersKt.ioToMain(getInteractor().isActive());
        final class VskCheckSuccess extends Lambda implements Function1 {
            VskCheckSuccess() {
                super(1);
            }

            public final void handle(Boolean available) {
                // False locks the VSK option. Because showConfirmation never undoes that lock, it
                // holds whichever of this check and the state load finishes first.
                if (!available) {
                    SettingsView view = SettingsDocumentConfirmationPresenter.this.getView();
                    if (view != null) {
                        view.showEmptyState();
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onSuccess = new VskCheckSuccess();
        Consumer consumer = obj -> onVskCheckSent(onSuccess, obj);
        final class VskCheckFailure extends Lambda implements Function1 {
            VskCheckFailure() {
                super(1);
            }

            /**
             * A failed check is handled like an inactive result plus an error message, so an
             * unknown answer also locks the VSK option.
             */
            public final void handle(Throwable error) {
                BankView view = SettingsDocumentConfirmationPresenter.this.getView();
                if (view != null) {
                    view.showErrorResource(Strings.vsk_check_error);
                }
                SettingsView view2 = SettingsDocumentConfirmationPresenter.this.getView();
                if (view2 != null) {
                    view2.showEmptyState();
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onError = new VskCheckFailure();
        Disposable disposable = ioToMain.subscribe(consumer, obj -> onVskCheckError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Sends the chosen entry's type and token id. On success it publishes ConfirmationChange and
     * shows the chosen phone. Failures show an error.
     */
    public final void onVskPhoneSelected(final ConfirmTypesModel.AccountInfo selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        // Unlike requestConfirmation, the picked entry's token id is the third argument.
        Single ioToMain = SingleSchedulersKt.ioToMain(getInteractor().loadHistoryPage(selectedItem.getType(), "PAYMENT", selectedItem.getTokenId()));
        final class PhoneSelectSuccess extends Lambda implements Function1 {
            PhoneSelectSuccess() {
                super(1);
            }

            public final void handle(List<Object> list) {
                // Publishes even with no view attached; only the view update depends on getView.
                SettingsDocumentConfirmationPresenter.this.changeNotifier.publish(ConfirmationChange.INSTANCE);
                SettingsView view = SettingsDocumentConfirmationPresenter.this.getView();
                if (view != null) {
                    String phone = selectedItem.getPhone();
                    // A null phone is shown as empty text.
                    view.showMessage(phone == null ? "" : phone);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onSuccess = new PhoneSelectSuccess();
        Consumer consumer = obj -> onPhoneSelectSent(onSuccess, obj);
        final class PhoneSelectFailure extends Lambda implements Function1 {
            PhoneSelectFailure() {
                super(1);
            }

            public final void handle(Throwable error) {
                BankView view = SettingsDocumentConfirmationPresenter.this.getView();
                if (view != null) {
                    view.showErrorResource(Strings.confirmation_state_error);
                }
                Intrinsics.checkNotNull(error);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onError = new PhoneSelectFailure();
        Disposable disposable = ioToMain.subscribe(consumer, obj -> onPhoneSelectError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Picks the first cached entry whose phone is null and sends it through requestConfirmation.
     * If none matches, including while the cache is still empty, it throws NoSuchElementException.
     */
    public final void requestUnboundPhone() {
        for (ConfirmTypesModel.AccountInfo tokenInfo : this.phones) {
            if (tokenInfo.getPhone() == null) {
                requestConfirmation(tokenInfo);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Offers only entries with a non-blank phone. Example: cache [A with null phone, B with a
     * phone of spaces, C with phone X] gives [C]. Nothing happens without a view, and an empty
     * result still opens the dialog with no entries.
     */
    public final void showFilteredPhones() {
        SettingsView view = getView();
        if (view != null) {
            List<ConfirmTypesModel.AccountInfo> list = this.phones;
            ArrayList arrayList = new ArrayList();
            for (ConfirmTypesModel.AccountInfo item : list) {
                String phone = item.getPhone();
                if (!(phone == null || StringsKt.isBlank(phone))) {
                    arrayList.add(item);
                }
            }
            view.showOptions(arrayList);
        }
    }

    public SettingsDocumentConfirmationPresenter(AccountApi accountApi, EventSubject<ConfirmationChange> eventSubject) {
        super(accountApi);
        Intrinsics.checkNotNullParameter(accountApi, "interactor");
        Intrinsics.checkNotNullParameter(eventSubject, "confirmationChangeNotifier");
        this.changeNotifier = eventSubject;
        // Until the first load succeeds, requestUnboundPhone and showFilteredPhones see this empty
        // list.
        this.phones = new ArrayList();
    }

    /**
     * The view is attached before the loads start, since every result handler delivers only
     * through getView. The two loads then run independently, and their results may arrive in
     * either order.
     */
    public void attach(SettingsView settingsView) {
        Intrinsics.checkNotNullParameter(settingsView, "view");
        super.attachView(settingsView);
        loadState();
        checkVskAvailability();
    }
}
