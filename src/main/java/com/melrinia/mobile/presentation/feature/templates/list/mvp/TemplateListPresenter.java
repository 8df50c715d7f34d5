/*
 * Presenter for a paged list of payment templates that can also run in a select mode. On attach it
 * first asks the repository whether payments may be saved, and only after that answer binds the
 * paged list manager to the view and subscribes to the filter subject. Each filter emission
 * replaces the current filter and restarts the manager; its range callback updates the page number
 * and calls loadPage, which fetches, maps and feeds items back into the manager, whose page
 * callback passes them to the view. The permission flag and select mode together decide how
 * templates are mapped and what opening one does. Delete and rename each ask the user first, call
 * the repository, then restart the list.
 */
package com.melrinia.mobile.presentation.feature.templates.list.mvp;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.api.ApiError;
import app.account.types.EventType;
import app.bank.view.BankView;
import app.data.api.RefundRepository;
import app.documents.access.DocumentAction;
import app.items.view.ItemListView;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import app.resources.ResourceIds2;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import converters.ErrorConverter;
import app.util.ErrorMessageFormatter;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import logging.AppLogger;
import kotlin.Unit;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;
import sbp.contractor.filter.SelectContractorForSbpPaymentFilter;
import templateitems.TemplateItem;
import templatemapping.TemplateMapper;
import wizard.WizardType;

/**
 * Every Single or Completable taken from the repository here is wrapped with ioToMain, so the
 * success and error callbacks touch the view on the main scheduler; each subscription is passed to
 * addDisposable.
 */
public final class TemplateListPresenter extends BasePresenter<ItemListView, RefundRepository> {

    /**
     * Fixed at construction; it picks the title, the edit-versus-details branch in
     * createFromTemplate, and half of the mapper flag in loadPage.
     */
    private final boolean selectMode;
    /**
     * Stays false until the permission check succeeds; list binding waits for that check, so
     * loadPage never reads it before it is set.
     */
    private boolean paymentAllowed;
    /**
     * Seeded with the default filter and holding the latest one, it replays that value to a new
     * subscriber, which gives loadPagination an immediate first emission.
     */
    private final BehaviorSubject<SelectContractorForSbpPaymentFilter> paginationSubject;
    /**
     * Current filter that loadPage reads; it is replaced by subject emissions and by the range
     * callback, which changes only its page number.
     */
    private SelectContractorForSbpPaymentFilter pagination;
    /**
     * Built once, with the default filter's page size.
     */
    private final PagedListManager<IdentifiedContent> templateAdapter;

    public TemplateListPresenter(RefundRepository interactor, boolean selectMode) {
        super(interactor);
        this.selectMode = selectMode;
        // pagination must be set first because the subject's seed and the manager's page size both
        // read it on the next lines.
        this.pagination = SelectContractorForSbpPaymentFilter.Companion.getDefault();
        BehaviorSubject<SelectContractorForSbpPaymentFilter> createDefault = BehaviorSubject.createDefault(this.pagination);
        // Throws if createDefault returned null; the same check follows every subscribe call
        // below.
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(...)");
        this.paginationSubject = createDefault;
        this.templateAdapter = new PagedListManager<>(this.pagination.getPageSize());
    }

    public void attachView(ItemListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setTitle(this.selectMode ? ResourceIds2.templatesSelectTitle : ResourceIds2.templatesTitle);
        // Binding and the filter subscription run only after the permission answer, so the mapper
        // flag is known before the first page loads; if the check fails neither runs and the list
        // stays unbound.
        checkPaymentPermission(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TemplateListPresenter.this.bindTemplateList();
                TemplateListPresenter.this.loadPagination();
                return Unit.INSTANCE;
            }
        });
    }

    private final void checkPaymentPermission(Function0<Unit> onDone) {
        // Asks whether documents of type "payment" may be saved.
        Single ioToMain = SingleSchedulersKt.ioToMain(((RefundRepository) getInteractor()).hasPermission("payment", DocumentAction.SAVE));
        Function1<Boolean, Unit> function1 = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean hasPermission) {
                // The flag is stored before onDone runs, so the binding and loading started from
                // onDone see it.
                TemplateListPresenter.this.paymentAllowed = hasPermission.booleanValue();
                onDone.invoke();
                return Unit.INSTANCE;
            }
        };
        // Adapts the Kotlin function to the RxJava Consumer that subscribe expects; the same
        // bridging is used for each subscription below.
        Consumer consumer = obj -> function1.invoke((Boolean) obj);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BankView view = TemplateListPresenter.this.getView();
                if (view != null) {
                    // When no view is attached, the error is dropped.
                    view.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.permissionCheckError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = ioToMain.subscribe(consumer, obj -> onError.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private final void chooseWizardType(List<? extends WizardType> list, Function1<? super WizardType, Unit> onSelected) {
        // With two or more types the user picks one from a dialog and onSelected runs only after
        // that choice, or never if no view is attached; otherwise the first entry is passed
        // straight on, and an empty list makes first throw.
        if (list.size() > 1) {
            ItemListView view = getView();
            if (view != null) {
                view.showSelectionDialog(list, new Function1<WizardType, Unit>() {
                    @Override
                    public Unit invoke(WizardType selectedWizardType) {
                        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
                        onSelected.invoke(selectedWizardType);
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            return;
        }
        ((Function1) onSelected).invoke(CollectionsKt.first(list));
    }

    private final void loadPage(int pageOffset) {
        // The query and page size come from the current filter, but the offset is the raw item
        // offset from the range callback; errors are converted by mapLoadError before mapping.
        Single refunds = SingleErrorMapping.mapErrors(((RefundRepository) getInteractor()).getRefunds(this.pagination.getQueryText(), this.pagination.getPageSize(), pageOffset), TemplateListPresenter::mapLoadError);
        // The flag is computed on each load, so a later change to paymentAllowed or selectMode
        // only affects pages fetched after it.
        TemplateMapper templateMapper = new TemplateMapper(this.selectMode && this.paymentAllowed);
        Single mapPages = refunds.map(obj -> templateMapper.map((List) obj));
        Intrinsics.checkNotNullExpressionValue(mapPages, "map(...)");
        // The empty view is shown on subscribe and hidden in doFinally, which runs after success,
        // error or disposal alike.
        Single loadingRefunds = SingleSchedulersKt.ioToMain(mapPages).doOnSubscribe(obj -> {
            ItemListView view = TemplateListPresenter.this.getView();
            if (view != null) {
                view.setEmptyVisible(true);
            }
        }).doFinally(() -> {
            ItemListView view = TemplateListPresenter.this.getView();
            if (view != null) {
                view.setEmptyVisible(false);
            }
        });
        Function1<List<? extends TemplateItem>, Unit> function1 = new Function1<List<? extends TemplateItem>, Unit>() {
            @Override
            public Unit invoke(List<? extends TemplateItem> list) {
                // The page goes back to the manager at the same offset, together with whether it
                // came back empty.
                TemplateListPresenter.this.templateAdapter.loadPage(pageOffset, list, list.isEmpty());
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = obj -> function1.invoke((List<? extends TemplateItem>) obj);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                // Logs the failure with this presenter as the tag.
                AppLogger.log(TemplateListPresenter.this, "Ошибка загрузки шаблонов платежных поручений", null, 2, null);
                BankView view = TemplateListPresenter.this.getView();
                if (view != null) {
                    // Confirming the dialog shows the empty state, while refreshing is switched
                    // off right after the dialog is requested, without waiting for the user.
                    view.showConfirmation(ErrorMessageFormatter.format(th, ResourceIds2.templatesLoadError), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ItemListView view = TemplateListPresenter.this.getView();
                            if (view != null) {
                                view.showEmptyState();
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
                ItemListView view2 = TemplateListPresenter.this.getView();
                if (view2 != null) {
                    view2.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = loadingRefunds.subscribe(consumer, obj -> onError.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final Throwable mapLoadError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // The converter returns null for errors it does not recognise, and those pass through
        // unchanged; delete and rename inline the same logic.
        ApiError convert = ErrorConverter.INSTANCE.convert(th);
        return convert == null ? th : convert;
    }

    private final void bindTemplateList() {
        ItemListView view = getView();
        if (view != null) {
            // The view receives the manager itself before its callbacks are set; loaded pages also
            // reach the view through showItems below.
            view.submitItems(this.templateAdapter);
        }
        this.templateAdapter.setOnRangeChanged(new Function2<Integer, Integer, Unit>() {
            @Override
            public Unit invoke(Integer pageIndex, Integer pageSize) {
                // The page number comes from the filter's own page size, not the callback's second
                // argument, and integer division truncates: offset 40 or 45 with page size 20 both
                // give page 2; mask 3 keeps the first two filter fields.
                TemplateListPresenter templateListPresenter = TemplateListPresenter.this;
                // The offset divided by the page size gives the page number
                templateListPresenter.pagination = SelectContractorForSbpPaymentFilter.copy$default(templateListPresenter.pagination, null, 0, pageIndex / TemplateListPresenter.this.pagination.getPageSize(), 3, null);
                // loadPage receives the original offset, not the page number just stored.
                TemplateListPresenter.this.loadPage(pageIndex);
                return Unit.INSTANCE;
            }
        });
        this.templateAdapter.setOnPageLoaded(new Function1<List<? extends IdentifiedContent>, Unit>() {
            @Override
            public Unit invoke(List<? extends IdentifiedContent> list) {
                Intrinsics.checkNotNullParameter(list, "items");
                ItemListView view = TemplateListPresenter.this.getView();
                if (view != null) {
                    // Refreshing stays on when a page comes back empty and is turned off when it
                    // has items.
                    view.setRefreshing(list.isEmpty());
                }
                ItemListView view2 = TemplateListPresenter.this.getView();
                if (view2 != null) {
                    view2.showItems(list);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void loadPagination() {
        // Because the subject replays its current value, subscribing here at once restarts the
        // manager with the default filter; bindTemplateList runs first in attachView, so the
        // manager's callbacks already exist for that restart.
        Observable ioToMain = FlowableNotificationsKt.ioToMain(this.paginationSubject);
        Function1<SelectContractorForSbpPaymentFilter, Unit> function1 = new Function1<SelectContractorForSbpPaymentFilter, Unit>() {
            @Override
            public Unit invoke(SelectContractorForSbpPaymentFilter selectContractorForSbpPaymentFilter) {
                // The filter is replaced before the restart so any load the restart causes reads
                // the new query.
                TemplateListPresenter.this.pagination = selectContractorForSbpPaymentFilter;
                TemplateListPresenter.this.templateAdapter.restart();
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = obj -> function1.invoke((SelectContractorForSbpPaymentFilter) obj);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BankView view = TemplateListPresenter.this.getView();
                if (view != null) {
                    // Only a fixed message is shown; the error itself is not reported.
                    view.showErrorResource(ResourceIds2.filterError);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = ioToMain.subscribe(consumer, obj -> onError.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    // Transfers between the user's own accounts take the internal route
    private final EventType resolveRoute(WizardType wizardType) {
        // Every other wizard type maps to the external route; the result is used only when
        // payments are not allowed in createFromTemplate.
        return CollectionsKt.listOf(new WizardType[]{WizardType.TO_MYSELF, WizardType.SELF_TRANSFER}).contains(wizardType) ? EventType.Internal.INSTANCE : EventType.External.INSTANCE;
    }

    public final void applyQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Mask 6 keeps the second and third fields from the current filter, so only the query text
        // changes; for example, "abc" gives a filter with query "abc" and the same page size and
        // page number, and the emission restarts the list through loadPagination.
        this.paginationSubject.onNext(SelectContractorForSbpPaymentFilter.copy$default(this.pagination, query, 0, 0, 6, null));
    }

    public final void clearQuery() {
        // Re-emits the current filter unchanged, query included, so the effect is a restart with
        // the same filter.
        this.paginationSubject.onNext(this.pagination);
    }

    public final void createFromTemplate(String templateId, Map<String, String> content) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(content, "content");
        // The template content is sent to the repository, which returns the wizard types it can
        // open as.
        Single searchRefunds = SingleSchedulersKt.ioToMain(((RefundRepository) getInteractor()).searchRefunds(content));
        Function1<List<? extends WizardType>, Unit> function1 = new Function1<List<? extends WizardType>, Unit>() {
            @Override
            public Unit invoke(List<? extends WizardType> list) {
                TemplateListPresenter.this.chooseWizardType(list, new Function1<WizardType, Unit>() {
                    @Override
                    public Unit invoke(WizardType wizardType) {
                        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
                        // Allowed and select mode opens the edit screen with the template id;
                        // allowed otherwise opens details with the content; not allowed shows a
                        // document error for the route of the chosen type.
                        if (TemplateListPresenter.this.paymentAllowed) {
                            if (TemplateListPresenter.this.selectMode) {
                                ItemListView view = TemplateListPresenter.this.getView();
                                if (view != null) {
                                    view.showItemEdit(wizardType, templateId, TemplateListPresenter.this.getInteractor().isAvailable());
                                }
                            } else {
                                ItemListView view2 = TemplateListPresenter.this.getView();
                                if (view2 != null) {
                                    // The view receives its own HashMap copy of the content.
                                    view2.showItemDetails(wizardType, new HashMap<>(content), TemplateListPresenter.this.getInteractor().isAvailable());
                                }
                            }
                        } else {
                            ItemListView view3 = TemplateListPresenter.this.getView();
                            if (view3 != null) {
                                view3.showDocumentError(TemplateListPresenter.this.resolveRoute(wizardType), templateId);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = obj -> function1.invoke((List<? extends WizardType>) obj);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BankView view = TemplateListPresenter.this.getView();
                if (view != null) {
                    // Any failure of the search shows the same fixed message.
                    view.showMessageResource(ResourceIds2.templateOpenError);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = searchRefunds.subscribe(consumer, obj -> onError.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    public final void deleteTemplate(String templateName, String templateId) {
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        // Without a view no dialog appears and nothing is deleted.
        ItemListView view = getView();
        if (view != null) {
            view.showConfirmDialog(templateName, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Function1<Throwable, Throwable> errorMapper = new Function1<Throwable, Throwable>() {
                        @Override
                        public Throwable invoke(Throwable th) {
                            Intrinsics.checkNotNullParameter(th, "it");
                            ApiError convert = ErrorConverter.INSTANCE.convert(th);
                            return convert == null ? th : convert;
                        }
                    };
                    // cancelRefund runs only after the user confirms, and its errors are converted
                    // the same way as in mapLoadError.
                    Completable ioToMain = ErrorMapping.mapErrors(CompletableSchedulersKt.ioToMain(((RefundRepository) TemplateListPresenter.this.getInteractor()).cancelRefund(templateId)), errorMapper);
                    Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                        @Override
                        public Unit invoke(Throwable th) {
                            BankView view = TemplateListPresenter.this.getView();
                            if (view != null) {
                                view.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.templateDeleteError));
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    Disposable subscribe = ioToMain.subscribe(() -> {
                        BankView view = TemplateListPresenter.this.getView();
                        if (view != null) {
                            view.showMessageResource(ResourceIds2.templateDeleted);
                        }
                        // Restarting after the success message reloads the list from its start
                        // without the deleted template.
                        TemplateListPresenter.this.templateAdapter.restart();
                    }, obj -> onError.invoke((Throwable) obj));
                    Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                    TemplateListPresenter.this.addDisposable(subscribe);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void renameTemplate(String templateName, String templateId) {
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        ItemListView view = getView();
        if (view != null) {
            // The current name goes to the dialog; the callback receives the name the user
            // entered.
            view.showInputDialog(templateName, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String updatedTemplateName) {
                    Intrinsics.checkNotNullParameter(updatedTemplateName, "newName");
                    Function1<Throwable, Throwable> errorMapper = new Function1<Throwable, Throwable>() {
                        @Override
                        public Throwable invoke(Throwable th) {
                            Intrinsics.checkNotNullParameter(th, "it");
                            ApiError convert = ErrorConverter.INSTANCE.convert(th);
                            return convert == null ? th : convert;
                        }
                    };
                    // Sends the template id with the entered name; errors are converted as in
                    // delete.
                    Completable ioToMain = ErrorMapping.mapErrors(CompletableSchedulersKt.ioToMain(((RefundRepository) TemplateListPresenter.this.getInteractor()).requestRefund(templateId, updatedTemplateName)), errorMapper);
                    Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                        @Override
                        public Unit invoke(Throwable th) {
                            ItemListView view = TemplateListPresenter.this.getView();
                            if (view != null) {
                                // Rename errors are shown through showFilter rather than
                                // showDocument.
                                view.showFilter(ErrorMessageFormatter.format(th, ResourceIds2.templateRenameError));
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    Disposable subscribe = ioToMain.subscribe(() -> {
                        BankView view = TemplateListPresenter.this.getView();
                        if (view != null) {
                            view.showMessageResource(ResourceIds2.templateRenamed);
                        }
                        ItemListView view2 = TemplateListPresenter.this.getView();
                        if (view2 != null) {
                            // Unlike delete, rename clears the view's items before restarting the
                            // manager.
                            view2.clearItems();
                        }
                        TemplateListPresenter.this.templateAdapter.restart();
                    }, obj -> onError.invoke((Throwable) obj));
                    Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                    TemplateListPresenter.this.addDisposable(subscribe);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
