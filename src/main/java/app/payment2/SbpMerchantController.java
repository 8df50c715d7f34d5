/*
 * Fills the SBP merchant dropdown and copies the chosen merchant's id and name into the form. bind
 * starts one load of the cached SBP_MERCHANT_REF thesaurus. Rows are taken from the response,
 * filtered by member id unless the IS_BDA property is true, mapped to merchant models and handed
 * to a dropdown adapter on the view. A single merchant is selected automatically; otherwise
 * selection waits for the user. Load errors are swallowed, leaving the dropdown unfilled, and bind
 * also links the merchant id field's error to the view.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import adapter.SimpleArrayAdapter;
import app.config.SystemProperties;
import app.countries.PhoneCountryMapper;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import app.ui.inputaction.DropdownAction;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.merchants.model.MerchantItemModel;
import app.model.NodeSource;
import app.request.ThesaurusRequest;
import app.resources.Layouts;
import app.rx.ext.SingleSchedulersKt;
import app.account.types.ThesaurusKey;
import app.payment.util.EditFieldViewBindingsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SbpMerchantController extends PaymentFieldBase {
    /**
     * Source of the IS_BDA flag and of the member id used by the merchant filter.
     */
    private final SystemProperties clientProperties;
    /**
     * Its cacheable thesaurus source answers the merchant request.
     */
    private final NodeSource thesaurusRepository;

    public SbpMerchantController(DependencyProvider modelHolder, NodeSource thesaurusRepository, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.thesaurusRepository = thesaurusRepository;
        this.clientProperties = clientProperties;
    }

    /**
     * Writes the merchant's id and name into their fields. Used for both automatic and user
     * selection.
     */
    private final void applyMerchant(MerchantItemModel merchantItemModel) {
        getModel().getMerchantIdField().setText(merchantItemModel.getId());
        getModel().getMerchantNameField().setText(merchantItemModel.getName());
    }

    private final void bindMerchants(final EditFieldView editFieldView) {
        // Each bind issues one SBP_MERCHANT_REF request through the cacheable thesaurus source.
        // All later steps are map calls on this Single.
        Single mapThesaurus = (Single) this.thesaurusRepository.getCacheableThesaurusDs().request(new ThesaurusRequest(ThesaurusKey.SBP_MERCHANT_REF.getThesaurusName()));

        final Function1 function1 = MerchantListExtractor.INSTANCE;
        Single listResponses = mapThesaurus.map(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SbpMerchantController.bindMerchants$lambda$1(function1, obj);
            }
        });

        // Without the IS_BDA flag only the merchants of the own member id are kept
        final class MemberFilter extends Lambda implements Function1 {
            MemberFilter() {
                super(1);
            }

            public final List<Map<String, String>> invoke(List<? extends Map<String, String>> content) {
                Intrinsics.checkNotNullParameter(content, "content");
                // Boolean.parseBoolean accepts "true" in any letter case and treats null or any
                // other text as false, so a missing property applies the member filter.
                boolean b = Boolean.parseBoolean(SbpMerchantController.getClientProperties(SbpMerchantController.this).getProperty("SBP.GENERAL.IS_BDA"));

                // Read on every emission, even when the filter is skipped.
                final String property = SbpMerchantController.getClientProperties(SbpMerchantController.this).getProperty("SBP.GENERAL.MEMBER_ID");
                if (b) {
                    return (List<Map<String, String>>) (List) content;
                }
                ArrayList arrayList = new ArrayList();
                for (Object o : content) {
                    String str = property;
                    // Compares the row's "member_id" with the property null-safely. If MEMBER_ID
                    // is missing, only rows with no member_id, or a null one, are kept. For
                    // example, member id "M1" keeps the row {member_id=M1} and drops
                    // {member_id=M2}.
                    if (Intrinsics.areEqual(((Map) o).get("member_id"), str)) {
                        arrayList.add(o);
                    }
                }

                return arrayList;
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                return invoke((List) obj);
            }
        }

        final Function1 function12 = new MemberFilter();

        Single mapFiltered = listResponses.map(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SbpMerchantController.bindMerchants$lambda$2(function12, obj);
            }
        });

        // Wraps the shared PhoneCountryMapper instance so that the filtered rows become
        // MerchantItemModel entries.
        final Function1 phoneCountryMapper = new MerchantMapFunction(PhoneCountryMapper.INSTANCE);

        Single mapMerchants = mapFiltered.map(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SbpMerchantController.bindMerchants$lambda$3(phoneCountryMapper, obj);
            }
        });

        Intrinsics.checkNotNullExpressionValue(mapMerchants, "map(...)");

        Single merchantsSingle = SingleSchedulersKt.ioToMain(mapMerchants);

        final class MerchantsHandler extends Lambda implements Function1 {
            MerchantsHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                showMerchants((List) obj);
                return Unit.INSTANCE;
            }

            public final void showMerchants(final List<MerchantItemModel> list) {
                Context context = editFieldView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A new adapter is built for each result and filled with every merchant in list
                // order, so dropdown positions match the list indices used by MerchantSelector.
                SimpleArrayAdapter<MerchantItemModel> dropdownAdapter = new SimpleArrayAdapter<>(context, Layouts.dropdown_item);
                dropdownAdapter.addAll(list);
                DropdownAction dropdownAction = (DropdownAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
                // Without a DropdownAction on the view, the method returns before setting the
                // adapter, so no merchant is shown or selected.
                if (dropdownAction == null) {
                    return;
                }
                final SbpMerchantController sbpMerchantController = SbpMerchantController.this;
                dropdownAction.setAdapter(dropdownAdapter);
                // A single merchant is selected right away
                if (list.size() == 1) {
                    // With exactly one merchant, position 0 is shown in the edit text and applied
                    // at once. With zero or several merchants, the fields stay as they are until
                    // the user picks one.
                    dropdownAction.refreshEditText(0);
                    SbpMerchantController.selectMerchant(sbpMerchantController, list.get(0));
                }

                final class MerchantSelector extends Lambda implements Function1 {
                    MerchantSelector() {
                        super(1);
                    }

                    @Override // kotlin.jvm.functions.Function1
                    public Object invoke(Object obj) {
                        invoke(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int i) {
                        // The picked position indexes the same list that was handed to the
                        // adapter, so the selection and the applied merchant stay aligned.
                        SbpMerchantController.selectMerchant(sbpMerchantController, list.get(i));
                    }
                }

                dropdownAction.setOnItemSelected(new MerchantSelector());
            }
        }

        final Function1 function13 = new MerchantsHandler();

        final class ErrorIgnorer extends Lambda implements Function1 {
            ErrorIgnorer() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }

            /**
             * Empty body: a failed load is dropped without logging, and no adapter is set on the
             * dropdown.
             */
            public final void invoke(Throwable th) {
            }
        }

        final Function1 function14 = new ErrorIgnorer();

        Disposable disposableSubscribe = merchantsSingle.subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) {
                SbpMerchantController.bindMerchants$lambda$5(function13, obj);
            }
        }, new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) {
                SbpMerchantController.bindMerchants$lambda$6(function14, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addSubscription(disposableSubscribe);
    }

    /**
     * Static bridges for the anonymous RxJava adapters. Each forwards to its wrapped Kotlin
     * function, casting to List where a result is needed.
     */
    private static final List bindMerchants$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final List bindMerchants$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final List bindMerchants$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final void bindMerchants$lambda$5(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void bindMerchants$lambda$6(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private final void bindSbpFilter(EditFieldView editFieldView) {
        // Connects the error of the merchant id field, which is the active field, to the view.
        EditFieldViewBindingsKt.bindError(editFieldView, getActiveField());
    }

    /**
     * Static accessor that lets the nested MemberFilter read the private properties field.
     */
    public static final SystemProperties getClientProperties(SbpMerchantController sbpMerchantController) {
        return sbpMerchantController.clientProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getMerchantIdField();
    }

    /**
     * Static entry point used by MerchantsHandler and MerchantSelector to apply a merchant.
     */
    public static final void selectMerchant(SbpMerchantController sbpMerchantController, MerchantItemModel merchantItemModel) {
        sbpMerchantController.applyMerchant(merchantItemModel);
    }

    public final void bind(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        // Loading starts before the error binding. Both act on the same view, and the dropdown
        // fills later, when the Single succeeds.
        bindMerchants(editFieldView);
        bindSbpFilter(editFieldView);
    }
}
