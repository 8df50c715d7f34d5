/*
 * Drives the contractor bank-account form: it holds the form state, the banks the view currently
 * lists and the last chosen bank name, and hands each new state to the attached view through
 * showState. On attach it either shows the starting state for a new account or loads the existing
 * account by id, fetches its bank by BIC and applies it. Banks also arrive from debounced name
 * search in observeBicInput, which the user picks with selectBank, and from a nine-character BIC
 * in onBicChanged; all these paths reach onBankSelected. onBankSelected fills the form from an
 * ordinary bank, or lets the user choose among a treasury bank's EKS accounts. submitAccount and
 * deleteAccount finish the screen through the interactor.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import contractor.account.AccountEditModel;
import contractor.account.AccountEditParams;
import contractor.account.AccountEditState;

import contractor.account.ContractorAccountMapper;


import app.api.ApiError;

import app.documents.BankInfo;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import account.EksAccount;

import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;

import app.data.api.ActivityService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import logging.AppLogger;

import app.resources.ResourceIds2;

import app.result.ResultWrapper;
import app.result.UiError;
import app.result.UiSuccess;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import app.thesaurus.ThesaurusRussianSwiftModel;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

/**
 * The view type is ContractorAccountView and getInteractor returns the ActivityService passed to
 * the constructor; every request below goes through it.
 */
public final class ContractorAccountPresenter extends BasePresenter<ContractorAccountView, ActivityService> {
    /**
     * Last bank name chosen in selectBank or loaded by fetchBankInfo with fillForm; a search for
     * exactly this text is skipped. It is reset for a new account in initialize and whenever the
     * BIC length is not nine.
     */
    private String lastQuery;
    /**
     * Banks whose names the view lists, read by the view's index in selectBank. Each search result
     * replaces it, a BIC fetch sets it to that one bank, and a search error or an incomplete BIC
     * empties it.
     */
    private List<BankInfo> banks;
    /**
     * Current form state; each change builds a copy with copy$default, stores it here and then
     * usually passes it to showState.
     */
    private AccountEditState viewState;

    /**
     * Carries the contractor id and, when an existing account is edited, its account id; a null
     * account id sends initialize, submitAccount and deleteAccount down their no-account branches.
     */
    private final AccountEditParams params;

    public ContractorAccountPresenter(ActivityService interactor, AccountEditParams params) {
        super(interactor);

        this.params = params;
        this.lastQuery = StringUtils.ofText(StringCompanionObject.INSTANCE);
        this.banks = Collections.emptyList();
        // Starts from a model built from the contractor id alone, with the first flag false and
        // the second true.
        this.viewState = new AccountEditState(
                new AccountEditModel(params.getContractorId(), null, 2, null),
                false,
                true
        );
    }

    // Queries shorter than three characters or equal to the last chosen bank name are not searched
    private Single<ResultWrapper<List<BankInfo>>> searchBankInfo(String text) {
        // Example: "ab" (length 2), or the exact name selectBank just put in lastQuery, returns an
        // empty success at once with no request, while "abc" goes to listActivities. onErrorReturn
        // turns any failure into an error result, so the switchMapSingle in observeBicInput keeps
        // running.
        Single<ResultWrapper<List<BankInfo>>> result = text.length() < 3 || Intrinsics.areEqual(text, this.lastQuery)
                ? Single.just(ResultWrapper.Companion.success(Collections.<BankInfo>emptyList()))
                : SingleErrorMapping.mapErrors(getInteractor().listActivities(text), SearchErrorMapper.INSTANCE)
                        .flatMap(banks -> {
                            // Each hit is fetched again by BIC so that it carries its EKS
                            // accounts. These fetches leave viewState and lastQuery alone.
                            // flatMap can emit in any order, so the list order may differ from the
                            // server's order.
                            BankInfoSearch bankInfoSearch = new BankInfoSearch(this);
                            // toList waits for every bank's fetch, and one failed fetch fails the
                            // whole list, which onErrorReturn then wraps. LoadFailureHandler may
                            // already have shown its own EKS error for that bank.
                            return Observable.fromIterable(banks).flatMap(bankInfoSearch::invoke).toList();
                        })
                        .map(WrapBankInfoList.INSTANCE::invoke)
                        .onErrorReturn(e -> ResultWrapper.Companion.error(e.getMessage(), e))
                        .subscribeOn(Schedulers.io());

        return result;
    }

    /**
     * An ordinary bank fills the form directly. For a federal-treasury bank the user picks among
     * its EKS accounts instead; when it has none, clearBankName resets the form first and the
     * picker then gets an empty list.
     */
    private void onBankSelected(BankInfo bankInfo) {
        if (!bankInfo.isFederalTreasury()) {
            applyBankInfo(bankInfo);
        } else {
            if (bankInfo.getEksAccounts().isEmpty()) {
                clearBankName();
            }

            applyAccounts(bankInfo);
        }
    }

    /**
     * Builds the list of EKS account numbers and lets the user choose among them. With zero
     * accounts nothing is selected, one account is chosen outright, and with several the form's
     * current account is preselected if it is in the list.
     */
    private void applyAccounts(final BankInfo bankInfo) {
        Iterable<EksAccount> eksAccounts = bankInfo.getEksAccounts();

        ArrayList<String> accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eksAccounts, 10));

        for (EksAccount eksAccount : eksAccounts) {
            accounts.add(eksAccount.getAccount());
        }

        // The view receives the account numbers as its bank-name list, which is empty when the
        // bank has no EKS accounts.
        showBankNames(accounts);

        // A single account is set in the view's picker and in the form without asking.
        if (accounts.size() == 1) {
            ContractorAccountView v = getView();
            if (v != null) v.setSelectedIndex(0);

            selectAccount(bankInfo, 0);
        } else if (accounts.size() > 1) {
            // For several accounts the first flag goes true, as selectAccount also sets it when
            // there is more than one account. The form's current account is then matched, so an
            // edited account keeps its choice. Example: accounts [A, B, C] with form account B
            // give index 1.
            this.viewState = AccountEditState.copy$default(this.viewState, null, true, false, 5, null);
            int selectIndex = -1;

            for (int i = 0; i < accounts.size(); ++i) {
                String account = accounts.get(i);
                if (Intrinsics.areEqual(account, this.viewState.getModel().getFields().getAccount())) {
                    selectIndex = i;

                    break;
                }
            }

            if (selectIndex != -1) {
                selectAccount(bankInfo, selectIndex);
            } else {
                // No match: the state is shown without a choice, which leaves the pick to the
                // user.
                ContractorAccountView view2 = getView();
                if (view2 != null) view2.showState(this.viewState);
            }
        }

        // The listener captures this bankInfo, so a later pick indexes this bank's EKS list even
        // after banks is replaced. It is set for every count, zero included.
        ContractorAccountView view3 = getView();
        if (view3 != null) view3.setAccountSelectListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                selectAccount(bankInfo, index);
                return Unit.INSTANCE;
            }
        });
    }

    private void showBankNames(List<String> accounts) {
        ContractorAccountView view = getView();
        if (view != null) view.showBankNames(accounts);
    }

    /**
     * Fills the form from an ordinary bank and empties the picker list. The copy takes the bank's
     * BIC and account, and takes its name only when the form's name is empty. Example: a form name
     * "Main" stays "Main", while an empty one becomes bankInfo.getName(). Both flags are set
     * false.
     */
    private void applyBankInfo(BankInfo bankInfo) {
        ContractorAccountView view = getView();
        if (view != null) {
            view.showBankNames(Collections.<String>emptyList());
        }

        this.viewState = AccountEditState.copy$default(
                this.viewState,
                AccountEditModel.copy$default(
                        this.viewState.getModel(),
                        0L,
                        AccountEditModel.AccountFields.copy$default(
                                this.viewState.getModel().getFields(),
                                null,
                                null,
                                bankInfo.getBic(),
                                this.viewState.getModel().getFields().getName().length() == 0 ? bankInfo.getName() : this.viewState.getModel().getFields().getName(),
                                bankInfo.getAccount(),
                                3,
                                null
                        ),
                        1,
                        null
                ),
                false,
                false,
                4,
                null
        );

        ContractorAccountView view3 = getView();
        if (view3 != null) view3.showState(this.viewState);
    }

    /**
     * Called only from onBankSelected, for a treasury bank without EKS accounts. It resets one
     * field to the StringUtils.ofText value, sets both flags false and shows the state.
     */
    private void clearBankName() {
        this.viewState = AccountEditState.copy$default(
                this.viewState,
                AccountEditModel.copy$default(
                        this.viewState.getModel(),
                        0L,
                        AccountEditModel.AccountFields.copy$default(
                                this.viewState.getModel().getFields(),
                                null,
                                null,
                                null,
                                null,
                                StringUtils.ofText(StringCompanionObject.INSTANCE),
                                15,
                                null
                        ),
                        1,
                        null
                ),
                false,
                false,
                4,
                null
        );

        ContractorAccountView view = getView();
        if (view != null) view.showState(this.viewState);
    }

    /**
     * index must lie within bankInfo's EKS list, or get throws IndexOutOfBoundsException. Callers
     * pass 0 for a lone account, a matched index, or the view's pick. The form name joins the
     * account's bank name and the bank's name with "//": "A" and "B" give "A//B". The first flag
     * is true only when the bank has more than one account.
     */
    private void selectAccount(BankInfo bankInfo, int index) {
        String account = bankInfo.getEksAccounts().get(index).getAccount();
        String bankName = bankInfo.getEksAccounts().get(index).getBankName();
        String bankFullName = bankInfo.getName();

        viewState = AccountEditState.copy$default(
                this.viewState,
                AccountEditModel.copy$default(
                        this.viewState.getModel(),
                        0L,
                        AccountEditModel.AccountFields.copy$default(
                                this.viewState.getModel().getFields(),
                                null,
                                null,
                                null,
                                bankName + "//" + bankFullName,
                                account,
                                7,
                                null
                        ),
                        1,
                        null
                ),
                bankInfo.getEksAccounts().size() > 1,
                false,
                4,
                null
        );

        ContractorAccountView view = getView();
        if (view != null) view.showState(this.viewState);
    }

    /**
     * Loads the bank by BIC and then its EKS accounts, and returns both as one BankInfo. If the
     * EKS load fails, the error is shown and the Single still fails, because doOnError does not
     * consume it. With fillForm, the form's empty name takes the bank's name and lastQuery that
     * name, on the main thread; a search hit is fetched without it.
     */
    private Single<BankInfo> fetchBankInfo(String bic, boolean fillForm) {
        // getActivity failures pass through FetchErrorMapper. listEvents is then asked for the EKS
        // accounts of the BIC that getActivity returned, not of the one passed in.
        return SingleErrorMapping.mapErrors(this.getInteractor().getActivity(bic), FetchErrorMapper.INSTANCE)
                .flatMap(result -> {
                    PairBankWithAccounts pairBankWithAccounts = new PairBankWithAccounts(result);
                    LoadFailureHandler loadFailureHandler = new LoadFailureHandler(this);
                    return this.getInteractor().listEvents(result.getBic())
                            .map(pairBankWithAccounts::invoke)
                            .doOnError(error -> loadFailureHandler.invoke(error));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(pair -> {
                    // This map runs after observeOn(mainThread), so viewState and lastQuery are
                    // written on the main thread. The trailing subscribeOn(Schedulers.io())
                    // subscribes upstream on an io scheduler.
                    ThesaurusRussianSwiftModel swift = pair.component1();
                    List<EksAccount> accounts = pair.component2();
                    this.viewState = !fillForm ? this.viewState : AccountEditState.copy$default(
                            this.viewState,
                            AccountEditModel.copy$default(
                                    this.viewState.getModel(),
                                    0L,
                                    AccountEditModel.AccountFields.copy$default(
                                            this.viewState.getModel().getFields(),
                                            null,
                                            null,
                                            null,
                                            // The account's own bank name stays; the bank's name fills an empty one (as applyBankInfo).
                                            this.viewState.getModel().getFields().getName().length() == 0
                                                    ? swift.getBankName() : this.viewState.getModel().getFields().getName(),
                                            null,
                                            23,
                                            null
                                    ),
                                    1,
                                    null
                            ),
                            false,
                            false,
                            6,
                            null
                    );

                    this.lastQuery = fillForm ? swift.getBankName() : this.lastQuery;

                    String bankBic = swift.getBic();
                    String name = swift.getBankName();
                    String account = swift.getBillCor();
                    boolean federalTreasury = swift.isFederalTreasury();

                    // The BIC, name, account and treasury flag come from the loaded bank model,
                    // and the accounts come from listEvents, so a search hit is replaced by this
                    // freshly loaded copy.
                    return new BankInfo(bankBic, name, account, federalTreasury, accounts);
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Saves a new account: getActivityId receives the whole model, and its errors pass through
     * SaveErrorMapper. On success the returned id is ignored and the screen closes. On failure a
     * formatted ACCOUNT_SAVE_ERROR document is shown and the screen stays open.
     */
    private void lookupBank(AccountEditModel model) {
        Disposable disposable = SingleSchedulersKt.ioToMain(
                SingleErrorMapping.mapErrors(getInteractor().getActivityId(model), SaveErrorMapper.INSTANCE)
        ).subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(String id) {
                        ContractorAccountView view = ContractorAccountPresenter.this.getView();
                        if (view != null) {
                            view.close();
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e_) {
                        BankView view = ContractorAccountPresenter.this.getView();
                        if (view != null) {
                            view.showDocument(ErrorMessageFormatter.format(e_, ResourceIds2.ACCOUNT_SAVE_ERROR));
                        }
                    }
                }
        );

        addDisposable(disposable);
    }

    /**
     * Saves an existing account. postActivity receives the model id, the account id from params,
     * and the form's BIC, note, account and name in that order. Success closes the screen; failure
     * shows ACCOUNT_SAVE_ERROR, as lookupBank does.
     */
    private void updateAccount(AccountEditModel model, long accountId) {
        Disposable disposable = CompletableSchedulersKt.ioToMain(
                ErrorMapping.mapErrors(getInteractor().postActivity(
                        model.getId(),
                        accountId,
                        model.getFields().getBic(),
                        model.getFields().getNote(),
                        model.getFields().getAccount(),
                        model.getFields().getName()
                ), UpdateErrorMapper.INSTANCE)
        ).subscribe(new Action() {
                    @Override
                    public final void run() {
                        ContractorAccountView view = ContractorAccountPresenter.this.getView();
                        if (view != null) {
                            view.close();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e_) {
                        BankView view = ContractorAccountPresenter.this.getView();
                        if (view != null) {
                            view.showDocument(ErrorMessageFormatter.format(e_, ResourceIds2.ACCOUNT_SAVE_ERROR));
                        }
                    }
                });

        addDisposable(disposable);
    }

    /**
     * Runs on every attachView, so a reattached view either starts the load again or receives
     * whatever viewState holds at that moment.
     */
    private void initialize() {
        if (this.params.getAccountId() != null) {
            loadAccounts();
        } else {
            this.lastQuery = StringUtils.ofText(StringCompanionObject.INSTANCE);
            ContractorAccountView view = getView();
            if (view != null) view.showState(this.viewState);
        }
    }

    private void loadAccounts() {
        // Loads the contractor, maps it to its account models, finds the edited account, puts it
        // in the form and then fetches its bank with fillForm.
        ContractorModelMapper contractorModelMapper = new ContractorModelMapper(ContractorAccountMapper.INSTANCE);
        Disposable disposable = this.getInteractor().getEvent(this.params.getContractorId()).subscribeOn(Schedulers.io())
                .map(contractorModelMapper::invoke)
                .map(list -> {
                    // Takes the first model whose account number equals the id in params. With no
                    // match the NoSuchElementException fails the chain, and the user sees
                    // ACCOUNT_LOAD_ERROR.
                    for (AccountEditModel item : list) {
                        if (Intrinsics.areEqual(item.getFields().getAccountNumber(), this.params.getAccountId())) {
                            return item;
                        }
                    }

                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                })
                .flatMap(model -> {
                    // The found model replaces the form before the bank is fetched. fetchBankInfo
                    // then keeps its name when non-empty and fills it only when empty.
                    this.viewState = AccountEditState.copy$default(
                            this.viewState,
                            model,
                            false,
                            false,
                            6,
                            null
                    );

                    return fetchBankInfo(model.getFields().getBic(), true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new Consumer<BankInfo>() {
                        @Override
                        public void accept(final BankInfo bankInfo) {
                            // Runs on the main thread and applies the bank as a fresh pick. For a
                            // treasury bank, applyAccounts matches the saved account and
                            // preselects it.
                            onBankSelected(bankInfo);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable it) {
                            // Every failure ends in the same ACCOUNT_LOAD_ERROR: contractor load,
                            // missing account, bank fetch, or EKS load (which also shows
                            // LoadFailureHandler's document first).
                            BankView view = getView();
                            if (view != null) {
                                view.showErrorResource(ResourceIds2.ACCOUNT_LOAD_ERROR);
                            }
                        }
                    }
                );

        addDisposable(disposable);
    }

    public void attachView(ContractorAccountView view) {
        // The view is attached before initialize runs, since initialize and the requests it starts
        // report through getView.
        super.attachView(view);

        initialize();
    }

    public final void close() {
        ContractorAccountView v = getView();
        if (v != null) v.close();
    }

    /**
     * Called only on deleteAccount's success: it shows the deleted message and then closes the
     * screen.
     */
    private void onAccountDeleted() {
        BankView view = getView();
        if (view != null) {
            view.showMessageResource(ResourceIds2.ACCOUNT_DELETED);
        }

        ContractorAccountView v = getView();
        if (v != null) v.close();
    }

    public final void observeBicInput(Observable<CharSequence> textChanges) {
        BankSearchFunction bankSearchFunction = new BankSearchFunction(this);
        // Example: typing "abcd" quickly sends one query, "abcd", after 400 ms of quiet. The same
        // text arriving again is dropped by distinctUntilChanged, and a newer query cancels an
        // older search through switchMapSingle, so only the latest result reaches the view.
        Observable<ResultWrapper<List<BankInfo>>> searchResults = textChanges.debounce(400L, TimeUnit.MILLISECONDS)
                .map(CharSequenceToString.INSTANCE::invoke)
                .distinctUntilChanged()
                .switchMapSingle(bankSearchFunction::invoke);

        Disposable disposable = FlowableNotificationsKt.ioToMain(searchResults).subscribe(new Consumer<ResultWrapper<List<BankInfo>>>() {
            @Override
            public void accept(ResultWrapper<List<BankInfo>> c_) {
                ContractorAccountView view;
                // On success banks is stored before the names go to the view, so selectBank's
                // index matches the shown names. A non-empty list opens the picker and returns
                // without refresh; an empty one only refreshes. An error result clears banks and
                // names, shows BANK_SEARCH_ERROR and then refreshes.
                if (c_ instanceof UiSuccess) {
                    banks = (List<BankInfo>) ((UiSuccess) c_).getData();
                    view = ContractorAccountPresenter.this.getView();
                    if (view != null) {
                        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
                        for (BankInfo bankInfo : banks) {
                            names.add(bankInfo.getName());
                        }
                        view.showAccountNames(names);
                    }

                    if (!banks.isEmpty()) {
                        view = ContractorAccountPresenter.this.getView();
                        if (view != null) view.showAccountPicker();
                        return;
                    }

                    view = ContractorAccountPresenter.this.getView();
                } else {
                    banks = Collections.<BankInfo>emptyList();

                    view = ContractorAccountPresenter.this.getView();
                    if (view != null) {
                        view.showAccountNames(Collections.<String>emptyList());
                        view.showDocument(ErrorMessageFormatter.format(((UiError<?>) c_).getCause(), ResourceIds2.BANK_SEARCH_ERROR));
                    }

                    view = ContractorAccountPresenter.this.getView();
                }

                if (view != null) view.refresh();
            }
        },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable it) {
                        // Reached when the stream itself fails, which ends this subscription. A
                        // failed search does not come here, because searchBankInfo turns it into
                        // an error result.
                        BankView view = ContractorAccountPresenter.this.getView();
                        if (view != null) {
                            view.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.BANK_SEARCH_ERROR));
                        }
                    }
                });

        addDisposable(disposable);
    }

    public final void onBicChanged(String bic) {
        // Exactly nine characters start a fetch with fillForm, which fills an empty form name with
        // the bank's name. Any other length, such as eight while a digit is deleted, resets two
        // form fields to the StringUtils.ofText value. It also empties banks, lastQuery and the
        // name list, and shows that state.
        if (bic.length() == 9) {
            Disposable disposable = SingleSchedulersKt.ioToMain(fetchBankInfo(bic, true)).subscribe(new Consumer<BankInfo>() {
                @Override
                public void accept(final BankInfo bankInfo) {
                    // Stored as the only entry so that index 0 refers to this bank; the view's
                    // names are replaced with its name, so no older search's index stays shown.
                    banks = Collections.singletonList(bankInfo);
                    ContractorAccountView view = ContractorAccountPresenter.this.getView();
                    if (view != null) view.showAccountNames(Collections.singletonList(bankInfo.getName()));
                    onBankSelected(bankInfo);
                }
            },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable e_) {
                            String BIC = ContractorAccountPresenter.this.viewState.getModel().getFields().getBic();
                            StringBuilder message = new StringBuilder();
                            message.append("Ошибка получения банка по БИК: ");
                            message.append(BIC);

                            BankView view;
                            // An ApiError, such as FetchErrorMapper produces, shows its own
                            // message; other failures show a formatted BANK_BY_BIC_ERROR document.
                            if (e_ instanceof ApiError) {
                                view = getView();
                                if (view != null) {
                                    view.showError(((ApiError) e_).getMessage());
                                }
                            } else {
                                view = getView();
                                if (view != null) {
                                    view.showDocument(ErrorMessageFormatter.format(e_, ResourceIds2.BANK_BY_BIC_ERROR));
                                }
                            }
                        }
                    });

            addDisposable(disposable);
        } else {
            this.viewState = AccountEditState.copy$default(
                    this.viewState,
                    AccountEditModel.copy$default(
                            this.viewState.getModel(),
                            0L,
                            AccountEditModel.AccountFields.copy$default(
                                    this.viewState.getModel().getFields(),
                                    null,
                                    null,
                                    null,
                                    StringUtils.ofText(StringCompanionObject.INSTANCE),
                                    StringUtils.ofText(StringCompanionObject.INSTANCE),
                                    7,
                                    null
                            ),
                            1,
                            null
                    ),
                    false,
                    false,
                    4,
                    null
            );

            this.banks = Collections.<BankInfo>emptyList();
            this.lastQuery = StringUtils.ofText(StringCompanionObject.INSTANCE);

            showBankNames(Collections.<String>emptyList());

            ContractorAccountView view = getView();
            if (view != null) view.showState(this.viewState);
        }
    }

    public final void selectBank(final AccountEditModel model, final int index) {
        // index must be valid for banks, the list whose names the view last showed. The passed
        // model is changed in place with the bank's name and BIC. lastQuery takes that name, so a
        // search for exactly that text returns at once without a request.
        BankInfo bankInfo = this.banks.get(index);
        model.getFields().setName(bankInfo.getName());
        model.getFields().setBic(bankInfo.getBic());
        this.lastQuery = bankInfo.getName();

        ContractorAccountView view = getView();
        if (view != null) view.refresh();

        // The state is rebuilt from the passed model rather than the previous viewState. One field
        // is reset to the StringUtils.ofText value and both flags are set false, and then
        // onBankSelected applies the bank.
        this.viewState = AccountEditState.copy$default(
                this.viewState,
                AccountEditModel.copy$default(
                        model,
                        0L,
                        AccountEditModel.AccountFields.copy$default(
                                model.getFields(),
                                null,
                                null,
                                null,
                                null,
                                StringUtils.ofText(StringCompanionObject.INSTANCE),
                                15,
                                null
                        ),
                        1,
                        null
                ),
                false,
                false,
                6,
                null
        );

        onBankSelected(bankInfo);
    }

    public final void deleteAccount() {
        // Without an account id no request is made: the problem is logged and ACCOUNT_DELETE_ERROR
        // is shown.
        if (params.getAccountId() == null) {
            AppLogger.log$default(this, "Ошибка при удалении реквизита, не указан id реквизита", null, 2, null);

            BankView view = getView();
            if (view != null) {
                view.showErrorResource(ResourceIds2.ACCOUNT_DELETE_ERROR);
            }

            return;
        }

        // removeActivity takes the contractor id and the account id. On success onAccountDeleted
        // shows the message and closes; on failure ACCOUNT_DELETE_ERROR is shown.
        Disposable disposable = CompletableSchedulersKt.ioToMain(
                getInteractor().removeActivity(this.params.getContractorId(), this.params.getAccountId())
        ).subscribe(
                new Action() {
                    @Override
                    public final void run() {
                        onAccountDeleted();
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable it) {
                        BankView view = getView();
                        if (view != null) {
                            view.showErrorResource(ResourceIds2.ACCOUNT_DELETE_ERROR);
                        }
                    }
                }
        );

        addDisposable(disposable);
    }

    /**
     * Проверить заполненность полей и сохранить реквизит
     * @param model модель формы реквизитов
     */
    public final void submitAccount(AccountEditModel model) {
        // The form is rejected only when both account and note are null or empty: an empty account
        // with note "n" passes, as does any non-empty account. A null model or null fields count
        // as both empty, so they are rejected here.
        String account = model != null && model.getFields() != null ? model.getFields().getAccount() : null;
        if (account == null || account.length() == 0) {
            String note = model != null && model.getFields() != null ? model.getFields().getNote() : null;
            if (note == null || note.length() == 0) {
                BankView view = getView();
                if (view != null) view.showErrorResource(ResourceIds2.REQUIRED_FIELDS_ERROR);

                return;
            }
        }

        if (model != null) {
            // No account id means a new account, saved by lookupBank; otherwise updateAccount
            // changes the account named in params.
            if (this.params.getAccountId() == null) {
                lookupBank(model);
            } else {
                updateAccount(model, this.params.getAccountId());
            }
        }
    }

    /**
     * Static bridges that LoadFailureHandler, BankInfoSearch and BankSearchFunction use to reach
     * getView, fetchBankInfo and searchBankInfo from outside the class.
     */
    public static final ContractorAccountView access$getView(ContractorAccountPresenter presenter) {
        return presenter.getView();
    }

    public static final Single<BankInfo> access$fetchBankInfo(ContractorAccountPresenter presenter, String bic, boolean fillForm) {
        return presenter.fetchBankInfo(bic, fillForm);
    }

    public static final Single<ResultWrapper<List<BankInfo>>> access$searchBankInfo(ContractorAccountPresenter presenter, String text) {
        return presenter.searchBankInfo(text);
    }
}
