/*
 * Drives the screen that creates, edits or deletes one contact of a contractor. bindView attaches
 * the view, then either shows a blank contact when ContactParams has no contact id, or loads the
 * contractor through LinkService, maps it to its contacts and shows the one whose id matches.
 * submitContact formats the phone, validates phone and email, and calls createLink or updateLink
 * depending on that same contact id, while deleteContact calls linkItems. The three write requests
 * pass errors through a mapper. Every chain is wrapped with ioToMain, its Disposable goes to
 * addDisposable, and each callback checks for a null view before using it.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import contacts.ContactModel;
import contacts.ContactParams;

import errormapping.ErrorMapping;

import app.data.api.LinkService;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import mappers.ContractorContactMapper;

import app.util.ErrorMessageFormatter;

import app.account.ContractorModel;

import phone.PhoneFormatter;

import app.resources.ResourceIds2;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import validation.PasswordValidator;

import views.ContractorContactView;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class ContractorContactPresenter extends BasePresenter<ContractorContactView, LinkService> {
    /**
     * Static holder with no members, created through its public marker constructor.
     */
    public static final PresenterIntentFactory companion = new PresenterIntentFactory(null);
    /**
     * Inclusive bounds of 11 to 16 characters, which getPhoneError applies only to numbers that do
     * not start with "+7".
     */
    private static final IntRange phoneLengthRange = new IntRange(11, 16);
    /**
     * Holds the contractor id and an optional contact id. A null contact id selects create mode in
     * both initContact and submitContact.
     */
    private final ContactParams contactParams;

    public static final class PresenterIntentFactory {
        public PresenterIntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private PresenterIntentFactory() {
        }
    }

    public ContractorContactPresenter(LinkService linkService, ContactParams contactParams2) {
        super(linkService);
        Intrinsics.checkNotNullParameter(linkService, "interactor");
        Intrinsics.checkNotNullParameter(contactParams2, "contactParams");
        this.contactParams = contactParams2;
    }

    /**
     * Takes the email first and the formatted phone second, but checks the phone first. Only the
     * first failure is shown as a message resource, and true tells the caller to abort the save.
     * For example, a bad phone and a bad email together show only the phone error.
     */
    private final boolean checkInputErrors(String str, String str2) {
        boolean z;
        Integer phoneError = getPhoneError(str2);
        if (phoneError != null) {
            ContractorContactView contractorContactView = (ContractorContactView) getView();
            if (contractorContactView != null) {
                contractorContactView.showMessageResource(phoneError.intValue());
            }
            return true;
        }
        // An empty email is treated as optional and skips validation. A non-empty one must pass
        // PasswordValidator's isValid, or the invalidEmail message is shown.
        if (str.length() > 0) {
            z = true;
        } else {
            z = false;
        }
        if (z && !PasswordValidator.Companion.getInstance().isValid(str)) {
            ContractorContactView contractorContactView2 = (ContractorContactView) getView();
            if (contractorContactView2 != null) {
                contractorContactView2.showMessageResource(ResourceIds2.invalidEmail);
            }
            return true;
        }
        return false;
    }

    /**
     * Runs only when a contact id is set. It fetches the contractor by id, maps it to its contact
     * list, then selects the contact being edited and hands it to the view.
     */
    private final void loadContact() {
        Single contractorSingle = ((LinkService) getInteractor()).getLink(this.contactParams.getContractorId());
        Function1<ContractorModel, List<? extends ContactModel>> listMapper = new ContactListMapper(ContractorContactMapper.INSTANCE);
        // ContactListMapper calls ContractorContactMapper.map to turn the ContractorModel into its
        // list of ContactModel.
        Single contactsSingle = contractorSingle.map(o -> mapContacts(listMapper, o));
        // Picks the contact whose id matches the one being edited
        Function1<List<? extends ContactModel>, ContactModel> contactFinder = new Function1<List<? extends ContactModel>, ContactModel>() {
            @Override
            public ContactModel invoke(List<? extends ContactModel> list) {
                Intrinsics.checkNotNullParameter(list, "contacts");
                for (ContactModel contactModel : list) {
                    long id = contactModel.getContact().getId();
                    Long contactId = contactParams.getContactId();
                    if (contactId != null && id == contactId.longValue()) {
                        return contactModel;
                    }
                }
                // No matching id makes this map step throw, which turns the Single into an error
                // and ends in the contactLoadError message below.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        };
        Single contactSingle = contactsSingle.map(o -> findContact(contactFinder, o));
        Intrinsics.checkNotNullExpressionValue(contactSingle, "map(...)");
        Single single = SingleSchedulersKt.ioToMain(contactSingle);
        Function1<ContactModel, Unit> onLoaded = new Function1<ContactModel, Unit>() {
            @Override
            public Unit invoke(ContactModel contactModel) {
                ContractorContactView contractorContactView = (ContractorContactView) ContractorContactPresenter.this.getView();
                if (contractorContactView != null) {
                    Intrinsics.checkNotNull(contactModel);
                    contractorContactView.showContact(contactModel);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer onNext = o -> onContactLoaded(onLoaded, o);
        Function1<Throwable, Unit> loadError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ContractorContactView contractorContactView = (ContractorContactView) ContractorContactPresenter.this.getView();
                if (contractorContactView != null) {
                    // Any failure from getLink, the mapper or the search shows the same
                    // contactLoadError resource; the throwable itself is not inspected.
                    contractorContactView.showErrorResource(ResourceIds2.contactLoadError);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = single.subscribe(onNext, o -> onContactLoadFailed(loadError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // addDisposable hands the subscription to the base presenter instead of dropping the
        // returned Disposable.
        addDisposable(disposable);
    }

    /**
     * This helper and the next three static helpers adapt a Kotlin Function1 to the RxJava
     * lambdas, casting the result where the stream expects a typed value.
     */
    private static final List mapContacts(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final ContactModel findContact(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ContactModel) function1.invoke(obj);
    }

    private static final void onContactLoaded(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void onContactLoadFailed(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Chooses between a blank form and a network load, depending on whether ContactParams carries
     * a contact id.
     */
    private final void initContact() {
        if (this.contactParams.getContactId() == null) {
            ContractorContactView contractorContactView = (ContractorContactView) getView();
            if (contractorContactView != null) {
                // The blank model carries only the contractor id and empty Details. If no view is
                // attached, nothing is shown and no request is made.
                contractorContactView.showContact(new ContactModel(this.contactParams.getContractorId(), new ContactModel.Details()));
                return;
            }
            return;
        }
        loadContact();
    }

    /**
     * Success path for deletion. setSaveResult(true) runs before closeScreen so the result is
     * recorded before the screen closes, and the view is fetched again for each call.
     */
    private static final void onDeleteSuccess(ContractorContactPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ContractorContactView contractorContactView = (ContractorContactView) presenter.getView();
        if (contractorContactView != null) {
            contractorContactView.setSaveResult(true);
        }
        ContractorContactView contractorContactView2 = (ContractorContactView) presenter.getView();
        if (contractorContactView2 != null) {
            contractorContactView2.closeScreen();
        }
    }

    /**
     * Validates first and stops silently once checkInputErrors has shown its message. str is the
     * already prefixed phone from submitContact.
     */
    private final void updateContact(ContactModel contactModel, String str) {
        if (checkInputErrors(contactModel.getContact().getEmail(), str)) {
            return;
        }
        // The contact argument falls back to the model's contractor id when ContactParams has no
        // contact id, but submitContact only calls this method when that id is set. Errors pass
        // through UpdateErrorMapper before reaching the callback.
        Completable completable = CompletableSchedulersKt.ioToMain(ErrorMapping.mapErrors(((LinkService) getInteractor()).updateLink(this.contactParams.getContractorId(), contactParams.getContactId() != null ? contactParams.getContactId().longValue() : contactModel.getContractorId(), contactModel.getContact().getName(), contactModel.getContact().getPosition(), str, contactModel.getContact().getEmail()), UpdateErrorMapper.INSTANCE));
        Action action = () -> onUpdateSuccess(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ContractorContactView contractorContactView = (ContractorContactView) ContractorContactPresenter.this.getView();
                if (contractorContactView != null) {
                    Intrinsics.checkNotNull(th);
                    // The failure is shown as text that ErrorMessageFormatter builds from the
                    // throwable and the contactSaveError resource.
                    contractorContactView.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.contactSaveError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = completable.subscribe(action, o -> onUpdateFailed(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void onUpdateSuccess(ContractorContactPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ContractorContactView contractorContactView = (ContractorContactView) presenter.getView();
        if (contractorContactView != null) {
            contractorContactView.setSaveResult(true);
        }
        ContractorContactView contractorContactView2 = (ContractorContactView) presenter.getView();
        if (contractorContactView2 != null) {
            contractorContactView2.closeScreen();
        }
    }

    private static final void onUpdateFailed(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Same validation as updateContact. The new link is created under the contractor id carried by
     * the model, not the one in ContactParams.
     */
    private final void createContact(ContactModel contactModel, String str) {
        if (checkInputErrors(contactModel.getContact().getEmail(), str)) {
            return;
        }
        // CreateErrorMapper replaces errors that ErrorConverter recognizes with an ApiError before
        // the error callback runs.
        Completable completable = CompletableSchedulersKt.ioToMain(ErrorMapping.mapErrors(((LinkService) getInteractor()).createLink(contactModel.getContractorId(), contactModel.getContact().getName(), contactModel.getContact().getPosition(), str, contactModel.getContact().getEmail()), CreateErrorMapper.INSTANCE));
        Action action = () -> onCreateSuccess(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ContractorContactView contractorContactView = (ContractorContactView) ContractorContactPresenter.this.getView();
                if (contractorContactView != null) {
                    Intrinsics.checkNotNull(th);
                    contractorContactView.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.contactSaveError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = completable.subscribe(action, o -> onCreateFailed(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void onCreateSuccess(ContractorContactPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ContractorContactView contractorContactView = (ContractorContactView) presenter.getView();
        if (contractorContactView != null) {
            contractorContactView.setSaveResult(true);
        }
        ContractorContactView contractorContactView2 = (ContractorContactView) presenter.getView();
        if (contractorContactView2 != null) {
            contractorContactView2.closeScreen();
        }
    }

    private static final void onCreateFailed(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    // "+7" numbers must have exactly 12 characters, other numbers a length within phoneLengthRange
    private final Integer getPhoneError(String str) {
        // An empty phone is optional and yields no error.
        if (str.length() == 0) {
            return null;
        }
        // For example, "+7123" has 5 characters and returns invalidRussianPhone. A 12-character
        // number such as "+71234567890" passes here and also skips the range check below.
        if (StringsKt.startsWith(str, "+7", false) && str.length() != 12) {
            return Integer.valueOf(ResourceIds2.invalidRussianPhone);
        }
        IntRange intRange = phoneLengthRange;
        // For example, "+12345" has 6 characters, outside 11 to 16, and returns invalidPhone,
        // while "+123456789012" has 13 and returns null.
        if ((!StringsKt.startsWith(str, "+7", false) && !(intRange.getFirst() <= str.length() && str.length() <= intRange.getLast())) || str.length() == 0) {
            return Integer.valueOf(ResourceIds2.invalidPhone);
        }
        return null;
    }

    /**
     * The view must be attached before initContact, which reads getView to show a blank contact.
     */
    public void bindView(ContractorContactView contractorContactView) {
        Intrinsics.checkNotNullParameter(contractorContactView, "view");
        super.attachView(contractorContactView);
        initContact();
    }

    /**
     * Closes the screen when a view is attached; nothing else happens here.
     */
    public final void hideLoading() {
        ContractorContactView contractorContactView = (ContractorContactView) getView();
        if (contractorContactView != null) {
            contractorContactView.closeScreen();
        }
    }

    /**
     * Removes the contact through linkItems, using the contact id and contractor id from
     * ContactParams. Errors go through DeleteErrorMapper. Success uses the set-result-then-close
     * path, and failure shows text formatted with contactDeleteError.
     */
    public final void deleteContact() {
        Completable completable = CompletableSchedulersKt.ioToMain(ErrorMapping.mapErrors(((LinkService) getInteractor()).linkItems(this.contactParams.getContactId(), this.contactParams.getContractorId()), DeleteErrorMapper.INSTANCE));
        Action action = () -> onDeleteSuccess(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ContractorContactView contractorContactView = (ContractorContactView) ContractorContactPresenter.this.getView();
                if (contractorContactView != null) {
                    Intrinsics.checkNotNull(th);
                    contractorContactView.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.contactDeleteError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = completable.subscribe(action, o -> onDeleteFailed(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void onDeleteFailed(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * A null model shows contactSaveError and sends nothing.
     */
    public final void submitContact(ContactModel contactModel) {
        String prefix;
        if (contactModel == null) {
            ContractorContactView contractorContactView = (ContractorContactView) getView();
            if (contractorContactView != null) {
                contractorContactView.showErrorResource(ResourceIds2.contactSaveError);
                return;
            }
            return;
        }
        // The formatted phone gets a "+" only when it is non-empty, so an empty phone stays empty
        // and passes getPhoneError. For example, a formatter result of "71234567890" becomes
        // "+71234567890", which has 12 characters.
        String format = PhoneFormatter.Companion.format(contactModel.getContact().getPhone());
        if (format.length() > 0) {
            prefix = "+";
        } else {
            prefix = "";
        }
        String stringPlus = Intrinsics.stringPlus(prefix, format);
        // A null contact id means there is no existing contact, so the save creates one. Otherwise
        // it updates the contact being edited.
        if (this.contactParams.getContactId() == null) {
            createContact(contactModel, stringPlus);
        } else {
            updateContact(contactModel, stringPlus);
        }
    }
}
