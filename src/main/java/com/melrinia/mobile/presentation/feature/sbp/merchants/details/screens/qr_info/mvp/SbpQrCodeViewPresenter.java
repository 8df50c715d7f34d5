/*
 * Drives the QR code detail screen: it loads permission and terms flags, shows the stored QR item,
 * and handles the delete, activate, share, copy and account change actions. Each request runs as
 * an RxJava Single or Completable sent through ioToMain, and its Disposable is handed to the base
 * presenter through addDisposable. The mutable thesaurusQrCodeModel is the state most actions
 * read, and it is replaced after a reload or a successful account change. Account change needs a
 * fixed order: onAccountSelected stores accountNumber and bic, requestAccountChange checks the
 * sign right, then changeSignKey sends those values and routes the result to the view or to
 * handleQrCodeModel.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import android.content.ClipData;
import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.data.api.ProfileApi;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.documents.access.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import documents.RegistrationState;

import app.util.StringUtils;

import app.config.QrType;

import app.ui.format.AmountFormatter;

import kotlin.Triple;

import app.tuple.Quadruple;

import app.share.view.DocumentView;

import logging.AppLogger;

import app.bank.view.BankView;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import qr.payment.mapping.QrPaymentInfoMapper;

import app.util.ErrorMessageFormatter;
import app.util.FileUris;

import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;

import io.reactivex.schedulers.Schedulers;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import io.reactivex.disposables.Disposable;

import sbp.qrcode.model.SbpQrCodeUiModel;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.resources.ResourceIds2;

import app.signkey.param.SignKeyType;

import app.signkey.param.SignKeyParam;

public final class SbpQrCodeViewPresenter extends BasePresenter<DocumentView, ProfileApi> {

    /**
     * Used for string resources, for the share text and for turning the saved file into a Uri.
     */
    private final Context context;

    /**
     * Current QR item. It starts as the constructor argument and is replaced in loadState when
     * updateModel is true, and in the Executed branch of handleQrCodeModel.
     */
    private ThesaurusSbpQrCodeItem thesaurusQrCodeModel;
    /**
     * accountNumber and bic are set together in onAccountSelected and stay null until then.
     * buildAccountParams refuses to build parameters while accountNumber is null.
     */
    private String accountNumber;
    private String bic;

    public SbpQrCodeViewPresenter(
            ProfileApi interactor,
            Context context,
            ThesaurusSbpQrCodeItem thesaurusQrCodeModel
    ) {
        super(interactor);
        this.context = context;
        this.thesaurusQrCodeModel = thesaurusQrCodeModel;
    }

    /**
     * Static accessor that lets QrStateZipper read the current item. It returns the field at call
     * time, so a later replacement is seen.
     */
    public static final ThesaurusSbpQrCodeItem getThesaurusModel(SbpQrCodeViewPresenter presenter) {
        return presenter.thesaurusQrCodeModel;
    }

    /**
     * Attaches the view first so that loadState's callbacks can find it. It then loads with
     * updateModel false, which shows the item given to the constructor without fetching it from
     * the server.
     */
    public void bindView(DocumentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadState(false);
    }

    /**
     * Builds the screen state in two stages: four flag requests zipped into a Triple, then a
     * Quadruple that carries either a freshly fetched item (updateModel true) or the current one.
     * Example: a CHANGEABLE item with change-account right true, activation right false, email
     * check true and terms true gives showIban true, showOtp false, showRequiredTerms true.
     */
    private void loadState(boolean updateModel) {
        Single<Boolean> s1 = getInteractor().verifyAccess(
                "sbp_qr_code_change_account",
                DocumentAction.SAVE
        );
        Single<Boolean> s2 = getInteractor().verifyAccess(
                "sbp_qr_code_activation",
                DocumentAction.SAVE
        );
        Single<Boolean> s3 = getInteractor().checkEmailExists(thesaurusQrCodeModel.getAccount());
        Single<Boolean> s4 = getInteractor().loadTermsAccepted();

        // Each source subscribes on the io scheduler, so the four requests run at the same time.
        // zip emits only after all four succeed, and fails as soon as any one fails.
        Single<Quadruple<ThesaurusSbpQrCodeItem, Boolean, Boolean, Boolean>> stateSource =
                Single.zip(
                        s1.subscribeOn(Schedulers.io()),
                        s2.subscribeOn(Schedulers.io()),
                        s3.subscribeOn(Schedulers.io()),
                        s4.subscribeOn(Schedulers.io()),
                        (t1, t2, t3, t4) -> {
                            // Reads the field when zip fires, so this compares the type of the
                            // item held before any reload in this call. showIban needs both the
                            // change-account right and a true email check.
                            boolean isChangeable =
                                    Objects.equals(
                                            thesaurusQrCodeModel.getQrType(),
                                            QrType.CHANGEABLE.getValue()
                                    );
                            boolean showIban = isChangeable && t1 && t3;
                            boolean showOtp = isChangeable && t2;
                            boolean showRequiredTerms = t4;
                            return new Triple<>(showIban, showOtp, showRequiredTerms);
                        }
                ).flatMap(
                        (state) -> {
                            boolean showIban = state.component1();
                            boolean showOtp = state.component2();
                            boolean showRequiredTerms = state.component3();
                            Single<Quadruple<ThesaurusSbpQrCodeItem, Boolean, Boolean, Boolean>> baseQrSource;
                            // With updateModel set, the item is re-read by id and mapped with
                            // QrPaymentInfoMapper, which takes showRequiredTerms. The three flags
                            // pass through unchanged into the Quadruple.
                            if (updateModel) {
                                baseQrSource = getInteractor().getProfileFields(
                                        thesaurusQrCodeModel.getId()
                                ).map(new QrPaymentInfoMapper(showRequiredTerms)::map)
                                        .map((item) -> new Quadruple<>(
                                                item,
                                                showIban,
                                                showOtp,
                                                showRequiredTerms
                                        ));
                            } else {
                                baseQrSource = Single.just(new Quadruple<>(
                                        thesaurusQrCodeModel,
                                        showIban,
                                        showOtp,
                                        showRequiredTerms
                                ));
                            }
                            return baseQrSource;
                        }
                );

        // Errors are mapped through ErrorMapperFirst before the scheduler switch. The loading
        // indicator is turned on at subscription and off in doFinally, after success, error or
        // disposal.
        Disposable uiStateDisposable = SingleSchedulersKt.ioToMain(
                SingleErrorMapping.mapError(stateSource, ErrorMapperFirst.INSTANCE)
        )
                .doOnSubscribe((loading) -> {
                    BankView bankView = (BankView) this.getView();
                    if (bankView != null) {
                        bankView.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    BankView bankView = (BankView) this.getView();
                    if (bankView != null) {
                        bankView.setLoading(false);
                    }
                })
                .subscribe(
                        (state) -> {
                            ThesaurusSbpQrCodeItem updatedQrModel = state.component1();
                            boolean showIban = state.component2();
                            boolean showOtp = state.component3();
                            boolean showRequiredTerms = state.component4();

                            DocumentView qrView = getView();
                            if (qrView != null) {
                                qrView.setToolbarFlags(showIban, showOtp, showRequiredTerms);
                            }

                            // The field must be replaced before the calls below, since the bitmap,
                            // shown item, enabled state and title are all derived from it.
                            if (updateModel) {
                                thesaurusQrCodeModel = updatedQrModel;
                            }
                            loadQrBitmap(thesaurusQrCodeModel);

                            DocumentView document = getView();
                            if (document != null) {
                                document.showItem(thesaurusQrCodeModel);
                            }
                            DocumentView document2 = getView();
                            if (document2 != null) {
                                document2.setEnabled(canRegisterAccount(thesaurusQrCodeModel));
                            }
                            DocumentView documentView = getView();
                            if (documentView != null) {
                                documentView.setTitle(resolveTitleResource(thesaurusQrCodeModel));
                            }
                        }, (throwable) -> {
                            // Any failure of the flags or of the reload is shown as one generic
                            // load error, and the throwable itself is not shown.
                            BankView bankView = (BankView) getView();
                            if (bankView != null) {
                                bankView.showErrorResource(ResourceIds2.error_qr_load);
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(uiStateDisposable, "subscribe(...)");
        addDisposable(uiStateDisposable);
    }

    /**
     * Same load as bindView, but the item is fetched from the server and replaces the stored one.
     */
    public final void refreshWithReload() {
        loadState(true);
    }

    /**
     * Builds the insertion-ordered ACCOUNT, BIC and QR_ID map for createProfile. It throws
     * IllegalStateException when no account has been selected. bic is put as stored and is not
     * checked, and QR_ID is read from the current item at call time.
     */
    private Map<String, String> buildAccountParams() {
        Map<String, String> profileData = new LinkedHashMap<>();
        if (accountNumber == null) {
            String message = "Счет не выбран".toString();
            throw new IllegalStateException(message);
        } else {
            profileData.put("ACCOUNT", this.accountNumber);
            profileData.put("BIC", this.bic);
            profileData.put("QR_ID", thesaurusQrCodeModel.getQrId());
            return profileData;
        }
    }

    /**
     * Enabled only when all five checks pass, tested left to right: saved credentials, DISPOSABLE
     * type, CREATED registration state, empty merchant id, verified phone. An empty status gives a
     * null state and so false. A non-empty status is parsed with Integer.parseInt before any check
     * runs, so a non-numeric status throws NumberFormatException.
     */
    private boolean canRegisterAccount(ThesaurusSbpQrCodeItem thesaurusSbpQrCodeItem) {
        RegistrationState state = thesaurusSbpQrCodeItem.getStatus().length() > 0
                ? RegistrationState.Companion.fromCode(Integer.parseInt(thesaurusSbpQrCodeItem.getStatus()))
                : null;
        return getInteractor().hasSavedCredentials() &&
                QrType.Companion.fromCode(thesaurusSbpQrCodeItem.getQrType()) == QrType.DISPOSABLE &&
                state == RegistrationState.CREATED &&
                thesaurusSbpQrCodeItem.getMerchantId().length() == 0 &&
                getInteractor().isPhoneVerified("sbp_qr_code_payment_reg");
    }

    /**
     * Loads the item's bitmap off the main thread and hands it to the view if one is attached.
     * Errors are ignored, so the preview keeps whatever it showed before.
     */
    private void loadQrBitmap(ThesaurusSbpQrCodeItem thesaurusSbpQrCodeItem) {
        Disposable disposable = SingleSchedulersKt.ioToMain(thesaurusSbpQrCodeItem.loadBitmap())
                .subscribe(
                        (bitmap) -> {
                            DocumentView documentView = (DocumentView) this.getView();
                            if (documentView != null) {
                                Intrinsics.checkNotNull(bitmap);
                                documentView.setPreviewBitmap(bitmap);
                            }
                        },
                        (throwable) -> {
                        }
                );
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Maps the QR type to a title resource. An unknown code (null) or an unlisted type gives the
     * generic title. CONSTANT picks between two titles by whether the amount is null or empty: an
     * amount of "" gives qr_title_constant.
     */
    private int resolveTitleResource(ThesaurusSbpQrCodeItem thesaurusSbpQrCodeItem) {
        QrType qrLinkType = QrType.Companion.fromCode(thesaurusSbpQrCodeItem.getQrType());
        if (qrLinkType == null) {
            return ResourceIds2.qr_title;
        }
        switch (qrLinkType) {
            case CHANGEABLE:
                return ResourceIds2.qr_title_changeable;
            case CONSTANT:
                return StringUtils.isNullOrEmpty(thesaurusSbpQrCodeItem.getAmount()) ?
                        ResourceIds2.qr_title_constant :
                        ResourceIds2.qr_title_constant_amount;
            case DISPOSABLE:
                return ResourceIds2.qr_title_disposable;
            default:
                return ResourceIds2.qr_title;
        }
    }

    public final void onEditClick() {
        DocumentView view = (DocumentView) this.getView();
        if (view != null) {
            view.reload();
        }
    }

    /**
     * When the interactor reports the profile complete, the change is refused and nothing is
     * stored. Otherwise the account and BIC are stored first, because changeSignKey later reads
     * them through buildAccountParams.
     */
    public final void onAccountSelected(SelectAccountDelegateAdapterItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        if (getInteractor().isProfileComplete()) {
            BankView bankView = (BankView) getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds2.error_account_change_unavailable);
            }
        } else {
            accountNumber = account.getAccountNumber();
            bic = account.getBic();
            requestAccountChange();
        }
    }

    /**
     * Builds a plain-text clip labelled with the item id and holding the payload. The view
     * receives it only if one is attached.
     */
    public final void copyQrData() {
        ClipData clipData = ClipData.newPlainText(thesaurusQrCodeModel.getId(), thesaurusQrCodeModel.getPayload());
        DocumentView documentView = (DocumentView) getView();
        if (documentView != null) {
            Intrinsics.checkNotNull(clipData);
            documentView.setClipData(clipData);
        }
    }

    /**
     * Only hides the progress indicator on the view.
     */
    public final void onShareClick() {
        DocumentView document = (DocumentView) getView();
        if (document != null) {
            document.hideProgress();
        }
    }

    /**
     * An empty id is rejected locally with a log entry and an error message, and no server call is
     * made. Otherwise the deletion runs on io and its errors go through ErrorMapperSecond. On
     * success the view shows a message and clears its selection.
     */
    public final void deleteQrCode() {
        if (thesaurusQrCodeModel.getId().length() == 0) {
            AppLogger.logError(this, "Ошибка удаления QR кода", null, 2, null);
            BankView bankView = (BankView) getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds2.error_qr_delete);
            }

        } else {
            Completable deleteSource = ErrorMapping.mapError(
                    CompletableSchedulersKt.ioToMain(
                            getInteractor().deleteProfileField(thesaurusQrCodeModel.getId())
                    ),
                    ErrorMapperSecond.INSTANCE
            );
            Disposable deleteDisposable = deleteSource.subscribe(
                    () -> {
                        BankView bankView = (BankView) getView();
                        if (bankView != null) {
                            bankView.showMessageResource(ResourceIds2.qr_deleted);
                        }
                        DocumentView view = getView();
                        if (view != null) {
                            view.clearSelection();
                        }

                    },
                    (throwable) -> {
                        BankView bankView = (BankView) getView();
                        if (bankView != null) {
                            // The formatter gets the mapped throwable plus a fallback resource for
                            // the message.
                            bankView.showError(
                                    ErrorMessageFormatter.format(
                                            throwable,
                                            ResourceIds2.error_qr_delete
                                    )

                            );
                        }

                    }
            );
            Intrinsics.checkNotNullExpressionValue(deleteDisposable, "subscribe(...)");
            addDisposable(deleteDisposable);

        }
    }

    /**
     * Sends the current item's id, merchant name and amount to updatePassword. Unlike delete, the
     * error mapping here is applied before ioToMain. Success shows a message, and failure shows
     * the formatted error with an activation fallback.
     */
    public final void activateQrCode() {
        Completable activationSource = CompletableSchedulersKt.ioToMain(
                ErrorMapping.mapError(
                        getInteractor().updatePassword(
                                thesaurusQrCodeModel.getId(),
                                thesaurusQrCodeModel.getMerchantName(),
                                thesaurusQrCodeModel.getAmount()
                        ),
                        ErrorMapperThird.INSTANCE
                )

        );
        Disposable activationDisposable = activationSource.subscribe(
                () -> {
                    BankView bankView = (BankView) getView();
                    if (bankView != null) {
                        bankView.showMessageResource(ResourceIds2.qr_activated);
                    }
                },
                (throwable) -> {
                    BankView bankView = (BankView) getView();
                    if (bankView != null) {
                        bankView.showError(
                                ErrorMessageFormatter.format(
                                        throwable,
                                        ResourceIds2.error_qr_activation
                                )
                        );
                    }

                }
        );
        Intrinsics.checkNotNullExpressionValue(activationDisposable, "subscribe(...)");
        addDisposable(activationDisposable);

    }

    /**
     * Passes both ids straight to the view's showPair. Both must be non-null.
     */
    public final void openPaymentScreen(String merchantId, String qrId) {
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        DocumentView view = getView();
        if (view != null) {
            view.showPair(merchantId, qrId);
        }
    }

    /**
     * Passes the QR id (getQrId, not getId) to the view's showTitle.
     */
    public final void sharePaymentId() {
        DocumentView view = getView();
        if (view != null) {
            view.showTitle(thesaurusQrCodeModel.getQrId());
        }
    }

    /**
     * Passes the item id (getId) to the view's showMessage.
     */
    public final void copyQrId() {
        DocumentView view = getView();
        if (view != null) {
            view.showMessage(thesaurusQrCodeModel.getId());
        }
    }

    /**
     * Assembles the share text in a fixed order: merchant name, optional amount, optional purpose,
     * optional validity, payment heading, payload. Example: merchant "Cafe" with empty amount and
     * purpose and no validity unit gives "Cafe\n", then "\n", then the payment heading followed by
     * "\n\n", then the payload.
     */
    private String buildShareText(ThesaurusSbpQrCodeItem qr) {
        StringBuilder message = new StringBuilder();
        message.append(qr.getMerchantName() + "\n");
        if (qr.getAmount().length() > 0) {
            message.append(context.getString(ResourceIds2.qr_share_amount));
            // The amount follows its label after a space and is formatted with two fixed digits.
            message.append(
                    " " + AmountFormatter.INSTANCE
                            .formatFixedDigits(qr.getAmount(), 2) + "\n"
            );
        }
        if (qr.getPaymentPurpose().length() > 0) {
            message.append(context.getString(ResourceIds2.qr_share_purpose) + "\n");
            message.append(qr.getPaymentPurpose() + "\n");
        }
        // Validity needs both unit and value to be non-empty. Without it, a single newline still
        // separates the body from the payment heading.
        if (qr.getQrValidityPeriodUnit().length() > 0 && qr.getQrValidityPeriodValue().length() > 0) {
            message.append(context.getString(ResourceIds2.qr_share_validity));
            message.append(
                    " " + qr.getValidityText(context) + "\n\n"
            );
        } else {
            message.append("\n");
        }
        message.append(context.getString(ResourceIds2.qr_share_payment) + "\n\n");
        message.append(qr.getPayload());
        String shareText = message.toString();
        Intrinsics.checkNotNullExpressionValue(shareText, "toString(...)");
        return shareText;
    }

    /**
     * Loads the bitmap and passes it, with the localized name plus ".png", to uploadAvatar, which
     * yields a File. The view then gets the share text and a Uri for that file. A failure in any
     * step shows one share error.
     */
    public final void saveQrImage() {
        Single<File> qrInfoSource = thesaurusQrCodeModel.loadBitmap().flatMap(
                (qrImage) -> {
                    Intrinsics.checkNotNullParameter(qrImage, "qrImage");
                    ProfileApi interactor = SbpQrCodeViewPresenter.this.getInteractor();
                    String fileName = SbpQrCodeViewPresenter.this.context.getString(ResourceIds2.qr_image_name);
                    return interactor.uploadAvatar(fileName + ".png", qrImage);
                }
        );
        Intrinsics.checkNotNullExpressionValue(qrInfoSource, "flatMap(...)");
        Disposable shareDisposable = SingleSchedulersKt.ioToMain(qrInfoSource)
                .subscribe(
                        (file) -> {
                            DocumentView documentView = (DocumentView) SbpQrCodeViewPresenter.this.getView();
                            if (documentView != null) {
                                documentView.showLink(
                                        SbpQrCodeViewPresenter.this.buildShareText(
                                                SbpQrCodeViewPresenter.this.thesaurusQrCodeModel
                                        ),
                                        FileUris.getUri(
                                                file,
                                                SbpQrCodeViewPresenter.this.context
                                        )
                                );
                            }
                        },
                        (throwable) -> {
                            BankView bankView = (BankView) SbpQrCodeViewPresenter.this.getView();
                            if (bankView != null) {
                                bankView.showErrorResource(ResourceIds2.error_qr_share);
                            }

                        }
                );
        Intrinsics.checkNotNullExpressionValue(shareDisposable, "subscribe(...)");
        addDisposable(shareDisposable);
    }

    /**
     * A key counts as usable only when its type is not TOKEN and the interactor reports the
     * feature enabled for the key id.
     */
    private boolean isSignKeyUsable(SignKeyParam signKeyParam) {
        return signKeyParam.getType() != SignKeyType.TOKEN && getInteractor().isFeatureEnabled(signKeyParam.getId());
    }

    /**
     * Reacts to the status of the changed QR record. Rejected shows the server description or a
     * default text. Executed stores the new account in the current item and redraws it. Any other
     * status shows the default text formatted with that status's label.
     */
    public final void handleQrCodeModel(
            SbpQrCodeUiModel qrCodeModel,
            boolean showIban,
            boolean showOtp,
            boolean showRequiredTerms
    ) {
        Intrinsics.checkNotNullParameter(qrCodeModel, "qrCodeModel");
        int statusCode = qrCodeModel.getStatus();
        if (statusCode == DocumentStatus.Rejected.INSTANCE.getId()) {
            String errorText = qrCodeModel.getStatusDesc();
            // An empty server description falls back to the localized account-change error.
            if (errorText.length() == 0) {
                errorText = this.context.getString(ResourceIds2.error_account_change);
                Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
            }
            BankView bankView = (BankView) this.getView();
            if (bankView != null) {
                bankView.showError(errorText);
            }
        } else if (statusCode == DocumentStatus.Executed.INSTANCE.getId()) {
            BankView bankView = (BankView) this.getView();
            if (bankView != null) {
                bankView.showMessageResource(ResourceIds2.account_changed);
            }
            // Copies the current item, replacing only the fifth field (mask 4194287)
            thesaurusQrCodeModel = ThesaurusSbpQrCodeItem.copy$default(
                    thesaurusQrCodeModel,
                    null,
                    null,
                    null,
                    null,
                    qrCodeModel.getAccount(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    4194287,
                    null);
            // The flags come from the caller, so the toolbar shows the values computed when the
            // change finished.
            DocumentView documentView = (DocumentView) this.getView();
            if (documentView != null) {
                documentView.setToolbarFlags(
                        showIban, showOtp,
                        showRequiredTerms
                );
            }
            DocumentView document = (DocumentView) this.getView();
            if (document != null) {
                document.showItem(thesaurusQrCodeModel);
            }

        } else {
            BankView bankView = (BankView) this.getView();
            if (bankView != null) {
                // The label of the unexpected status is put into the error_account_change string
                // as its format argument.
                String errorText = context.getString(
                        ResourceIds2.error_account_change,
                        DocumentStatus.Companion.fromId(
                                DocumentStatus.COMPANION,
                                qrCodeModel.getStatus(),
                                null,
                                null,
                                null,
                                null,
                                30,
                                null
                        ).getLabel(context)
                );
                Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                bankView.showError(errorText);
            }
        }
    }

    /**
     * Checks the SIGN right for account change. False shows the unavailable error, and true shows
     * progress on the view. The lambda argument named loading holds that access flag.
     */
    private void requestAccountChange() {
        Single<Boolean> requestSource =
                SingleSchedulersKt.ioToMain(
                        getInteractor().verifyAccess(
                                "sbp_qr_code_change_account",
                                DocumentAction.SIGN
                        )

                );
        Disposable requestDisposable =
                requestSource.subscribe(
                        (loading) -> {
                            if (!loading) {
                                BankView bankView = (BankView) getView();
                                if (bankView != null) {
                                    bankView.showErrorResource(ResourceIds2.error_account_change_unavailable);
                                }
                                return;
                            }
                            DocumentView documentView = (DocumentView) getView();
                            if (documentView != null) {
                                documentView.showProgress();
                            }
                        },
                        (throwable) -> {
                            BankView bankView = (BankView) getView();
                            if (bankView != null) {
                                bankView.showError(
                                        ErrorMessageFormatter.format(
                                                throwable,
                                                ResourceIds2.error_account_change_request
                                        )
                                );
                            }

                        }
                );
        Intrinsics.checkNotNullExpressionValue(requestDisposable, "subscribe(...)");
        addDisposable(requestDisposable);
    }

    /**
     * Sends the change request with the stored account parameters and the key data, and maps the
     * returned ClientInfo to a ui model. It then re-reads the four flags for that model and zips
     * them with QrStateZipper. buildAccountParams runs while the request is being built, so a
     * missing account throws here, at the call, instead of reaching the error handler.
     */
    public final void changeSignKey(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Single<ClientInfo> changeSource =
                getInteractor().createProfile(
                        "sbp_qr_code_change_account",
                        buildAccountParams(),
                        signKeyParam.getId(),
                        signKeyParam.getCertificate(),
                        signKeyParam.getPin(),
                        signKeyParam.getContainer(),
                        signKeyParam.getType().getValue()
                );
        Single<Quadruple<SbpQrCodeUiModel, Boolean, Boolean, Boolean>> mappedChangeSource = changeSource.map(
                SbpQrCodeUiMapper.INSTANCE::invoke
        ).flatMap(
                (sbpQrCodeUiModel) -> {
                    Intrinsics.checkNotNullParameter(sbpQrCodeUiModel, "sbpQrCodeUiModel");
                    Single<Boolean> s1 =
                            getInteractor().verifyAccess(
                                    "sbp_qr_code_change_account",
                                    DocumentAction.SAVE
                            ).subscribeOn(Schedulers.io());
                    Single<Boolean> s2 =
                            getInteractor().verifyAccess(
                                    "sbp_qr_code_activation",
                                    DocumentAction.SAVE
                            ).subscribeOn(Schedulers.io());
                    // The email check uses the new model's account, not the stored item's.
                    Single<Boolean> s3 =
                            getInteractor()
                                    .checkEmailExists(sbpQrCodeUiModel.getAccount()).subscribeOn(Schedulers.io());

                    Single<Boolean> s4 =
                            getInteractor().loadTermsAccepted().subscribeOn(Schedulers.io());
                    // The same four flags as in loadState, in the same order, so QrStateZipper's
                    // t1 to t4 match s1 to s4.
                    return Single.zip(
                            s1,
                            s2,
                            s3,
                            s4,
                            new QrStateZipper<Boolean, Boolean, Boolean, Boolean,
                                    Quadruple<SbpQrCodeUiModel, Boolean, Boolean, Boolean>>(
                                    sbpQrCodeUiModel,
                                    SbpQrCodeViewPresenter.this
                            )
                    );
                }
        );
        Intrinsics.checkNotNullExpressionValue(mappedChangeSource, "flatMap(...)");
        // Errors pass through ErrorMapperFourth after the scheduler switch, and the loading
        // indicator covers the whole chain.
        Single<Quadruple<SbpQrCodeUiModel, Boolean, Boolean, Boolean>> flatSource = SingleErrorMapping.mapError(
                SingleSchedulersKt.ioToMain(mappedChangeSource),
                ErrorMapperFourth.INSTANCE
        );
        Single<Quadruple<SbpQrCodeUiModel, Boolean, Boolean, Boolean>> loadingSource =
                flatSource.doOnSubscribe(
                        (loading) -> {
                            BankView bankView = (BankView) getView();
                            if (bankView != null) {
                                bankView.setLoading(true);
                            }
                        }
                )
                        .doFinally(
                                () -> {
                                    BankView bankView = (BankView) getView();
                                    if (bankView != null) {
                                        bankView.setLoading(false);
                                    }
                                }
                        );
        Disposable changeDisposable =
                loadingSource.subscribe(
                        (state) -> {
                            SbpQrCodeUiModel qrCodeModel = (SbpQrCodeUiModel) state.component1();
                            boolean showIban = (Boolean) state.component2();
                            boolean showOtp = (Boolean) state.component3();
                            boolean showRequiredTerms = (Boolean) state.component4();
                            // With a usable key, the result goes to the view's showDocument
                            // together with the key. Otherwise it is handled here at once by
                            // handleQrCodeModel.
                            if (isSignKeyUsable(signKeyParam)) {
                                DocumentView documentView = (DocumentView) getView();
                                if (documentView != null) {
                                    documentView.showDocument(
                                            signKeyParam,
                                            qrCodeModel,
                                            showIban,
                                            showOtp,
                                            showRequiredTerms
                                    );
                                }
                            } else {
                                handleQrCodeModel(
                                        qrCodeModel,
                                        showIban,
                                        showOtp,
                                        showRequiredTerms
                                );
                            }
                        },
                        (throwable) -> {
                            BankView bankView = (BankView) getView();
                            if (bankView != null) {
                                bankView.showError(
                                        ErrorMessageFormatter.format(
                                                throwable,
                                                ResourceIds2.error_sign_request
                                        )
                                );
                            }

                        }
                );
        Intrinsics.checkNotNullExpressionValue(changeDisposable, "subscribe(...)");
        addDisposable(changeDisposable);
    }
}
