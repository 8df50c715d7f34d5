package com.melrinia.mobile.presentation.feature.contractor.info.mvp;

import android.content.Context;

import apierror.ApiWarning;

import app.account.ContractorModel;
import app.data.api.OrderRepository;
import app.documents.access.DocumentAction;
import app.model.identified.IdentifiedContent;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import app.util.ErrorMessageFormatter;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.contractor.info.adapter.accounts.model.ContractorAccountItemModel;
import com.melrinia.mobile.presentation.feature.contractor.info.adapter.contacts.model.ContractorContactItemModel;

import contractor.list.element.ContractorElement;
import contractor.view.ContractorView;

import converter.ApiErrorConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import wizard.WizardType;

/**
 * Shows one counterparty and carries out what its screen asks: renaming it (a warning of the bank is put
 * to the user and, once accepted, sent back with the request), its comment, its deletion, its accounts
 * (a payment to one, editing), its contacts (editing, deletion) and the indicator service's report.
 * Editing is offered when the client may edit counterparties, payments when it may save payments.
 */
public final class ContractorViewPresenter extends BasePresenter<ContractorView, OrderRepository> {
    private static final int SHEET_EXPANDED = 3;

    private final long contractorId;
    private final Context context;
    private ContractorModel contractor;
    private boolean canEdit;
    private boolean canPay;
    private ContractorContactItemModel pendingContact;

    public ContractorViewPresenter(OrderRepository interactor, long contractorId, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.contractorId = contractorId;
        this.context = context;
    }

    @Override
    public void attachView(ContractorView view) {
        super.attachView(view);
        Single<Pair<Boolean, Boolean>> rights = Single.zip(getInteractor().isEnabled(),
                getInteractor().hasPermission("payment", DocumentAction.SAVE), Pair::new);
        addDisposable(SingleSchedulersKt.ioToMain(rights.onErrorReturnItem(new Pair<>(false, false)))
                .subscribe(pair -> {
                    canEdit = pair.getFirst();
                    canPay = pair.getSecond();
                    ContractorView v = getView();
                    if (v != null) {
                        v.setEditMenuVisible(canEdit);
                        v.setDeleteMenuVisible(canEdit);
                        v.setEditNameVisible(canEdit);
                        v.showAccountsSection(canPay, canEdit);
                        v.showContactsSection(canEdit);
                    }
                    loadContractor(true);
                }, error -> loadContractor(true)));
    }

    private void loadContractor(boolean withProgress) {
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getOrderStatus(contractorId))
                .doOnSubscribe(d -> {
                    ContractorView v = getView();
                    if (v != null && withProgress) v.setLoading(true);
                })
                .doFinally(() -> {
                    ContractorView v = getView();
                    if (v != null && withProgress) v.setLoading(false);
                })
                .subscribe(this::showContractor, error -> {
                    ContractorView v = getView();
                    if (v != null) v.showDocument(ErrorMessageFormatter.format(error, R.string.contractor_load_error));
                }));
    }

    private void showContractor(ContractorModel model) {
        boolean firstLoad = contractor == null;
        contractor = model;
        ContractorView v = getView();
        if (v == null) {
            return;
        }
        v.showContractor(model);
        String subtitle = model.getKpp().isEmpty() ? model.getInn()
                : context.getString(R.string.contractor_inn_kpp_format, model.getInn(), model.getKpp());
        v.setToolbarTitles(model.getName(), subtitle);
        v.setCommentVisible(canEdit || !model.getComment().isEmpty());
        v.showAccounts(accountItems(model));
        v.showContacts(contactItems(model));
        if (firstLoad && !model.getInn().isEmpty()) {
            loadIndicator(model.getInn());
        }
    }

    private List<IdentifiedContent> accountItems(ContractorModel model) {
        List<IdentifiedContent> items = new ArrayList<>();
        for (ContractorModel.Account account : model.getAccounts()) {
            items.add(new ContractorAccountItemModel(account.getId(), account.getAccount(), account.getBic(), account.getBankName()));
        }
        if (canEdit) {
            items.add(new ContractorElement(context.getString(R.string.contractor_add_account)));
        }
        return items;
    }

    private List<IdentifiedContent> contactItems(ContractorModel model) {
        List<IdentifiedContent> items = new ArrayList<>();
        for (ContractorModel.Contact contact : model.getContacts()) {
            items.add(new ContractorContactItemModel(contact.getId(), contact.getFio(), contact.getPosition(), contact.getPhone(),
                    contact.getEmail()));
        }
        if (canEdit) {
            items.add(new ContractorElement(context.getString(R.string.contractor_add_contact)));
        }
        return items;
    }

    private void loadIndicator(String inn) {
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getOrderDetail(inn)).subscribe(result -> {
            ContractorView v = getView();
            if (v != null) v.showIndicator(result);
        }, error -> {
        }));
    }

    private String currentName() {
        return contractor == null ? "" : contractor.getName();
    }

    private String currentComment() {
        return contractor == null ? "" : contractor.getComment();
    }

    /** The toolbar's edit action opens the counterparty's name for editing. */
    public final void onEditMenuClicked() {
        onButtonEditNameClicked();
    }

    public final void onButtonEditNameClicked() {
        ContractorView v = getView();
        if (v != null && canEdit) v.setNameEditMode(true, currentName());
    }

    public final void onButtonCancelNameClicked() {
        ContractorView v = getView();
        if (v != null) v.setNameEditMode(false, currentName());
    }

    public final void onButtonSaveNameClicked(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (name.trim().isEmpty()) {
            ContractorView v = getView();
            if (v != null) v.showErrorResource(R.string.contractor_name_required);
            return;
        }
        rename(name.trim(), Collections.emptyList());
    }

    private void rename(String name, List<String> warnings) {
        Completable request = getInteractor().createOrder(contractorId, name, warnings)
                .onErrorResumeNext(error -> {
                    Throwable converted = ApiErrorConverter.INSTANCE.convert(error);
                    return Completable.error(converted != null ? converted : error);
                });
        addDisposable(CompletableSchedulersKt.ioToMain(request).subscribe(() -> {
            ContractorView v = getView();
            if (v != null) v.setNameEditMode(false, name);
            loadContractor(false);
        }, error -> {
            ContractorView v = getView();
            if (v == null) {
                return;
            }
            if (error instanceof ApiWarning && "warning".equals(((ApiWarning) error).getCode())) {
                ApiWarning warning = (ApiWarning) error;
                List<String> accepted = new ArrayList<>(warnings);
                accepted.add(warning.getDetails() == null ? "" : warning.getDetails());
                v.showError(warning.getMessage(), () -> {
                    rename(name, accepted);
                    return Unit.INSTANCE;
                });
            } else {
                v.showDocument(ErrorMessageFormatter.format(error, R.string.contractor_save_error));
            }
        }));
    }

    public final void onCommentClick() {
        ContractorView v = getView();
        if (v != null && canEdit) v.setCommentEditMode(true, currentComment());
    }

    public final void onButtonCancelCommentClicked() {
        ContractorView v = getView();
        if (v != null) v.setCommentEditMode(false, currentComment());
    }

    public final void onButtonSaveCommentClicked(String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        addDisposable(CompletableSchedulersKt.ioToMain(getInteractor().updateOrder(contractorId, comment)).subscribe(() -> {
            ContractorView v = getView();
            if (v != null) v.setCommentEditMode(false, comment);
            loadContractor(false);
        }, error -> {
            ContractorView v = getView();
            if (v != null) v.showDocument(ErrorMessageFormatter.format(error, R.string.contractor_save_error));
        }));
    }

    public final void onDeleteMenuClicked() {
        ContractorView v = getView();
        if (v != null) {
            v.showDeleteConfirm(() -> {
                deleteContractor();
                return Unit.INSTANCE;
            });
        }
    }

    private void deleteContractor() {
        addDisposable(CompletableSchedulersKt.ioToMain(getInteractor().cancelOrder(contractorId)).subscribe(() -> {
            ContractorView v = getView();
            if (v != null) v.closeScreen();
        }, error -> {
            ContractorView v = getView();
            if (v != null) v.showDocument(ErrorMessageFormatter.format(error, R.string.contractor_delete_error));
        }));
    }

    public final void onDeleteContactClicked(ContractorContactItemModel contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        pendingContact = contact;
        ContractorView v = getView();
        if (v != null) v.showDeleteAccountConfirm();
    }

    public final void onDeleteConfirmClicked() {
        ContractorContactItemModel contact = pendingContact;
        if (contact == null) {
            return;
        }
        pendingContact = null;
        addDisposable(CompletableSchedulersKt.ioToMain(getInteractor().moveOrder(contractorId, contact.getId()))
                .subscribe(() -> loadContractor(false), error -> {
                    ContractorView v = getView();
                    if (v != null) v.showDocument(ErrorMessageFormatter.format(error, R.string.contractor_contact_delete_error));
                }));
    }

    public final void onAccountAddClicked() {
        ContractorView v = getView();
        if (v != null) v.openAccountEdit(contractorId);
    }

    public final void onEditAccountClicked(ContractorAccountItemModel account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ContractorView v = getView();
        if (v != null) v.openContactEditWithId(contractorId, account.getId());
    }

    public final void onContactAddClicked() {
        ContractorView v = getView();
        if (v != null) v.openContactAdd(contractorId);
    }

    public final void onEditContactClicked(ContractorContactItemModel contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        ContractorView v = getView();
        if (v != null) v.openContactEdit(contractorId, contact.getId());
    }

    public final void onAccountEdited() {
        loadContractor(false);
    }

    public final void onContactEdited() {
        loadContractor(false);
    }

    /** A payment to the account: the wizard of the one payment type the bank gives, else the user's choice. */
    public final void onPaymentAccountClicked(ContractorAccountItemModel account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ContractorModel model = contractor;
        if (model == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("RCPT_INN", model.getInn());
        params.put("RCPT_KPP", model.getKpp());
        params.put("RCPT_NAME", model.getName());
        params.put("RCPT_BANK_BIC", account.getBic());
        params.put("RCPT_ACCOUNT", account.getAccount());
        for (ContractorModel.Account full : model.getAccounts()) {
            if (full.getId() == account.getId()) {
                params.put("RCPT_BANK_ACC", full.getBankAccount());
            }
        }
        boolean isOperForPer = getInteractor().isAvailable();
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().listOrders(model.getInn(), account.getAccount(), account.getBic()))
                .subscribe(types -> {
                    ContractorView v = getView();
                    if (v == null || types.isEmpty()) {
                        return;
                    }
                    if (types.size() == 1) {
                        v.openWizard(types.get(0), new HashMap<>(params), isOperForPer);
                    } else {
                        v.showPaymentTypes(types, (WizardType type) -> {
                            ContractorView current = getView();
                            if (current != null) current.openWizard(type, new HashMap<>(params), isOperForPer);
                            return Unit.INSTANCE;
                        });
                    }
                }, error -> {
                    ContractorView v = getView();
                    if (v != null) v.showDocument(ErrorMessageFormatter.format(error, R.string.contractor_payment_types_error));
                }));
    }

    /** The indicator service's report on the company, opened as a page. */
    public final void onIndicatorClicked() {
        ContractorModel model = contractor;
        if (model == null) {
            return;
        }
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getOrderName(model.getInn())).subscribe(html -> {
            ContractorView v = getView();
            if (v != null) v.openWebView(html, model.getInn());
        }, error -> {
            ContractorView v = getView();
            if (v != null) v.showDocument(ErrorMessageFormatter.format(error, R.string.contractor_indicator_error));
        }));
    }

    /** While the events sheet covers the screen, the counterparty's own actions are hidden. */
    public final void onSheetStateChanged(int state) {
        ContractorView v = getView();
        if (v != null) {
            v.setEditMenuVisible(canEdit && state != SHEET_EXPANDED);
            v.setDeleteMenuVisible(canEdit && state != SHEET_EXPANDED);
        }
    }
}
