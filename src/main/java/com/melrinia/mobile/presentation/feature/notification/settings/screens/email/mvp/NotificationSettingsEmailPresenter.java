/*
 * Drives the email notification-settings screen: it loads the channel settings, requests
 * confirmation of addresses, and reacts to add, delete and select actions from the view.
 * loadSettings chains RxJava Single steps: it fetches and maps the statement, optionally requests
 * the status of a newly selected email, optionally loads expiration times, and then checks the
 * save permission. The resulting settings-and-permission pair goes to the view through
 * SingleSchedulersKt.ioToMain. sendConfirmationEmail follows the same shape for one channel. The
 * held settings, selected email and enabled flag are reached through inherited accessors, and each
 * subscription is handed to addDisposable.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp;

import android.content.Context;

import app.session.SessionManager;

import app.documents.api.AccountApi;
import app.documents.api.ExtendedAccountApi;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;
import com.melrinia.mobile.presentation.feature.notification.settings.model.NotificationChannelType;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.mapping.statements.StatementsMapper;

import app.documents.access.DocumentAction;

import app.menu.ui.MenuView;

import app.bank.view.BankView;

import steps.StepView;

import java.util.ArrayList;
import java.util.List;


import errormapping.ErrorMappingKt;

import app.document.status.BaseDocument;

import app.api.ApiError;
import app.api.AppError;

import app.util.ErrorMessageFormatter;

import app.resources.ResourceIds2;


import kotlin.Pair;

import io.reactivex.functions.Consumer;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.rx.ext.SingleSchedulersKt;

public final class NotificationSettingsEmailPresenter extends NotificationSettingsCommonPresenter<StepView> {
    private final Context context;
    /**
     * The same object is also passed to the base constructor; it is kept here with its
     * ExtendedAccountApi type because getSessionId, getStatus, loadPrintForms and verifyCode are
     * called on it.
     */
    private final ExtendedAccountApi emailInteractor;
    private final SessionManager sessionManager;

    public NotificationSettingsEmailPresenter(Context context, ExtendedAccountApi iNotificationEmailInteractor, SessionManager sessionManager) {
        super(context, iNotificationEmailInteractor);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iNotificationEmailInteractor, "iNotificationEmailInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.context = context;
        this.emailInteractor = iNotificationEmailInteractor;
        this.sessionManager = sessionManager;
    }

    // Static accessors used by the local callback classes below.
    public static final ExtendedAccountApi accessEmailInteractor(NotificationSettingsEmailPresenter presenter) {
        return presenter.emailInteractor;
    }

    public static final AccountApi accessInteractor(NotificationSettingsEmailPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final SessionManager accessSessionManager(NotificationSettingsEmailPresenter presenter) {
        return presenter.sessionManager;
    }

    public static final StepView accessView(NotificationSettingsEmailPresenter presenter) {
        return presenter.getView();
    }

    public static final boolean accessContainsEmail(NotificationSettingsEmailPresenter presenter,
            ChannelSettingsScreenModel currentSettings, ChannelSettingsScreenModel loadedSettings, String email) {
        return presenter.containsEmail(currentSettings, loadedSettings, email);
    }

    /**
     * "Can create" and "enabled" are one flag: this helper stores it through setEnabled, and
     * accessCanCreate reads it back through isEnabled.
     */
    public static final void accessSetCanCreate(NotificationSettingsEmailPresenter presenter, boolean canCreate) {
        presenter.setEnabled(canCreate);
    }

    public static final void accessSetSettings(NotificationSettingsEmailPresenter presenter, ChannelSettingsScreenModel settings) {
        presenter.setSettings(settings);
    }

    public static final void accessSelectEmail(NotificationSettingsEmailPresenter presenter, String email) {
        presenter.selectEmail(email);
    }

    /**
     * Returns the raw list from extractEmails, which is never null; it is empty when there are no
     * settings.
     */
    public static final List accessExtractEmails(NotificationSettingsEmailPresenter presenter, ChannelSettingsScreenModel settings) {
        return presenter.extractEmails(settings);
    }

    public static final String accessSelectedEmail(NotificationSettingsEmailPresenter presenter) {
        return presenter.getSelectedEmail();
    }

    public static final boolean accessCanCreate(NotificationSettingsEmailPresenter presenter) {
        return presenter.isEnabled();
    }

    public static final ChannelSettingsScreenModel accessSettings(NotificationSettingsEmailPresenter presenter) {
        return presenter.getSettings();
    }

    public static final Context accessContext(NotificationSettingsEmailPresenter presenter) {
        return presenter.context;
    }

    @Override
    public NotificationChannelType getChannelType() {
        return NotificationChannelType.EMAIL;
    }

    @Override
    protected void loadSettings(boolean updateData, boolean checkStatements) {
        // The session id is read once and captured by the nested step classes. The value none
        // blocks the status request for a new email, and only new or all allows expiration times
        // to be loaded.
        String it = this.emailInteractor.getSessionId();
        AccountApi accountApi = this.emailInteractor;
        Single statementObsrv = accountApi.fetchStatement(accountApi.getAccountInfo(), updateData);
        Function1 map = new ChannelSettingsMapperFunction(StatementsMapper.INSTANCE);
        // StatementsMapper.INSTANCE is bound as the receiver, so each fetched statement becomes a
        // screen model before any later step runs.
        Single mappedObsrv = statementObsrv.map(o -> mapToSettings(map, o));

        // Sends a confirmation for the selected email when it is new to the loaded settings.
        final class LoadSettingsFunction extends Lambda<SingleSource<? extends ChannelSettingsScreenModel>>
                implements Function1<ChannelSettingsScreenModel, SingleSource<? extends ChannelSettingsScreenModel>> {
            LoadSettingsFunction() {
                super(1);
            }

            private static final ChannelSettingsScreenModel mapResult(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ChannelSettingsScreenModel) function1.invoke(obj);
            }

            @Override
            public final SingleSource<? extends ChannelSettingsScreenModel> invoke(ChannelSettingsScreenModel loadSettings) {
                Intrinsics.checkNotNullParameter(loadSettings, "loadSettings");
                NotificationSettingsEmailPresenter presenter = NotificationSettingsEmailPresenter.this;
                // The status request runs only when the selected email is non-empty, appears in
                // the loaded settings but not in the settings currently held, and the session id
                // is not none. For example, with held [a], loaded [a, b] and selected b, it
                // qualifies; with selected a, it does not.
                if (accessContainsEmail(presenter, accessSettings(presenter), loadSettings, accessSelectedEmail(presenter))
                        && !Intrinsics.areEqual(it, "none")) {
                    ChannelSettingsScreenModel.ChannelSettings selected = null;
                    // The first channel whose email equals the selected one is used; later
                    // duplicates are ignored.
                    for (ChannelSettingsScreenModel.ChannelSettings channel : loadSettings.getChannels()) {
                        if (Intrinsics.areEqual(channel.getEmail(), accessSelectedEmail(presenter))) {
                            selected = channel;
                            break;
                        }
                    }
                    if (selected != null) {
                        BaseDocument document = selected.getDocument();
                        if (document != null) {
                            String id = document.getId();
                            if (id != null) {
                                // getStatus yields the value that EmailUpdateFunction writes into
                                // the matching channel, so this branch emits loadSettings with
                                // exactly that one channel updated.
                                Single confirmObsrv = accessEmailInteractor(presenter).getStatus(id);
                                Function1 update = new EmailUpdateFunction(loadSettings, selected);
                                Single result = confirmObsrv.map(o -> mapResult(update, o));
                                if (result != null) {
                                    return result;
                                }
                            }
                        }
                    }
                }
                // Any unmet condition, or a missing channel, document or id, lets the loaded
                // settings pass through unchanged.
                return Single.just(loadSettings);
            }
        }
        Function1 data = new LoadSettingsFunction();
        // flatMap lets this step return either a new network request or an already completed
        // Single.
        Single loadSettingsObsrv = mappedObsrv.flatMap(o -> flatMapSettings(data, o));

        // Loads the confirmation expiration times of all channels.
        final class ExpirationTimesFunction extends Lambda<SingleSource<? extends ChannelSettingsScreenModel>>
                implements Function1<ChannelSettingsScreenModel, SingleSource<? extends ChannelSettingsScreenModel>> {
            ExpirationTimesFunction() {
                super(1);
            }

            private static final ChannelSettingsScreenModel mapResult(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ChannelSettingsScreenModel) function1.invoke(obj);
            }

            @Override
            public final SingleSource<? extends ChannelSettingsScreenModel> invoke(ChannelSettingsScreenModel loadSettings) {
                Intrinsics.checkNotNullParameter(loadSettings, "loadSettings");
                Single result;
                // In demo mode, or for any session id other than new or all, the settings pass
                // through untouched and receive no expiration values.
                if (!accessSessionManager(NotificationSettingsEmailPresenter.this).isDemoMode()
                        && (Intrinsics.areEqual(it, "new") || Intrinsics.areEqual(it, "all"))) {
                    ExtendedAccountApi interactor = accessEmailInteractor(NotificationSettingsEmailPresenter.this);
                    ChannelSettingsScreenModel.ChannelSettings[] channels = loadSettings.getChannels();
                    ArrayList<String> ids = new ArrayList<>(channels.length);
                    // One id is collected per channel, in channel order; ExpirationTimesApplier
                    // later looks up the returned map by these same ids.
                    for (ChannelSettingsScreenModel.ChannelSettings channel : channels) {
                        ids.add(channel.getDocument().getId());
                    }
                    Single expirationObsrv = interactor.loadPrintForms(ids);
                    Function1 applier = new ExpirationTimesApplier(loadSettings);
                    result = expirationObsrv.map(o -> mapResult(applier, o));
                } else {
                    result = Single.just(loadSettings);
                }
                return result;
            }
        }
        Function1 canCreate = new ExpirationTimesFunction();
        Single canCreateObsrv = loadSettingsObsrv.flatMap(o -> flatMapCheckedSettings(canCreate, o));

        // Pairs the settings with the permission to save them.
        final class SaveSettingsFunction extends Lambda<SingleSource<? extends Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>>>
                implements Function1<ChannelSettingsScreenModel, SingleSource<? extends Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>>> {
            SaveSettingsFunction() {
                super(1);
            }

            private static final Pair mapResult(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Pair) function1.invoke(obj);
            }

            @Override
            public final SingleSource<? extends Pair<ChannelSettingsScreenModel, Boolean>> invoke(ChannelSettingsScreenModel settingsModel) {
                Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
                // The pin check for the SAVE action on channels_settings decides the permission.
                // Any failure becomes the AppError from ErrorWrapper, and that AppError then still
                // passes through LoadErrorMapper further down the chain.
                Single accessObsrv = ErrorMappingKt.mapError(accessInteractor(NotificationSettingsEmailPresenter.this)
                        .checkPin("channels_settings", DocumentAction.SAVE), ErrorWrapper.INSTANCE);
                // The emitted Boolean is paired with this step's settings, so the subscriber gets
                // both values in one item.
                Function1 pairer = new CanCreatePairer(settingsModel);
                return accessObsrv.map(o -> mapResult(pairer, o));
            }
        }
        Function1 settings = new SaveSettingsFunction();
        Single settingsObsrv = canCreateObsrv.flatMap(o -> flatMapSavedSettings(settings, o));

        Intrinsics.checkNotNullExpressionValue(settingsObsrv,
                "flatMap(...)");

        // Error mapping is attached after all the flatMap steps, so a failure in any step reaches
        // LoadErrorConsumer in converted form.
        Single loadingObsrv = ErrorMappingKt.mapError(settingsObsrv, LoadErrorMapper.INSTANCE);

        Single schedulersObsrv = SingleSchedulersKt.ioToMain(loadingObsrv);

        final class ShowSettingsConsumer extends Lambda implements Function1 {
            ShowSettingsConsumer() {
                super(1);
            }

            /**
             * The permission is stored first, so that showAddresses and the add button below read
             * the new value. After that, either the addresses or the empty state is shown.
             */
            public final void handle(Pair<ChannelSettingsScreenModel, Boolean> result) {
                ChannelSettingsScreenModel model = result.getFirst();
                Boolean allowed = result.getSecond();
                NotificationSettingsEmailPresenter presenter = NotificationSettingsEmailPresenter.this;
                // A null permission throws here, before any view is updated.
                Intrinsics.checkNotNull(allowed);
                accessSetCanCreate(presenter, allowed);
                // An empty channel array leaves the previously held settings in place and only
                // shows the empty state.
                if (!(model.getChannels().length == 0)) {
                    accessSetSettings(presenter, model);
                    // With checkStatements set, the settings are replaced without refreshing the
                    // list or the selection.
                    if (!checkStatements) {
                        List emails = accessExtractEmails(presenter, model);
                        MenuView menuView = accessView(presenter);
                        if (menuView != null) {
                            menuView.showEmptyState(false);
                        }
                        MenuView menuView2 = accessView(presenter);
                        if (menuView2 != null) {
                            menuView2.showAddresses(emails, accessCanCreate(presenter));
                        }
                        if (!emails.isEmpty()) {
                            // The first listed address is selected, which, through selectEmail,
                            // opens either its settings or its confirmation view.
                            accessSelectEmail(presenter, (String) emails.get(0));
                        }
                    }
                } else {
                    MenuView menuView = accessView(presenter);
                    if (menuView != null) {
                        menuView.showEmptyState(true);
                    }
                }
                // The add button follows the permission in every branch above.
                MenuView menuView = accessView(presenter);
                if (menuView != null) {
                    menuView.setAddButtonVisible(accessCanCreate(presenter));
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((Pair) o);
                return Unit.INSTANCE;
            }
        }
        Function1 show = new ShowSettingsConsumer();
        Consumer onNext = o -> consumeSettings(show, o);

        final class LoadErrorConsumer extends Lambda implements Function1 {
            LoadErrorConsumer() {
                super(1);
            }

            /**
             * An ApiError shows its own display message for the context, and any other throwable
             * is formatted with ResourceIds2.settingsLoadError. In both cases the screen ends in
             * the empty state with the add button hidden.
             */
            public final void handle(Throwable e1) {
                NotificationSettingsEmailPresenter presenter = NotificationSettingsEmailPresenter.this;
                if (e1 instanceof ApiError) {
                    String message = ((ApiError) e1).getDisplayMessage(accessContext(presenter));
                    BankView bankView = accessView(presenter);
                    if (bankView != null) {
                        bankView.showError(message);
                    }
                } else {
                    BankView bankView = accessView(presenter);
                    if (bankView != null) {
                        Intrinsics.checkNotNull(e1);
                        bankView.showError(ErrorMessageFormatter.format(e1, ResourceIds2.settingsLoadError));
                    }
                }
                MenuView menuView = accessView(presenter);
                if (menuView != null) {
                    menuView.showEmptyState(true);
                }
                MenuView menuView2 = accessView(presenter);
                if (menuView2 != null) {
                    menuView2.setAddButtonVisible(false);
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 error = new LoadErrorConsumer();
        // Both callbacks pass through the static bridges into the local Function1 objects, and the
        // returned disposable is handed to addDisposable.
        Disposable disposable = schedulersObsrv.subscribe(onNext, o -> consumeSettingsError(error, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Stores the typed address as the channel code and then opens the add-key selection; this
     * method sends nothing to the interactor itself.
     */
    public final void saveNewEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        setChannelCode(email);
        MenuView menuView = (MenuView) getView();
        if (menuView != null) {
            menuView.openAddKeySelection();
        }
    }

    /**
     * Attaching a view starts a load at once, without forcing a data update and with the full list
     * refresh.
     */
    public void attachView(StepView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadSettings(false, false);
    }

    public final void sendConfirmationEmail(ChannelSettingsScreenModel.ChannelSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // verifyCode decides whether a confirmation may be sent for this channel's document. Only
        // a true answer leads to getStatus for the same id, and the string it returns becomes the
        // channel's new expiration value.
        Single verifyObsrv = this.emailInteractor.verifyCode("channels_settings", settings.getDocument().getId());

        final class ConfirmEmailFunction extends Lambda<SingleSource<? extends String>> implements Function1<Boolean, SingleSource<? extends String>> {
            ConfirmEmailFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends String> invoke(Boolean canSendConfirm) {
                Intrinsics.checkNotNullParameter(canSendConfirm, "canSendConfirm");
                Single<String> result;
                if (canSendConfirm) {
                    result = accessEmailInteractor(NotificationSettingsEmailPresenter.this)
                            .getStatus(settings.getDocument().getId());
                } else {
                    // A false answer is turned into an AppError with
                    // ResourceIds2.confirmationSendError, so it reaches the same error callback as
                    // a failed request.
                    result = Single.error(new AppError(ResourceIds2.confirmationSendError));
                    Intrinsics.checkNotNull(result);
                }
                return result;
            }
        }
        Function1 succeed = new ConfirmEmailFunction();
        Single canCreateObsrv = verifyObsrv.flatMap(o -> flatMapConfirmEmail(succeed, o));
        Intrinsics.checkNotNullExpressionValue(canCreateObsrv,
                "flatMap(...)");

        Single loadingObsrv = ErrorMappingKt.mapError(canCreateObsrv, ConfirmErrorMapper.INSTANCE);

        Single schedulersObsrv = SingleSchedulersKt.ioToMain(loadingObsrv);

        final class EmailUpdateConsumer extends Lambda implements Function1 {
            EmailUpdateConsumer() {
                super(1);
            }

            /**
             * Writes the expiration into the held settings in place, at the slot of the channel
             * that was passed to sendConfirmationEmail. It then reselects that email so the view
             * reflects the new state, and finally shows ResourceIds2.confirmationSent.
             */
            public final void handle(String expiration) {
                NotificationSettingsEmailPresenter presenter = NotificationSettingsEmailPresenter.this;
                ChannelSettingsScreenModel current = accessSettings(presenter);
                if (current != null) {
                    ChannelSettingsScreenModel.ChannelSettings[] channels = current.getChannels();
                    if (channels != null) {
                        int index = ArraysKt.indexOf(channels, settings);
                        ChannelSettingsScreenModel.ChannelSettings old = channels[index];
                        Intrinsics.checkNotNull(expiration);
                        channels[index] = ChannelSettingsScreenModel.ChannelSettings.copy$default(old, null, null, null, null,
                                null, null, null, null, null, false, expiration, 1023, null);
                        String email = settings.getEmail();
                        if (email != null) {
                            // Reselecting runs selectEmail again, so the view switches between
                            // settings and confirmation according to the updated channel.
                            accessSelectEmail(presenter, email);
                        }
                    }
                }
                // The success message is shown even when no settings are held.
                BankView bankView = accessView(presenter);
                if (bankView != null) {
                    bankView.showMessage(ResourceIds2.confirmationSent);
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((String) o);
                return Unit.INSTANCE;
            }
        }
        Function1 update = new EmailUpdateConsumer();
        Consumer onNext = o -> consumeConfirmEmail(update, o);

        final class ConfirmErrorConsumer extends Lambda implements Function1 {
            ConfirmErrorConsumer() {
                super(1);
            }

            /**
             * The throwable is not inspected: every failure shows the same confirmationSendError
             * message and then reloads with updateData true, so the settings are fetched again.
             */
            public final void handle(Throwable e1) {
                BankView bankView = accessView(NotificationSettingsEmailPresenter.this);
                if (bankView != null) {
                    bankView.showErrorMessage(ResourceIds2.confirmationSendError);
                }
                NotificationSettingsEmailPresenter.this.loadSettings(true, false);
            }

            @Override
            public Object invoke(Object o) {
                handle((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 error = new ConfirmErrorConsumer();
        Disposable disposable = schedulersObsrv.subscribe(onNext, o -> consumeConfirmEmailError(error, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public final void onDeleteEmailClick(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Removal goes ahead only while a view is attached.
        StepView stepView = (StepView) getView();
        if (stepView != null) {
            removeEmail(email);
        }
    }

    public final void removeEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // The target is stored before the delete-key selection opens, so it is already set when
        // that flow starts.
        setTargetEmail(email);
        MenuView menuView = (MenuView) getView();
        if (menuView != null) {
            menuView.openDeleteKeySelection();
        }
    }

    /**
     * Does nothing when no view is attached.
     */
    public final void onEmailAddClick() {
        StepView stepView = (StepView) getView();
        if (stepView != null) {
            stepView.showEmailInputDialog();
        }
    }

    public final void onEmailSelected(String selectedEmail) {
        Intrinsics.checkNotNullParameter(selectedEmail, "selectedEmail");
        selectEmail(selectedEmail);
    }

    /**
     * Returns the emails of all channels in channel order, skipping channels without one. Null
     * settings or a null channel array fall back to CollectionsKt.emptyList() instead of null.
     */
    private final List<String> extractEmails(ChannelSettingsScreenModel settings) {
        ChannelSettingsScreenModel.ChannelSettings[] channels;
        List emails;
        if (settings == null || (channels = settings.getChannels()) == null) {
            emails = null;
        } else {
            ArrayList arrayList = new ArrayList();
            for (ChannelSettingsScreenModel.ChannelSettings it : channels) {
                String email = it.getEmail();
                if (email != null) {
                    arrayList.add(email);
                }
            }
            emails = CollectionsKt.toList(arrayList);
        }
        return emails == null ? CollectionsKt.emptyList() : emails;
    }

    /**
     * Returns true only when email is non-empty and still occurs among the loaded emails after
     * every current email has been removed. For example, current [a] and loaded [a, b] leave [b],
     * so b gives true and a gives false. Null settings on either side count as having no emails.
     */
    private final boolean containsEmail(ChannelSettingsScreenModel currentSettings, ChannelSettingsScreenModel loadedSettings, String email) {
        // z ends up true exactly when email is null or empty.
        boolean z = true;
        if (email != null && email.length() != 0) {
            z = false;
        }
        if (z) {
            return false;
        }
        List currentEmails = extractEmails(currentSettings);
        List loadedEmails = extractEmails(loadedSettings);
        // minus removes every occurrence of each current email, so an address held before never
        // counts as new, even when it is listed twice.
        return CollectionsKt.minus((Iterable) loadedEmails, (Iterable) currentEmails).contains(email);
    }

    /**
     * These static bridges connect the RxJava functional interfaces to the local Function1
     * objects; each one checks its arguments and casts the result to the type the operator
     * expects.
     */
    private static final ChannelSettingsScreenModel mapToSettings(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ChannelSettingsScreenModel) function1.invoke(obj);
    }

    private static final SingleSource flatMapSettings(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final SingleSource flatMapCheckedSettings(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final SingleSource flatMapSavedSettings(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * The consume bridges discard the Unit returned by invoke, because a Consumer returns nothing.
     */
    private static final void consumeSettings(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeSettingsError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final SingleSource flatMapConfirmEmail(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final void consumeConfirmEmail(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeConfirmEmailError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Addresses with no matching channel are ignored. A confirmed channel is bound to the settings
     * view with the current permission. An unconfirmed one shows its confirmation view, hides the
     * channel settings and makes the confirmation section visible.
     */
    private final void selectEmail(String email) {
        ChannelSettingsScreenModel.ChannelSettings settings = findChannel(email);
        if (settings == null) {
            return;
        }
        if (settings.isConfirmed()) {
            MenuView menuView = (MenuView) getView();
            if (menuView != null) {
                menuView.bindChannelSettings(settings, isEnabled());
                return;
            }
            return;
        }
        // The view is fetched again before each call, so every step checks separately for a
        // detached view.
        StepView stepView = (StepView) getView();
        if (stepView != null) {
            stepView.showEmailConfirmation(settings);
        }
        StepView stepView2 = (StepView) getView();
        if (stepView2 != null) {
            stepView2.setChannelSettingsVisible(false);
        }
        StepView stepView3 = (StepView) getView();
        if (stepView3 != null) {
            stepView3.setEmailConfirmationVisible(true);
        }
    }
}
