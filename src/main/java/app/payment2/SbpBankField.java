/*
 * Fills the recipient bank id and name in the shared payment model for a phone-number transfer.
 * The bank comes from one of three lookups: by a bank id already stored, by a default-bank query
 * built from the client, payer and phone, or by that same query each time the user changes the
 * phone. Every successful lookup ends in selectBank, which writes the id and name fields.
 * bindBankField links those fields to the view in both directions. Subscriptions go to
 * addSubscription, and validation checks only the bank id field.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.account.SbpDefaultBank;
import app.di.provider.DependencyProvider;
import app.documents.FindSbpBankUseCase;
import app.documents.SbpDefaultBankUseCase;
import logging.AppLogger;
import app.payment.util.EditFieldViewBindingsKt;
import app.payment.util.ObservableValueRxKt;
import app.rx.ext.SingleSchedulersKt;
import app.thesaurus.EmptyThesaurusModel;
import thesaurus.model.ThesaurusModel;
import app.util.StringUtils;
import payment.type.QrPaymentSystem;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Логика работы поля "Банк получателя" для перевода по номер телефона СБП
 */
public final class SbpBankField extends PaymentFieldBase {
    private final FindSbpBankUseCase bankUseCase;
    private final SbpDefaultBankUseCase defaultBankUseCase;

    public SbpBankField(
            DependencyProvider modelHolder,
            SbpDefaultBankUseCase getSbpDefaultBankUseCase,
            FindSbpBankUseCase getSbpBankUseCase
    ) {
        super(modelHolder);
        this.defaultBankUseCase = getSbpDefaultBankUseCase;
        this.bankUseCase = getSbpBankUseCase;
    }

    /**
     * Builds a two-step Single. The default-bank use case returns a bank id for the current
     * client, payer and phone, and bankUseCase then resolves a non-blank id into a full
     * ThesaurusModel. The model values are read when this method runs, not when the Single is
     * subscribed.
     */
    private final Single<ThesaurusModel> buildDefaultBankSource() {
        Single defaultBankSource = this.defaultBankUseCase
                .execute(new SbpDefaultBankUseCase.SbpBankParam(
                        StringUtils.normalize(this.getAccounts().getClient().getSbpId()),
                        QrPaymentSystem.PHONE.getValue(),
                        this.getModel().getPayerIdField().getValue(),
                        StringUtils.normalize(this.getModel().getPhoneField().getValue()),
                        QrPaymentSystem.PHONE.getValue()
                ));
        final class DefaultBankMapper extends Lambda<SingleSource<? extends ThesaurusModel>>
                implements Function1<SbpDefaultBank, SingleSource<? extends ThesaurusModel>> {
            DefaultBankMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends ThesaurusModel> invoke(final SbpDefaultBank defaultBank) {
                Intrinsics.checkNotNullParameter(defaultBank, "defaultBank");
                Single<ThesaurusModel> bank;
                // A blank bank id ends the Single with an exception that carries the use case's
                // error message, and no second lookup is made.
                if (!StringsKt.isBlank(defaultBank.getBankId())) {
                    bank = SbpBankField.this.bankUseCase.execute(defaultBank.getBankId());
                } else {
                    bank = Single.error((Throwable) (new Exception(defaultBank.getErrorMessage())));
                    Intrinsics.checkNotNull(bank);
                }

                return bank;
            }
        }

        final Function1 mapper = new DefaultBankMapper();
        // flatMap runs the mapper only after the first lookup succeeds, and an error from either
        // step reaches the subscriber.
        final Single mapBank = defaultBankSource.flatMap((o) -> {
            return mapDefaultBank(mapper, o);
        });
        Intrinsics.checkNotNullExpressionValue(mapBank, "flatMap(...)");
        return mapBank;
    }

    /**
     * Lets the Kotlin mapper act as the flatMap function. The cast expects it to return a
     * SingleSource.
     */
    private static final SingleSource mapDefaultBank(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private final void loadDefaultBank() {
        // This default lookup runs once at bind time. A bank it finds is selected, and a failure
        // is only logged and leaves the bank fields as they are.
        Single singleBank = SingleSchedulersKt.ioToMain(this.buildDefaultBankSource());
        final class BankSelectObserver extends Lambda implements Function1 {
            BankSelectObserver() {
                super(1);
            }

            public final void selectBank(ThesaurusModel bank) {
                SbpBankField.this.selectBank(bank.getId(), bank.getName());
            }

            @Override
            public Object invoke(Object value) {
                selectBank((ThesaurusModel) value);
                return Unit.INSTANCE;
            }
        }

        final Function1 select = new BankSelectObserver();
        final class DefaultBankErrorHandler extends Lambda implements Function1 {
            DefaultBankErrorHandler() {
                super(1);
            }

            public final void logError(Throwable error) {
                // Only a fixed message is logged. The Throwable itself is not passed on.
                AppLogger.logError(SbpBankField.this, "Ошибка при получении информации о приоритетном банке получателя");
            }

            @Override
            public Object invoke(Object value) {
                logError((Throwable) value);
                return Unit.INSTANCE;
            }
        }


        final Function1 logError = new DefaultBankErrorHandler();
        Disposable subscription = singleBank.subscribe((it) -> {
            acceptDefaultBank(select, it);
        }, (it) -> {
            acceptDefaultError(logError, it);
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        this.addSubscription(subscription);
    }

    private static final void acceptDefaultBank(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void acceptDefaultError(Function1 function, Object value) {
        function.invoke(value);
    }

    private final void loadBankByPhone(String bankId) {
        // Resolves the given bank id directly through bankUseCase, without the phone number.
        // Success rewrites the id and name fields with the returned values, and failure is only
        // logged.
        Single singleBank = SingleSchedulersKt.ioToMain(this.bankUseCase.execute(bankId));
        final class PhoneBankSelectObserver extends Lambda implements Function1 {
            PhoneBankSelectObserver() {
                super(1);
            }

            public final void selectBank(ThesaurusModel bank) {
                SbpBankField.this.selectBank(bank.getId(), bank.getName());
            }

            @Override
            public Object invoke(Object value) {
                selectBank((ThesaurusModel) value);
                return Unit.INSTANCE;
            }
        }

        final Function1 select = new PhoneBankSelectObserver();
        final class PhoneBankErrorHandler extends Lambda implements Function1 {
            PhoneBankErrorHandler() {
                super(1);
            }

            public final void logError(Throwable error) {
                AppLogger.logError(SbpBankField.this, "Ошибка при получении справочника банков участников СБП");
            }

            @Override
            public Object invoke(Object value) {
                logError((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        final Function1 logError = new PhoneBankErrorHandler();
        Disposable subscription = singleBank.subscribe((it) -> {
            acceptSbpBank(select, it);
        }, (it) -> {
            acceptSbpError(logError, it);
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        this.addSubscription(subscription);
    }

    private static final void acceptSbpBank(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void acceptSbpError(Function1 function, Object value) {
        function.invoke(value);
    }

    private final void bindBankField(EditFieldView view) {
        // The view's error and enabled state follow the bank id field, while its text follows the
        // bank name field.
        EditFieldViewBindingsKt.bindError(view, this.getModel().getBankIdField());
        EditFieldViewBindingsKt.bindEnabled(view, this.getModel().getBankIdField());
        Observable valueObservable = ObservableValueRxKt.valueChangesObservable(this.getModel().getBankNameField());
        // Name changes reach the view only after valuesChangedProgrammatically filters them. Typed
        // text reaches the model through bindTextChanges below.
        Observable programmaticChanges = ObservableValueRxKt.valuesChangedProgrammatically(valueObservable);
        final Function1 setBankName = new ViewTextSetter(view);
        Disposable subscription = programmaticChanges.subscribe((it) -> {
            acceptFieldText(setBankName, it);
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        this.addSubscription(subscription);
        EditFieldViewBindingsKt.bindTextChanges(view, this.getModel().getBankNameField());
    }

    private static final void acceptFieldText(Function1 function, Object value) {
        function.invoke(value);
    }

    private final void loadBankFromPhone() {
        Observable phoneChanges = ObservableValueRxKt.valueChangesObservable(this.getModel().getPhoneField());
        // Phone changes are filtered by valuesChangedByUser before any lookup starts.
        Observable phone = ObservableValueRxKt.valuesChangedByUser(phoneChanges);
        final class PhoneBankMapper extends Lambda<SingleSource<? extends ThesaurusModel>>
                implements Function1<String, SingleSource<? extends ThesaurusModel>> {
            PhoneBankMapper() {
                super(1);
            }

            /**
             * Fallback used when the default-bank lookup fails, so the failure becomes a value
             * instead of ending the outer stream.
             */
            private static final ThesaurusModel emptyBank(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyThesaurusModel((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
            }

            // Only a complete 11-digit phone number triggers the default bank lookup
            @Override
            public final SingleSource<? extends ThesaurusModel> invoke(final String phone) {
                Single bank;
                Intrinsics.checkNotNullParameter(phone, "phone");
                // Example: a phone with 11 characters after normalizing starts the two-step
                // default-bank lookup. A phone with 10 or 12 characters gives an empty model at
                // once and makes no request.
                if (StringUtils.normalize(phone).length() == 11) {
                    // buildDefaultBankSource is called here, so it uses the phone and payer values
                    // that are in the model when this phone change arrives.
                    Single<ThesaurusModel> defaultBank = SbpBankField.this.buildDefaultBankSource().onErrorReturn((error) -> {
                        return emptyBank(error);
                    });
                    Intrinsics.checkNotNullExpressionValue(defaultBank, "onErrorReturn(...)");
                    bank = SingleSchedulersKt.ioToMain(defaultBank);
                } else {
                    bank = Single.just((ThesaurusModel) (new EmptyThesaurusModel((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null)));
                    Intrinsics.checkNotNull(bank);
                }

                return bank;
            }
        }

        final Function1 mapper = new PhoneBankMapper();
        // switchMapSingle drops a lookup that is still running when the next phone change arrives,
        // so only the latest phone's result is selected.
        Observable phoneBank = phone.switchMapSingle((o) -> {
            return mapPhoneBank(mapper, o);
        });
        final class PhoneBankSelectObserver extends Lambda implements Function1 {
            PhoneBankSelectObserver() {
                super(1);
            }

            public final void selectBank(ThesaurusModel bank) {
                // Results with a blank id are skipped, so a bank already chosen stays in place
                // instead of being cleared.
                if (!StringsKt.isBlank(bank.getId())) {
                    SbpBankField.this.selectBank(bank.getId(), bank.getName());
                }

            }

            @Override
            public Object invoke(Object value) {
                selectBank((ThesaurusModel) value);
                return Unit.INSTANCE;
            }
        }

        final Function1 select = new PhoneBankSelectObserver();
        final class PhoneBankErrorHandler extends Lambda implements Function1 {
            PhoneBankErrorHandler() {
                super(1);
            }

            public final void logError(Throwable error) {
                AppLogger.logError(SbpBankField.this, "Ошибка при получении информации о приоритетном банке получателя");
            }

            @Override
            public Object invoke(Object value) {
                logError((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        final Function1 logError = new PhoneBankErrorHandler();
        // Errors that get past the fallback are logged. Under RxJava rules they also end this
        // stream, so later phone changes start no lookup.
        Disposable subscription = phoneBank.subscribe((it) -> {
            acceptPhoneBank(select, it);
        }, (it) -> {
            acceptPhoneError(logError, it);
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        this.addSubscription(subscription);
    }

    private static final SingleSource mapPhoneBank(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final void acceptPhoneBank(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void acceptPhoneError(Function1 function, Object value) {
        function.invoke(value);
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // At most one initial lookup runs. A stored non-blank bank id is resolved again by id;
        // otherwise a non-empty phone starts the default-bank lookup. With neither, nothing loads
        // until the user edits the phone.
        if (!StringsKt.isBlank(this.getModel().getBankIdField().getValue())) {
            this.loadBankByPhone(this.getModel().getBankIdField().getValue());
        } else if (this.getModel().getPhoneField().getValue().length() > 0) {
            this.loadDefaultBank();
        }

        // The phone listener and the view bindings are then set up, and the view gets the current
        // bank name directly.
        this.loadBankFromPhone();
        this.bindBankField(view);
        view.setText(this.getModel().getBankNameField().getValue());
    }

    /**
     * Every lookup ends here. The id is written before the name, and both must be non-null.
     */
    public final void selectBank(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.getModel().getBankIdField().setValue(id);
        this.getModel().getBankNameField().setValue(name);
    }

    @Override
    public boolean validate() {
        // Only the bank id is validated; the name field is not checked.
        return super.validateField(this.getModel().getBankIdField());
    }
}
