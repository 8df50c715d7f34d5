/*
 * Drives a bottom sheet that lists selectable accounts and lets the user save or remove the
 * default account for a document type. attachView shows a placeholder row and starts loadItems,
 * which fetches receipts for the preparer type in params, maps errors, converts the results into
 * adapter items and delivers them to the view. loadDefaultAccount chooses between saving and
 * deleting; each runs a Completable and, on success, reloads the list so the view shows the new
 * state. Every subscription is registered with addDisposable, and each view call is null-guarded
 * because the view can detach while a request runs.
 */
package com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp;

import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.selectitem.view.SelectItemView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.api.ReceiptApi;

import app.resources.ResourceIds2;

import ui.placeholder.EmptyListItem;

import app.account.AccountItemInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;
import app.util.ErrorMessageFormatter;

import io.reactivex.disposables.Disposable;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import kotlin.Unit;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import app.resources.ResourceManager;

import app.selectitem.SelectItemParams;

import java.util.List;

public final class SelectItemBottomSheetPresenter extends BasePresenter<SelectItemView, ReceiptApi> {
    /**
     * Supplies the preparer type, which fixes the document type, account field name, type
     * description and whether the favourite button is enabled.
     */
    private final SelectItemParams params;
    /**
     * Used only to format the success toast text.
     */
    private final ResourceManager resourceManager;

    public SelectItemBottomSheetPresenter(ReceiptApi interactor, SelectItemParams params, ResourceManager rm) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.params = params;
        this.resourceManager = rm;
    }

    /**
     * Saves the given account as default for the document type and account field taken from
     * params.
     */
    private final void loadDefaultAccountInfo(AccountItemInfo.DefaultAccountInfoDefined defaultAccountInfo) {
        SelectItemBottomSheetPresenter presenter = this;
        // Failures pass through DefaultAccountInfoErrorMapper first, so the handler gets an
        // ApiError whenever the converter recognizes the failure.
        Completable completableErrorMapping = ErrorMapping.mapErrors(getInteractor().updateReceiptStatus(this.params.getAccountsPreparerType().getDocType(), this.params.getAccountsPreparerType().getAccountFieldName(), defaultAccountInfo), DefaultAccountInfoErrorMapper.INSTANCE);
        Action onComplete = () -> showDefaultAccountUpdated(presenter);
        final class DefaultAccountErrorHandler extends Lambda implements Function1 {
            DefaultAccountErrorHandler() {
                super(1);
            }

            public final void onError(Throwable it) {
                SelectItemView view = (SelectItemView) getView();
                if (view != null) {
                    Intrinsics.checkNotNull(it);
                    view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultAccountUpdateError));
                }
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new DefaultAccountErrorHandler();

        // doOnComplete runs before the subscriber's onComplete, so on success the reload starts
        // first and the toast follows; on failure neither runs and only the error message is
        // shown.
        Disposable subscribe = CompletableSchedulersKt.ioToMain(completableErrorMapping)
            .doOnComplete(() -> presenter.loadItems())
            .subscribe(onComplete, o -> deliverDefaultAccountInfoError(errorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * The toast text is the updated-default resource formatted with the document type description
     * from params.
     */
    private static final void showDefaultAccountUpdated(SelectItemBottomSheetPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SelectItemView view = (SelectItemView) this$0.getView();
        if (view != null) {
            view.showToast(this$0.resourceManager.getString(ResourceIds2.defaultAccountUpdated, this$0.params.getAccountsPreparerType().getDocTypeDescription()));
        }
    }

    /**
     * Adapts the Kotlin function handler into the Rx error consumer.
     */
    private static final void deliverDefaultAccountInfoError(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Static accessor for the attached view; returns null when none is attached.
     */
    public static final SelectItemView viewOf(SelectItemBottomSheetPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Each call starts a new subscription; reloads after a save or delete add to the disposables
     * rather than replacing the earlier load.
     */
    private final void loadItems() {
        Single observableErrorMapping = SingleErrorMapping.mapErrors(getInteractor().getReceipts(this.params.getAccountsPreparerType()), LoadItemsErrorMapper.INSTANCE);
        // The mapper is built for each load from the favourite flag and the interactor's receipt
        // text, so a change in either shows up on the next reload.
        AccountSelectItemMapper mapper = new AccountSelectItemMapper(this.params.getAccountsPreparerType().getFavouriteBtnEnabled(), getInteractor().getReceiptText());
        Function1 mapFunction = new ItemsMapperFunction(mapper);
        // The conversion runs inside the Single chain, so an exception from the mapper reaches the
        // error handler just like a failed request.
        Single<List<SelectAccountDelegateAdapterItem>> observableMap = observableErrorMapping.map(o -> mapItems(mapFunction, o));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        Single observableIoToMain = SingleSchedulersKt.ioToMain(observableMap);
        final class ItemsLoadedHandler extends Lambda implements Function1 {
            ItemsLoadedHandler() {
                super(1);
            }

            public final void onItemsLoaded(List<SelectAccountDelegateAdapterItem> items) {
                SelectItemView view = (SelectItemView) getView();
                if (view != null) {
                    Intrinsics.checkNotNull(items);
                    view.showItems(items);
                }
            }

            @Override
            public Object invoke(Object o) {
                onItemsLoaded((List) o);
                return Unit.INSTANCE;
            }
        }
        Function1 itemsLoadedHandler = new ItemsLoadedHandler();
        Consumer onSuccess = o -> deliverItems(itemsLoadedHandler, o);

        final class ItemsErrorHandler extends Lambda implements Function1 {
            ItemsErrorHandler() {
                super(1);
            }

            /**
             * The message is formatted from the throwable together with the items-load error
             * resource, and loading is hidden; a success instead replaces the placeholder with the
             * loaded items.
             */
            public final void onItemsLoadError(Throwable throwable) {
                SelectItemView view = (SelectItemView) getView();
                if (view != null) {
                    Intrinsics.checkNotNull(throwable);
                    view.showError(ErrorMessageFormatter.format(throwable, ResourceIds2.itemsLoadError));
                }
                SelectItemView view2 = (SelectItemView) getView();
                if (view2 != null) {
                    view2.hideLoading();
                }
            }

            @Override
            public Object invoke(Object o) {
                onItemsLoadError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 itemsErrorHandler = new ItemsErrorHandler();

        Disposable subscribe = observableIoToMain.subscribe(onSuccess, o -> deliverItemsError(itemsErrorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Bridges ItemsMapperFunction into the Rx map; the loaded value must be non-null.
     */
    private static final List mapItems(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final void deliverItems(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private static final void deliverItemsError(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Deletion needs a row id; without one no request is made and only a toast is shown.
     */
    private final void deleteDefaultAccount(AccountItemInfo.DefaultAccountInfoDefined defaultAccountInfo) {
        if (defaultAccountInfo.getRowId() != null) {
            SelectItemBottomSheetPresenter presenter = this;
            Completable completableErrorMapping = ErrorMapping.mapErrors(getInteractor().deleteReceipt(defaultAccountInfo.getRowId()), DeleteDefaultAccountErrorMapper.INSTANCE);
            final class DeleteErrorHandler extends Lambda implements Function1 {
                DeleteErrorHandler() {
                    super(1);
                }

                public final void onDeleteError(Throwable it) {
                    SelectItemView view = (SelectItemView) getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(it);
                        view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultAccountDeleteError));
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onDeleteError((Throwable) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 errorHandler = new DeleteErrorHandler();

            // The error is reported in doOnError and the subscriber's own error consumer does
            // nothing, so a failure shows the delete error once and leaves the list as it was,
            // while a success reloads it.
            Disposable subscribe = CompletableSchedulersKt.ioToMain(completableErrorMapping)
                .doOnComplete(() -> presenter.loadItems())
                .doOnError(o -> deliverDeleteError(errorHandler, o))
                .subscribe(() -> { }, o -> { });
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            addDisposable(subscribe);
            return;
        }
        SelectItemView view = (SelectItemView) getView();
        if (view != null) {
            // Literal text, unlike the other messages here, which come from resources.
            view.showToast("Ошибка при удалении счета по умолчанию");
        }
    }

    private static final void deliverDeleteError(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * The placeholder row is shown at once so the list is not blank while loadItems runs.
     */
    public void attachView(SelectItemView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showItems(CollectionsKt.listOf(EmptyListItem.INSTANCE));
        loadItems();
    }

    /**
     * Passes the tapped item back to the view unchanged; no request is made.
     */
    public final void onItemSelected(SelectAccountDelegateAdapterItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SelectItemView view = (SelectItemView) getView();
        if (view != null) {
            view.returnSelectedItem(item);
        }
    }

    /**
     * true deletes the given default account and false saves it as the new default; either way the
     * items are reloaded only after the request completes.
     */
    public final void loadDefaultAccount(boolean deleteAccountStatement, AccountItemInfo.DefaultAccountInfoDefined defaultAccountInfo) {
        Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
        if (deleteAccountStatement) {
            deleteDefaultAccount(defaultAccountInfo);
        } else {
            loadDefaultAccountInfo(defaultAccountInfo);
        }
    }
}
