/*
 * Drives the screen that edits a constructor-built document: it loads the document, tracks whether
 * the user changed it, validates and saves it, optionally signs it, and fills bank requisite
 * fields from reference-book picks. Loading goes through the interactor on an I/O thread, shows
 * the data, and then starts a 1.5-second timer; change detection in the save prompt only works
 * after that timer has fired. Saving runs validation in saveDocumentContent, then either sign-key
 * selection or performSave. performSave creates or updates the document, runs two view-supplied
 * tasks, optionally signs, and on failure deletes a document it has just created. Subscriptions
 * are registered with addDisposable, except the hide timer, which is kept in timerSubscription.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit.mvp;

import android.os.Build;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.document.action.DocumentAction;

import bankinfo.BankInfo;

import app.bank.view.BankView;

import app.constructor.BankField;
import app.constructor.ConstructorDocumentData;
import app.constructor.ConstructorDocumentFields;
import com.melrinia.mobile.presentation.feature.construction.model.ConstructorThesaurusCallParam;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditView;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import rxerrors.RxErrors;

import app.observable.Observable;

import app.data.api.MessageRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.signkey.param.SignKeyType;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;


import app.document.status.DeliveryDocTypes;
import app.config.SystemProperties;

import completables.CompletableMerger;

import constructor.presenter.RequisiteType;

import app.resources.ResourceIds2;

import io.reactivex.functions.Consumer;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.signkey.param.SignKeyParam;

import app.bank.thesaurus.ThesaurusItem;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.payment.warning.PaymentWarningItemModel;

import app.html.mapper.HtmlTextMapper;
import com.tbruyelle.rxpermissions3.RxPermissions;

public final class ConstructorDocumentEditPresenter extends BasePresenter<ConstructorDocumentEditView, MessageRepository> {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS = 8;

    /**
     * Latest content and comment from every cacheContent call after the first; isContentUnchanged
     * compares them against the original pair.
     */
    private Map<String, ?> pendingContent;
    private String pendingComment;
    /**
     * Subscription of the post-load timer. It stays null until a load succeeds, and
     * isContentUnchanged compares content only after this reports disposed, so there is no save
     * prompt before that.
     */
    private Disposable timerSubscription;
    /**
     * Id produced by the latest save, stored as a decimal string before signing and reset to null
     * on failure; getEffectiveDocId prefers it over documentId.
     */
    private String savedDocId;
    /**
     * Baseline from the first cacheContent call that finds this null; later calls never replace
     * it.
     */
    private Map<String, ?> originalContent;
    private String originalComment;
    private final String docType;
    /**
     * Null for a new document, in which case DocIdHolder keeps the created id so a failed save can
     * delete it; the repository receives it on save only when action is EDIT.
     */
    private final String documentId;
    private final DocumentAction action;
    /**
     * Used only below API level 29, to request storage permissions before export.
     */
    private final RxPermissions rxPermissions;

    public ConstructorDocumentEditPresenter(MessageRepository interactor, String docType, String documentId, DocumentAction action, RxPermissions rxPermissions) {
        super(interactor);
        this.docType = docType;
        this.documentId = documentId;
        this.action = action;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Static accessors let the nested callback classes and the separate callback classes in this
     * package reach private members, the view and the interactor.
     */
    public static final boolean addDisposable(ConstructorDocumentEditPresenter constructorDocumentEditPresenter, Disposable disposable) {
        return constructorDocumentEditPresenter.addDisposable(disposable);
    }

    public static final void checkDocNumberFromPresenter(ConstructorDocumentEditPresenter constructorDocumentEditPresenter, String docNumber, boolean local) {
        constructorDocumentEditPresenter.checkDocNumber(docNumber, local);
    }

    public static final void scheduleHideStatic(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        constructorDocumentEditPresenter.hideView();
    }

    /**
     * Bridges an RxJava Consumer to a Function1 callback; the other $lambda helpers in this class
     * follow the same pattern.
     */
    private static final void checkDocNumber$lambda$2(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Sets whether sending is allowed. For a document that is not local it asks the repository via
     * isMuted(docNumber) on an I/O thread and enables the send button with the returned boolean,
     * and any error disables the button. A local document gets a disabled button without a
     * request.
     */
    private final void checkDocNumber(String docNumber, boolean local) {
        if (!local) {
            // SaveErrorMapper converts failures before the switch to the main thread, so the error
            // handler receives the mapped throwable.
            Single observableO = SingleSchedulersKt.ioToMain(RxErrors.mapErrors(((MessageRepository) getInteractor()).isMuted(docNumber), SaveErrorMapper.INSTANCE));
            final class DocNumberChecked extends Lambda implements Function1 {
                DocNumberChecked() {
                    super(1);
                }

                public final void handle(Boolean valid) {
                    // The view is fetched again inside each callback because it may be detached by
                    // the time the result arrives; a null view means the update is skipped.
                    ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                    if (view != null) {
                        view.setSendButtonEnabled(valid.booleanValue());
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle((Boolean) obj);
                    return Unit.INSTANCE;
                }
            }
            final Function1 function1 = new DocNumberChecked();
            Consumer consumer = obj -> checkDocNumber$lambda$2(function1, obj);
            final class DocNumberCheckFailed extends Lambda implements Function1 {
                DocNumberCheckFailed() {
                    super(1);
                }

                public final void handle(Throwable e) {
                    ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                    if (view != null) {
                        view.setSendButtonEnabled(false);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle((Throwable) obj);
                    return Unit.INSTANCE;
                }
            }
            final Function1 function12 = new DocNumberCheckFailed();
            Disposable disposableA = observableO.subscribe(consumer, obj -> checkDocNumber$lambda$3(function12, obj));
            addDisposable(disposableA);
        } else {
            ConstructorDocumentEditView view = getView();
            if (view != null) {
                view.setSendButtonEnabled(false);
            }
        }
    }

    private static final void checkDocNumber$lambda$3(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final DocumentAction getAction(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        return constructorDocumentEditPresenter.action;
    }

    public static final String getDocumentId(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        return constructorDocumentEditPresenter.documentId;
    }

    public static final String getDocType(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        return constructorDocumentEditPresenter.docType;
    }

    public static final MessageRepository interactorOf(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        return (MessageRepository) constructorDocumentEditPresenter.getInteractor();
    }

    public static final ConstructorDocumentEditView viewOf(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        return constructorDocumentEditPresenter.getView();
    }

    public static final boolean canUseSignKey(ConstructorDocumentEditPresenter constructorDocumentEditPresenter, SignKeyParam signKeyParam) {
        return constructorDocumentEditPresenter.isSignKeyUsable(signKeyParam);
    }

    public static final void saveDocumentInternal(ConstructorDocumentEditPresenter constructorDocumentEditPresenter, boolean signed, Map map, String clientComment, boolean closeOnSave) {
        constructorDocumentEditPresenter.saveDocumentCheck(signed, map, clientComment, closeOnSave);
    }

    /**
     * Default-argument entry for saveDocumentContent: mask bit 1 replaces signed with false, bit 4
     * replaces the comment with StringUtils.emptyString, and bit 8 replaces closeOnSave with
     * false; content has no default. Example: SaveConfirmation passes mask 1, so signed becomes
     * false while its comment and closeOnSave true are kept.
     */
    public static void saveDocumentContent$default(ConstructorDocumentEditPresenter constructorDocumentEditPresenter, boolean signed, Map map, String clientComment, boolean closeOnSave, int mask, Object marker) {
        constructorDocumentEditPresenter.saveDocumentContent((mask & 1) != 0 ? false : signed, map, (mask & 4) != 0 ? StringUtils.emptyString(StringCompanionObject.INSTANCE) : clientComment, (mask & 8) != 0 ? false : closeOnSave);
    }

    public static final void setSavedDocId(ConstructorDocumentEditPresenter constructorDocumentEditPresenter, String docId) {
        constructorDocumentEditPresenter.savedDocId = docId;
    }

    /**
     * Waits 1500 ms and then clears all field errors by passing an empty map. Once the timer has
     * emitted, its subscription reports disposed, and that is the signal isContentUnchanged waits
     * for.
     */
    private final void hideView() {
        Single<Long> observableTimer = Single.timer(1500L, TimeUnit.MILLISECONDS);
        Single observableIoToMain = SingleSchedulersKt.ioToMain(observableTimer);
        final class HideTimerElapsed extends Lambda implements Function1 {
            HideTimerElapsed() {
                super(1);
            }

            public final void handle(long elapsed) {
                ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                if (view != null) {
                    view.showErrors(java.util.Collections.emptyMap());
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle(((Number) obj).longValue());
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new HideTimerElapsed();
        this.timerSubscription = observableIoToMain.subscribe(obj -> hideView$lambda$6(function1, obj));
    }

    private static final void hideView$lambda$6(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Example: after a save has set savedDocId to "42", it returns "42" even when documentId is
     * set; with both null it returns an empty string.
     */
    private final String getEffectiveDocId() {
        String docId = this.savedDocId;
        if (docId == null) {
            docId = this.documentId;
        }
        return docId == null ? "" : docId;
    }

    /**
     * Loads the document with getAvatarInfo(docType, documentId, action), with errors mapped by
     * CreateErrorMapper. The loading indicator turns on at subscribe and off in doFinally, so it
     * clears on success, on failure and on disposal.
     */
    private final void loadDocument() {
        Single observableO = SingleSchedulersKt.ioToMain(RxErrors.mapErrors(((MessageRepository) getInteractor()).getAvatarInfo(this.docType, this.documentId, this.action), CreateErrorMapper.INSTANCE));
        final class LoadStarted extends Lambda implements Function1 {
            LoadStarted() {
                super(1);
            }

            public final void handle(Disposable d) {
                BankView view = viewOf(ConstructorDocumentEditPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new LoadStarted();
        Single observableC = observableO.doOnSubscribe(obj -> loadDocument$lambda$6(function1, obj)).doFinally(() -> loadDocument$lambda$9(this));
        final class DocumentLoaded extends Lambda implements Function1 {
            DocumentLoaded() {
                super(1);
            }

            public final void handle(ConstructorDocumentData data) {
                // The send-button check starts before the data is shown and runs independently of
                // the display.
                checkDocNumberFromPresenter(ConstructorDocumentEditPresenter.this, data.getDocNumber(), data.isLocal());
                ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                if (view != null) {
                    view.showDocumentData(data);
                }
                // Only when editing does the title show number and date, read from the current
                // values of the NUM_DOC and DATE_DOC fields; a missing field, observable or value
                // becomes an empty string.
                if (getAction(ConstructorDocumentEditPresenter.this) == DocumentAction.EDIT) {
                    Observable bankObservable;
                    BankField found = ConstructorDocumentFields.findField(data, "NUM_DOC");
                    String value = found != null && (bankObservable = found.getObservable()) != null ? (String) bankObservable.getCurrentValue() : null;
                    String numField = value == null ? "" : value;
                    BankField found2 = ConstructorDocumentFields.findField(data, "DATE_DOC");
                    String value2 = found2 != null && (bankObservable = found2.getObservable()) != null ? (String) bankObservable.getCurrentValue() : null;
                    String dateField = value2 == null ? "" : value2;
                    ConstructorDocumentEditView view2 = viewOf(ConstructorDocumentEditPresenter.this);
                    if (view2 != null) {
                        view2.setDocumentTitle(numField, dateField);
                    }
                }
                // The hide timer starts only after a successful load, so a failed load leaves
                // change detection off.
                scheduleHideStatic(ConstructorDocumentEditPresenter.this);
            }

            @Override
            public Object invoke(Object obj) {
                handle((ConstructorDocumentData) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 function12 = new DocumentLoaded();
        Consumer consumer2 = obj -> loadDocument$lambda$7(function12, obj);
        final class LoadFailed extends Lambda implements Function1 {
            LoadFailed() {
                super(1);
            }

            public final void handle(Throwable e) {
                BankView view = viewOf(ConstructorDocumentEditPresenter.this);
                if (view != null) {
                    // A load failure shows a confirm dialog whose action closes the screen.
                    view.showResourceConfirmDialog(ResourceIds2.loadErrorMessage, new ViewCloseAction(ConstructorDocumentEditPresenter.this));
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 function13 = new LoadFailed();
        Disposable disposableA = observableC.subscribe(consumer2, obj -> loadDocument$lambda$8(function13, obj));
        addDisposable(disposableA);
    }

    private static final void loadDocument$lambda$6(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void loadDocument$lambda$9(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        BankView view = constructorDocumentEditPresenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void loadDocument$lambda$7(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void loadDocument$lambda$8(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Returns true when the user should be asked whether to save. Field errors are always cleared
     * first, and while the timer is null or still pending the result is false.
     */
    private final boolean isContentUnchanged() {
        ConstructorDocumentEditView view = getView();
        if (view != null) {
            view.showErrors(java.util.Collections.emptyMap());
        }
        Disposable timer = this.timerSubscription;
        if (timer != null && timer.isDisposed()) {
            ConstructorDocumentEditView view2 = getView();
            // A sign key reported by the view, or a comment that differs from the original, counts
            // as a change on its own.
            if ((view2 != null && view2.isSignKeyAvailable()) || !Intrinsics.areEqual(this.pendingComment, this.originalComment)) {
                return true;
            }
            Map<String, ?> map = this.pendingContent;
            // Only keys present in pendingContent are compared, and a null or empty pendingContent
            // gives false. Example: original {A=1, B=2} with pending {A=1, B=3} returns true at B,
            // but pending {A=1} returns false.
            if (map != null && !map.isEmpty()) {
                for (Map.Entry<String, ?> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    Map<String, ?> map2 = this.originalContent;
                    if (!Intrinsics.areEqual(map2 != null ? map2.get(key) : null, value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A key is usable only when it is non-null, its type is not TOKEN, and the repository reports
     * isEnabled for its id.
     */
    private final boolean isSignKeyUsable(SignKeyParam signKey) {
        return (signKey == null || signKey.getKeyType() == SignKeyType.TOKEN || !((MessageRepository) getInteractor()).isEnabled(signKey.getId())) ? false : true;
    }

    private static final void saveDocumentCheck$unused() {
    }

    /**
     * With signed true nothing is saved here: the view is only asked to open sign-key selection,
     * and content and comment are not passed on. Unsigned saves go straight to performSave with no
     * key.
     */
    private final void saveDocumentCheck(boolean signed, Map<String, ?> content, String clientComment, boolean closeOnSave) {
        if (signed) {
            ConstructorDocumentEditView view = getView();
            if (view != null) {
                view.openSelectSignKey();
            }
        } else {
            performSave(false, null, content, clientComment, closeOnSave);
        }
    }

    /**
     * Saves and optionally signs in one chain: countMessages creates or updates the document and
     * returns its id, the two view tasks run, and then signing follows. The chain runs on an I/O
     * thread with errors mapped by ExportErrorMapper.
     */
    private final void performSave(final boolean signed, final SignKeyParam signKey, Map<String, ?> content, String clientComment, boolean closeOnSave) {
        // Shared with DocIdHolder, OnSaveNumberResult and SaveFailed: it holds the id of a
        // document created by this call until the chain ends, so a failure in the view tasks or in
        // signing can delete that document.
        final Ref.ObjectRef<Long> objectRef = new Ref.ObjectRef<>();
        // documentId is sent only for EDIT; every other action passes null.
        Single observableCountMessages = ((MessageRepository) getInteractor()).countMessages(DeliveryDocTypes.DEFAULT_FORMAT_RESOLVER.resolve(this.docType), this.action == DocumentAction.EDIT ? this.documentId : null, content, clientComment);
        final Function1 function1 = new DocIdHolder(objectRef, this);
        Single observableP = observableCountMessages.doOnSuccess(obj -> performSave$lambda$9(function1, obj));
        final class PostSaveTasks extends Lambda<SingleSource<? extends Long>> implements Function1<Long, SingleSource<? extends Long>> {
            PostSaveTasks() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Long> invoke(Long docId) {
                CompletableMerger completables = CompletableMerger.INSTANCE;
                io.reactivex.CompletableSource[] sources = new io.reactivex.CompletableSource[2];
                ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                // Either task is null when no view is attached at that moment.
                sources[0] = view != null ? view.getDocumentFlow(docId.longValue()) : null;
                ConstructorDocumentEditView view2 = viewOf(ConstructorDocumentEditPresenter.this);
                sources[1] = view2 != null ? view2.getDocumentFlowById(docId.longValue()) : null;
                // toSingleDefault re-emits the same docId once the merged completable completes,
                // so the signing step receives the saved id.
                return completables.merge(sources).toSingleDefault(docId);
            }
        }
        final Function1 function12 = new PostSaveTasks();
        Single observableS = observableP.flatMap(obj -> performSave$lambda$10(function12, obj));
        final class SignIfRequested extends Lambda<SingleSource<? extends Integer>> implements Function1<Long, SingleSource<? extends Integer>> {
            SignIfRequested() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Integer> invoke(Long docId) {
                // The id is recorded before signing so that showSaveError can open the saved
                // document after a signing outcome; SaveFailed resets it to null.
                setSavedDocId(ConstructorDocumentEditPresenter.this, String.valueOf(docId.longValue()));
                Single result;
                // Signing runs only when signed is true and a key is given, passing the key id,
                // certificate, subject name, thumbprint and type value. Otherwise the chain ends
                // with 0 and makes no repository call.
                if (signed && signKey != null) {
                    result = interactorOf(ConstructorDocumentEditPresenter.this).countRecords(DeliveryDocTypes.DEFAULT_FORMAT_RESOLVER.resolve(getDocType(ConstructorDocumentEditPresenter.this)), docId, signKey.getId(), signKey.getCertificate(), signKey.getSubjectName(), signKey.getThumbprint(), signKey.getKeyType().getValue());
                } else {
                    result = Single.just(0);
                }
                return result;
            }
        }
        final Function1 function13 = new SignIfRequested();
        Single observableS2 = observableS.flatMap(obj -> performSave$lambda$11(function13, obj));
        Single observableO = SingleSchedulersKt.ioToMain(RxErrors.mapErrors(observableS2, ExportErrorMapper.INSTANCE));
        final class SaveStarted extends Lambda implements Function1 {
            SaveStarted() {
                super(1);
            }

            public final void handle(Disposable d) {
                BankView view = viewOf(ConstructorDocumentEditPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 function14 = new SaveStarted();
        Single observableC = observableO.doOnSubscribe(obj -> performSave$lambda$14(function14, obj)).doFinally(() -> performSave$lambda$15(this));
        // The success handler receives the same objectRef so that it can clear the pending-delete
        // id.
        final Function1 function15 = new OnSaveNumberResult(objectRef, this, signed, signKey, closeOnSave);
        Consumer consumer2 = obj -> performSave$lambda$12(function15, obj);
        final class SaveFailed extends Lambda implements Function1 {
            SaveFailed() {
                super(1);
            }

            public final void handle(Throwable e) {
                ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                if (view != null) {
                    view.onSignKeyProgressStart();
                }
                // Signed and unsigned failures use different message resources, each formatted
                // with the error by ErrorMessageFormatter.
                if (signed) {
                    BankView view2 = viewOf(ConstructorDocumentEditPresenter.this);
                    if (view2 != null) {
                        view2.showError(ErrorMessageFormatter.format(e, ResourceIds2.signSaveErrorMessage));
                    }
                } else {
                    BankView view3 = viewOf(ConstructorDocumentEditPresenter.this);
                    if (view3 != null) {
                        view3.showError(ErrorMessageFormatter.format(e, ResourceIds2.saveErrorMessage));
                    }
                }
                setSavedDocId(ConstructorDocumentEditPresenter.this, null);
                // A document created in this attempt is deleted. The delete is subscribed without
                // callbacks and only registered with addDisposable.
                Long l = objectRef.element;
                if (l != null) {
                    long jLongValue = l.longValue();
                    Disposable disposableSubscribe = CompletableSchedulersKt.ioToMain(interactorOf(ConstructorDocumentEditPresenter.this).deleteMessage(DeliveryDocTypes.DEFAULT_FORMAT_RESOLVER.resolve(getDocType(ConstructorDocumentEditPresenter.this)), jLongValue)).subscribe();
                    addDisposable(ConstructorDocumentEditPresenter.this, disposableSubscribe);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 function16 = new SaveFailed();
        Disposable disposableA = observableC.subscribe(consumer2, obj -> performSave$lambda$13(function16, obj));
        addDisposable(disposableA);
    }

    private static final void performSave$lambda$9(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final SingleSource performSave$lambda$10(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    private static final SingleSource performSave$lambda$11(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    private static final void performSave$lambda$14(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void performSave$lambda$15(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        BankView view = constructorDocumentEditPresenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void performSave$lambda$12(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void performSave$lambda$13(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Attaches the view before loading, because the load callbacks skip every view update while
     * getView returns null.
     */
    public void bindView(ConstructorDocumentEditView view) {
        super.attachView(view);
        loadDocument();
    }

    /**
     * From API level 29 the picker opens directly. Below that, read and write storage permissions
     * are requested first; RxPermissions.request emits true only when all requested permissions
     * are granted, and a denial shows a message instead.
     */
    public final void exportDocument() {
        if (Build.VERSION.SDK_INT >= 29) {
            ConstructorDocumentEditView view = getView();
            if (view != null) {
                view.openDocumentPicker();
            }
        } else {
            io.reactivex.Observable observableRequest = this.rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            final class PermissionsResult extends Lambda implements Function1 {
                PermissionsResult() {
                    super(1);
                }

                public final void handle(Boolean granted) {
                    if (granted) {
                        ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                        if (view != null) {
                            view.openDocumentPicker();
                        }
                    } else {
                        BankView view = viewOf(ConstructorDocumentEditPresenter.this);
                        if (view != null) {
                            view.showMessageResource(ResourceIds2.permissionDeniedMessage);
                        }
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle((Boolean) obj);
                    return Unit.INSTANCE;
                }
            }
            final Function1 function1 = new PermissionsResult();
            Disposable disposableSubscribe = observableRequest.subscribe(obj -> exportDocument$lambda$16(function1, obj));
            addDisposable(disposableSubscribe);
        }
    }

    private static final void exportDocument$lambda$16(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * When isContentUnchanged returns true, a confirm dialog offers to save. Confirming validates
     * and saves unsigned with closeOnSave true, and declining closes without saving. When it
     * returns false the screen closes at once.
     */
    public final void onSaveClicked(final Map<String, ?> content, final String clientComment) {
        if (isContentUnchanged()) {
            ConstructorDocumentEditView view = getView();
            if (view != null) {
                final class SaveConfirmation extends Lambda implements Function1 {
                    SaveConfirmation() {
                        super(1);
                    }

                    public final void handle(boolean confirmed) {
                        if (confirmed) {
                            saveDocumentContent$default(ConstructorDocumentEditPresenter.this, false, content, clientComment, true, 1, null);
                        } else {
                            ConstructorDocumentEditView view2 = viewOf(ConstructorDocumentEditPresenter.this);
                            if (view2 != null) {
                                view2.closeScreen();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Boolean) obj).booleanValue());
                        return Unit.INSTANCE;
                    }
                }
                view.showConfirmDialog(new SaveConfirmation());
            }
        } else {
            ConstructorDocumentEditView view2 = getView();
            if (view2 != null) {
                view2.closeScreen();
            }
        }
    }

    /**
     * Shows the message and then opens the saved document by getEffectiveDocId; OnSaveNumberResult
     * calls this for a rejected sign key and for an unsigned save that does not close the screen.
     */
    public final void showSaveError(int messageResource) {
        BankView view = getView();
        if (view != null) {
            view.showMessageResource(messageResource);
        }
        ConstructorDocumentEditView view2 = getView();
        if (view2 != null) {
            view2.openDocumentView(this.docType, getEffectiveDocId());
        }
    }

    /**
     * Signed save with closeOnSave false, started without the validation in saveDocumentContent;
     * on success OnSaveNumberResult checks whether the key can be used.
     */
    public final void saveSignedDocument(SignKeyParam signKeyParam, Map<String, ?> content, String clientComment) {
        performSave(true, signKeyParam, content, clientComment, false);
    }

    /**
     * SWIFT opens its reference book with code and name, RUSSIAN_SWIFT with code only, and every
     * other key shows the unsupported-requisites error.
     */
    public final void handleRequisitesClick(ConstructorThesaurusCallParam param) {
        switch (param.getThesaurusKey()) {
            case SWIFT: {
                ConstructorDocumentEditView view = getView();
                if (view != null) {
                    view.openBankSwiftThesaurus(param.getCode(), param.getName());
                }
                break;
            }
            case RUSSIAN_SWIFT: {
                ConstructorDocumentEditView view2 = getView();
                if (view2 != null) {
                    view2.openBankRussianSwiftThesaurus(param.getCode());
                }
                break;
            }
            default: {
                BankView view3 = getView();
                if (view3 != null) {
                    view3.showErrorResource(ResourceIds2.requisitesUnsupportedMessage);
                }
                break;
            }
        }
    }

    /**
     * The first call, while originalContent is null, stores the baseline, and every later call
     * overwrites the pending values. If the first content passed is null, the baseline stays unset
     * and the next call becomes the baseline instead.
     */
    public final void cacheContent(Map<String, ?> content, String comment) {
        if (this.originalContent == null) {
            this.originalContent = content;
            this.originalComment = comment;
        } else {
            this.pendingContent = content;
            this.pendingComment = comment;
        }
    }

    /**
     * Validates through fetchMessages before saving. Errors take precedence over warnings, and the
     * save proceeds only when both maps are empty.
     */
    public final void saveDocumentContent(final boolean signed, final Map<String, ?> content, final String clientComment, final boolean closeOnSave) {
        Single observableO = SingleSchedulersKt.ioToMain(RxErrors.mapErrors(((MessageRepository) getInteractor()).fetchMessages(DeliveryDocTypes.DEFAULT_FORMAT_RESOLVER.resolve(this.docType), this.action == DocumentAction.EDIT ? this.documentId : null, content), SaveContentErrorMapper.INSTANCE));
        final class CheckStarted extends Lambda implements Function1 {
            CheckStarted() {
                super(1);
            }

            public final void handle(Disposable d) {
                BankView view = viewOf(ConstructorDocumentEditPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new CheckStarted();
        Single observableC = observableO.doOnSubscribe(obj -> saveDocumentContent$lambda$19(function1, obj)).doFinally(() -> saveDocumentContent$lambda$20(this));
        final class ContentChecked extends Lambda implements Function1 {
            ContentChecked() {
                super(1);
            }

            public final void handle(app.document.status.ValidationResult result) {
                Map errors = result.getErrors();
                Map<String, String> warnings = result.getWarnings();
                if (!errors.isEmpty()) {
                    ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                    if (view != null) {
                        // Copies the errors into an insertion-ordered map sized by mapCapacity,
                        // casting each value to String.
                        Map fieldErrors = new LinkedHashMap<>(MapsKt.mapCapacity(errors.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) errors.entrySet()) {
                            fieldErrors.put(entry.getKey(), (String) entry.getValue());
                        }
                        view.showErrors(fieldErrors);
                    }
                } else if (!warnings.isEmpty()) {
                    ConstructorDocumentEditView view = viewOf(ConstructorDocumentEditPresenter.this);
                    if (view != null) {
                        HtmlTextMapper mapper = HtmlTextMapper.INSTANCE;
                        ArrayList<PaymentWarningItemModel> list = new ArrayList<>(warnings.size());
                        for (Map.Entry<String, String> entry : warnings.entrySet()) {
                            list.add(mapper.map(entry));
                        }
                        // Each warning entry is converted by HtmlTextMapper. RetrySaveAction lets
                        // the user continue with the same arguments, and that save skips
                        // validation.
                        view.showWarnings(list, new RetrySaveAction(ConstructorDocumentEditPresenter.this, signed, content, clientComment, closeOnSave));
                    }
                } else {
                    // A signed request only opens sign-key selection at this point.
                    saveDocumentInternal(ConstructorDocumentEditPresenter.this, signed, content, clientComment, closeOnSave);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((app.document.status.ValidationResult) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 function12 = new ContentChecked();
        Consumer consumer2 = obj -> saveDocumentContent$lambda$21(function12, obj);
        final class CheckFailed extends Lambda implements Function1 {
            CheckFailed() {
                super(1);
            }

            public final void handle(Throwable e) {
                BankView view = viewOf(ConstructorDocumentEditPresenter.this);
                if (view != null) {
                    // Validation failure shows the error, and nothing is saved.
                    view.showError(ErrorMessageFormatter.format(e, ResourceIds2.contentCheckErrorMessage));
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 function13 = new CheckFailed();
        Disposable disposableA = observableC.subscribe(consumer2, obj -> saveDocumentContent$lambda$22(function13, obj));
        addDisposable(disposableA);
    }

    private static final void saveDocumentContent$lambda$19(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void saveDocumentContent$lambda$20(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        BankView view = constructorDocumentEditPresenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void saveDocumentContent$lambda$21(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void saveDocumentContent$lambda$22(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * A null model is ignored. Name, id and additional field go into the name, BIC and account
     * keys, always as BANK_ACCOUNT_REQUISITES_RU.
     */
    public final void fillBankAccountRequisites(BankInfo model, String componentName) {
        if (model != null) {
            Map<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("bankNameFieldName", model.getName());
            linkedHashMap.put("bankBicFieldName", model.getId());
            linkedHashMap.put("bankAccountFieldName", model.getAdditionalField());
            ConstructorDocumentEditView view = getView();
            if (view != null) {
                view.applyComponentValues(RequisiteType.BANK_ACCOUNT_REQUISITES_RU, componentName, linkedHashMap);
            }
        }
    }

    /**
     * A bank picked from the SWIFT reference book (a BankInfo row: SWIFT code as id, name, country code as
     * the secondary field, city and address as the additional field) fills the SWIFT requisites.
     */
    public final void onBankSwiftSelected(BankInfo bank, String componentName, String componentType) {
        fillBankRequisites(new ThesaurusItem(bank.getId(), bank.getName(), bank.getSecondaryField(),
                bank.getSecondaryField(), "", bank.getAdditionalField()), componentName, componentType);
    }

    public final void fillBankRequisites(ThesaurusItem model, String componentName, String componentType) {
        // The type is resolved before the null check, and a null model leaves the view untouched.
        RequisiteType requisiteTypeFromValue = RequisiteType.Companion.fromValue(componentType);
        if (model != null) {
            Map<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("bankNameFieldName", model.getName());
            linkedHashMap.put("bankAddressFieldName", model.getAddress());
            // The id goes under the BIC key for BANK_ACCOUNT_REQUISITES_SWIFT, under the SWIFT key
            // for BANK_REQUISITES_SWIFT, and is left out for any other type.
            switch (requisiteTypeFromValue) {
                case BANK_ACCOUNT_REQUISITES_SWIFT:
                    linkedHashMap.put("bankBicFieldName", model.getId());
                    break;
                case BANK_REQUISITES_SWIFT:
                    linkedHashMap.put("bankSwiftFieldName", model.getId());
                    break;
                default:
                    break;
            }
            // Name, address, country code and city are set for every type, in insertion order.
            linkedHashMap.put("bankCountryCodeFieldName", model.getCode());
            linkedHashMap.put("bankCityFieldName", model.getCity());
            ConstructorDocumentEditView view = getView();
            if (view != null) {
                view.applyComponentValues(requisiteTypeFromValue, componentName, linkedHashMap);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
