/*
 * Drives a notification-channel settings screen: it loads the channel list and an enabled flag,
 * shows them on the view, and sends add, delete and option-change requests signed with a
 * SignKeyParam. The three write paths follow one pattern: build a Completable on the AccountApi
 * interactor, map its errors, toggle the view's loading state around it, and on success reload
 * settings and run checkAvailability. State passes between calls through fields. loadSettings
 * fills settings and enabled, findChannel records selectedEmail, subclasses set channelCode and
 * targetEmail, and onChannelOptionChanged stores clickedCheckbox for savePayment. Subclasses
 * supply the channel type, whose ids pick success and error texts.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp;

import android.content.Context;

import app.documents.api.AccountApi;
import app.bank.view.BankView;
import app.documents.access.DocumentAction;
import app.api.ApiError;
import app.util.ErrorMessageFormatter;
import errormapping.ErrorMapping;
import errormapping.ErrorMappingKt;
import logging.AppLogger;
import app.mapping.statements.StatementsMapper;
import app.menu.ui.MenuView;
import app.resources.ResourceIds2;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.account.ConfirmSettings;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;
import com.melrinia.mobile.presentation.feature.notification.settings.model.NotificationChannelType;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Callbacks cast getView() to MenuView or BankView, so a view that is not also a BankView fails
 * with ClassCastException on the loading, message and error paths. Every subscription is
 * registered through addDisposable.
 */
public abstract class NotificationSettingsCommonPresenter<V extends MenuView> extends BasePresenter<V, AccountApi> {

    /**
     * Read only in the loadSettings error path, to turn an ApiError into a message string.
     */
    private final Context context;
    /**
     * Must be set through setChannelCode before addChannel, whose Intrinsics.checkNotNull throws
     * NullPointerException while it is null.
     */
    private String channelCode;
    /**
     * Overwritten with the checkPin result on each successful load. It decides whether the add
     * button shows and is passed to showAddresses and bindChannelSettings.
     */
    private boolean enabled;
    /**
     * Holds the last loaded model that had at least one channel. A load that returns no channels,
     * or that fails, leaves the previous value here, and findChannel and deleteChannel then search
     * that older model.
     */
    private ChannelSettingsScreenModel settings;
    /**
     * Written by findChannel on every call, even when no channel matches the email.
     */
    private String selectedEmail;
    /**
     * Picks which channel deleteChannel removes. It is compared against each channel's email, so
     * it must equal one of them exactly.
     */
    private String targetEmail;
    /**
     * Set by onChannelOptionChanged and read six times by savePayment; until it is set,
     * savePayment throws.
     */
    private ChannelSettingsScreenModel.ChannelOption clickedCheckbox;

    /**
     * Supplies the type value sent by addChannel and the message resource ids shown after add and
     * delete succeed or fail.
     */
    public abstract NotificationChannelType getChannelType();

    public NotificationSettingsCommonPresenter(Context context, AccountApi interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.context = context;
    }

    /**
     * Skips TOKEN keys entirely. For any other key it asks the interactor whether the key id is
     * available, and only a true answer opens fingerprint setup with the same SignKeyParam. A
     * failure goes to an empty consumer, so the view is left untouched.
     */
    private final void checkAvailability(SignKeyParam signKeyParam) {
        if (signKeyParam.getType() == SignKeyType.TOKEN) {
            return;
        }
        Single<Boolean> availability = SingleSchedulersKt.ioToMain(((AccountApi) getInteractor()).checkAvailable(signKeyParam.getId()));
        Disposable disposableSubscribe = availability.subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Object obj) {
                invoke((Boolean) obj);
            }

            public final void invoke(Boolean bool) {
                Boolean isAvailable = bool;
                Intrinsics.checkNotNull(isAvailable);
                if (isAvailable.booleanValue()) {
                    MenuView view = (MenuView) NotificationSettingsCommonPresenter.this.getView();
                    if (view != null) {
                        view.openFingerprintSetup(signKeyParam);
                    }
                }
            }
        }, new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Object obj) {
                invoke((Throwable) obj);
            }

            public final void invoke(Throwable th) {
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Collects channel emails in array order, skipping nulls and keeping duplicates. For example,
     * channels with emails a, null and a give [a, a]. The list may be shorter than the channel
     * array or empty.
     */
    private final List<String> extractEmails(ChannelSettingsScreenModel settings) {
        ChannelSettingsScreenModel.ChannelSettings[] channels = settings.getChannels();
        Collection result = new ArrayList();
        for (ChannelSettingsScreenModel.ChannelSettings channel : channels) {
            String email = channel.getEmail();
            if (email != null) {
                result.add(email);
            }
        }
        return CollectionsKt.toList(result);
    }

    /**
     * forceRefresh is passed straight to fetchStatement. When skipEmails is true, the address list
     * and the bound channel are left as they are, and only enabled, settings, the empty state and
     * the add button are updated.
     */
    protected void loadSettings(boolean forceRefresh, final boolean skipEmails) {
        Singles zipper = Singles.INSTANCE;
        Single<ConfirmSettings> statement = ((AccountApi) getInteractor()).fetchStatement(((AccountApi) getInteractor()).getAccountInfo(), forceRefresh);
        Single<ChannelSettingsScreenModel> observableMap = statement.map(new ChannelSettingsMapFunction(StatementsMapper.INSTANCE)::invoke);
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        // Any fetch or mapping failure becomes an AppError with settings_load_error.
        Single<ChannelSettingsScreenModel> settingsSingle = ErrorMappingKt.mapSingle(observableMap, SettingsLoadErrorWrapper.INSTANCE);
        // The checkPin result becomes the enabled flag. Its failures are wrapped with
        // settings_access_error, so the two sources report different messages.
        Single<Boolean> paymentsSingle = ErrorMappingKt.mapSingle(((AccountApi) getInteractor()).checkPin("channels_settings", DocumentAction.SAVE), SettingsSaveErrorWrapper.INSTANCE);
        // Each source is subscribed on the io scheduler by itself, so that zip starts both
        // requests without one waiting for the other.
        Single<ChannelSettingsScreenModel> observableSubscribeOn = settingsSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observableSubscribeOn, "subscribeOn(...)");
        Single<Boolean> single = paymentsSingle;
        Single<Boolean> observableSubscribeOn2 = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observableSubscribeOn2, "subscribeOn(...)");
        // zip emits only when both succeed, and the first failure of either one ends the whole
        // load, discarding the other result.
        Single<Pair<ChannelSettingsScreenModel, Boolean>> settingsObservable = zipper.zip(observableSubscribeOn, observableSubscribeOn2);
        Single io2 = SingleSchedulersKt.ioToMain(settingsObservable);
        Disposable disposableSubscribe = io2.subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Object obj) {
                invoke((Pair) obj);
            }

            public final void invoke(Pair<? extends ChannelSettingsScreenModel, Boolean> pair) {
                ChannelSettingsScreenModel settings2 = pair.component1();
                // enabled is stored before the channel check, so it updates even when the list is
                // empty.
                boolean enabled = pair.component2().booleanValue();
                NotificationSettingsCommonPresenter.this.setEnabled(enabled);
                // An empty channel array shows the empty state and does not replace the stored
                // settings.
                if (!(settings2.getChannels().length == 0)) {
                    NotificationSettingsCommonPresenter.this.setSettings(settings2);
                    if (!skipEmails) {
                        Intrinsics.checkNotNull(settings2);
                        final List emails = NotificationSettingsCommonPresenter.this.extractEmails(settings2);
                        MenuView view2 = (MenuView) NotificationSettingsCommonPresenter.this.getView();
                        if (view2 != null) {
                            view2.showEmptyState(false);
                        }
                        MenuView view3 = (MenuView) NotificationSettingsCommonPresenter.this.getView();
                        if (view3 != null) {
                            view3.showAddresses(emails, NotificationSettingsCommonPresenter.this.isEnabled());
                        }
                        // With no channel holding an email, no channel is bound. findChannel also
                        // records the first email as the selected one.
                        ChannelSettingsScreenModel.ChannelSettings initChannel = emails.isEmpty() ? null : NotificationSettingsCommonPresenter.this.findChannel((String) emails.get(0));
                        if (initChannel != null) {
                            NotificationSettingsCommonPresenter notificationSettingsCommonPresenter = NotificationSettingsCommonPresenter.this;
                            MenuView view4 = (MenuView) notificationSettingsCommonPresenter.getView();
                            if (view4 != null) {
                                view4.bindChannelSettings(initChannel, notificationSettingsCommonPresenter.isEnabled());
                            }
                        }
                    }
                } else {
                    MenuView view5 = (MenuView) NotificationSettingsCommonPresenter.this.getView();
                    if (view5 != null) {
                        view5.showEmptyState(true);
                    }
                }
                // In both branches of a successful load the add button follows enabled.
                MenuView view6 = (MenuView) NotificationSettingsCommonPresenter.this.getView();
                if (view6 != null) {
                    view6.setAddButtonVisible(NotificationSettingsCommonPresenter.this.isEnabled());
                }
            }
        }, new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Object obj) {
                invoke((Throwable) obj);
            }

            // An ApiError shows its own text built with the context; any other throwable falls
            // back to the generic settings_load_error resource.
            public final void invoke(Throwable th) {
                if (th instanceof ApiError) {
                    String message = ((ApiError) th).toMessage(NotificationSettingsCommonPresenter.this.context);
                    BankView bankView = (BankView) NotificationSettingsCommonPresenter.this.getView();
                    if (bankView != null) {
                        bankView.showError(message);
                    }
                } else {
                    BankView bankView2 = (BankView) NotificationSettingsCommonPresenter.this.getView();
                    if (bankView2 != null) {
                        bankView2.showErrorResource(ResourceIds2.settings_load_error);
                    }
                }
                // After a failure the add button is hidden whatever enabled holds, and enabled and
                // settings keep their old values.
                MenuView view = (MenuView) NotificationSettingsCommonPresenter.this.getView();
                if (view != null) {
                    view.showEmptyState(true);
                }
                MenuView view2 = (MenuView) NotificationSettingsCommonPresenter.this.getView();
                if (view2 != null) {
                    view2.setAddButtonVisible(false);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Records the email as selected before searching. It returns the first channel whose email
     * equals the argument, and null when nothing is loaded or no channel matches; areEqual also
     * matches a null channel email only against null.
     */
    protected final ChannelSettingsScreenModel.ChannelSettings findChannel(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.selectedEmail = email;
        ChannelSettingsScreenModel local = this.settings;
        if (local != null) {
            ChannelSettingsScreenModel.ChannelSettings[] channels = local.getChannels();
            if (channels != null) {
                for (ChannelSettingsScreenModel.ChannelSettings channel : channels) {
                    String email2 = channel.getEmail();
                    if (Intrinsics.areEqual(email2, email)) {
                        return channel;
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * channelCode must already be set. The request sends it with the channel type value and every
     * field of the signing key, and its errors go through UpdateChannelErrorMapper.
     */
    public final void addChannel(final SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        AccountApi accountApi = (AccountApi) getInteractor();
        String channelCode = this.channelCode;
        Intrinsics.checkNotNull(channelCode);
        Completable request = accountApi.submitRegistration(channelCode, getChannelType().getValue(), signKeyParam.getId(), signKeyParam.getTokenId(), signKeyParam.getPassword(), signKeyParam.getStorageType().getValue(), signKeyParam.getType().getValue());
        Completable updates = CompletableSchedulersKt.ioToMain(ErrorMapping.mapCompletable(request, UpdateChannelErrorMapper.INSTANCE));
        final NotificationSettingsCommonPresenter notificationSettingsCommonPresenter = this;
        Consumer<Disposable> onStart = new Consumer<Disposable>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Disposable disposable) {
                BankView bankView = (BankView) notificationSettingsCommonPresenter.getView();
                if (bankView != null) {
                    bankView.setLoading(true);
                }
            }
        };
        // doOnSubscribe turns loading on as the request starts; doFinally turns it off after
        // success, error or disposal alike.
        Completable updatesWithCallback = updates.doOnSubscribe(onStart);
        final NotificationSettingsCommonPresenter presenter = this;
        Completable updatesCallback = updatesWithCallback.doFinally(new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                BankView bankView = (BankView) presenter.getView();
                if (bankView != null) {
                    bankView.setLoading(false);
                }
            }
        });
        // On success it shows the type's add message, reloads with a forced refresh and the
        // address list redrawn, and then checks the key's availability. Each of these calls
        // registers its own subscription.
        Disposable disposableSubscribe = updatesCallback.subscribe(new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                BankView bankView = (BankView) presenter.getView();
                if (bankView != null) {
                    bankView.showMessageResource(presenter.getChannelType().getSuccessAddChannelMessageId());
                }
                presenter.loadSettings(true, false);
                presenter.checkAvailability(signKeyParam);
            }
        }, new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Object obj) {
                invoke((Throwable) obj);
            }

            // ErrorMessageFormatter gets the throwable together with the type's add-error id as
            // its fallback, and the result is shown as a document.
            public final void invoke(Throwable th) {
                BankView bankView = (BankView) presenter.getView();
                if (bankView != null) {
                    bankView.showDocument(ErrorMessageFormatter.format(th, presenter.getChannelType().getErrorAddChannelMessageId()));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Both settings and targetEmail must be set. With settings present it deletes the first
     * channel whose email equals targetEmail, sending that channel's document id and the signing
     * key fields.
     */
    public final void deleteChannel(final SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        ChannelSettingsScreenModel settings = this.settings;
        if (settings != null) {
            AccountApi accountApi = (AccountApi) getInteractor();
            ChannelSettingsScreenModel.ChannelSettings[] channels = settings.getChannels();
            int length = channels.length;
            int index = 0;
            while (true) {
                // Running past the end with no match throws NoSuchElementException straight to the
                // caller, before any request is made.
                if (!(index < length)) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                ChannelSettingsScreenModel.ChannelSettings channel = channels[index];
                String email = channel.getEmail();
                if (Intrinsics.areEqual(email, this.targetEmail)) {
                    Completable request = accountApi.submitCard(channel.getDocument().getId(), signKeyParam.getId(), signKeyParam.getTokenId(), signKeyParam.getPassword(), signKeyParam.getStorageType().getValue(), signKeyParam.getType().getValue());
                    Completable updates = CompletableSchedulersKt.ioToMain(ErrorMapping.mapCompletable(request, DeleteChannelErrorMapper.INSTANCE));
                    final NotificationSettingsCommonPresenter loadingPresenter = this;
                    Consumer<Disposable> onStart = new Consumer<Disposable>() {
                        @Override // io.reactivex.functions.Consumer
                        public final void accept(Disposable disposable) {
                            BankView bankView = (BankView) loadingPresenter.getView();
                            if (bankView != null) {
                                bankView.setLoading(true);
                            }
                        }
                    };
                    Completable updatesWithCallback = updates.doOnSubscribe(onStart);
                    final NotificationSettingsCommonPresenter finishPresenter = this;
                    Action action = new Action() {
                        @Override // io.reactivex.functions.Action
                        public final void run() {
                            BankView bankView = (BankView) finishPresenter.getView();
                            if (bankView != null) {
                                bankView.setLoading(false);
                            }
                        }
                    };
                    Completable updatesCallback = updatesWithCallback.doFinally(action);
                    final NotificationSettingsCommonPresenter notificationSettingsCommonPresenter = this;
                    Disposable disposableSubscribe = updatesCallback.subscribe(new Action() {
                        @Override // io.reactivex.functions.Action
                        public final void run() {
                            BankView bankView = (BankView) notificationSettingsCommonPresenter.getView();
                            if (bankView != null) {
                                bankView.showMessageResource(notificationSettingsCommonPresenter.getChannelType().getSuccessDeleteChannelMessageId());
                            }
                            notificationSettingsCommonPresenter.loadSettings(true, false);
                            notificationSettingsCommonPresenter.checkAvailability(signKeyParam);
                        }
                    }, new Consumer() {
                        @Override // io.reactivex.functions.Consumer
                        public void accept(Object obj) {
                            invoke((Throwable) obj);
                        }

                        public final void invoke(Throwable th) {
                            BankView bankView = (BankView) notificationSettingsCommonPresenter.getView();
                            if (bankView != null) {
                                bankView.showDocument(ErrorMessageFormatter.format(th, notificationSettingsCommonPresenter.getChannelType().getErrorDeleteChannelMessageId()));
                            }
                        }
                    });
                    Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
                    addDisposable(disposableSubscribe);
                    // Returning right after subscribing ensures at most one channel is deleted,
                    // even when several share the email.
                    return;
                }
                index++;
            }
        } else {
            // With no settings loaded it logs and shows the type's delete error, and no request is
            // sent.
            AppLogger.log$default(this, "Ошибка удаления номера", null, 2, null);
            BankView view = (BankView) getView();
            if (view != null) {
                view.showErrorResource(getChannelType().getErrorDeleteChannelMessageId());
            }
        }
    }

    /**
     * A null option is ignored. Otherwise it keeps a copy of the option built with the new checked
     * flag and opens sign-key selection; savePayment later reads that stored copy.
     */
    public final void onChannelOptionChanged(ChannelSettingsScreenModel.ChannelOption option, boolean checked) {
        if (option == null) {
            return;
        }
        this.clickedCheckbox = ChannelSettingsScreenModel.ChannelOption.copy$default(option, null, null, null, null, checked, null, false, 111, null);
        MenuView view = (MenuView) getView();
        if (view != null) {
            view.openSignKeySelection();
        }
    }

    /**
     * clickedCheckbox must be set first. Otherwise throwUninitializedPropertyAccessException
     * throws UninitializedPropertyAccessException before any request is built.
     */
    public final void savePayment(final SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        AccountApi accountApi = (AccountApi) getInteractor();
        ChannelSettingsScreenModel.ChannelOption channelOption = this.clickedCheckbox;
        if (channelOption == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedCheckbox");
            channelOption = null;
        }
        String cardNumber = channelOption.getDocId();
        // Every nullable string field of the option is sent as an empty string instead of null.
        // The fields go out in the order docId, docType, the checked flag, channelId, title and
        // operType.
        String cardNumber2 = cardNumber == null ? "" : cardNumber;
        ChannelSettingsScreenModel.ChannelOption channelOption2 = this.clickedCheckbox;
        if (channelOption2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedCheckbox");
            channelOption2 = null;
        }
        String accountNumber = channelOption2.getDocType();
        String accountNumber2 = accountNumber == null ? "" : accountNumber;
        ChannelSettingsScreenModel.ChannelOption channelOption3 = this.clickedCheckbox;
        if (channelOption3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedCheckbox");
            channelOption3 = null;
        }
        boolean isActive = channelOption3.isChecked();
        ChannelSettingsScreenModel.ChannelOption channelOption4 = this.clickedCheckbox;
        if (channelOption4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedCheckbox");
            channelOption4 = null;
        }
        String bankName = channelOption4.getChannelId();
        String bankName2 = bankName == null ? "" : bankName;
        ChannelSettingsScreenModel.ChannelOption channelOption5 = this.clickedCheckbox;
        if (channelOption5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedCheckbox");
            channelOption5 = null;
        }
        String cardholder = channelOption5.getTitle();
        String cardholder2 = cardholder == null ? "" : cardholder;
        ChannelSettingsScreenModel.ChannelOption channelOption6 = this.clickedCheckbox;
        if (channelOption6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedCheckbox");
            channelOption6 = null;
        }
        String currency = channelOption6.getOperType();
        Completable request = accountApi.submitPayment(cardNumber2, accountNumber2, isActive, bankName2, cardholder2, currency == null ? "" : currency, signKeyParam.getId(), signKeyParam.getTokenId(), signKeyParam.getPassword(), signKeyParam.getStorageType().getValue(), signKeyParam.getType().getValue());
        // Errors go through AddChannelErrorMapper, and their fallback text is settings_save_error.
        Completable updates = CompletableSchedulersKt.ioToMain(ErrorMapping.mapCompletable(request, AddChannelErrorMapper.INSTANCE));
        final NotificationSettingsCommonPresenter loadingPresenter = this;
        Consumer<Disposable> onStart = new Consumer<Disposable>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Disposable disposable) {
                BankView bankView = (BankView) loadingPresenter.getView();
                if (bankView != null) {
                    bankView.setLoading(true);
                }
            }
        };
        Completable updatesWithCallback = updates.doOnSubscribe(onStart);
        final NotificationSettingsCommonPresenter finishPresenter = this;
        Action action = new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                BankView bankView = (BankView) finishPresenter.getView();
                if (bankView != null) {
                    bankView.setLoading(false);
                }
            }
        };
        Completable updatesCallback = updatesWithCallback.doFinally(action);
        final NotificationSettingsCommonPresenter notificationSettingsCommonPresenter = this;
        Disposable disposableSubscribe = updatesCallback.subscribe(new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                MenuView view;
                view = (MenuView) notificationSettingsCommonPresenter.getView();
                if (view != null) {
                    // On success the view flips the clicked checkbox itself. The reload then
                    // passes skipEmails true, so the address list and the bound channel are not
                    // redrawn.
                    view.toggleClickedCheckbox();
                }
                notificationSettingsCommonPresenter.loadSettings(true, true);
                notificationSettingsCommonPresenter.checkAvailability(signKeyParam);
            }
        }, new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Object obj) {
                invoke((Throwable) obj);
            }

            public final void invoke(Throwable th) {
                BankView bankView = (BankView) notificationSettingsCommonPresenter.getView();
                if (bankView != null) {
                    bankView.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.settings_save_error));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Holds the email most recently passed to findChannel, or null before the first call.
     */
    protected final String getSelectedEmail() {
        return this.selectedEmail;
    }

    protected final String getChannelCode() {
        return this.channelCode;
    }

    protected final void setChannelCode(String str) {
        this.channelCode = str;
    }

    protected final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Sets the email that deleteChannel matches against. It should be set before deleteChannel is
     * called.
     */
    protected final void setTargetEmail(String str) {
        this.targetEmail = str;
    }

    protected final void setEnabled(boolean z) {
        this.enabled = z;
    }

    protected final ChannelSettingsScreenModel getSettings() {
        return this.settings;
    }

    /**
     * Also written by loadSettings whenever a load returns at least one channel, which replaces
     * any value set here.
     */
    protected final void setSettings(ChannelSettingsScreenModel channelSettingsScreenModel) {
        this.settings = channelSettingsScreenModel;
    }
}
