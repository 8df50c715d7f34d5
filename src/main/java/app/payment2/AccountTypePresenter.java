/*
 * Handles the recipient account input in three steps on bind. It applies the field's input
 * filters, clears one specific error whenever the bank field changes, and looks up the owner type
 * of each complete account number. Lookups go through the code source on the io scheduler, and
 * onErrorReturn turns failures into ResultWrapper values. switchMapMaybe discards a pending lookup
 * once a newer value arrives. Results come back on the main thread. For transfers to a private
 * person they set or clear the recipient account error; for other operations they clear the
 * recipient name error. Every delivered result then reloads country flags.
 */
package app.payment2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import model.AccountOwnerType;
import app.util.ActivityResultHelper;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.error.ErrorMapper;
import app.payment.util.ObservableValueRxKt;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.payment.PaymentRecipientPresenter;
import app.model.CodeSource;
import request.AccountRequest;
import com.melrinia.mobile.R;
import api.response.AccountMetaResponse;
import app.result.ResultWrapper;
import app.result.UiError;
import app.result.UiSuccess;
import app.rx.ext.FlowableNotificationsKt;
import wizard.WizardType;

import java.net.ConnectException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.schedulers.Schedulers;

public final class AccountTypePresenter extends PaymentFieldBase {
    private final CodeSource accountRepository;
    private final Context context;
    private final PaymentRecipientPresenter countryCodeController;
    public static final Companion Companion = new Companion(null);
    public static final int stability = 8;

    public AccountTypePresenter(DependencyProvider modelHolder, CodeSource accountRepo, Context ctx, PaymentRecipientPresenter countryCodeController) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(accountRepo, "accountRepo");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(countryCodeController, "countryCodeController");
        this.accountRepository = accountRepo;
        this.context = ctx;
        this.countryCodeController = countryCodeController;
    }

    private void subscribeToAccountErrors() {
        Observable notifyIfChanged = FlowableNotificationsKt.ioToMain(ObservableValueRxKt.valueChangesObservable(getModel().getBankField()));
        // Clears the account key error once the bank field changes
        Function1 function1 = change -> {
            // Only an error beginning with this fixed literal is cleared, compared
            // case-sensitively; any other error on the recipient account field, such as an owner
            // type message, is left in place.
            if (StringsKt.startsWith(getModel().getRecipientAccountField().getError(), "\u041e\u0448\u0438\u0431\u043a\u0430 \u043a\u043b\u044e\u0447\u0435\u0432\u0430\u043d\u0438\u044f \u0441\u0447\u0435\u0442\u0430", false)) {
                getModel().getRecipientAccountField().setError("");
            }
            return Unit.INSTANCE;
        };
        Disposable subscribe = notifyIfChanged.subscribe(change -> {
            function1.invoke(change);
        }, throwable -> {
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    public final void bindView(TextInputEditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupInputFilters(getModel().getRecipientAccountField().getMeta(), view);
        // The error-clearing subscription is registered before the owner type lookup, and both are
        // added to the base class subscriptions.
        subscribeToAccountErrors();
        subscribeAccountType();
    }

    private void subscribeAccountType() {
        // startWith prepends the current value, so a 20-character number already entered is looked
        // up as soon as the view is bound.
        Observable notifyIfChanged = ObservableValueRxKt.valuesChangedByUser(ObservableValueRxKt.valueChangesObservable(getModel().getRecipientAccountField())).startWith(getModel().getRecipientAccountField().getValue());
        Function1<String, Maybe<ResultWrapper<AccountOwnerType>>> function1 = accountNumber -> {
            return getAccountType(accountNumber);
        };
        // A new value disposes the previous lookup, so an older result can never overwrite a newer
        // one. An incomplete number maps to an empty Maybe that emits nothing, which leaves the
        // current error in place and skips the flag reload.
        Observable notifyIfChanged2 = notifyIfChanged.switchMapMaybe(accountNumber2 -> {
            return (MaybeSource) function1.invoke((String) accountNumber2);
        });
        Intrinsics.checkNotNullExpressionValue(notifyIfChanged2, "switchMapMaybe(...)");
        Disposable subscribe = FlowableNotificationsKt.ioToMain(notifyIfChanged2).subscribe(accountValidationResult -> {
            String string;
            // The owner type is only shown for transfers to a private person. For example, an
            // ORGANIZATION response puts the organization text into the recipient account error,
            // while INDIVIDUAL clears it with an empty string.
            if (getOperationType() == WizardType.TO_PRIVATE_PERSON) {
                if (accountValidationResult instanceof UiSuccess) {
                    AccountOwnerType accountType = (AccountOwnerType) ((UiSuccess) accountValidationResult).getData();
                    switch (accountType) {
                        case ORGANIZATION:
                            string = this.context.getString(R.string.account_type_organization);
                            break;
                        case UNKNOWN:
                            string = this.context.getString(R.string.account_type_unknown);
                            break;
                        case INDIVIDUAL:
                            string = StringUtils.empty(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
                            break;
                        default:
                            // Reached only by an enum constant not listed above.
                            throw new NoWhenBranchMatchedException();
                    }
                    Intrinsics.checkNotNull(string);
                    getModel().getRecipientAccountField().setError(string);
                } else if (accountValidationResult instanceof UiError) {
                    getModel().getRecipientAccountField().setError(((UiError) accountValidationResult).getMessage());
                }
            } else {
                getModel().getRecipientNameField().setError(StringUtils.empty(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            }
            // Runs after every delivered result, whatever the operation type or outcome.
            this.countryCodeController.loadCountryFlags();
        }, throwable -> {
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getRecipientAccountField();
    }

    /**
     * Returns an empty Maybe unless the number has exactly 20 characters. A 19-character value
     * therefore produces no request and no emission, while a 20-character value produces one
     * request.
     */
    private Maybe<ResultWrapper<AccountOwnerType>> getAccountType(String accountNumber) {
        Maybe forkJoin;
        // Only a complete account number is checked
        if (accountNumber.length() != 20) {
            forkJoin = Maybe.empty();
        } else {
            Single<AccountMetaResponse> executeCodes = (Single<AccountMetaResponse>) this.accountRepository.getCode().execute(new app.request.AccountMetaRequest(accountNumber));
            Function1<AccountMetaResponse, ResultWrapper<AccountOwnerType>> function1 = response -> {
                // The success value is the owner type taken from the meta response.
                return ResultWrapper.factory.success(response.getAccountOwnerType());
            };
            forkJoin = executeCodes.map(response2 -> {
                return (ResultWrapper) function1.invoke(response2);
            }).onErrorReturn(t -> {
                ResultWrapper uiError;
                Intrinsics.checkNotNullParameter(t, "t");
                ActivityResultHelper.trace(this);
                if (ErrorMapper.INSTANCE.map(t) != null) {
                    ResultWrapper.UiResultFactory uiResultFactory = ResultWrapper.factory;
                    String string = this.context.getString(R.string.error_account_check);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    uiError = uiResultFactory.error(string, t);
                } else if (t instanceof ConnectException) {
                    ResultWrapper.UiResultFactory uiResultFactory2 = ResultWrapper.factory;
                    String string2 = this.context.getString(R.string.error_no_connection);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // The throwable is not passed here; the second argument is left at its
                    // default.
                    uiError = ResultWrapper.UiResultFactory.failure$default(uiResultFactory2, string2, null, 2, null);
                } else {
                    ResultWrapper.UiResultFactory uiResultFactory3 = ResultWrapper.factory;
                    String message = t.getMessage();
                    if (message == null) {
                        message = this.context.getString(R.string.error_account_check);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    uiError = uiResultFactory3.error(message, t);
                }
                return uiError;
            }).toMaybe().subscribeOn(Schedulers.io());
        }
        Intrinsics.checkNotNull(forkJoin);
        return forkJoin;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
