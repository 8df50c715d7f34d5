/*
 * Loads the constructor document list from the repository as soon as a view is attached, then
 * pushes the result to that view. bindView attaches the view and starts the load. The repository's
 * groups are flattened into rows by DocumentListMapper, errors are passed through ErrorMapper, and
 * the chain goes through SingleSchedulersKt.ioToMain. A loading flag is set on subscribe and
 * cleared in doFinally, so it is cleared after both success and failure. Every view call checks
 * for a null view first, because getView may return null by the time results arrive.
 */
package com.melrinia.mobile.presentation.feature.construction.list.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentListView;

import errormapping.ErrorMappingKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.List;

import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentItemModel;



import app.data.api.MessageRepository;

import app.resources.Strings;

import app.rx.ext.SingleSchedulersKt;

import app.util.ErrorMessageFormatter;

import app.bank.view.BankView;

public final class ConstructorDocumentListPresenter extends BasePresenter<ConstructorDocumentListView, MessageRepository> {

    public ConstructorDocumentListPresenter(MessageRepository interactor) {
        super(interactor);
    }

    public void bindView(ConstructorDocumentListView view) {
        super.attachView(view);
        // Loading starts only after attachView, so the doOnSubscribe callback can already find a
        // view to mark as loading.
        loadDocuments();
    }

    private void loadDocuments() {
        Single<List<IdentifiedContent>> observable = SingleSchedulersKt.ioToMain(ErrorMappingKt.mapErrors(
                getInteractor().listThreads().map(DocumentListMapper.INSTANCE::invoke), ErrorMapper.INSTANCE))
                .doOnSubscribe(disposable -> {
                    BankView bankView = getView();
                    if (bankView != null) {
                        bankView.setLoading(true);
                    }
                }).doFinally(() -> hideLoading());

        // The subscription is handed to addDisposable instead of being dropped, so it stays with
        // the presenter's other subscriptions.
        Disposable subscription = observable.subscribe(this::acceptDocuments, this::acceptError);
        addDisposable(subscription);
    }

    private void hideLoading() {
        ConstructorDocumentListView bankView = getView();
        if (bankView != null) {
            bankView.setLoading(false);
        }
    }

    /**
     * An empty list shows the empty state instead of an empty document list. A non-empty list is
     * passed to the view unchanged, headers included.
     */
    private void acceptDocuments(List<IdentifiedContent> content) {
        if (content.isEmpty()) {
            ConstructorDocumentListView bankView = getView();
            if (bankView != null) {
                bankView.showEmptyState(true);
            }
        } else {
            ConstructorDocumentListView bankView = getView();
            if (bankView != null) {
                bankView.showDocuments(content);
            }
        }
    }

    /**
     * On failure the empty state is shown first and then an error message. ErrorMessageFormatter
     * builds that message from the error, with Strings.errorLoadDocuments as its fallback text.
     */
    private void acceptError(final Throwable error) {
        ConstructorDocumentListView bankView = getView();
        if (bankView != null) {
            bankView.showEmptyState(true);
        }
        ConstructorDocumentListView view = getView();
        if (view != null) {
            view.showError(ErrorMessageFormatter.format(error, Strings.errorLoadDocuments));
        }
    }

    /**
     * Only the document id reaches the view's openEditor; the rest of the item model is not used.
     */
    public void openDocument(ConstructorDocumentItemModel document) {
        ConstructorDocumentListView view = getView();
        if (view != null) {
            view.openEditor(document.getId());
        }
    }
}
