/*
 * Presenter for one account's statement screen. It resolves the statement account by accountId,
 * then drives a paged list of operations, the date and direction filters, statement export and
 * per-operation actions. A single mutable filter, statementFilter, is shared by every step: each
 * change replaces it with a copy, and every request reads whichever copy is current when it is
 * built. Filter changes go through filterSubject to restart paging, while statementItems calls
 * back with page numbers to load and receives the loaded pages. Each Rx subscription is registered
 * with addDisposable, and view calls are skipped whenever no view is attached.
 */
package com.melrinia.mobile.presentation.feature.statement.account.mvp;

import kotlin.collections.CollectionsKt;

import android.os.Build;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.account.ClientInfo;
import app.account.types.EventType;
import app.attachment.AttachmentView;
import app.model.identified.IdentifiedContent;
import app.util.DateFormatter;
import document.DocumentFilter;
import app.documents.format.DocumentFormat;
import document.DocumentPage;
import errormapping.SingleErrorsKt;
import app.filetype.list.FileTypeItem;
import app.feed.FeedBuilder;
import app.feed.ProductEventItemModel;
import app.data.api.MediaService;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import mapper.DocumentMapper;
import app.paging.PagedListManager;
import app.log.DateRange;
import ui.placeholder.EmptyListItem;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import api.response.FilteredStatement;
import app.rx.ext.SingleSchedulersKt;
import app.util.DateUtils;
import app.util.ErrorMessageFormatter;
import app.bank.view.BankView;
import wizard.WizardType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;


public final class StatementPresenter extends BasePresenter<AttachmentView, MediaService> {
    /**
     * Compared against each statement account's id in loadAccount, and also stamped on every
     * loaded operation.
     */
    private final String accountId;
    /**
     * Created without an initial value, so subscribeFilter receives nothing until setDates or
     * setStatus pushes a filter.
     */
    private final BehaviorSubject<DocumentFilter> filterSubject;
    /**
     * Owns paging. It reports which page to load through setOnRangeChanged and takes loaded pages
     * through loadPage; its page size is read from a freshly created default filter.
     */
    private final PagedListManager<IdentifiedContent> statementItems;
    /**
     * Never changed in place, only replaced by copies, so a request uses the copy that is current
     * at the moment it is built.
     */
    private DocumentFilter statementFilter;
    /**
     * Null until loadAccount finds the matching account. isDateRangeValid reports an error for
     * null, loadStatement sends empty strings, and downloadStatement does nothing.
     */
    private ClientInfo.Account.StatementAccount selectedAccount;

    public StatementPresenter(MediaService interactor, String accountId) {
        super(interactor);
        this.accountId = accountId;
        statementFilter = DocumentFilter.Companion.createDefault();
        BehaviorSubject<DocumentFilter> subject = BehaviorSubject.create();
        filterSubject = subject;
        statementItems = new PagedListManager<>(DocumentFilter.Companion.createDefault().getPageSize());
    }

    /**
     * A fixed list of four export formats, offered in this order: 1C, PDF, XLSX, CSV.
     */
    private List<FileTypeItem> buildFileTypes() {
        return CollectionsKt.listOf(new FileTypeItem[]{new FileTypeItem(ResourceIds2.format1c, DocumentFormat._1C), new FileTypeItem(ResourceIds2.formatPdf, DocumentFormat.PDF),
                new FileTypeItem(ResourceIds2.formatXlsx, DocumentFormat.XLSX), new FileTypeItem(ResourceIds2.formatCsv, DocumentFormat.CSV)});
    }

    /**
     * With two or more wizards, the user picks one through the view, and nothing happens if no
     * view is attached. With exactly one, the callback runs directly. An empty list reaches
     * CollectionsKt.first, which throws NoSuchElementException.
     */
    private void chooseWizardType(List<? extends WizardType> wizards, Function1<? super WizardType, Unit> callback) {
        if (wizards.size() > 1) {
            AttachmentView view = getView();
            if (view == null) {
                return;
            }
            view.showOptions(wizards, new WizardTypeCallback(callback));
        } else {
            callback.invoke(CollectionsKt.first(wizards));
        }
    }

    /**
     * Reads the client settings, then finds the statement account whose id equals accountId among
     * the statements of all the client's accounts. Only after that does it subscribe to filter
     * changes and page loads, so no page is requested before selectedAccount is set. If settings
     * fail or no account matches, no subscription is made and an error message is shown.
     */
    private void loadAccount() {
        Single settingsRequest = getInteractor().getSettings();
        final class ResolveAccount extends Lambda<ClientInfo.Account.StatementAccount> implements Function1<ClientInfo, ClientInfo.Account.StatementAccount> {
            ResolveAccount() {
                super(1);
            }

            @Override
            public final ClientInfo.Account.StatementAccount invoke(ClientInfo clientInfo) {
                // Passes the client's id and accountId into a new copy of the filter before the
                // search, so the filter is updated even when no account matches.
                statementFilter = DocumentFilter.copy$default(statementFilter, null, null, null, false, String.valueOf(clientInfo.getClientId()), accountId, null, null, 0, 0, 975, null);
                Iterable<ClientInfo.Account> accounts = clientInfo.getAccounts();
                // Gathers each account's statement list and flattens them in account order, so the
                // search covers every account and the first statement with an equal id wins.
                Collection statementLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                for (ClientInfo.Account account : accounts) {
                    statementLists.add(account.getStatements());
                }

                Iterable statements = CollectionsKt.flatten(statementLists);
                for (Object statement : statements) {
                    ClientInfo.Account.StatementAccount candidate = (ClientInfo.Account.StatementAccount) statement;
                    if (Objects.equals(candidate.getAccountId(), accountId)) {
                        return candidate;
                    }
                }
                // Returning null makes Single.map signal an error, which is how the no-match case
                // reaches ShowAccountError.
                return null;
            }
        }
        Function1 resolveAccount = new ResolveAccount();
        Single accountRequest = settingsRequest.map(value -> resolveAccount.invoke(value));
        final class SelectAccount extends Lambda implements Function1 {
            SelectAccount() {
                super(1);
            }

            public final void accept(ClientInfo.Account.StatementAccount accountInfo) {
                // Only the account's name is added to the filter here. The statement subscriptions
                // are started from inside this map step, so they start once for each successful
                // settings load.
                statementFilter = DocumentFilter.copy$default(statementFilter, null, null, null, false, null, null, accountInfo.getName(), null, 0, 0, 959, null);
                selectedAccount = accountInfo;
                subscribeFilter();
                subscribeItems();
            }

            @Override
            public Object invoke(Object value) {
                accept((ClientInfo.Account.StatementAccount) value);
                return Unit.INSTANCE;
            }
        }
        Function1 selectAccount = new SelectAccount();
        Single loaded = SingleSchedulersKt.ioToMain(accountRequest.map(value -> selectAccount.invoke(value)));
        final class ShowLoadingAccount extends Lambda implements Function1 {
            ShowLoadingAccount() {
                super(1);
            }

            public final void accept(Disposable disposable) {
                BankView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoading = new ShowLoadingAccount();
        Function1 onSuccess = NoOpConsumer.instance;
        final class ShowAccountError extends Lambda implements Function1 {
            ShowAccountError() {
                super(1);
            }

            public final void accept(Throwable it) {
                BankView view = getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.statementLoadError);
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ShowAccountError();

        // doFinally runs after success, after error and on disposal, so setLoading(false) always
        // follows the setLoading(true) from subscribe.
        Disposable disposable = loaded.doOnSubscribe(value -> onLoading.invoke(value)).doFinally(() -> {
            BankView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(value -> onSuccess.invoke(value), error -> onError.invoke(error));
        this.addDisposable(disposable);
    }

    /**
     * Each filter pushed to filterSubject replaces statementFilter. If isDateRangeValid passes,
     * statementItems is restarted; otherwise the list is emptied and setProgressVisible(true) is
     * called. Errors are ignored, and an error still ends this subscription under Rx rules.
     */
    private void subscribeFilter() {
        // BehaviorSubject replays its latest value to a new subscriber, so a setDates or setStatus
        // call made before the account loaded is applied as soon as this subscription starts.
        Observable<DocumentFilter> filters = this.filterSubject.observeOn(Schedulers.io());
        filters = filters.observeOn(AndroidSchedulers.mainThread());
        final class FilterChanged extends Lambda implements Function1 {
            FilterChanged() {
                super(1);
            }

            public final void accept(DocumentFilter filter) {
                statementFilter = filter;
                // isDateRangeValid shows its own error message when it fails, so this branch only
                // clears the list.
                if (isDateRangeValid()) {
                    statementItems.restart();
                } else {
                    AttachmentView view = getView();
                    if (view != null) {
                        view.showDocuments(CollectionsKt.emptyList());
                    }
                    view = getView();
                    if (view != null) {
                        view.setProgressVisible(true);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((DocumentFilter) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new FilterChanged();
        final class IgnoreError extends Lambda implements Function1 {
            IgnoreError() {
                super(1);
            }

            public final void accept(Throwable it) {
            }

            @Override
            public Object invoke(Object value) {
                accept((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new IgnoreError();

        Disposable disposable = filters.subscribe(value -> onSuccess.invoke(value), error -> onError.invoke(error));
        this.addDisposable(disposable);
    }

    /**
     * Hands statementItems to the view and wires its two callbacks. A range change records the
     * page in the filter and loads it, and each loaded page is shown, with the progress view
     * following whether the page is empty.
     */
    private void subscribeItems() {
        AttachmentView view = this.getView();
        if (view != null) {
            view.showPagedItems(this.statementItems);
        }

        final class PageChanged extends Lambda implements Function2 {
            PageChanged() {
                super(2);
            }

            public final void accept(int pageNumber, int pageSize) {
                // Page 0 is stored in the filter as 1, and other numbers are stored unchanged
                // (0→1, 1→1, 3→3). loadStatement still gets the raw number, so loadPage answers
                // with the same number that statementItems asked for. The pageSize argument is not
                // used.
                statementFilter = DocumentFilter.copy$default(statementFilter, null, null, null, false, null, null, null, null, pageNumber == 0 ? 1 : pageNumber, 0, 767, null);
                loadStatement(pageNumber);
            }

            @Override
            public Object invoke(Object first, Object second) {
                accept(((Number) first).intValue(), ((Number) second).intValue());
                return Unit.INSTANCE;
            }
        }
        statementItems.setOnRangeChanged(new PageChanged());

        final class ItemsLoaded extends Lambda implements Function1 {
            ItemsLoaded() {
                super(1);
            }

            public final void accept(List<? extends IdentifiedContent> items) {
                AttachmentView view = getView();
                if (view != null) {
                    view.showDocuments(items);
                }

                view = getView();
                if (view != null) {
                    // The progress view is visible exactly when the delivered list is empty.
                    view.setProgressVisible(items.isEmpty());
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((List) value);
                return Unit.INSTANCE;
            }
        }
        statementItems.setOnPageLoaded(new ItemsLoaded());
    }

    /**
     * Requests one page for the selected account with the current filter. A missing account, bic
     * or account number is sent as an empty string rather than skipping the request.
     */
    private void loadStatement(final int pageNumber) {
        String bic = selectedAccount != null ? selectedAccount.getClientBankBic() : null;
        String accountNumber = selectedAccount != null ? selectedAccount.getAccountNumber() : null;
        Single request = this.getInteractor().fetchMedia(bic != null ? bic : "", accountNumber != null ? accountNumber : "", statementFilter);
        final class MapFeed extends Lambda<DocumentPage> implements Function1<FilteredStatement, DocumentPage> {
            MapFeed() {
                super(1);
            }

            @Override
            public final DocumentPage invoke(FilteredStatement response) {
                // The cache flag is read once per response and stamped on every operation of that
                // page, together with this presenter's accountId and the operation's kind (the list
                // binds operations only, whatever a row's document).
                boolean isCached = getInteractor().isCached();
                // DocumentMapper turns the response into a page. Each of its items is then copied
                // with the overrides described above, and the page is rebuilt around the new list.
                DocumentPage page = DocumentMapper.INSTANCE.map(response);
                Iterable<ProductEventItemModel> operations = page.getItems();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operations, 10));
                for (ProductEventItemModel operation : operations) {
                    items.add(ProductEventItemModel.copy$default(operation, null, null, EventType.Operation.INSTANCE, accountId, null, null, null, null, null, null, null, null, null, null, isCached, false, false, false, null, null, 1032179, null));
                }
                return DocumentPage.copy$default(page, null, items, 1, null);
            }
        }
        Function1 mapFeed = new MapFeed();
        Single mapped = SingleSchedulersKt.ioToMain(request.map(value -> mapFeed.invoke(value)));
        final class ShowFeedLoading extends Lambda implements Function1 {
            ShowFeedLoading() {
                super(1);
            }

            public final void accept(Disposable disposable) {
                // Appends EmptyListItem to the list manager as the request subscribes, before any
                // response arrives.
                statementItems.addItem(EmptyListItem.INSTANCE);
            }

            @Override
            public Object invoke(Object value) {
                accept((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoading = new ShowFeedLoading();
        final class ShowFeed extends Lambda implements Function1 {
            ShowFeed() {
                super(1);
            }

            public final void accept(DocumentPage page) {
                AttachmentView view;
                // Boolean.parseBoolean treats only "true", in any letter case, as true, and treats
                // null or any other text as false. When that differs from the filter's expanded
                // flag, the filter is updated and passed to showAccountDetails.
                if (statementFilter.isExpanded() != Boolean.parseBoolean(page.getInfo().getValue())) {
                    statementFilter = DocumentFilter.copy$default(statementFilter, null, null, null, Boolean.parseBoolean(page.getInfo().getValue()), null, null, null, null, 0, 0, 1015, null);
                    view = getView();
                    if (view != null) {
                        view.showAccountDetails(statementFilter);
                    }
                }

                view = getView();
                if (view != null) {
                    view.showResult(page.getInfo());
                }

                // The last cached entry, or null when the page cache is empty, is handed to
                // FeedBuilder together with the new items.
                List feed = FeedBuilder.buildFeedDefault((IdentifiedContent) CollectionsKt.lastOrNull(statementItems.getPageCache().getPages()), page.getItems(), null, 4, null);
                statementItems.loadPage(pageNumber, feed, feed.isEmpty());
            }

            @Override
            public Object invoke(Object value) {
                accept((DocumentPage) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onFeed = new ShowFeed();
        final class FeedError extends Lambda implements Function1 {
            FeedError() {
                super(1);
            }

            public final void accept(Throwable error) {
                BankView view = getView();
                int resourceId = ResourceIds2.statementLoadError;
                if (view != null) {
                    view.showErrorResource(resourceId);
                }

                // After a failure, the list manager is reset, and the progress view then follows
                // whether its page cache is empty.
                statementItems.reset();
                AttachmentView attachmentView = getView();
                if (attachmentView != null) {
                    attachmentView.setProgressVisible(statementItems.getPageCache().isEmpty());
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onFeedError = new FeedError();
        // There is no doFinally here, because page loading is signalled by the placeholder item
        // rather than by setLoading.
        Disposable disposable = mapped.doOnSubscribe(value -> onLoading.invoke(value)).subscribe(value -> onFeed.invoke(value), error -> onFeedError.invoke(error));
        this.addDisposable(disposable);
    }

    /**
     * Export is refused with featureUnavailable when the interactor reports it is not available;
     * otherwise downloadStatement runs.
     */
    private void saveStatement(boolean open) {
        if (!this.getInteractor().isAvailable()) {
            BankView view = this.getView();
            if (view != null) {
                view.showErrorResource(ResourceIds2.featureUnavailable);
            }

        } else {
            downloadStatement(open);
        }
    }

    /**
     * From API level 29, the date check and export run at once. Below that level, the Boolean
     * stream from view.observeLoading decides: true runs the date check and export, and false
     * shows permissionDenied. Every emission is handled, and nothing happens without a view or
     * when the stream is null.
     */
    private void saveWithPermission(boolean open) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (isDateRangeValid()) {
                saveStatement(open);
            }

        } else {
            AttachmentView view = this.getView();
            if (view != null) {
                Observable permission = view.observeLoading();
                if (permission != null) {
                    final class BooleanResult extends Lambda implements Function1 {
                        BooleanResult() {
                            super(1);
                        }

                        public final void accept(Boolean granted) {
                            if (granted) {
                                if (isDateRangeValid()) {
                                    saveStatement(open);
                                }
                            } else {
                                BankView messageView = getView();
                                if (messageView != null) {
                                    messageView.showMessageResource(ResourceIds2.permissionDenied);
                                }
                            }

                        }

                        @Override
                        public Object invoke(Object value) {
                            accept((Boolean) value);
                            return Unit.INSTANCE;
                        }
                    }
                    Function1 onResult = new BooleanResult();
                    Disposable disposable = permission.subscribe(value -> onResult.invoke(value));
                    if (disposable != null) {
                        this.addDisposable(disposable);
                    }
                }
            }

        }
    }

    /**
     * Does nothing without a selected account. Its only caller is reached after isDateRangeValid,
     * which already reports that case.
     */
    private void downloadStatement(boolean open) {
        if (this.selectedAccount != null) {
            // getMediaUri failures are converted by StatementErrorMapper before
            // ErrorMessageFormatter builds the text together with statementDownloadError.
            Single request = SingleSchedulersKt.ioToMain(SingleErrorsKt.mapError(this.getInteractor().getMediaUri(this.selectedAccount, this.statementFilter), StatementErrorMapper.instance));
            final class ShowLoading extends Lambda implements Function1 {
                ShowLoading() {
                    super(1);
                }

                public final void accept(Disposable disposable) {
                    BankView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }

                }

                @Override
                public Object invoke(Object value) {
                    accept((Disposable) value);
                    return Unit.INSTANCE;
                }
            }
            Function1 onLoading = new ShowLoading();
            // open is forwarded so that UriCallback decides whether the saved Uri is also opened.
            Function1 onUri = new UriCallback(open, this);
            final class ShowDownloadError extends Lambda implements Function1 {
                ShowDownloadError() {
                    super(1);
                }

                public final void accept(Throwable error) {
                    BankView view = getView();
                    if (view != null) {
                        view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.statementDownloadError));
                    }

                }

                @Override
                public Object invoke(Object value) {
                    accept((Throwable) value);
                    return Unit.INSTANCE;
                }
            }
            Function1 onError = new ShowDownloadError();
            Disposable disposable = request.doOnSubscribe(value -> onLoading.invoke(value)).doFinally(() -> {
                BankView view = getView();
                if (view != null) {
                    view.setLoading(false);
                }
            }).subscribe(value -> onUri.invoke(value), error -> onError.invoke(error));
            this.addDisposable(disposable);
        }
    }

    /**
     * Returns false and shows accountNotSelected when there is no account. Missing dates count as
     * 0. For example, open=100 and from=50 gives dateBeforeAccountOpening; open=100, from=200 and
     * to=150 gives invalidDateRange. With no start date, both checks are skipped and the result is
     * true. With a start but no end, toTime is 0, so any start fails the second check. An open
     * date that cannot be parsed becomes 0 and never fails the first check.
     */
    private boolean isDateRangeValid() {
        if (selectedAccount != null) {
            Date date = statementFilter.getDateRange().getFrom();
            long clientDate = date != null ? date.getTime() : 0L;
            date = statementFilter.getDateRange().getTo();
            long toTime = date != null ? date.getTime() : 0L;
            Date openDate = DateFormatter.parse$default(DateFormatter.INSTANCE, selectedAccount.getOpenDate(), null, 2, null);
            long statementDate = openDate != null ? openDate.getTime() : 0L;
            // The period may not start before the account was opened or after its own end
            if (statementDate > clientDate && clientDate != 0L) {
                BankView view = this.getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.dateBeforeAccountOpening);
                }

                return false;
            } else if (clientDate > toTime && clientDate != 0L) {
                BankView view = this.getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.invalidDateRange);
                }

                return false;
            } else {
                return true;
            }
        } else {
            BankView view = this.getView();
            if (view != null) {
                view.showErrorResource(ResourceIds2.accountNotSelected);
            }

            return false;
        }
    }

    /**
     * Loads the header parameters and wizard types for one operation, using its account id, its
     * date formatted by DateUtils and its id. chooseWizardType then picks a wizard, and
     * WizardSelectedCallback opens it with those parameters.
     */
    public void openWizard(ProductEventItemModel operation) {
        // Failures pass through ErrorMapper, so ErrorMessageFormatter receives an ApiError
        // whenever ErrorConverter can derive one.
        Single request = SingleSchedulersKt.ioToMain(SingleErrorsKt.mapError(this.getInteractor().loadHeaders(operation.getAccountId(), DateUtils.format$default(operation.getDate(), null, 1, null), operation.getId()), ErrorMapper.instance));
        final class ShowOpenLoading extends Lambda implements Function1 {
            ShowOpenLoading() {
                super(1);
            }

            public final void accept(Disposable disposable) {
                BankView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }

            }

            @Override
            public Object invoke(Object value) {
                accept((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoading = new ShowOpenLoading();
        final class ShowWizard extends Lambda implements Function1 {
            ShowWizard() {
                super(1);
            }

            /**
             * component1 is the header params map, and component2 is the list of wizard types.
             */
            public final void accept(Pair<? extends HashMap<String, String>, ? extends List<? extends WizardType>> result) {
                HashMap<String, String> params = result.component1();
                List<? extends WizardType> wizards = result.component2();
                chooseWizardType(wizards, new WizardSelectedCallback(StatementPresenter.this, params));
            }

            @Override
            public Object invoke(Object value) {
                accept((Pair) value);
                return Unit.INSTANCE;
            }
        }

        Function1 onWizard = new ShowWizard();
        final class OpenError extends Lambda implements Function1 {
            OpenError() {
                super(1);
            }

            public final void accept(Throwable error) {
                BankView view = getView();
                if (view != null) {
                    view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.operationOpenError));
                }

            }

            @Override
            public Object invoke(Object value) {
                accept((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OpenError();
        Disposable disposable = request.doOnSubscribe(value -> onLoading.invoke(value)).doFinally(() -> {
            BankView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(value -> onWizard.invoke(value), error -> onError.invoke(error));
        this.addDisposable(disposable);
    }

    /**
     * The view first shows the current filter, then loadAccount starts. Each attach runs a new
     * account load and, on success, new filter and page subscriptions.
     */
    public void attachView(AttachmentView view) {
        super.attachView(view);
        view.showAccountSelection(statementFilter);
        loadAccount();
    }

    /**
     * Stores the picked format in the filter and saves with open=false, so the statement is only
     * saved and the saved message shown.
     */
    public void showFormatChooser() {
        AttachmentView view = this.getView();
        if (view != null) {
            view.showSelectionDialog(buildFileTypes(), new Function1<DocumentFormat, Unit>() {
                @Override
                public Unit invoke(DocumentFormat fileType) {
                    statementFilter = DocumentFilter.copy$default(statementFilter, null, null, fileType, false, null, null, null, null, 0, 0, 1019, null);
                    saveWithPermission(false);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * Same as showFormatChooser but with open=true, so UriCallback also opens the saved Uri.
     */
    public void showFormatChooserForSend() {
        AttachmentView view = this.getView();
        if (view != null) {
            view.showSelectionDialog(buildFileTypes(), new Function1<DocumentFormat, Unit>() {
                @Override
                public Unit invoke(DocumentFormat fileType) {
                    statementFilter = DocumentFilter.copy$default(statementFilter, null, null, fileType, false, null, null, null, null, 0, 0, 1019, null);
                    saveWithPermission(true);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * Stores the new date range and pushes the filter, so subscribeFilter validates it and
     * restarts statementItems.
     */
    public void setDates(DateRange dates) {
        statementFilter = DocumentFilter.copy$default(statementFilter, null, dates, null, false, null, null, null, null, 0, 0, 1021, null);
        filterSubject.onNext(statementFilter);
    }

    public void setStatus(int status) {
        // Maps the chosen filter id to a direction value: filterOutgoing gives "-1",
        // filterIncoming gives "1", and any other id gives an empty string.
        String statusValue = status == ResourceIds.filterOutgoing ? "-1" : status == ResourceIds.filterIncoming ? "1" : "";

        statementFilter = DocumentFilter.copy$default(statementFilter, null, null, null, false, null, null, null, statusValue, 0, 0, 895, null);
        filterSubject.onNext(statementFilter);
    }

    /**
     * Builds a local file for the operation and opens it in the view. No loading indicator is
     * shown, and any failure shows fileDownloadError.
     */
    public void downloadOperation(ProductEventItemModel operation) {
        Single request = SingleSchedulersKt.ioToMain(this.getInteractor().createFile(operation.getId(), operation.getAccountId(), operation.getDate()));
        final class OpenFile extends Lambda implements Function1 {
            OpenFile() {
                super(1);
            }

            public final void accept(File file) {
                AttachmentView view = getView();
                if (view != null) {
                    view.openFile(file);
                }

            }

            @Override
            public Object invoke(Object value) {
                accept((File) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onFile = new OpenFile();

        final class FileError extends Lambda implements Function1 {
            FileError() {
                super(1);
            }

            public final void accept(Throwable it) {
                BankView view = getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.fileDownloadError);
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new FileError();

        Disposable disposable = request.subscribe(value -> onFile.invoke(value), error -> onError.invoke(error));
        this.addDisposable(disposable);
    }

    /**
     * Only forwards the item's id, account id, event type and date to the view.
     */
    public void openOperation(ProductEventItemModel item) {
        AttachmentView view = this.getView();
        if (view != null) {
            view.showDocumentInfo(item.getId(), item.getAccountId(), item.getEventType(), item.getDate());
        }

    }

    public void openItem(ProductEventItemModel item) {
        AttachmentView view = this.getView();
        if (view != null) {
            view.showItem(item);
        }

    }

    /**
     * Static accessors that let UriCallback and WizardSelectedCallback read the presenter's view
     * and interactor at callback time.
     */
    public static final AttachmentView viewOf(StatementPresenter presenter) {
        return presenter.getView();
    }

    public static final MediaService interactorOf(StatementPresenter presenter) {
        return presenter.getInteractor();
    }

}
