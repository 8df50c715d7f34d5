/*
 * Drives the cloud-key confirmation screen. On bind it fills the view with share and key data. It
 * checks the typed password, its repeat and a code before sending them through the ShareRights
 * interactor, revokes the key on request, and validates the password live as the user types. Each
 * request turns the view's loading state on when subscribed and off when it ends, and its
 * subscription is handed to addDisposable. Every view call re-reads getView() and is skipped when
 * it returns null, so results that arrive after the view is gone do nothing.
 */
package com.melrinia.mobile.presentation.feature.es.confirm.mvp;

import com.melrinia.mobile.R;
import app.auth.password.PasswordValidateResult;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;
import com.melrinia.mobile.presentation.feature.es.confirm.model.PasswordInput;
import com.melrinia.mobile.presentation.feature.es.confirm.model.PasswordValidateScreenModel;

import app.data.api.ShareRights;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.Objects;

import api.response.KeyStatusHolder;

import kotlin.jvm.functions.Function1;


import mapper.PasswordScreenMapper;
import mapper.ShareScreenMapper;

import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;

import app.resources.ResourceManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.bank.view.BankView;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import view.ConfirmCloudKeyView;

public final class ConfirmCloudKeyPresenter extends BasePresenter<ConfirmCloudKeyView, ShareRights> {
    /**
     * Key being confirmed. Its id goes to listRights and revokeShare, and the key itself is passed
     * back to the view through updateKeyState.
     */
    private final CloudKey key;
    /**
     * Used only to load the fallback text for a failed revoke.
     */
    private final ResourceManager resources;

    public ConfirmCloudKeyPresenter(CloudKey key, ResourceManager resources, ShareRights interactor) {
        // The interactor is kept by BasePresenter and read back through getInteractor().
        super(interactor);
        this.key = key;
        this.resources = resources;
    }

    /**
     * Инициализация начальных данных
     */
    public void bindView(ConfirmCloudKeyView view) {
        // Attaches the view before showing data, so the presenter's later getView() calls return
        // it.
        super.attachView(view);
        // Share info from the interactor is turned into a screen model by ShareScreenMapper.
        view.showShareInfo(ShareScreenMapper.INSTANCE.map(getInteractor().getShareInfo()));
        view.showKey(key.getInfo());
    }

    /**
     * Shows the confirmation message, sets the key state with the flags (true, false) and closes
     * the screen, each step only while a view is attached.
     */
    public final void confirmCloudKey() {
        ConfirmCloudKeyView view = (getView());
        if (view != null)
            view.showMessageResource(R.string.cloudkey_confirmation_message);
        if (getView() != null)
            getView().updateKeyState(true, false, key);
        if (getView() != null)
            getView().finish();
    }

    /**
     * Validates the form in a fixed order and shows only the first failure: missing input, a
     * password rejected by getShareLink, an empty repeat, a repeat that differs from the password,
     * then an empty code. For example, password "abd" with repeat "abc" stops at the mismatch, and
     * the code is never checked. Only a form that passes every check reaches listRights.
     */
    public final void onConfirmClick() {
        ConfirmCloudKeyView view = (getView());
        // With no view there is no input, so this case gets the same invalid-data error as a null
        // input.
        final PasswordInput input = view != null ? view.getPasswordInput() : null;
        if (input == null) {
            ConfirmCloudKeyView ccks = (getView());
            if (ccks != null)
                ccks.showErrorResource(R.string.placeholder_data_invalid);
            return;
        }
        // This is the same rule as the live check in watchPassword: getShareLink returns
        // the validation result for the typed password.
        boolean isPasswordValidate = PasswordScreenMapper.INSTANCE.map(getInteractor().getShareLink(input.getPassword())).isValid();
        if (!isPasswordValidate) {
            ConfirmCloudKeyView ccks = getView();
            if (ccks != null)
                ccks.showErrorResource(R.string.confirm_cloudkey_password_field_not_unique_error);
            return;
        }
        // getRepeatPassword() must not be null here, or length() throws before any message is
        // shown.
        boolean codeEmpty = input.getRepeatPassword().length() == 0;
        if (codeEmpty) {
            ConfirmCloudKeyView ccks = getView();
            if (ccks != null)
                ccks.showErrorResource(R.string.confirm_cloudkey_card_field_not_empty_error);
            return;
        }
        // Objects.equals compares by content and treats two nulls as equal.
        if (!Objects.equals(input.getPassword(), input.getRepeatPassword())) {
            ConfirmCloudKeyView ccks = getView();
            if (ccks != null)
                ccks.showErrorResource(R.string.confirm_cloudkey_not_unique_error);
            return;
        }
        boolean cardEmpty = input.getCode().length() == 0;
        if (cardEmpty) {
            ConfirmCloudKeyView ccks = getView();
            if (ccks != null)
                ccks.showErrorResource(R.string.confirm_cloudkey_code_field_not_empty_error);
            return;
        }
        // подтверждение ключа кодом и паролем
        Single<KeyStatusHolder> rights = getInteractor().listRights(key.getId(), input.getCode(), input.getPassword());
        // Server errors are converted by ErrorMapper before they reach onError.
        Single<KeyStatusHolder> request = SingleSchedulersKt.ioToMain(SingleErrorMapping.map(rights, ErrorMapper.INSTANCE));
        // Loading is turned on at subscription and off in doFinally, which runs on success, on
        // error and on disposal, so the loading state does not stay on.
        Single<KeyStatusHolder> loading = request.doOnSubscribe(
                (Consumer<Disposable>) (disposable) -> {
                    BankView bv = getView();
                    if (bv != null) {
                        bv.setLoading(true);
                    }
                }).doFinally(() -> {
            BankView bv = getView();
            if (bv != null) {
                bv.setLoading(false);
            }
        });
        Consumer<KeyStatusHolder> onNext = (Consumer<KeyStatusHolder>) status -> {
            // ACTIVE reports success, BLOCKED and NOT_CONFIRMED_BY_ADMIN share the waiting
            // message, and any other status shows the no-rights message. Whatever the status, the
            // key state is then updated and the screen finishes.
            switch (status.getKeyStatus()) {
                case ACTIVE:
                    BankView bc = getView();
                    if (bc != null) {
                        bc.showMessageResource(R.string.statement_request_keys_confirmed);
                    }
                    break;
                case BLOCKED:
                case NOT_CONFIRMED_BY_ADMIN:
                    BankView bv = getView();
                    if (bv != null) {
                        bv.showMessageResource(R.string.statement_request_keys_wait_begin);
                    }
                    break;
                default:
                    BankView cvc = getView();
                    if (cvc != null) {
                        cvc.showMessageResource(R.string.digital_sign_create_no_rights);
                    }
                    break;
            }
            ConfirmCloudKeyView cc = getView();
            if (cc != null)
                ConfirmCloudKeyView.updateKeyState$default(cc, false, true, key, 1, null);
            ConfirmCloudKeyView ck = getView();
            if (ck != null)
                ck.finish();
        };
        // On failure the screen is neither updated nor finished. The error, formatted with a
        // default resource, goes to showDocument.
        Consumer<Throwable> onError = (Consumer<Throwable>) throwable -> {
            BankView bc = getView();
            if (bc != null) {
                bc.showDocument(ErrorMessageFormatter.format(throwable, R.string.digital_sign_create_submit_error));
            }
        };
        // The subscription is registered with the base presenter through addDisposable.
        Disposable disposable = loading.subscribe(onNext, onError);
        addDisposable(disposable);
    }

    /**
     * Revokes the key with no form checks. On success it reports, updates the key state and
     * finishes, in the same order as confirmation.
     */
    public final void onConfirmKeyDelete() {
        Completable rr = getInteractor().revokeShare(key.getId());
        Completable revoke = CompletableSchedulersKt.ioToMain(ErrorMapping.map(rr, RevokeShareErrorMapper.INSTANCE));
        Completable loading = revoke.doOnSubscribe(
                (Consumer<Disposable>) (disposable) -> {
                    BankView bv = getView();
                    if (bv != null) {
                        bv.setLoading(true);
                    }
                }).doFinally(() -> {
            BankView bv = getView();
            if (bv != null) {
                bv.setLoading(false);
            }
        });
        Action onComplete = () -> {
            BankView cv = getView();
            if (cv != null) {
                cv.showMessageResource(R.string.cloudkey_has_been_revoked);
            }
            ConfirmCloudKeyView gv = getView();
            if (gv != null) {
                // This uses the same mask 1 as in onConfirmClick; here the second flag is false.
                ConfirmCloudKeyView.updateKeyState$default(gv, false, false, key, 1, null);
            }
            ConfirmCloudKeyView fv = getView();
            if (fv != null) {
                fv.finish();
            }
        };
        // A null throwable message becomes an empty string, which StringUtils.orEmpty receives
        // together with the resource fallback text.
        Consumer<Throwable> onError = (Consumer<Throwable>) throwable -> {
            BankView bc = getView();
            if (bc != null) {
                String message = throwable.getMessage();
                String msg = message == null ? "" : message;
                bc.showError(StringUtils.orEmpty(msg, resources.getString(R.string.cloudkey_has_been_revoked_error)));
            }
        };
        Disposable disposable = loading.subscribe(onComplete, onError);
        addDisposable(disposable);
    }

    /** The refuse button asks first; the dialog's OK comes back as onConfirmKeyDelete. */
    public final void onRefuseClick() {
        ConfirmCloudKeyView view = getView();
        if (view != null)
            view.showConfirmDialog();
    }

    /**
     * Calls the view's close, while the confirm and revoke flows call finish.
     */
    public final void onBackPressed() {
        ConfirmCloudKeyView w = getView();
        if (w != null)
            w.close();
    }

    /**
     * Each text change is turned into a String, validated by getShareLink, mapped by
     * PasswordScreenMapper and shown. Validation runs inside map, on whichever thread the source
     * emits on.
     */
    public final void watchPassword(io.reactivex.Observable<CharSequence> source) {
        io.reactivex.Observable<CharSequence> observable = source;
        final ToStringMapper toStringMapper = ToStringMapper.INSTANCE;
        io.reactivex.Observable<String> strings = observable.map(toStringMapper::invoke);
        final Function1<String, PasswordValidateResult> passwordToValidate = password -> getInteractor().getShareLink(password);
        io.reactivex.Observable<PasswordValidateResult> input = strings.map(passwordToValidate::invoke);
        final PasswordValidateMapper validateMapper = new PasswordValidateMapper(PasswordScreenMapper.INSTANCE);
        io.reactivex.Observable<PasswordValidateScreenModel> validates = input.map(validateMapper::invoke);
        // showPasswordHint receives the same isValid flag that onConfirmClick checks.
        Consumer<PasswordValidateScreenModel> onScreenModel = (Consumer<PasswordValidateScreenModel>) model -> {
            ConfirmCloudKeyView v = getView();
            if (v != null) {
                v.showValidateResult(model);
            }
            ConfirmCloudKeyView hv = getView();
            if (hv != null) {
                hv.showPasswordHint(model.isValid());
            }
        };
        // In RxJava an error ends the stream, so after this message no further typing is validated
        // until watchPassword is called again.
        Consumer<Throwable> onError = (Consumer<Throwable>) throwable -> {
            BankView cc = getView();
            if (cc != null) {
                cc.showMessageResource(R.string.confirm_cloudkey_data_incorrect_error);
            }
        };
        Disposable disposable = validates.subscribe(onScreenModel, onError);
        addDisposable(disposable);
    }
}
