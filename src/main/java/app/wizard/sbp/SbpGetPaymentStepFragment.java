/*
 * Acts as the view of the SBP get-payment step. onViewCreated attaches the wizard step and the
 * injected presenter, then wires the customer list and the get-payment button to presenter
 * methods. Customer taps reach onCustomerClick, button taps reach onGetPaymentButtonClick, and
 * queries received as a QueryListener go to search. The SbpGetPaymentStepView callbacks update the
 * list, the empty-state text, the button and the search container, and openNextStep moves the
 * wizard on. Both injected fields must be set through inject before onViewCreated, because their
 * getters throw while the fields are null.
 */
package app.wizard.sbp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.databinding.FragmentSbpGetJalroRaGetPaymentStepBinding;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.get_payment.mvp.SbpGetPaymentStepPresenter;
import merchant.customer.model.MerchantCustomerItemModel;

import java.util.List;

import javax.inject.Inject;

import app.wizard.di.WizardComponent;
import customersadapter.CustomerAdapterDelegate;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.list.delegates.CompositeListAdapter;
import sbpgetpaymentstep.SbpGetPaymentStep;
import sbpgetpaymentview.SbpGetPaymentStepView;
import feature.search.view.SearchFragment;
import app.wizard.fragment.BindingWizardStepFragment;
import app.util.RecyclerViewUtils;
import wizard.WizardOwner;

public final class SbpGetPaymentStepFragment extends BindingWizardStepFragment<FragmentSbpGetJalroRaGetPaymentStepBinding>
        implements SbpGetPaymentStepView,
        SearchFragment.QueryListener {

    public SbpGetPaymentStepFragment() {
        super(SbpGetPaymentBindingInflater.instance);
    }

    @Inject
    public WizardOwner wizardOwner;
    @Inject
    public SbpGetPaymentStepPresenter presenter;

    /**
     * Set in onViewCreated. openNextStep depends on it, so it must not run before the view is
     * created.
     */
    private SbpGetPaymentStep wizardStep;

    /**
     * Built on the first getAdapter call, so the presenter is read then, after field injection,
     * rather than while the constructor runs. The adapter keeps that presenter even if the field
     * is reassigned later.
     */
    private final Lazy adapter = LazyKt.lazy(new Function0<CompositeListAdapter>() {
        @Override
        public final CompositeListAdapter invoke() {
            CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();

            CustomerAdapterDelegate delegate = new CustomerAdapterDelegate();
            // Bound reference to onCustomerClick: the presenter passed in becomes the receiver
            // that onCustomerClick3 calls.
            final class CustomerClickReference extends FunctionReferenceImpl implements Function1 {
                CustomerClickReference(Object o) {
                    super(1, o, SbpGetPaymentStepPresenter.class, "onCustomerClick",
                            "onCustomerClick(Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;)V",
                            0);
                }

                public final void onCustomerClick3(@NonNull MerchantCustomerItemModel p0) {
                    ((SbpGetPaymentStepPresenter) receiver).onCustomerClick(p0);
                }

                /**
                 * Casts the untyped argument to MerchantCustomerItemModel, so any other type fails
                 * with ClassCastException. It returns Unit, as a Kotlin function must.
                 */
                @Override
                public Object invoke(Object o) {
                    onCustomerClick3((MerchantCustomerItemModel) o);
                    return Unit.INSTANCE;
                }
            }
            delegate.setOnItemClick(new CustomerClickReference(SbpGetPaymentStepFragment.this.getPresenter()));

            return builder.addDelegate(delegate).build();
        }
    });

    private CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) adapter.getValue();
    }

    @Override
    public void inject(@NonNull WizardComponent component) {
        component.sbpGetPaymentStepComponent().create().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up the owner's SbpGetPaymentStep by its Kotlin class, and the cast assumes
        // findStep returns that type.
        wizardStep = (SbpGetPaymentStep) getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(SbpGetPaymentStep.class));
        wizardStep.attach(this);

        getPresenter().attachView(this);

        FragmentSbpGetJalroRaGetPaymentStepBinding binding = getBinding();

        // getAdapter creates the adapter if no earlier call did, and it reads getPresenter at that
        // moment.
        binding.rvCustomersList.setAdapter(getAdapter());
        RecyclerView rvCustomersList = binding.rvCustomersList;

        Intrinsics.checkNotNullExpressionValue(rvCustomersList, "rvCustomersList");
        RecyclerViewUtils.setup(rvCustomersList);
        Button btnGetPayment = binding.btnGetPayment;
        // Bound reference to the presenter's no-argument onGetPaymentButtonClick; invoke runs it
        // and returns Unit.
        final class GetPaymentClickReference extends FunctionReferenceImpl implements Function0 {
            public final void onGetPaymentClick$payments_release() {
                ((SbpGetPaymentStepPresenter) receiver).onGetPaymentButtonClick();
            }

            GetPaymentClickReference(Object o) {
                super(0, o, SbpGetPaymentStepPresenter.class, "onGetPaymentButtonClick", "onGetPaymentButtonClick()V", 0);
            }

            @Override
            public Object invoke() {
                onGetPaymentClick$payments_release();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(btnGetPayment, new GetPaymentClickReference(getPresenter()));
    }

    /**
     * The step has no input fields, so it returns no keys and validation always passes.
     */
    @Override
    public String[] getFieldKeys() {
        return new String[0];
    }

    @Override
    public boolean isAllFieldsValid() {
        return true;
    }

    /**
     * Detaches after super.onDestroyView, matching the attachView in onViewCreated, and the next
     * view creation attaches again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * The list and the empty-state text are always in opposite states: isEmpty true hides the list
     * and shows the text, and false does the reverse.
     */
    @Override
    public void setEmptyListVisible(boolean isEmpty) {
        RecyclerView rvCustomersList = getBinding().rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(rvCustomersList, "rvCustomersList");
        ViewExtensions.setVisible(rvCustomersList, !isEmpty);
        TextView tvEmptyCustomersList = getBinding().tvEmptyCustomersList;
        Intrinsics.checkNotNullExpressionValue(tvEmptyCustomersList, "tvEmptyCustomersList");
        ViewExtensions.setVisible(tvEmptyCustomersList, isEmpty);
    }

    /**
     * Hands the items to the adapter and creates the adapter first if needed.
     */
    @Override
    public void showCustomers(@NonNull List<MerchantCustomerItemModel> items) {
        getAdapter().setItems(items);
    }

    @Override
    public void onQueryChanged(@NonNull String query) {
        getPresenter().search(query);
    }

    /**
     * Advances the wizard through the step found in onViewCreated.
     */
    @Override
    public void openNextStep() {
        wizardStep.next();
    }

    /**
     * Puts a new SearchFragment, built with its default argument, into searchContainer through the
     * child fragment manager. Because the transaction uses replace, a second call swaps out the
     * earlier fragment rather than stacking a new one on it.
     */
    @Override
    public void showSearch() {
        FragmentManager manager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");

        final class ReplaceFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ReplaceFragmentTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(@NonNull FragmentTransaction $this$inTransaction) {
                Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                FragmentTransaction transaction = $this$inTransaction.replace(getBinding().searchContainer.getId(), SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }

        FragmentManagerExtensions.commitTransaction(manager, new ReplaceFragmentTransaction());
    }

    @Override
    public void enableGetPaymentButton() {
        FragmentSbpGetJalroRaGetPaymentStepBinding binding = getBinding();
        binding.btnGetPayment.setEnabled(true);
    }

    /**
     * Fails fast with UninitializedPropertyAccessException naming the field when injection has not
     * run.
     */
    @NonNull
    public final WizardOwner getWizardOwner() {
        WizardOwner owner = this.wizardOwner;
        if (owner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        }
        return owner;
    }

    /**
     * Same check as getWizardOwner, applied to the presenter.
     */
    @NonNull
    public final SbpGetPaymentStepPresenter getPresenter() {
        SbpGetPaymentStepPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return currentPresenter;
    }

}
