/*
 * Drives the letter composition screen. On attach it loads the form field metadata, the recipients
 * and the sign permission, and also the sender accounts when account choice is enabled. Depending
 * on the create mode (edit, reply, copy or new), it then loads an existing letter into the form.
 * One second after such a letter is shown, it snapshots the form as a SendLetterParam, and
 * onBackPressed compares the form against that snapshot to offer a save. The save and
 * save-and-sign actions pass a demo-mode and empty-field guard and then an access check before
 * saveLetter saves, links the recipient, optionally signs, and deletes a new draft when a later
 * step fails.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.documents.access.DocumentAction;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.payment.AccountSelectionListener;

import attachment.Attachment;
import attachment.FileAttachment;

import attachment.item.AttachmentItem;
import mappers.AttachmentItemMapper;

import app.bank.mailboxes.BankWithMailboxesItemModel;
import app.bank.view.BankView;
import app.account.ClientInfo;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import completables.CompletableMerger;

import letterparams.LetterCreateCopyParam;
import letterparams.LetterCreateEditParam;
import letterparams.LetterCreateParam;
import letterparams.LetterCreateReplyParam;
import createmode.SendLetterParam;


import errormapping.ErrorMappingKt;
import app.changes.LetterCreatedEvent;
import document.DocFieldMeta;
import app.account.types.FileStatus;
import app.data.api.BeneficiaryApi;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import app.signkey.param.SignKeyType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import app.mail.mapper.MailLetterMapper;
import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;
import logging.AppLogger;
import app.events5.EventSubject;
import app.config.SystemProperties;
import mappers.LetterRecipientsMapper;
import letter.LetterRecipientModel;
import app.resources.StringIds;
import app.resources.ResourceManager;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.session.SessionManager;
import app.signkey.param.SignKeyParam;

import app.documents.AttachmentBundle;
import app.documents.FileUriLoader;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.notifications.view.ScreenView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class LetterCreatePresenter extends BasePresenter<ScreenView, BeneficiaryApi> implements AccountSelectionListener {

    private final Context context;
    private final LetterCreateParam params;
    private final SessionManager sessionManager;
    private final ResourceManager resourceManager;
    private final EventSubject<LetterCreatedEvent> letterCreateNotifier;
    private final BeneficiaryApi letterCreateInteractor;
    private final FileUriLoader parseAttachmentsUseCase;
    private final SystemProperties clientProperties;

    /**
     * This is the account number sent with the letter. It is set by onAccountSelected or from a
     * loaded letter, and it is reset to empty when the account list for the chosen recipient comes
     * back empty.
     */
    private String accountName;
    /**
     * This is the bic of the default sender account, filled by loadSenderInfo. In new-letter mode,
     * loadRecipients uses it to preselect the recipient whose bank bic equals it.
     */
    private String accountCode;
    /**
     * Starts true, is changed by onSignToggled, and is sent as part of SendLetterParam, so
     * toggling it also counts as an unsaved change.
     */
    private boolean signEnabled;
    /**
     * This filter string arrives with the field metadata in loadLetterContent and is passed to
     * findBeneficiaries by both account loaders; until it arrives it is empty.
     */
    private String accountFilter;
    /**
     * Holds the subscription of the one-second snapshot timer. isSaveRequired compares the form
     * only once this disposable reports disposed, which happens after the timer single has
     * delivered its value.
     */
    private Disposable refreshTimer;
    /**
     * The current recipient, set by setSelectedRecipient. buildLetterParams, loadAccounts and
     * saveLetter dereference it without a null check, so it has to be set before any of them runs.
     */
    private LetterRecipientModel selectedRecipient;
    /**
     * The form snapshot taken by scheduleRefresh. isSaveRequired compares it with a fresh
     * buildLetterParams result using equals, so SendLetterParam's equality decides what counts as
     * an edit.
     */
    private SendLetterParam lastSendParams;

    public LetterCreatePresenter(LetterCreateParam params,
                                 BeneficiaryApi letterCreateInteractor,
                                 FileUriLoader parseAttachmentsUriUseCase,
                                 SystemProperties clientProperties,
                                 ResourceManager resourceManager,
                                 EventSubject<LetterCreatedEvent> letterCreateNotifier,
                                 SessionManager sessionManager,
                                 Context context) {
        // The interactor is handed to BasePresenter and also kept here; getInteractor and
        // letterCreateInteractor are both used below for API calls.
        super(letterCreateInteractor);
        this.letterCreateInteractor = letterCreateInteractor;
        this.parseAttachmentsUseCase = parseAttachmentsUriUseCase;
        this.clientProperties = clientProperties;
        this.resourceManager = resourceManager;
        this.letterCreateNotifier = letterCreateNotifier;
        this.sessionManager = sessionManager;
        this.context = context;
        this.params = params;
        // The text state starts as StringUtils empty strings and signing starts enabled, so a
        // fresh form builds params without null account fields.
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        this.accountName = StringUtils.empty(stringCompanion);
        this.accountCode = StringUtils.empty(stringCompanion);
        this.signEnabled = true;
        this.accountFilter = StringUtils.empty(stringCompanion);
    }

    /**
     * Collects the form into a SendLetterParam. The document id is set only in edit mode; the rest
     * are the selected recipient, the code and title read from the view (empty when the view is
     * detached or returns null), accountName, signEnabled and the recipient's mailbox id. Both
     * saveLetter and the unsaved-change check use this, so any field that should count as an edit
     * must be included here.
     */
    private SendLetterParam buildLetterParams() {
        LetterCreateParam mode = params;
        String documentId = mode instanceof LetterCreateEditParam ? ((LetterCreateEditParam) mode).getLetterId() : null;
        LetterRecipientModel recipient = selectedRecipient;
        ScreenView view = getView();
        String code = view != null ? view.currentCode() : null;
        if (code == null) {
            code = "";
        }
        ScreenView currentView = getView();
        String title = currentView != null ? currentView.currentTitle() : null;
        if (title == null) {
            title = "";
        }
        // selectedRecipient is read twice, once as the recipient and once for its mailbox id; if
        // it is null, getMailboxId throws NullPointerException.
        return new SendLetterParam(documentId, recipient, code, title, accountName, signEnabled, selectedRecipient.getMailboxId());
    }

    // Через секунду запоминаем исходное состояние формы, чтобы потом отслеживать изменения
    private void scheduleRefresh() {
        // The timer waits one second, and its value is ignored; it only delays the snapshot below.
        Single<Long> timer = Single.timer(1L, TimeUnit.SECONDS);
        Single<Long> scheduled = SingleSchedulersKt.ioToMain(timer);
        // The subscription is kept in refreshTimer, where isSaveRequired checks whether the
        // snapshot exists. Each call replaces the stored reference, and the snapshot reflects the
        // form as it is when the timer fires.
        refreshTimer = scheduled.subscribe(tick -> lastSendParams = buildLetterParams());
    }

    private boolean isSignKeyUsable(SignKeyParam key) {
        // The key counts as usable only when it is present, is not of TOKEN type, and
        // isBeneficiaryValid accepts its id. The && short-circuit means a null key never reaches
        // getType.
        return key != null && key.getType() != SignKeyType.TOKEN && getInteractor().isBeneficiaryValid(key.getId());
    }

    /**
     * Loads the accounts for the selected recipient's bank with the current accountFilter and
     * passes them to the view along with the bank id, accountName and the filter.
     */
    private void loadAccounts() {
        LetterRecipientModel recipient = selectedRecipient;
        Single<List<SelectAccountDelegateAdapterItem>> accounts =
                SingleSchedulersKt.ioToMain(getInteractor().findBeneficiaries(recipient.getBankId(), accountFilter));
        Disposable disposable = accounts.subscribe(list -> {
            // An empty list clears accountName, so an account chosen for a previous recipient is
            // not carried into the next save.
            if (list.isEmpty()) {
                accountName = StringUtils.empty(StringCompanionObject.INSTANCE);
            }
            ScreenView view = getView();
            if (view != null) {
                // selectedRecipient is read again when the result arrives, so the bank id shown
                // belongs to whichever recipient is selected at that moment.
                view.showFilters(list, selectedRecipient.getBankId(), accountName, accountFilter);
            }
        }, error -> {
        });
        // Errors are swallowed by the empty handler, and the view receives no update.
        addDisposable(disposable);
    }

    /**
     * Loads all accounts by passing a null bank id with the current filter, then keeps the bic of
     * the one marked selected. On first attach this starts before loadLetterContent, so it runs
     * with the initial empty filter.
     */
    private void loadSenderInfo() {
        Single<List<SelectAccountDelegateAdapterItem>> accounts =
                SingleSchedulersKt.ioToMain(getInteractor().findBeneficiaries(null, accountFilter));
        DefaultAccountSelector selector = DefaultAccountSelector.INSTANCE;
        Single<SelectAccountDelegateAdapterItem> defaultAccount = accounts.map(list -> selector.invoke(list));
        // If no account is marked selected, DefaultAccountSelector throws, the empty error handler
        // absorbs it, and accountCode stays empty.
        Disposable disposable = defaultAccount.subscribe(account -> accountCode = account.getBic(), error -> {
        });
        addDisposable(disposable);
    }

    private void loadLetterContent() {
        Single<Pair<Map<String, DocFieldMeta>, String>> fields = SingleSchedulersKt.ioToMain(
                ErrorMappingKt.mapError(letterCreateInteractor.getBeneficiaryDetails("letter"), ServiceErrorMapper.INSTANCE));
        Disposable disposable = fields
                .doOnSubscribe(d -> {
                    BankView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> clearLoadingState(this))
                .subscribe(meta -> {
                    Map<String, DocFieldMeta> fieldsMeta = meta.component1();
                    String filter = meta.component2();
                    // Stored for later account loads; loadAccounts runs when a recipient is
                    // selected and reads whatever filter is current at that point.
                    accountFilter = filter;
                    // A missing key yields null metadata, which is passed to view.showDateRange
                    // unchanged.
                    DocFieldMeta content = fieldsMeta.get("LETTER_BODY");
                    DocFieldMeta headline = fieldsMeta.get("SUBJ_LETTER");
                    ScreenView view = getView();
                    if (view != null) {
                        view.showDateRange(headline, content);
                    }
                }, error -> {
                    BankView view = getView();
                    if (view != null) {
                        // On failure the user sees a confirmation with a formatted message, and
                        // its action refreshes the view through ViewHideAction.
                        view.showConfirmation(
                                ErrorMessageFormatter.format(error, StringIds.letter_fields_load_error),
                                new ViewHideAction(this));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Copy mode loads the source letter by id, maps it, applies the selected recipient when the
     * letter's bank name is not in the list, shows it, selects its page and schedules the
     * snapshot. Unlike edit mode, it neither shows nor registers the source letter's attachments.
     */
    private void fetchLetterRecipientsForSend(LetterCreateParam base, List<LetterRecipientModel> data) {
        Single<app.document.status.ClientInfo> document = getInteractor().getBeneficiary(base.getLetterId());
        CopyLetterMapperRef mapper = new CopyLetterMapperRef(MailLetterMapper.instance);
        Single<LetterScreenModel> letter = document.map(doc -> mapper.invoke(doc));
        CopySelectedRecipientApplier applier = new CopySelectedRecipientApplier(data, this);
        // doOnSuccess runs the applier before the subscribe callback, so the page lookup below
        // already sees the corrected recipient name and mailbox id.
        Single<LetterScreenModel> withRecipient = SingleSchedulersKt.ioToMain(letter).doOnSuccess(item -> applier.invoke(item));
        Disposable disposable = withRecipient.subscribe(
                item -> {
                    // The loaded letter's account number becomes the account that the next save
                    // sends.
                    accountName = item.getAccountNumber();
                    ScreenView view = getView();
                    if (view != null) {
                        view.showItem(item);
                    }
                    // Finds the first recipient whose bank name and mailbox id both match the
                    // letter. For example, with the list [A/m1, B/m2] and a letter for B/m2, the
                    // search stops at position 1.
                    int index = -1;
                    int position = 0;
                    for (LetterRecipientModel rcp : data) {
                        if (Objects.equals(rcp.getBankName(), item.getRecipientName()) && Objects.equals(rcp.getMailboxId(), item.getMailboxId())) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    ScreenView currentView = getView();
                    // When no match is found (index stays -1), the first page, 0, is shown
                    // instead.
                    if (index >= 0) {
                        if (currentView != null) {
                            currentView.showPage(data, index);
                        }
                    } else if (currentView != null) {
                        currentView.showPage(data, 0);
                    }
                    // The snapshot timer starts only after the letter has been shown, so content
                    // loaded into the form is not counted as an unsaved change.
                    scheduleRefresh();
                },
                error -> {
                    BankView view = getView();
                    if (view != null) {
                        view.showConfirmation(
                                ErrorMessageFormatter.format(error, StringIds.letter_load_error),
                                new ViewHideOnErrorAction(this));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Edit mode follows the same load, apply-recipient and page-selection steps as copy mode. It
     * also shows the letter's existing attachments and passes their ids to the view before
     * scheduling the snapshot.
     */
    private void fetchLetterRecipients(LetterCreateParam base, List<LetterRecipientModel> data) {
        Single<app.document.status.ClientInfo> document = getInteractor().getBeneficiary(base.getLetterId());
        EditLetterMapperRef mapper = new EditLetterMapperRef(MailLetterMapper.instance);
        Single<LetterScreenModel> letter = document.map(doc -> mapper.invoke(doc));
        EditSelectedRecipientApplier applier = new EditSelectedRecipientApplier(data, this);
        // The applier runs in doOnSuccess, before the subscribe callback, so the recipient lookup
        // below uses the applied values.
        Single<LetterScreenModel> withRecipient = SingleSchedulersKt.ioToMain(letter).doOnSuccess(item -> applier.invoke(item));
        Disposable disposable = withRecipient.subscribe(
                item -> {
                    accountName = item.getAccountNumber();
                    ScreenView view = getView();
                    if (view != null) {
                        view.showItem(item);
                    }
                    int index = -1;
                    int position = 0;
                    for (LetterRecipientModel rcp : data) {
                        // The page is matched on both bank name and mailbox id; when nothing
                        // matches, the page at index 0 is shown.
                        if (Objects.equals(rcp.getBankName(), item.getRecipientName()) && Objects.equals(rcp.getMailboxId(), item.getMailboxId())) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    ScreenView currentView = getView();
                    if (index >= 0) {
                        if (currentView != null) {
                            currentView.showPage(data, index);
                        }
                    } else if (currentView != null) {
                        currentView.showPage(data, 0);
                    }
                    // The existing attachments are shown as CREATED items, followed by their ids
                    // through view.removeItems, all before the snapshot timer starts.
                    showLetterAttachments(item.getAttachments());
                    setSavedAttachmentIds(item.getAttachments());
                    // Because the snapshot is scheduled after the attachments are handed to the
                    // view, they are part of the form's starting state.
                    scheduleRefresh();
                },
                error -> {
                    BankView view = getView();
                    if (view != null) {
                        view.showConfirmation(
                                ErrorMessageFormatter.format(error, StringIds.letter_load_error),
                                new ViewHideOnFailureAction(this));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Reply mode loads the source letter and the client's settings together and builds the reply
     * from both. The reply is a copy of the source with new values that include the client's name,
     * the original sender, the source mailbox id, a prefixed subject, a date-prefixed body and the
     * current time. It is then shown and its page selected, just as in the other modes.
     */
    private void fetchLetterRecipientsForReply(LetterCreateParam base, List<LetterRecipientModel> data) {
        Single<app.document.status.ClientInfo> document = getInteractor().getBeneficiary(base.getLetterId());
        ReplyLetterMapperRef mapper = new ReplyLetterMapperRef(MailLetterMapper.instance);
        Single<LetterScreenModel> letter = document.map(doc -> mapper.invoke(doc));
        Single<ClientInfo> user = getInteractor().getBeneficiarySettings();
        // Each source is subscribed on the io scheduler, so the two requests run concurrently. zip
        // emits once both succeed and fails as soon as either fails.
        Single<LetterScreenModel> letterOnIo = letter.subscribeOn(Schedulers.io());
        Single<ClientInfo> userOnIo = user.subscribeOn(Schedulers.io());
        Single<Pair<LetterScreenModel, ClientInfo>> zipped = SingleSchedulersKt.ioToMain(Singles.INSTANCE.zip(letterOnIo, userOnIo));
        Single<LetterScreenModel> reply = zipped.map(pair -> {
            LetterScreenModel source = pair.component1();
            ClientInfo client = pair.component2();
            // If getUser returns null, the map step throws and the flow ends in the letter-load
            // error handler.
            String clientName = client.getUser().getName();
            String originalSender = source.getSenderName();
            String mailboxId = source.getMailboxId();
            // The subject is the prefix string, one space, and the source subject. The body is the
            // date prefix joined directly to the formatted source date, with no separator.
            String subject = resourceManager.getString(StringIds.reply_subject_prefix) + " " + source.getSubject();
            String body = resourceManager.getString(StringIds.reply_date_prefix) + StringUtils.formatDate(source.getDate());
            // The reply is stamped with the current device time rather than the source letter's
            // date.
            Date time = Calendar.getInstance().getTime();
            return LetterScreenModel.copy$default(source, "", null, clientName, originalSender, mailboxId, null, subject, body,
                    0, false, false, false, time, null, 0, 0, null, null, 257826, null);
        });
        Disposable disposable = reply.subscribe(
                item -> {
                    accountName = item.getAccountNumber();
                    ScreenView view = getView();
                    if (view != null) {
                        view.showItem(item);
                    }
                    int index = -1;
                    int position = 0;
                    for (LetterRecipientModel rcp : data) {
                        // The page is looked up with the recipient and mailbox values of the reply
                        // built above, and falls back to index 0 when nothing matches.
                        if (Objects.equals(rcp.getBankName(), item.getRecipientName()) && Objects.equals(rcp.getMailboxId(), item.getMailboxId())) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    ScreenView currentView = getView();
                    if (index >= 0) {
                        if (currentView != null) {
                            currentView.showPage(data, index);
                        }
                    } else if (currentView != null) {
                        currentView.showPage(data, 0);
                    }
                    // The reply's attachments are not shown; only the snapshot is scheduled.
                    scheduleRefresh();
                },
                error -> {
                    BankView view = getView();
                    if (view != null) {
                        view.showConfirmation(
                                ErrorMessageFormatter.format(error, StringIds.letter_load_error),
                                new ViewHideOnRetryAction(this));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Loads the banks with their mailboxes and flattens them into recipient models through
     * LetterRecipientsMapper. The list then goes to the loader for the current mode. In new-letter
     * mode, the page whose bank bic equals accountCode is shown directly.
     */
    private void loadRecipients() {
        Single<List<BankWithMailboxesItemModel>> banks = getInteractor().getBeneficiaries();
        RecipientListMapperRef mapper = new RecipientListMapperRef(LetterRecipientsMapper.INSTANCE);
        Single<List<LetterRecipientModel>> recipients = SingleSchedulersKt.ioToMain(banks.map(list -> mapper.invoke(list)));
        Disposable disposable = recipients
                .doOnSubscribe(d -> {
                    BankView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> clearLoadingState(this))
                .subscribe(list -> {
                    // The mode is fixed at construction, so every attach takes the same branch;
                    // the recipient list is passed on so the loaded letter can be matched against
                    // it.
                    LetterCreateParam mode = getCreateMode();
                    if (mode instanceof LetterCreateEditParam) {
                        fetchLetterRecipients(getCreateMode(), list);
                    } else if (mode instanceof LetterCreateReplyParam) {
                        fetchLetterRecipientsForReply(getCreateMode(), list);
                    } else if (mode instanceof LetterCreateCopyParam) {
                        fetchLetterRecipientsForSend(getCreateMode(), list);
                    } else {
                        ScreenView view = getView();
                        if (view != null) {
                            int index = -1;
                            int position = 0;
                            for (LetterRecipientModel rcp : list) {
                                // accountCode comes from loadSenderInfo, which runs concurrently.
                                // If that call has not finished, the code is still empty and only
                                // a recipient with an empty bic would match.
                                if (Objects.equals(rcp.getBankBic(), accountCode)) {
                                    index = position;
                                    break;
                                }
                                position++;
                            }
                            // When no bic matches, the index falls back to 0; an empty list is
                            // also passed with index 0.
                            view.showPage(list, index >= 0 ? index : 0);
                        }
                    }
                }, error -> {
                    BankView view = getView();
                    if (view != null) {
                        // A failure here shows a plain error rather than a confirmation, and no
                        // mode-specific loader runs.
                        view.showError(ErrorMessageFormatter.format(error, StringIds.recipients_load_error));
                    }
                });
        addDisposable(disposable);
    }

    private void loadSignAvailability() {
        // Asks whether the user may SIGN letters and passes the boolean to view.setRefreshing.
        // Errors are swallowed, and the view keeps its current state.
        Single<Boolean> access = SingleSchedulersKt.ioToMain(getInteractor().verifyAccess("letter", DocumentAction.SIGN));
        Disposable disposable = access.subscribe(available -> {
            ScreenView view = getView();
            if (view != null) {
                view.setRefreshing(available);
            }
        }, error -> {
        });
        addDisposable(disposable);
    }

    /**
     * Saves the form to get a document id. It then links the selected recipient's bank and merges
     * two view-supplied completables for that id, and signs if send is true and a key is given. On
     * success it publishes LetterCreatedEvent and either hands a usable key to the view or shows a
     * saved message and refreshes. On failure it reports the error and deletes a newly created
     * draft.
     */
    final void saveLetter(boolean send, SignKeyParam signKey) {
        // Идентификатор созданного черновика, который удаляется, если сохранение не удалось
        Ref.ObjectRef<Long> createdDocId = new Ref.ObjectRef<>();
        // buildLetterParams runs now, when saveLetter is called, not when the chain is subscribed,
        // so later edits to the form do not change this save.
        Single<Long> saved = letterCreateInteractor.getBeneficiaryLimit(buildLetterParams());
        DocIdCaptor docIdCaptor = new DocIdCaptor(createdDocId, this);
        // The id is captured right after the first step, so if linking, the view completables or
        // signing fail, the error handler still knows what to delete.
        Single<Long> captured = saved.doOnSuccess(docId -> docIdCaptor.invoke(docId));
        Single<Long> withAttachments = captured.flatMap(docId -> {
            LetterRecipientModel recipient = selectedRecipient;
            // Only the selected recipient's bank id is sent, as a one-element list.
            List recipientIds = CollectionsKt.listOf(recipient.getBankId());
            Completable recipientsSaved = getLetterCreateInteractor().updateBeneficiaries(docId, recipientIds);
            CompletableMerger merger = CompletableMerger.INSTANCE;
            CompletableSource[] sources = new CompletableSource[3];
            sources[0] = recipientsSaved;
            ScreenView view = getView();
            sources[1] = view != null ? view.observeItem(docId.longValue()) : null;
            ScreenView currentView = getView();
            sources[2] = currentView != null ? currentView.observeStatus(docId.longValue()) : null;
            // toSingleDefault emits docId once the merged completable completes, which passes the
            // id on to the signing step.
            return merger.merge(sources).toSingleDefault(docId);
        });
        SignDocumentFunction signFunction = new SignDocumentFunction(send, signKey, this);
        // SignDocumentFunction returns the signing result, or 0 when signing is not requested or
        // no key is given.
        Single<Integer> signed = withAttachments.flatMap(docId -> signFunction.invoke(docId));
        // ApiErrorMapper converts errors from every step before either handler sees them.
        Single<Integer> result = SingleSchedulersKt.ioToMain(ErrorMappingKt.mapError(signed, ApiErrorMapper.INSTANCE));
        Disposable disposable = result
                .doOnSubscribe(d -> {
                    BankView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> clearLoadingState(this))
                .subscribe(
                        sendResult -> {
                            letterCreateNotifier.publish(LetterCreatedEvent.INSTANCE);
                            // Clearing the ref on success marks the draft as kept, so no deletion
                            // can happen for this save.
                            createdDocId.element = null;
                            ScreenView view = getView();
                            if (view != null) {
                                view.notifyChanged();
                            }
                            int messageId;
                            if (send) {
                                // With a usable key, the view receives the key and the method
                                // returns without a message or refresh. A send without one ends
                                // with the saved-for-signing message, and a plain save ends with
                                // the saved message.
                                if (signKey != null && isSignKeyUsable(signKey)) {
                                    ScreenView currentView = getView();
                                    if (currentView != null) {
                                        currentView.showMessage(signKey);
                                    }
                                    return;
                                }
                                messageId = StringIds.letter_saved_for_signing;
                            } else {
                                messageId = StringIds.letter_saved;
                            }
                            showMessageAndClose(messageId);
                        },
                        error -> {
                            ScreenView view = getView();
                            if (view != null) {
                                view.clearSelection();
                            }
                            if (send) {
                                BankView currentView = getView();
                                if (currentView != null) {
                                    currentView.showError(ErrorMessageFormatter.format(error, StringIds.letter_save_sign_error));
                                }
                            } else {
                                BankView currentView = getView();
                                if (currentView != null) {
                                    currentView.showError(ErrorMessageFormatter.format(error, StringIds.letter_save_error));
                                }
                            }
                            // A null here means the first step failed or the letter is being
                            // edited, so nothing is deleted.
                            Long docId = createdDocId.element;
                            if (docId != null) {
                                long finalDocId = docId.longValue();
                                Completable deletion = CompletableSchedulersKt.ioToMain(getLetterCreateInteractor().removeBeneficiary(finalDocId));
                                IgnoreErrorConsumer ignoreError = IgnoreErrorConsumer.INSTANCE;
                                // The result of the deletion is ignored through
                                // IgnoreErrorConsumer, and the subscription is still tracked with
                                // addDisposable.
                                Disposable deleteDisposable = deletion.subscribe(() -> {
                                }, deleteError -> ignoreError.invoke(deleteError));
                                addDisposable(deleteDisposable);
                            }
                        });
        addDisposable(disposable);
    }

    /**
     * Bridge for an omitted signKey argument: bit 2 of mask replaces the key with null. For
     * example, with mask 2, 2 & 2 = 2, which is non-zero, so the save runs without a key; with
     * mask 0 the given key is kept.
     */
    static void saveLetter$default(LetterCreatePresenter presenter, boolean send, SignKeyParam signKey, int mask, Object marker) {
        presenter.saveLetter(send, (mask & 2) != 0 ? null : signKey);
    }

    /**
     * Shared by every doFinally step above; it turns loading off only while a view is attached.
     */
    private static void clearLoadingState(LetterCreatePresenter presenter) {
        BankView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Collects the ids of the loaded letter's attachments, in order, and passes them to
     * view.removeItems; with no view attached, nothing is built.
     */
    private void setSavedAttachmentIds(List<LetterScreenModel.LetterAttachment> attachments) {
        ScreenView view = getView();
        if (view != null) {
            ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            for (LetterScreenModel.LetterAttachment attachment : attachments) {
                ids.add(attachment.getId());
            }
            view.removeItems(ids);
        }
    }

    /**
     * Maps each letter attachment to an AttachmentItem. Each item is then rebuilt with status
     * CREATED while keeping its id, name, size and mime type, and the list goes to view.showList.
     */
    private void showLetterAttachments(List<LetterScreenModel.LetterAttachment> attachments) {
        ScreenView view = getView();
        if (view != null) {
            AttachmentItemMapper mapper = AttachmentItemMapper.INSTANCE;
            ArrayList<AttachmentItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            // Iterating LetterAttachment elements as Attachment compiles only because
            // LetterAttachment is an Attachment, which lets the shared AttachmentItemMapper be
            // used.
            for (Attachment attachment : attachments) {
                items.add(mapper.map(attachment));
            }
            ArrayList<AttachmentItem> createdItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<AttachmentItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                AttachmentItem next = iterator.next(); createdItems.add(new AttachmentItem(next.getId(), next.getName(), next.getSize(), next.getMimeType(), AttachmentItem.Status.CREATED));
            }
            view.showList(createdItems);
        }
    }

    /**
     * Asks the user to confirm. Yes saves a draft with no signing and no key through the mask-2
     * bridge, and no refreshes the view. The no-rights prompts use this too, so their yes answer
     * also attempts a draft save.
     */
    private void showPromptDialog(int titleId, Integer messageId) {
        ScreenView view = getView();
        if (view != null) {
            view.requestConfirmation(titleId, messageId, save -> {
                if (save) {
                    saveLetter$default(this, false, null, 2, null);
                } else {
                    ScreenView currentView = getView();
                    if (currentView != null) {
                        currentView.refresh();
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final void setSelectedRecipient(LetterRecipientModel recipient) {
        selectedRecipient = recipient;
        // The account list depends on the recipient's bank, so it is reloaded on every change when
        // the property parses as true. A missing property or any other value parses as false.
        if (Boolean.parseBoolean(clientProperties.getProperty("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE"))) {
            loadAccounts();
        }
    }

    /**
     * Saves and signs with the given key directly, without runWithSignGuard or the access checks
     * that the click handlers perform.
     */
    public final void saveWithSignKey(SignKeyParam signKeyParam) {
        saveLetter(true, signKeyParam);
    }

    /**
     * The guarded save checks SAVE access for letters. Allowed leads to a draft save, while a
     * denial or a failed check shows the no-rights prompt.
     */
    public final void onSaveClicked() {
        runWithSignGuard(() -> {
            Single<Boolean> access = SingleSchedulersKt.ioToMain(getInteractor().verifyAccess("letter", DocumentAction.SAVE));
            SaveResultHandler resultHandler = new SaveResultHandler(this);
            SaveErrorHandler errorHandler = new SaveErrorHandler(this);
            Disposable subscribe = access.subscribe(
                    allowed -> resultHandler.invoke(allowed),
                    error -> errorHandler.invoke(error));
            addDisposable(subscribe);
            return Unit.INSTANCE;
        });
    }

    /**
     * The guarded save-and-sign checks SIGN and SAVE access in parallel. The pair goes to
     * SignAndSaveResultHandler in that order, and any error goes to SignAndSaveErrorHandler.
     */
    public final void onSaveAndSignClicked() {
        runWithSignGuard(() -> {
            Single<Boolean> signAccess = getInteractor().verifyAccess("letter", DocumentAction.SIGN);
            Single<Boolean> saveAccess = getInteractor().verifyAccess("letter", DocumentAction.SAVE);
            Single<Boolean> signOnIo = signAccess.subscribeOn(Schedulers.io());
            Single<Boolean> saveOnIo = saveAccess.subscribeOn(Schedulers.io());
            // zip waits for both checks; if either request fails, the error handler runs instead
            // of the result handler.
            Single<Pair<Boolean, Boolean>> access = SingleSchedulersKt.ioToMain(Singles.INSTANCE.zip(signOnIo, saveOnIo));
            SignAndSaveResultHandler resultHandler = new SignAndSaveResultHandler(this);
            SignAndSaveErrorHandler errorHandler = new SignAndSaveErrorHandler(this);
            Disposable connect = access.subscribe(
                    pair -> resultHandler.invoke(pair),
                    error -> errorHandler.invoke(error));
            addDisposable(connect);
            return Unit.INSTANCE;
        });
    }

    /**
     * Passes the current selectedRecipient to the view even when it is still null.
     */
    public final void onRecipientClicked() {
        ScreenView view = getView();
        if (view != null) {
            view.showDetails(selectedRecipient);
        }
    }

    public final BeneficiaryApi getLetterCreateInteractor() {
        return letterCreateInteractor;
    }

    /**
     * Shows the message given by resource id and then refreshes the view; each call is skipped if
     * the view is detached.
     */
    public final void showMessageAndClose(int messageId) {
        BankView view = getView();
        if (view != null) {
            view.showMessageResource(messageId);
        }
        ScreenView currentView = getView();
        if (currentView != null) {
            currentView.refresh();
        }
    }

    /**
     * Returns the mode fixed at construction; DocIdCaptor and loadRecipients branch on its type.
     */
    public final LetterCreateParam getCreateMode() {
        return params;
    }

    /**
     * Parses the picked file URIs from the intent, maps the result to file attachments plus a
     * count, and hands the files to the view. A positive count is reported as a partial failure;
     * for example, 2 shows the partially-added message formatted with 2.
     */
    public final void loadAttachments(Intent urisData) {
        Single<AttachmentBundle> parsed = parseAttachmentsUseCase.execute(new FileUriLoader.FileUriParams(urisData));
        AttachmentPairMapper mapper = AttachmentPairMapper.INSTANCE;
        Single<Pair<List<FileAttachment>, Integer>> mapped = parsed.map(bundle -> mapper.invoke(bundle));
        Single<Pair<List<FileAttachment>, Integer>> attachments = SingleSchedulersKt.ioToMain(mapped);
        Disposable subscribe = attachments
                .doOnSubscribe(d -> {
                    BankView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> clearLoadingState(this))
                .subscribe(data -> {
                    List<FileAttachment> files = data.component1();
                    int failedCount = data.component2().intValue();
                    setAttachmentsList(files);
                    // A count of 0 shows no message; the files are already on the view at this
                    // point.
                    if (failedCount > 0) {
                        BankView view = getView();
                        if (view != null) {
                            // This message is formatted through the Android context with the count
                            // as its argument, unlike the other messages, which go through the
                            // view.
                            String message = context.getString(StringIds.attachments_partially_added, Integer.valueOf(failedCount));
                            view.showError(message);
                        }
                    }
                }, error -> {
                    BankView view = getView();
                    if (view != null) {
                        // If parsing fails entirely, only the generic attachment-load error is
                        // shown, and no list is set.
                        view.showErrorResource(StringIds.attachments_load_error);
                    }
                });
        addDisposable(subscribe);
    }

    @Override
    public void onAccountSelected(SelectAccountDelegateAdapterItem account) {
        // The chosen account's number replaces accountName and is sent with the next save, which
        // also makes it count as an unsaved change.
        accountName = account.getAccountNumber();
    }

    public final void onSignToggled(boolean enabled) {
        // The flag is sent in SendLetterParam, and the accounts are shown or hidden to match it.
        signEnabled = enabled;
        ScreenView view = getView();
        if (view != null) {
            view.setAccountsVisible(enabled);
        }
    }

    public void attachView(ScreenView view) {
        // The base attach has to run first so that getView returns this view in the loaders below.
        super.attachView(view);
        // When account choice is enabled, the sender accounts load before the other requests and
        // the view parameter itself receives showRetry. All four loads are asynchronous, so their
        // results can arrive in any order.
        if (Boolean.parseBoolean(clientProperties.getProperty("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE"))) {
            loadSenderInfo();
            view.showRetry();
        }
        loadLetterContent();
        loadRecipients();
        loadSignAvailability();
    }

    public final void onAttachClicked() {
        // From API level 29 on, the view is called directly. Below that level, the observable from
        // observeLoading acts as the permission result, and true continues while false shows the
        // storage-permission message.
        if (Build.VERSION.SDK_INT >= 29) {
            ScreenView view = getView();
            if (view != null) {
                view.hideProgress();
            }
        } else {
            ScreenView view = getView();
            if (view != null) {
                Observable<Boolean> permission = view.observeLoading();
                if (permission != null) {
                    Disposable subscribe = permission.subscribe(granted -> {
                        if (granted) {
                            ScreenView currentView = getView();
                            if (currentView != null) {
                                currentView.hideProgress();
                            }
                        } else {
                            BankView currentView = getView();
                            if (currentView != null) {
                                currentView.showMessageResource(StringIds.storage_permission_denied);
                            }
                        }
                    });
                    if (subscribe != null) {
                        addDisposable(subscribe);
                    }
                }
            }
        }
    }

    public final void onBackPressed() {
        // With unsaved changes the user is asked whether to save; otherwise the view is refreshed
        // directly.
        if (isSaveRequired()) {
            showPromptDialog(StringIds.unsaved_changes_title, StringIds.unsaved_changes_message);
        } else {
            ScreenView view = getView();
            if (view != null) {
                view.refresh();
            }
        }
    }

    private boolean isSaveRequired() {
        Disposable timer = refreshTimer;
        // Changes can only be detected after the snapshot timer has fired. Before that, including
        // while a letter is still loading, this returns false.
        if (timer != null && timer.isDisposed()) {
            // A params difference is enough to require a save. Otherwise, the view can still
            // require one through isActionAvailable.
            if (!Objects.equals(buildLetterParams(), lastSendParams)) {
                return true;
            }
            ScreenView view = getView();
            if (view != null && view.isActionAvailable()) {
                return true;
            }
        }
        return false;
    }

    // В демо-режиме операция недоступна, иначе она выполняется только при заполненных полях
    private void runWithSignGuard(Function0<Unit> operation) {
        // The checks run in order: demo mode, empty code, then empty title. The first check that
        // fails shows its own view state, and the operation does not run. For example, a non-empty
        // code with an empty title calls only showSuccess.
        if (sessionManager.isDemoMode()) {
            AppLogger.log$default(this, "Операция невозможна в демонстрационной учетной записи", null, 2, null);
            BankView view = getView();
            if (view != null) {
                view.showErrorResource(StringIds.demo_mode_operation_unavailable);
            }
            return;
        }
        ScreenView view = getView();
        CharSequence currentCode = view != null ? view.currentCode() : null;
        // A null from the view counts as empty, so a detached view makes the code empty and the
        // operation is skipped silently.
        if (currentCode == null) {
            currentCode = "";
        }
        CharSequence currentTitle = "";
        ScreenView titleView = getView();
        if (titleView != null) {
            CharSequence title = titleView.currentTitle();
            if (title != null) {
                currentTitle = title;
            }
        }
        if (currentCode.length() == 0) {
            ScreenView currentView = getView();
            if (currentView != null) {
                currentView.showEmptyState();
            }
        } else if (currentTitle.length() == 0) {
            ScreenView currentView = getView();
            if (currentView != null) {
                currentView.showSuccess();
            }
        } else {
            // The operation runs only when both code and title are non-empty and the account is
            // not in demo mode.
            operation.invoke();
        }
    }

    /**
     * Uses the same CREATED rebuild as showLetterAttachments, but passes both the new items and
     * the original file attachments to view.showCategories.
     */
    private void setAttachmentsList(List<FileAttachment> attachments) {
        ScreenView view = getView();
        if (view != null) {
            AttachmentItemMapper mapper = AttachmentItemMapper.INSTANCE;
            ArrayList<AttachmentItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            for (Attachment attachment : attachments) {
                items.add(mapper.map(attachment));
            }
            ArrayList<AttachmentItem> createdItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<AttachmentItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                AttachmentItem next = iterator.next(); createdItems.add(new AttachmentItem(next.getId(), next.getName(), next.getSize(), next.getMimeType(), AttachmentItem.Status.CREATED));
            }
            view.showCategories(createdItems, attachments);
        }
    }

    /**
     * These static accessors let the helper classes in this package reach the presenter's view,
     * its selectedRecipient field and its private showPromptDialog.
     */
    public static final ScreenView access$getView(LetterCreatePresenter presenter) {
        return presenter.getView();
    }

    public static final LetterRecipientModel access$getSelectedRecipient$p(LetterCreatePresenter presenter) {
        return presenter.selectedRecipient;
    }

    public static final void access$showPromptDialog(LetterCreatePresenter presenter, int titleId, Integer messageId) {
        presenter.showPromptDialog(titleId, messageId);
    }
}
