/*
 * Presents a single mail letter. It loads the letter through FileDownloadService, formats its
 * header, caches it in the letter field and pushes it to an AttachmentView. It then drives
 * follow-up actions: delete, read toggling, export, signing, and an automatic reload of unread
 * inbox letters. Each request is an RxJava Single or Completable whose subscription goes to
 * addDisposable, and each result reaches the view through a null-checked getView. bindView must
 * come first, and actions that read the letter field depend on a load having succeeded. letterTab
 * selects which controls are shown.
 */
package com.melrinia.mobile.presentation.feature.letters.info.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import folders.MailFolder;
import app.data.api.FileDownloadService;
import app.resources.ResourceIds2;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import app.filter.FlaggedTimestampParam;
import app.filter.TimestampParam;
import app.filter.ToggledTimestampParam;
import app.documents.access.DocumentAction;
import io.reactivex.Completable;
import io.reactivex.Single;
import app.signkey.param.SignKeyType;
import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;
import io.reactivex.schedulers.Schedulers;
import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentStatus;
import app.util.ErrorMessageFormatter;
import app.config.SystemProperties;
import io.reactivex.disposables.Disposable;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import app.tuple.Quadruple;
import app.signkey.param.SignKeyParam;
import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;
import attachment.item.AttachmentItem;
import mappers.AttachmentItemMapper;
import attachments3.AttachmentView;

public final class LetterViewPresenter extends BasePresenter<AttachmentView, FileDownloadService> {

    /**
     * Sent to the service as a decimal string for load, delete, reload and export, and as a long
     * to the signing call.
     */
    private final long letterId;
    private final String cacheDir;
    /**
     * Source of the WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE flag, which is checked after each
     * successful load.
     */
    private final SystemProperties clientProperties;
    /**
     * Folder the letter was opened from. INBOX and OUTBOX enable different controls in
     * bindLetterActions, and only INBOX triggers the unread reload.
     */
    private final MailFolder letterTab;

    /**
     * Null until the first loadLetter succeeds. Methods that read it (openLetterEditor,
     * onReplyClick, toggleLetterRead) must only run after the letter has been shown.
     */
    private LetterScreenModel letter;

    public final long getLetterId() {
        return letterId;
    }

    public LetterViewPresenter(FileDownloadService interactor, long letterId, String cacheDir,
                               SystemProperties clientProperties, MailFolder letterTab) {
        super(interactor);
        this.letterId = letterId;
        this.cacheDir = cacheDir;
        this.clientProperties = clientProperties;
        this.letterTab = letterTab;
    }

    /**
     * Attaches the view before starting the load so that the load callbacks can reach it.
     * showAttachmentList is called right after the load is started and does not wait for its
     * result.
     */
    public void bindView(AttachmentView view) {
        super.attachView(view);
        loadLetter();
        view.showAttachmentList(letterTab);
    }

    /**
     * Fetches the letter and maps it through LetterHeaderFormatter. The loading indicator is set
     * on subscribe and cleared by doFinally, which RxJava runs after success, error or disposal
     * alike.
     */
    private void loadLetter() {
        Single<LetterScreenModel> letterItemStream = SingleSchedulersKt.ioToMain(
                getInteractor().getFileInfo("letter", String.valueOf(letterId))
                        .map(LetterHeaderFormatter.INSTANCE::invoke));

        Disposable disposable = letterItemStream
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.setLoading(true);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideProgress();
                    }
                })
                .subscribe(new Consumer<LetterScreenModel>() {
                    @Override
                    public void accept(LetterScreenModel letter) throws Exception {
                        AttachmentView view;
                        // Stored before anything else so that bindLetterActions, later clicks and
                        // the reload path all read this letter.
                        LetterViewPresenter.this.letter = letter;

                        bindLetterActions(letter);

                        view = getView();
                        if (view != null) {
                            view.showSignature(letter);
                        }

                        // Boolean.parseBoolean gives true only for a case-insensitive "true" and
                        // false for null, so a missing property keeps the empty state hidden. Both
                        // the flag and a non-empty account number are required.
                        if (Boolean.parseBoolean(clientProperties.getProperty("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE"))
                                && letter.getAccountNumber().length() > 0) {
                            view = getView();
                            if (view != null) {
                                view.showEmptyState();
                            }
                        }

                        showAttachments(letter.getAttachments());

                        // Opening an unread inbox letter starts reloadLetter(true). Read letters
                        // and letters from other folders skip this step.
                        if (letterTab == MailFolder.INBOX && !letter.isRead()) {
                            reloadLetter(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.showErrorResource(ResourceIds2.letter_load_error);
                        }
                    }
                });

        addDisposable(disposable);
    }

    public final void openLetterEditor() {
        AttachmentView view = getView();
        if (view != null) {
            view.showErrorMessage(letter.getId());
        }
    }

    /**
     * Cancels the task for letterId. deleteLetterAndClose runs only when the Completable finishes,
     * so a failed request leaves the screen open and shows letter_delete_error.
     */
    public final void onDeletePressed() {
        Disposable disposable = CompletableSchedulersKt.ioToMain(getInteractor().cancelTask(String.valueOf(letterId)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.setLoading(true);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideProgress();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        deleteLetterAndClose();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.showErrorResource(ResourceIds2.letter_delete_error);
                        }
                    }
                });

        addDisposable(disposable);
    }

    /**
     * Asks the service to set the opposite of the current read state; for example, isRead false
     * sends true. The local model is flipped in toggleReadFlag only after the call completes, so a
     * failure leaves it unchanged. No loading indicator is shown for this request.
     */
    public final void toggleLetterRead() {
        Completable callable = CompletableSchedulersKt.ioToMain(
                getInteractor().startDownload(letter.getId(), !letter.isRead()));

        Disposable disposable = callable.subscribe(new Action() {
            @Override
            public void run() throws Exception {
                toggleReadFlag();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AttachmentView view = getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.letter_update_error);
                }
            }
        });

        addDisposable(disposable);
    }

    /**
     * Errors pass through ErrorMapper before ErrorMessageFormatter, so a failure that
     * ErrorConverter recognises is formatted as an ApiError together with letter_update_error.
     * loadAttachments is sent to startUpload and also forwarded to openBookmarkDialog on success.
     */
    private void reloadLetter(final boolean loadAttachments) {
        Disposable disposable = CompletableSchedulersKt.ioToMain(ErrorMapping.mapError(
                        getInteractor().startUpload(String.valueOf(letterId), "letter", loadAttachments),
                        ErrorMapper.INSTANCE))
                .subscribe(new Action() {
                                          @Override
                                          public void run() throws Exception {
                                              openBookmarkDialog(loadAttachments);
                                          }
                                      },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                AttachmentView view = getView();
                                if (view != null) {
                                    view.showError(ErrorMessageFormatter.format(throwable, ResourceIds2.letter_update_error));
                                }
                            }
                        });

        addDisposable(disposable);
    }

    /**
     * Fetches the letter's cached file and, on success, hands the File to the view's shareFile.
     * The progress indicator is handled the same way as in loadLetter.
     */
    public final void exportLetterFile() {
        Single<File> fileStream = SingleSchedulersKt.ioToMain(getInteractor().getCachedFile(String.valueOf(letterId)));

        Disposable disposable = fileStream
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.setLoading(true);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideProgress();
                    }
                })
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.shareFile(file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.showErrorResource(ResourceIds2.letter_export_error);
                        }
                    }
                });

        addDisposable(disposable);
    }

    public final void onReplyClick() {
        AttachmentView view = getView();
        if (view != null) {
            view.showTitle(letter.getId());
        }
    }

    /**
     * Checks SIGN permission for the document type resolved from "letter". On success the view's
     * hideProgress is called without looking at the emitted Boolean. Failures show a formatted
     * sign_permission_error.
     */
    public final void onSignClick() {
        Single<Boolean> deleteStream = SingleSchedulersKt.ioToMain(getInteractor().checkPermission(
                DeliveryDocTypes.defaultResolver.resolve("letter"), DocumentAction.SIGN));

        Disposable deleteFlow = deleteStream.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean ready) throws Exception {
                AttachmentView view = getView();
                if (view != null) {
                    view.hideProgress();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AttachmentView view = getView();
                if (view != null) {
                    view.showError(ErrorMessageFormatter.format(throwable, ResourceIds2.sign_permission_error));
                }
            }
        });

        addDisposable(deleteFlow);
    }

    /**
     * Starts a fresh loadLetter and shows the letter_signed message right away, without waiting
     * for the reload. signLetter also reaches this method when the key is not signable.
     */
    public final void reloadOnError() {
        loadLetter();
        AttachmentView view = getView();
        if (view != null) {
            view.showMessageResource(ResourceIds2.letter_signed);
        }
    }

    /**
     * Sends letterId together with the key's id, name, certificate id, password and type value,
     * and maps errors through SignErrorMapper. On success, signable keys go to showDocument and
     * all other keys go to reloadOnError.
     */
    public final void signLetter(final SignKeyParam signKeyParam) {
        Single<Integer> signStream = SingleSchedulersKt.ioToMain(SingleErrorMapping.mapError(
                getInteractor().countItems(letterId, signKeyParam.getId(), signKeyParam.getKeyName(),
                        signKeyParam.getCertificateId(), signKeyParam.getPassword(), signKeyParam.getKeyType().getValue()),
                SignErrorMapper.INSTANCE));

        Disposable disposable = signStream
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.setLoading(true);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideProgress();
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {
                        if (isSignable(signKeyParam)) {
                            AttachmentView view = getView();
                            if (view != null) {
                                view.showDocument(signKeyParam);
                            }
                        } else {
                            reloadOnError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AttachmentView view = getView();
                        if (view != null) {
                            view.showError(ErrorMessageFormatter.format(throwable, ResourceIds2.letter_sign_error));
                        }
                    }
                });

        addDisposable(disposable);
    }

    public final void closeView() {
        AttachmentView view = getView();
        if (view != null) {
            view.finish();
        }
    }

    /**
     * True only for non-TOKEN keys that the service reports as enabled. For a TOKEN key the &&
     * short-circuits, so isEnabled is never called.
     */
    private boolean isSignable(SignKeyParam signKeyParam) {
        return signKeyParam.getKeyType() != SignKeyType.TOKEN && getInteractor().isEnabled(signKeyParam.getId());
    }

    private void bindLetterActions(final LetterScreenModel letter) {
        Single<Boolean> isSendable = getInteractor().isReady();
        Single<Boolean> isSaveable = getInteractor().checkPermission("letter", DocumentAction.SAVE);
        Single<Boolean> isSignable = getInteractor().checkPermission("letter", DocumentAction.SIGN);
        Single<Boolean> isRevokable = getInteractor().checkPermission("letter", DocumentAction.DELETE);

        // Each permission Single is subscribed on the io scheduler, so zip runs the four checks
        // concurrently and emits once all four have succeeded. If any check fails, zip fails and
        // the empty error consumer leaves every control as it was.
        Single<Boolean> singlePublisher = isSendable.subscribeOn(Schedulers.io());
        Single<Boolean> singlePublisher2 = isSaveable.subscribeOn(Schedulers.io());
        Single<Boolean> singlePublisher3 = isSignable.subscribeOn(Schedulers.io());
        Single<Boolean> singlePublisher4 = isRevokable.subscribeOn(Schedulers.io());

        Single<Quadruple<Boolean, Boolean, Boolean, Boolean>> zippedStream = Single.zip(singlePublisher,
                singlePublisher2, singlePublisher3, singlePublisher4, new QuadCombiner<>());
        Single<Quadruple<Boolean, Boolean, Boolean, Boolean>> buttonStream = SingleSchedulersKt.ioToMain(zippedStream);

        Disposable disposable = buttonStream.subscribe(new Consumer<Quadruple<Boolean, Boolean, Boolean, Boolean>>() {
            @Override
            public void accept(Quadruple<Boolean, Boolean, Boolean, Boolean> flags) throws Exception {
                boolean canSend = flags.getFirst();
                boolean canSave = flags.getSecond();
                boolean canSign = flags.getThird();
                boolean canRevoke = flags.getFourth();

                // Each setter combines the folder with one permission. For example, an INBOX
                // letter with canSave true gets setEditVisible(false) and setEnabled(true), while
                // an OUTBOX letter never gets send or refreshing. getView is re-read before each
                // call.
                AttachmentView view = getView();
                if (view != null) {
                    view.setEditVisible(letterTab == MailFolder.OUTBOX && canSave);
                }

                view = getView();
                if (view != null) {
                    view.setSendEnabled(letterTab == MailFolder.INBOX && canSend);
                }

                view = getView();
                if (view != null) {
                    view.setRefreshing(letterTab != MailFolder.OUTBOX && canRevoke);
                }

                view = getView();
                if (view != null) {
                    view.setEnabled(letterTab == MailFolder.INBOX && canSave);
                }

                view = getView();
                if (view != null) {
                    // True only while the status is DocumentStatus.OnSign and SIGN permission was
                    // granted; any other status gives false.
                    view.setLoading5(letter.getStatus() instanceof DocumentStatus.OnSign ? canSign : false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

        addDisposable(disposable);
    }

    /**
     * Reports a ToggledTimestampParam for the letter to the view. The model's id must parse as a
     * long, or Long.parseLong throws NumberFormatException.
     */
    private void openBookmarkDialog(boolean isBookmarked) {
        AttachmentView view = getView();
        if (view != null) {
            long itemId = Long.parseLong(letter.getId());
            view.showConfirmation(true, new ToggledTimestampParam(itemId, isBookmarked));
        }
    }

    /**
     * Notifies the view with a TimestampParam for the letter and then finishes the screen; each of
     * the two steps re-checks getView.
     */
    private void deleteLetterAndClose() {
        AttachmentView view = getView();
        if (view != null) {
            long itemId = Long.parseLong(letter.getId());
            view.showConfirmation(true, new TimestampParam(itemId));
        }

        view = getView();
        if (view != null) {
            view.finish();
        }
    }

    /**
     * Replaces letter with a copy whose read flag is the inverse of the current one. It then
     * re-renders the letter via showSignature and reports the new state in a
     * FlaggedTimestampParam. For example, a read letter becomes unread and the param carries
     * false.
     */
    private void toggleReadFlag() {
        letter = LetterScreenModel.copy(letter, null, null, null, null,
                null, null, null, null,
                0, false, false, !letter.isRead(),
                null, null, 0, 0,
                null, null, 260095, null);

        AttachmentView view = getView();
        if (view != null) {
            view.showSignature(letter);
        }

        view = getView();
        if (view != null) {
            long itemId = Long.parseLong(letter.getId());
            view.showConfirmation(true, new FlaggedTimestampParam(itemId, letter.isRead()));
        }
    }

    /**
     * Shared by every doFinally hook, so the indicator set on subscribe is cleared on success,
     * error or disposal.
     */
    private void hideProgress() {
        AttachmentView view = getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Does nothing when no view is attached. collectionSizeOrDefault returns the list's size, so
     * the ArrayList is presized to the attachment count. AttachmentItemMapper then maps each
     * attachment in order.
     */
    private void showAttachments(List<LetterScreenModel.LetterAttachment> attachments) {
        AttachmentView view = getView();
        if (view != null) {
            AttachmentItemMapper mapper = AttachmentItemMapper.INSTANCE;
            ArrayList<AttachmentItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            for (LetterScreenModel.LetterAttachment attachment : attachments) {
                items.add(mapper.map(attachment));
            }
            view.showItems(items);
        }
    }
}
