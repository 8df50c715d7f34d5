/*
 * Lists credit payments, lets the user pick them, and returns the chosen ids and an amount string
 * to the launching activity. The fragment is a passive view for SelectPaymentOrderPresenter.
 * injectComponent feeds the launch arguments into the DI component that injects the presenter.
 * onViewCreated attaches the view and wires toolbar and add-button clicks to presenter calls, and
 * the presenter then drives the screen through the SelectPaymentOrderView methods. initList must
 * run before showItems, since the adapter only exists after it, and the presenter is detached in
 * onDestroyView.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.list.delegates.CompositeListAdapter;

import app.payment.util.ViewExtensions;

import app.resources.Defaults;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

import app.ui.binding.FragmentSelectPaymentOrderBinding;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.mvp.SelectPaymentOrderPresenter;

import di.AppComponent;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.mvp.SelectPaymentOrderView;

import delegates.SelectPaymentOrderDelegate;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.RecyclerViewUtils;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class SelectPaymentOrderFragment extends BaseFragment<FragmentSelectPaymentOrderBinding> implements SelectPaymentOrderView {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT;
    /**
     * Set by injection in injectComponent and read through getPresenter, which throws if injection
     * has not happened yet.
     */
    public SelectPaymentOrderPresenter presenter;
    /**
     * Created in initList; showItems throws until then.
     */
    private CompositeListAdapter adapter;

    static {
        SPAN_COUNT = 8;
    }

    public SelectPaymentOrderFragment() {
        // Passes the binding inflater, so BaseFragment creates FragmentSelectPaymentOrderBinding
        // for this screen.
        super(FragmentInflater.INSTANCE);
    }

    // Colors the first "*" of the hint text
    private final Spannable buildRequiredHint() {
        int color = ContextCompat.getColor(requireContext(), Defaults.requiredMarkColor);
        SpannableString string = new SpannableString(getString(ResourceIds2.requiredFieldsHint));
        // Searches from position 0 for the first asterisk in the hint resource text.
        int index = StringUtils.indexOf(string, "*", 0, false, 6, null);
        // If the text has no asterisk the index is negative and the text is returned without a
        // span.
        if (index >= 0) {
            // The span covers exactly one character, from index to index + 1; for example, an
            // asterisk at 0 colors the range 0 to 1.
            string.setSpan(new ForegroundColorSpan(color), index, index + 1, 33);
        }
        return new SpannableStringBuilder(string);
    }

    private static final void onNavigationClick(SelectPaymentOrderFragment selectPaymentOrderFragment, View view) {
        Intrinsics.checkNotNullParameter(selectPaymentOrderFragment, "this$0");
        // Back navigation goes through the activity's OnBackPressedDispatcher, so registered back
        // callbacks can handle it before the default behavior.
        selectPaymentOrderFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final boolean onMenuItemClick(SelectPaymentOrderFragment selectPaymentOrderFragment, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(selectPaymentOrderFragment, "this$0");
        Intrinsics.checkNotNull(menuItem);
        return selectPaymentOrderFragment.handleMenuItem(menuItem);
    }

    private final boolean handleMenuItem(MenuItem menuItem) {
        // Only the action item is consumed here; any other item falls through to the default
        // Fragment handling.
        if (menuItem.getItemId() == ResourceIds.menuItemAction) {
            getPresenter().onMenuActionClick();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Looks up the action item in the toolbar menu on every call, so it relies on the menu
     * containing menuItemAction.
     */
    @Override
    public void setMenuActionVisible(boolean visible) {
        ((FragmentSelectPaymentOrderBinding) getBinding()).toolbar.getMenu().findItem(ResourceIds.menuItemAction).setVisible(visible);
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        Button button = ((FragmentSelectPaymentOrderBinding) getBinding()).btnAdd;
        Intrinsics.checkNotNullExpressionValue(button, "btnAdd");
        ViewExtensions.setVisible(button, visible);
    }

    /**
     * The count is formatted into the addPaymentsButton string; for example, 3 fills its
     * placeholder with 3.
     */
    @Override
    public void setAddButtonCount(int count) {
        ((FragmentSelectPaymentOrderBinding) getBinding()).btnAdd.setText(getString(ResourceIds2.addPaymentsButton, Integer.valueOf(count)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after the views are destroyed stops the presenter from addressing this view;
        // the next onViewCreated attaches it again.
        getPresenter().detachView();
    }

    @Override
    public void finishWithResult(ArrayList<String> paymentsIds, String allAmount) {
        Intrinsics.checkNotNullParameter(paymentsIds, "paymentsIds");
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        Activity activity = requireActivity();
        Intent intent = new Intent();
        // The selection goes back under the same key used for the input list, with the amount
        // string under EXTRA_KEY_MULTIPLE_AMOUNT.
        intent.putExtra("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", paymentsIds);
        intent.putExtra("EXTRA_KEY_MULTIPLE_AMOUNT", allAmount);
        Unit unit = Unit.INSTANCE;
        // The result is set before finish, so the launching activity receives it.
        activity.setResult(-1, intent);
        requireActivity().finish();
    }

    @Override
    public void showEmptyList(boolean isEmpty) {
        RecyclerView recyclerView = ((FragmentSelectPaymentOrderBinding) getBinding()).rvPayments;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPayments");
        // The list and the empty placeholder get opposite visibility, so exactly one of them
        // shows.
        ViewExtensions.setVisible(recyclerView, !isEmpty);
        LinearLayout linearLayout = ((FragmentSelectPaymentOrderBinding) getBinding()).lnEmptyList;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnEmptyList");
        ViewExtensions.setVisible(linearLayout, isEmpty);
    }

    @Override
    public void setPaymentsInfoVisible(boolean visible) {
        LinearLayout linearLayout = ((FragmentSelectPaymentOrderBinding) getBinding()).llPaymentsInfo;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llPaymentsInfo");
        ViewExtensions.setVisible(linearLayout, visible);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // attachView runs once the view and binding exist, so the presenter may call initList and
        // the other view methods from here on.
        getPresenter().attachView(this);
        FragmentSelectPaymentOrderBinding fragmentSelectPaymentOrderBinding = (FragmentSelectPaymentOrderBinding) getBinding();
        fragmentSelectPaymentOrderBinding.toolbar.setNavigationOnClickListener(view2 -> onNavigationClick(this, view2));
        fragmentSelectPaymentOrderBinding.toolbar.setOnMenuItemClickListener(menuItem -> onMenuItemClick(this, menuItem));
        Button button = fragmentSelectPaymentOrderBinding.btnAdd;
        Intrinsics.checkNotNullExpressionValue(button, "btnAdd");
        // Local Function0 used as the add button's click action; each click calls the presenter's
        // onAddClick.
        final class AddClickAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            AddClickAction() {
                super(0);
            }

            public final void handleClick() {
                SelectPaymentOrderFragment.this.getPresenter().onAddClick();
            }

            @Override
            public Unit invoke() {
                handleClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setClickAction(button, new AddClickAction());
        // Pull-to-refresh is switched off: the indicator is cleared and the gesture disabled.
        fragmentSelectPaymentOrderBinding.swipeRefresh.setRefreshing(false);
        fragmentSelectPaymentOrderBinding.swipeRefresh.setEnabled(false);
        fragmentSelectPaymentOrderBinding.tvHint.setText(buildRequiredHint());
    }

    @Override
    public void showItems(List<? extends IdentifiedContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CompositeListAdapter compositeListAdapter = this.adapter;
        if (compositeListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            compositeListAdapter = null;
        }
        // The whole list is handed to the adapter on each call.
        compositeListAdapter.setItems(items);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Boolean isSelectableMode = null;
        Bundle arguments = getArguments();
        // Reads the same keys that Companion.newInstance writes.
        String string = arguments == null ? null : arguments.getString("EXTRA_KEY_ACCOUNT");
        Bundle arguments2 = getArguments();
        // A null creditLineId stored by newInstance comes back as 0, since getLong falls back to
        // 0.
        Long creditLineId = arguments2 == null ? null : Long.valueOf(arguments2.getLong("EXTRA_KEY_CREDIT_LINE_ID"));
        Bundle arguments3 = getArguments();
        ArrayList<String> stringArrayList = arguments3 == null ? null : arguments3.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
        // A missing payment id list aborts injection with IllegalStateException and leaves
        // presenter unset.
        if (stringArrayList != null) {
            Bundle arguments4 = getArguments();
            if (arguments4 != null) {
                isSelectableMode = Boolean.valueOf(arguments4.getBoolean("EXTRA_KEY_IS_SELECTABLE_MODE"));
            }
            if (isSelectableMode != null) {
                // Builds the screen's subcomponent from the arguments and injects this fragment,
                // which fills presenter.
                appComponent.selectPaymentOrderComponent().account(string).creditLineId(creditLineId).selectedPaymentIds(stringArrayList).selectableMode(isSelectableMode.booleanValue()).build().inject(this);
                return;
            }
            throw new IllegalStateException("Отсутствует аргумент: EXTRA_KEY_IS_SELECTABLE_MODE".toString());
        }
        throw new IllegalStateException("Отсутствует аргумент: EXTRA_KEY_SELECTABLE_PAYMENT_IDS".toString());
    }

    @Override
    public void initList(boolean isSelectableMode) {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        // The delegate gets the mode flag, and its item clicks reach the presenter through
        // PaymentClickHandler.
        SelectPaymentOrderDelegate delegate = new SelectPaymentOrderDelegate(isSelectableMode);
        delegate.setOnPaymentClick(new PaymentClickHandler(getPresenter()));
        Unit unit = Unit.INSTANCE;
        // The adapter is built with this single delegate and stored before it is attached to the
        // RecyclerView.
        this.adapter = builder.addDelegate(delegate).build();
        RecyclerView recyclerView = ((FragmentSelectPaymentOrderBinding) getBinding()).rvPayments;
        CompositeListAdapter compositeListAdapter = this.adapter;
        if (compositeListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            compositeListAdapter = null;
        }
        recyclerView.setAdapter(compositeListAdapter);
        RecyclerView recyclerView2 = ((FragmentSelectPaymentOrderBinding) getBinding()).rvPayments;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvPayments");
        // Shared list setup from RecyclerViewUtils is applied after the adapter is set.
        RecyclerViewUtils.setup(recyclerView2);
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the trailing return
     * null is never reached when presenter is unset.
     */
    public final SelectPaymentOrderPresenter getPresenter() {
        SelectPaymentOrderPresenter selectPaymentOrderPresenter = this.presenter;
        if (selectPaymentOrderPresenter != null) {
            return selectPaymentOrderPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the argument bundle that injectComponent reads; the keys must match there.
         * account and creditLineId may be null.
         */
        public final SelectPaymentOrderFragment newInstance(String account, Long creditLineId, ArrayList<String> selectedPaymentIds, boolean isSelectableMode) {
            Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
            SelectPaymentOrderFragment selectPaymentOrderFragment = new SelectPaymentOrderFragment();
            selectPaymentOrderFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_ACCOUNT", account), TuplesKt.to("EXTRA_KEY_CREDIT_LINE_ID", creditLineId), TuplesKt.to("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", selectedPaymentIds), TuplesKt.to("EXTRA_KEY_IS_SELECTABLE_MODE", Boolean.valueOf(isSelectableMode))));
            return selectPaymentOrderFragment;
        }
    }
}
