/*
 * Drives the bank branch field group of a payment form: a name field, a code field and a display
 * field shown to the user. initialize reads a system property to decide whether the group is
 * editable, rebuilds the display text from the stored name and code, and starts loadBranches only
 * when the group is enabled. loadBranches watches the bank branch id field, requests the branch
 * thesaurus for each id, keeps the entries with that id, and enables the display field only when
 * at least one entry is found. validate then checks that a required display field is not empty.
 */
package app.payment2;

import android.content.Context;

import app.config.SystemProperties;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import logging.AppLogger;
import app.thesaurus.mapper2.ThesaurusMapper;
import app.model.NodeSource;
import app.request.ThesaurusRequest;
import app.resources.ResourceIds2;
import app.rx.ext.FlowableNotificationsKt;
import app.util.StringUtils;
import thesaurus.model.ThesaurusModel;
import app.account.types.ThesaurusKey;
import app.payment.util.ObservableValueRxKt;

public final class BranchFieldController extends PaymentFieldBase {
    /**
     * Read only in validate, to fetch the required-field error text.
     */
    private final Context context;
    /**
     * Holds the flag that initialize reads to enable or disable the branch fields.
     */
    private final SystemProperties systemProperties;
    /**
     * Provides the service that answers the branch thesaurus request in loadBranches.
     */
    private final NodeSource thesaurusRepo;

    public BranchFieldController(DependencyProvider modelHolder, Context context, SystemProperties systemProperties, NodeSource thesaurusRepo) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.context = context;
        this.systemProperties = systemProperties;
        this.thesaurusRepo = thesaurusRepo;
    }

    /**
     * Static accessor that lets the nested BranchLoader reach the private repository field.
     */
    public static final NodeSource getThesaurusRepo(BranchFieldController branchFieldController) {
        return branchFieldController.thesaurusRepo;
    }

    /**
     * Enables or disables the display field. Disabling also empties all three branch values, so no
     * stale branch stays on the form. Enabling leaves the current values untouched.
     */
    private final void applyEditableState(boolean z) {
        getModel().getDisplayField().setEnabled(z);
        if (z) {
            return;
        }
        getModel().getNameField().setValue(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
        getModel().getCodeField().setValue(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
        getModel().getDisplayField().setValue(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
    }

    /**
     * Builds and subscribes a stream that reloads branches each time the bank branch id changes.
     * The resulting subscription is handed to addSubscription at the end.
     */
    private final void loadBranches() {
        final Function1 newValueGetter = NewValueGetter.INSTANCE;
        // Emits on every change of the bank branch id field, with each change mapped to a String
        // by NewValueGetter.
        Observable<String> observableMap = ObservableValueRxKt.valueChangesObservable(getModel().getBankBranchIdField()).map(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return BranchFieldController.loadBranches$lambda$2(newValueGetter, obj);
            }
        });

        // Requests the branch thesaurus and keeps the entries of the selected bank branch
        final class BranchLoader extends Lambda<SingleSource<? extends List<? extends ThesaurusModel>>>
                implements Function1<String, SingleSource<? extends List<? extends ThesaurusModel>>> {
            BranchLoader() {
                super(1);
            }

            private static final List invoke$lambda$0(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            }

            private static final List invoke$lambda$1(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            }

            @Override // kotlin.jvm.functions.Function1
            public final SingleSource<? extends List<ThesaurusModel>> invoke(String bankBranchId) {
                Intrinsics.checkNotNullParameter(bankBranchId, "bankBranchId");
                // Each call issues a fresh BRANCHES thesaurus request. The whole response is
                // mapped to models before filtering, so the filter sees every branch.
                ThesaurusKey thesaurusKey = ThesaurusKey.BRANCHES;
                Single single = (Single) BranchFieldController.getThesaurusRepo(BranchFieldController.this).getService().request(new ThesaurusRequest(thesaurusKey.getThesaurusName()));
                final Function1 mapFunction = new ThesaurusMapFunction(new ThesaurusMapper(thesaurusKey));
                Single singleMapped = single.map(new Function() {
                    @Override // io.reactivex.functions.Function
                    public final Object apply(Object obj) {
                        return BranchLoader.invoke$lambda$0(mapFunction, obj);
                    }
                });
                // Keeps only the entries whose id equals the emitted bank branch id. An id with no
                // match yields an empty list, not an error.
                final Function1 branchIdFilter = new BranchIdFilter(bankBranchId);
                // subscribeOn(Schedulers.io()) runs the request and both map steps on the IO
                // scheduler.
                return singleMapped.map(new Function() {
                    @Override // io.reactivex.functions.Function
                    public final Object apply(Object obj) {
                        return BranchLoader.invoke$lambda$1(branchIdFilter, obj);
                    }
                }).subscribeOn(Schedulers.io());
            }
        }

        final Function1 function1 = new BranchLoader();

        // startWith puts the field's current value first, so branches load once right away without
        // waiting for a change. switchMapSingle drops the result of an unfinished request when a
        // newer id arrives, so only the latest id's branches reach the handler. For example, ids A
        // then B in quick succession leave only B's list.
        Observable<List<ThesaurusModel>> observableSwitchMapSingle = observableMap
                .startWith(getModel().getBankBranchIdField().getValue())
                .switchMapSingle(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return BranchFieldController.loadBranches$lambda$4(function1, obj);
            }
        });

        Intrinsics.checkNotNullExpressionValue(observableSwitchMapSingle, "switchMapSingle(...)");

        Observable<List<ThesaurusModel>> observableIoToMain = FlowableNotificationsKt.ioToMain(observableSwitchMapSingle);

        // Clears the branch fields when nothing was found and enables the field only when branches exist
        final class BranchesHandler extends Lambda implements Function1 {
            BranchesHandler() {
                super(1);
            }

            public final void invoke(List<? extends ThesaurusModel> list) {
                if (list.isEmpty()) {
                    BranchFieldController.this.getModel().getNameField().setValue(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
                    BranchFieldController.this.getModel().getCodeField().setValue(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
                    BranchFieldController.this.getModel().getDisplayField().setValue(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
                }
                FieldModel displayField = BranchFieldController.this.getModel().getDisplayField();
                Intrinsics.checkNotNull(list);
                // The enabled state follows the result: a list of three branches enables the
                // field, while an empty list disables it after the values above were cleared.
                displayField.setEnabled(!list.isEmpty());
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }
        }

        final Function1 function12 = new BranchesHandler();
        Consumer<? super List<ThesaurusModel>> consumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                BranchFieldController.loadBranches$lambda$5(function12, obj);
            }
        };

        // Logs a fixed message when the request or the mapping fails. As with any RxJava
        // Observable, the error ends the stream, so later bank branch id changes no longer trigger
        // a reload.
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable e) {
                AppLogger.logError(BranchFieldController.this,
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f \u043e\u0442\u0434\u0435\u043b\u0435\u043d\u0438\u044f \u0431\u0430\u043d\u043a\u0430",
                        null, 2, null);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }

        final Function1 function13 = new ErrorHandler();
        Disposable disposableSubscribe = observableIoToMain.subscribe(consumer, new Consumer() {
            @Override
            public final void accept(Object obj) {
                BranchFieldController.loadBranches$lambda$6(function13, obj);
            }
        });

        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        // Without this call the disposable would be dropped here, since nothing else in the method
        // keeps it.
        addSubscription(disposableSubscribe);
    }

    /**
     * Static bridges used by the anonymous RxJava adapters above. Each forwards its argument to
     * the wrapped Kotlin function and, where a value is expected, casts the result.
     */
    private static final String loadBranches$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    private static final SingleSource loadBranches$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final void loadBranches$lambda$5(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void loadBranches$lambda$6(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    protected FieldModel getActiveField() {
        // Returns the display field, the same field that validate checks and applyEditableState
        // enables.
        return getModel().getDisplayField();
    }

    // An empty required branch gets an error; otherwise the errors of all branch fields are cleared
    @Override
    public boolean validate() {
        // Fails at once when the base check fails. Otherwise, an empty display field that is
        // required gets the required-field error and fails. Every other case clears the errors on
        // name, code and display and passes. For example, a display value "" with isRequired false
        // returns true.
        boolean zValidate = super.validate();
        boolean z = false;
        if (zValidate) {
            boolean z2 = getModel().getDisplayField().getValue().length() > 0;
            if (!z2 && getModel().getDisplayField().isRequired()) {
                FieldModel displayField = getModel().getDisplayField();
                String string = this.context.getString(ResourceIds2.required_field_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                displayField.setError(string);
                z2 = false;
            } else {
                getModel().getNameField().setError(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
                getModel().getCodeField().setError(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
                getModel().getDisplayField().setError(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
                z2 = true;
            }
            if (z2) {
                z = true;
            }
        }
        return z;
    }

    public final void initialize() {
        // Only the exact string "true" enables the group. A missing property or "TRUE" compares
        // unequal and disables it.
        boolean zAreEqual = Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.BRANCH.ENABLE"), "true");
        // Rebuilds the display text from the stored name and code before applyEditableState runs.
        // When the group is disabled, those values are set and then cleared; when it is enabled,
        // they stay as the starting value.
        setBranchValues(getModel().getNameField().getValue(), getModel().getCodeField().getValue());
        applyEditableState(zAreEqual);
        if (zAreEqual) {
            loadBranches();
        }
    }

    /**
     * Builds the display text. If the name already contains the code (case-sensitive), the name
     * alone is shown; otherwise the text is the code, a dash, then the name. For example, name
     * "Central" with code "042" shows "042 - Central", while name "042 Central" is shown
     * unchanged. An empty code is contained in any name, so the name alone is shown.
     */
    public final void setBranchValues(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        if (StringsKt.contains(name, code, false)) {
            getModel().getDisplayField().setText(name);
        } else {
            getModel().getDisplayField().setText(code + " - " + name);
        }
        getModel().getNameField().setText(name);
        getModel().getCodeField().setValue(code);
    }
}
