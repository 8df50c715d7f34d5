/*
 * Drives the screen of one constructor document, named by docType and docId. Binding a view loads
 * the document, works out its rights, and shows its data, its rights and a title built from its
 * number and date. User actions then copy, edit, delete, download or sign it, each through an Rx
 * chain that turns the view's loading indicator on at subscribe and off in doFinally and hands its
 * Disposable to addDisposable. The status field is shared state: resetStatus and clearStatus set a
 * pending status, sign picks signWithDocStatus when one is set and signRemotely when it is null,
 * and finishWithStatus clears it. Each view call is skipped while no view is attached.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import app.resources.ResourceIds;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.document.action.DocumentAction;

import app.constructor.BankField;
import app.constructor.ConstructorDocumentData;
import app.constructor.ConstructorDocumentFields;

import app.observable.Observable;

import app.data.api.MessageRepository;

import app.constructor.ConstructorDocumentRights;

import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentStatus;

import com.melrinia.mobile.presentation.feature.construction.session.view.mvp.ConstructorDocumentView;

import app.util.ErrorMessageFormatter;

import errormapping.ErrorMapping;
import errormapping.ErrorMappingSingle;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import sbpstatus.SbpB2bStatusSets;

import app.signkey.param.SignKeyParam;

import app.signkey.param.SignKeyType;

import app.account.types.SignMode;

public final class ConstructorDocumentViewPresenter extends BasePresenter<ConstructorDocumentView, MessageRepository> {

    /**
     * Fixed at construction. signRemotely and deleteDocument parse it with Long.parseLong, so
     * there it must hold a decimal long.
     */
    private final String docId;
    private final String docType;
    /**
     * Pending status for the next sign. Null, the initial value, routes to signRemotely, and
     * anything else routes to signWithDocStatus with it. resetStatus and clearStatus set it, and
     * finishWithStatus clears it.
     */
    private DocumentStatus status;
    /** The key of the last signature, for the one that follows the fingerprint setup. */
    private SignKeyParam signKeyParam;

    public ConstructorDocumentViewPresenter(MessageRepository interactor, String docType, String docId) {
        super(interactor);
        this.docType = docType;
        this.docId = docId;
    }

    // Lets the helper classes of this presenter reach its view.
    static ConstructorDocumentView viewOf(ConstructorDocumentViewPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Runs once per bindView. It fetches the document with DocumentAction.SHOW, works out its
     * rights in flatMap, then shows everything on success or a confirm dialog on failure. Errors
     * of the fetch first pass through DocumentLoadErrorMapper.
     */
    private void loadDocument() {
        Single<ConstructorDocumentData> documentSingle = ErrorMappingSingle.map(
                getInteractor().getAvatarInfo(this.docType, this.docId, DocumentAction.SHOW),
                ConstructorDocumentViewPresenter$DocumentLoadErrorMapper.INSTANCE);
        // Each branch returns a Single of the document paired with its rights; the two branches
        // that call isMuted wait for its answer, and the other answers at once.
        Single<Pair<ConstructorDocumentData, ConstructorDocumentRights>> documentWithRights = documentSingle.flatMap(document -> {
            // Constructor documents of the listed types get their rights from the status; others only ask whether they can be signed
            boolean editable = SbpB2bStatusSets.Companion.getEditableTypes().contains(document.getType())
                    && getInteractor().isBlocked(this.docType);
            // readOnly comes from isExportAvailable and is passed unchanged as the last right in
            // every branch.
            boolean readOnly = document.isExportAvailable();
            // signable also needs editable, so a document that is not editable is never signable
            // here.
            boolean signable = editable && DocumentStatus.Companion.canBeSigned(document.getStatus());
            boolean isActive = DocumentStatus.Companion.isActive(document.getStatus());
            // For a Saved document canEdit follows the interactor's hasUnread; for any other
            // status it follows isEditable. Example: editable, status Saved, hasUnread false gives
            // canEdit false.
            boolean canEdit = editable && (Intrinsics.areEqual(document.getStatus(), DocumentStatus.Saved.INSTANCE)
                    ? getInteractor().hasUnread()
                    : DocumentStatus.Companion.isEditable(document.getStatus()));
            // First branch: the document is neither editable nor locked, and
            // SignableDocumentMapper builds the rights after isMuted answers.
            if (!editable && !document.isLocked()) {
                Single<Boolean> canSignSingle = getInteractor().isMuted(this.docType);
                ConstructorDocumentViewPresenter$SignableDocumentMapper signableMapper =
                        new ConstructorDocumentViewPresenter$SignableDocumentMapper(document, readOnly);
                return canSignSingle.map(canSign -> signableMapper.invoke(canSign));
            }
            // Second branch, with no extra request: the document is locked or not signable, and
            // only the first right and canEdit can be true. Example: a locked, editable, Saved
            // document with hasUnread true gets (true, false, false, false, true, isActive,
            // readOnly).
            if (!signable || document.isLocked()) {
                return Single.just(TuplesKt.to(
                        document,
                        new ConstructorDocumentRights(editable, false, false, false, canEdit, isActive, readOnly)
                ));
            }
            // Third branch: the document is editable, signable by its status and not locked, and
            // ReadOnlyDocumentMapper fills the fourth right from isMuted.
            Single<Boolean> canSignSingle = getInteractor().isMuted(this.docType);
            ConstructorDocumentViewPresenter$ReadOnlyDocumentMapper readOnlyMapper =
                    new ConstructorDocumentViewPresenter$ReadOnlyDocumentMapper(document, canEdit, isActive, readOnly);
            return canSignSingle.map(canSign -> readOnlyMapper.invoke(canSign));
        });
        // doFinally clears the loading indicator after success, after error or on disposal,
        // pairing with the setLoading(true) in doOnSubscribe.
        Disposable loadDoc = SingleSchedulersKt.ioToMain(documentWithRights)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The cast needs the attached view to be a BankView; the helper classes
                        // assign it to BankView without a cast, so it is one.
                        BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                        if (bankView != null) {
                            bankView.setLoading(true);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                        if (bankView != null) {
                            bankView.setLoading(false);
                        }
                    }
                })
                .subscribe(
                        new Consumer<Pair<ConstructorDocumentData, ConstructorDocumentRights>>() {
                            @Override
                            public void accept(Pair<ConstructorDocumentData, ConstructorDocumentRights> pair) {
                                ConstructorDocumentData document = pair.getFirst();
                                ConstructorDocumentRights rights = pair.getSecond();
                                // requestSignInfo runs before the view is updated and is not
                                // awaited, so its mark-read request goes on alongside the display.
                                ConstructorDocumentViewPresenter.this.requestSignInfo(document);
                                ConstructorDocumentView constructorDocumentView = ConstructorDocumentViewPresenter.this.getView();
                                if (constructorDocumentView != null) {
                                    constructorDocumentView.showDocumentData(document);
                                }
                                ConstructorDocumentView constructorDocumentView2 = ConstructorDocumentViewPresenter.this.getView();
                                if (constructorDocumentView2 != null) {
                                    constructorDocumentView2.applyRights(rights);
                                }
                                // A title is set only when the NUM_DOC and DATE_DOC fields both
                                // exist and hold non-empty text. A missing field, a null
                                // observable or a null value each count as empty.
                                BankField bankFieldFindField = ConstructorDocumentFields.findField(document, "NUM_DOC");
                                Observable observable = bankFieldFindField != null ? bankFieldFindField.getObservable() : null;
                                // getCurrentValue() is cast to String, so this field must hold a
                                // string value.
                                String currentValue = observable != null ? (String) observable.getCurrentValue() : null;
                                if (currentValue == null) {
                                    currentValue = "";
                                }
                                BankField bankFieldFindField2 = ConstructorDocumentFields.findField(document, "DATE_DOC");
                                Observable observable2 = bankFieldFindField2 != null ? bankFieldFindField2.getObservable() : null;
                                String currentValue2 = observable2 != null ? (String) observable2.getCurrentValue() : null;
                                String str = currentValue2 != null ? currentValue2 : "";
                                // Returns unless both strings are non-empty. Example: NUM_DOC "15"
                                // with DATE_DOC "" sets no title; "15" with a non-empty date
                                // passes the number first and the date second.
                                if (!(str.length() > 0) || currentValue.length() <= 0) {
                                    return;
                                }
                                ConstructorDocumentView constructorDocumentView3 = ConstructorDocumentViewPresenter.this.getView();
                                if (constructorDocumentView3 != null) {
                                    constructorDocumentView3.setDocumentTitle(currentValue, str);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable th) {
                                // Any load failure, mapped or not, shows the loadError dialog; its
                                // action is RetryAction, which closes the screen.
                                BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                                if (bankView != null) {
                                    bankView.showResourceConfirmDialog(ResourceIds.loadError,
                                            new ConstructorDocumentViewPresenter$RetryAction(ConstructorDocumentViewPresenter.this));
                                }
                            }
                        });
        // Kept with addDisposable, like every subscription in this class.
        addDisposable(loadDoc);
    }

    /**
     * Decides whether a remote signature is followed by fingerprint setup. The key must be
     * present, must not be of type TOKEN, and must be enabled by the interactor for its id. A null
     * key short-circuits before getType, giving false without calling the interactor.
     */
    private final boolean isSignable(SignKeyParam signKeyParam) {
        return signKeyParam != null && signKeyParam.getType() != SignKeyType.TOKEN && getInteractor().isEnabled(signKeyParam.getId());
    }

    /**
     * Sends the document with the chosen key and a status change through sendMessage, passing
     * ForAcceptance's name and then docStatus's name. On success finishWithStatus shows the
     * message for docStatus and closes the screen. signKeyParam must be non-null, since its
     * getters are called while the request is built.
     */
    private void signWithDocStatus(SignKeyParam signKeyParam, final DocumentStatus docStatus) {
        // The key type's value is turned into a SignMode by fromValue here, whereas signRemotely
        // passes the raw value.
        Completable sign = CompletableSchedulersKt.ioToMain(ErrorMapping.map(getInteractor().sendMessage(
                DeliveryDocTypes.DefaultFormatResolver.resolve(this.docType),
                this.docId,
                signKeyParam.getId(),
                signKeyParam.getSerialNumber(),
                signKeyParam.getSubjectName(),
                signKeyParam.getIssuerName(),
                SignMode.Companion.fromValue(signKeyParam.getType().getValue()),
                DocumentStatus.ForAcceptance.INSTANCE.getName(),
                docStatus.getName()
        ), ConstructorDocumentViewPresenter$SignWithStatusErrorMapper.INSTANCE));
        Completable completablePresent = sign.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                if (bankView != null) {
                    bankView.setLoading(true);
                }
            }
        }).doFinally(new Action() {
            @Override
            public void run() {
                BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                if (bankView != null) {
                    bankView.setLoading(false);
                }
            }
        });
        Disposable disposableSubscribe = completablePresent.subscribe(
                new Action() {
                    @Override
                    public void run() {
                        ConstructorDocumentViewPresenter.this.finishWithStatus(docStatus);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable th) {
                        BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                        if (bankView != null) {
                            // The error text depends only on the target status, not on the
                            // throwable. NotAccepted gives notAcceptedError, a status whose id is
                            // 2 gives statusChangeError, and any other gives signError.
                            bankView.showErrorResource(docStatus.getId() == DocumentStatus.NotAccepted.INSTANCE.getId() ? ResourceIds.notAcceptedError : docStatus.getId() == 2 ? ResourceIds.statusChangeError : ResourceIds.signError);
                        }
                    }
                });
        addDisposable(disposableSubscribe);
    }

    /**
     * Signs without a status change through countRecords, and its Integer result is ignored.
     * Long.parseLong(docId) runs while the arguments are built, so a non-numeric docId throws
     * NumberFormatException from this method before anything is subscribed.
     */
    private final void signRemotely(final SignKeyParam signKeyParam) {
        Single<Integer> singleIoToMain = SingleSchedulersKt.ioToMain(ErrorMappingSingle.map(getInteractor().countRecords(
                DeliveryDocTypes.DefaultFormatResolver.resolve(this.docType),
                Long.parseLong(this.docId),
                signKeyParam.getId(),
                signKeyParam.getSerialNumber(),
                signKeyParam.getSubjectName(),
                signKeyParam.getIssuerName(),
                signKeyParam.getType().getValue()), ConstructorDocumentViewPresenter$RemoteSignErrorMapper.INSTANCE));
        Disposable disposableSubscribe = singleIoToMain.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                if (bankView != null) {
                    bankView.setLoading(true);
                }
            }
        }).doFinally(new Action() {
            @Override
            public void run() {
                BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                if (bankView != null) {
                    bankView.setLoading(false);
                }
            }
        }).subscribe(
                new Consumer<Integer>() {
                    @Override
                    public void accept(Integer num) {
                        // After success, a key that passes isSignable leads to
                        // openSetFingerprintPassword with that same key, which sign has already
                        // stored for the later signature. Otherwise finishWithStatus(null) shows
                        // signSuccess and closes the screen.
                        if (ConstructorDocumentViewPresenter.this.isSignable(signKeyParam)) {
                            ConstructorDocumentView constructorDocumentView = ConstructorDocumentViewPresenter.this.getView();
                            if (constructorDocumentView != null) {
                                constructorDocumentView.openSetFingerprintPassword(signKeyParam);
                            }
                        } else {
                            ConstructorDocumentViewPresenter.this.finishWithStatus(null);
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable th) {
                        BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                        if (bankView != null) {
                            // Unlike signWithDocStatus, the text here is formatted from the mapped
                            // throwable, with signError as the resource.
                            bankView.showError(ErrorMessageFormatter.format(th, ResourceIds.signError));
                        }
                    }
                });
        addDisposable(disposableSubscribe);
    }

    /**
     * Marks the document read when it is signable and its type is among the markRead types. The
     * request uses the presenter's docId and resolved docType, not values taken from the document.
     */
    private final void requestSignInfo(ConstructorDocumentData document) {
        if (document.isSignable() && ArraysKt.contains(SbpB2bStatusSets.Companion.getMarkReadTypes(), document.getType())) {
            Completable completableMarkRead = CompletableSchedulersKt.ioToMain(getInteractor()
                    .markRead(this.docId, DeliveryDocTypes.DefaultFormatResolver.resolve(this.docType)));
            // Errors of this request are ignored
            Disposable disposableSubscribe = completableMarkRead.subscribe(() -> { }, th -> { });
            addDisposable(disposableSubscribe);
        }
    }

    /**
     * Ends a successful signature: it shows a message picked by the status id, clears the pending
     * status and closes the screen. Null gives signSuccess, an id of 2 gives statusChangeSuccess,
     * and the NotAccepted id gives notAcceptedSuccess. Example: after clearStatus the status is
     * NotAccepted, so a successful sign shows notAcceptedSuccess.
     */
    public final void finishWithStatus(DocumentStatus status) {
        BankView bankView = (BankView) getView();
        if (bankView != null) {
            Integer numValueOf = status != null ? Integer.valueOf(status.getId()) : null;
            bankView.showMessageResource((numValueOf != null && numValueOf.intValue() == 2) ? ResourceIds.statusChangeSuccess : (numValueOf != null && numValueOf.intValue() == DocumentStatus.NotAccepted.INSTANCE.getId()) ? ResourceIds.notAcceptedSuccess : ResourceIds.signSuccess);
        }
        // With status cleared, any further sign on this presenter goes to signRemotely.
        this.status = null;
        ConstructorDocumentView constructorDocumentView = getView();
        if (constructorDocumentView != null) {
            constructorDocumentView.closeScreen();
        }
    }

    /**
     * Makes a Ready status with a null argument the pending status and hides the document actions,
     * so the next sign goes to signWithDocStatus with it.
     */
    public final void resetStatus() {
        this.status = new DocumentStatus.Ready(null);
        ConstructorDocumentView constructorDocumentView = getView();
        if (constructorDocumentView != null) {
            constructorDocumentView.hideDocumentActions();
        }
    }

    /**
     * The view is attached first so that loadDocument's callbacks find it; each bind starts a new
     * load.
     */
    public void bindView(ConstructorDocumentView view) {
        super.attachView(view);
        loadDocument();
    }

    /**
     * Opens the editor on this document with DocumentAction.COPY; no request is made here.
     */
    public final void copyDocument() {
        ConstructorDocumentView constructorDocumentView = getView();
        if (constructorDocumentView != null) {
            constructorDocumentView.openEditDocument(this.docType, this.docId, DocumentAction.COPY);
        }
    }

    /**
     * Makes NotAccepted the pending status, so the next sign sends it and a success shows
     * notAcceptedSuccess.
     */
    public final void clearStatus() {
        this.status = DocumentStatus.NotAccepted.INSTANCE;
        ConstructorDocumentView constructorDocumentView = getView();
        if (constructorDocumentView != null) {
            constructorDocumentView.hideDocumentActions();
        }
    }

    /**
     * Asks for confirmation first. The delete request is built and subscribed only inside the
     * dialog's callback, so nothing is sent unless the callback runs, and with no view attached
     * nothing happens at all.
     */
    public final void deleteDocument() {
        ConstructorDocumentView constructorDocumentView = getView();
        if (constructorDocumentView != null) {
            constructorDocumentView.showConfirmDialog(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // docId is parsed on confirm, so a non-numeric id throws NumberFormatException
                    // from this callback.
                    Completable completablePresent = CompletableSchedulersKt.ioToMain(ErrorMapping.map(
                            getInteractor().deleteMessage(DeliveryDocTypes.DefaultFormatResolver.resolve(ConstructorDocumentViewPresenter.this.docType), Long.parseLong(ConstructorDocumentViewPresenter.this.docId)),
                            ConstructorDocumentViewPresenter$DeleteErrorMapper.INSTANCE));
                    // The helper classes turn loading on and show errors, while loading is turned
                    // off inline in doFinally.
                    Function1 loadingOnSubscribe = new ConstructorDocumentViewPresenter$LoadingOnSubscribe(ConstructorDocumentViewPresenter.this);
                    Function1 deleteErrorHandler = new ConstructorDocumentViewPresenter$DeleteErrorHandler(ConstructorDocumentViewPresenter.this);
                    Disposable disposableSubscribe = completablePresent
                            .doOnSubscribe(disposable -> loadingOnSubscribe.invoke(disposable))
                            .doFinally(new Action() {
                                @Override
                                public void run() {
                                    BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                                    if (bankView != null) {
                                        bankView.setLoading(false);
                                    }
                                }
                            })
                            .subscribe(
                                    new Action() {
                                        @Override
                                        public void run() {
                                            // On success the deleteSuccess message is shown before
                                            // the screen closes.
                                            BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                                            if (bankView != null) {
                                                bankView.showMessageResource(ResourceIds.deleteSuccess);
                                            }
                                            ConstructorDocumentView constructorDocumentView2 = ConstructorDocumentViewPresenter.this.getView();
                                            if (constructorDocumentView2 != null) {
                                                constructorDocumentView2.closeScreen();
                                            }
                                        }
                                    },
                                    th -> deleteErrorHandler.invoke(th));
                    addDisposable(disposableSubscribe);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void editDocument() {
        ConstructorDocumentView constructorDocumentView = getView();
        if (constructorDocumentView != null) {
            constructorDocumentView.openEditDocument(this.docType, this.docId, DocumentAction.EDIT);
        }
    }

    /**
     * Fetches the document's file and passes it to sharePdf. Unlike the other requests its errors
     * are not mapped, and any failure shows downloadError.
     */
    public final void downloadDocument() {
        Single<File> fileSingle = SingleSchedulersKt.ioToMain(getInteractor().getThreadFile(this.docType, this.docId));
        Disposable disposableSubscribe = fileSingle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                        if (bankView != null) {
                            bankView.setLoading(true);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                        if (bankView != null) {
                            bankView.setLoading(false);
                        }
                    }
                })
                .subscribe(
                        new Consumer<File>() {
                            @Override
                            public void accept(File file) {
                                ConstructorDocumentView constructorDocumentView = ConstructorDocumentViewPresenter.this.getView();
                                if (constructorDocumentView != null) {
                                    constructorDocumentView.sharePdf(file);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable th) {
                                BankView bankView = (BankView) ConstructorDocumentViewPresenter.this.getView();
                                if (bankView != null) {
                                    bankView.showErrorResource(ResourceIds.downloadError);
                                }
                            }
                        });
        addDisposable(disposableSubscribe);
    }

    // Signs with a pending status change when one was chosen, otherwise signs remotely
    public final void sign(SignKeyParam signKeyParam) {
        // The key is stored before branching, so sign$default can reuse it once the fingerprint
        // setup is done.
        this.signKeyParam = signKeyParam;
        DocumentStatus docStatus = this.status;
        if (docStatus != null) {
            signWithDocStatus(signKeyParam, docStatus);
        } else {
            signRemotely(signKeyParam);
        }
    }

    /** sign with Kotlin's default argument: bit 1 of mask signs with the key of the last signature. */
    public static void sign$default(ConstructorDocumentViewPresenter presenter, SignKeyParam signKeyParam, int mask, Object marker) {
        // Example: mask 1 (or 3) uses the stored key and ignores the argument, and mask 0 uses the
        // argument. marker is not read.
        presenter.sign((mask & 1) != 0 ? presenter.signKeyParam : signKeyParam);
    }
}
