package com.melrinia.mobile.presentation.feature.filter.category.card_transactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.base.BaseFragment;
import app.dialog.SimpleDialogFragment;
import app.resources.ResourceIds2;
import app.util.ActivityResultHelper;

import cardfilterview.TransactionFilterView;

import category.CategoryFilter;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentTransactionFilterBinding;
import com.melrinia.mobile.presentation.feature.filter.category.card_transactions.mvp.TransactionFilterPresenter;

import di.AppComponent;

import kotlin.TuplesKt;
import kotlin.Unit;

/**
 * The card transactions filter: all operations, money received or money spent. Apply hands the chosen category back
 * to the transactions screen; Reset asks first, then hands back all operations.
 */
public final class TransactionFilterFragment extends BaseFragment<FragmentTransactionFilterBinding> implements TransactionFilterView {
    public static final Companion Companion = new Companion();

    public TransactionFilterPresenter presenter;

    public TransactionFilterFragment() {
        super(FragmentTransactionFilterBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Bundle arguments = getArguments();
        CategoryFilter filter = null;
        if (arguments != null) {
            filter = Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable("EXTRA_KEY_FILTER_CATEGORY", CategoryFilter.class)
                    : (CategoryFilter) arguments.getParcelable("EXTRA_KEY_FILTER_CATEGORY");
        }
        if (filter == null) {
            throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_FILTER_CATEGORY");
        }
        component.filterNavigatorBuilder().filter(filter).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bindView(this);
        FragmentTransactionFilterBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> presenter.setCollectedFilter(
                checkedId == R.id.rb_income ? CategoryFilter.INCOME : checkedId == R.id.rb_expense ? CategoryFilter.EXPENSE : CategoryFilter.ALL));
        binding.btnApply.setOnClickListener(v -> presenter.applyFilter());
        binding.btnCancel.setOnClickListener(v -> presenter.cancelFilter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void setSelectedFilter(CategoryFilter filter) {
        getBinding().optionGroup.check(filter == CategoryFilter.INCOME ? R.id.rb_income
                : filter == CategoryFilter.EXPENSE ? R.id.rb_expense : R.id.rb_all);
    }

    @Override
    public void finishWithResult(boolean withResult, CategoryFilter filter) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (withResult) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_FILTER_CATEGORY", (android.os.Parcelable) filter));
        }
        activity.finish();
    }

    @Override
    public void showClearConfirmDialog() {
        // 124 is the mask of the arguments left at their defaults: the buttons keep their own words
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(SimpleDialogFragment.FACTORY,
                getString(ResourceIds2.clear_filter_title), getString(ResourceIds2.clear_filter_confirm), null, null, false, false,
                false, 124, null);
        dialog.setOkAction(() -> {
            presenter.selectAll();
            return Unit.INSTANCE;
        });
        dialog.show(getParentFragmentManager(), ActivityResultHelper.requestKey(this));
    }

    public static final class Companion {
        private Companion() {
        }

        public TransactionFilterFragment newInstance(CategoryFilter filter) {
            TransactionFilterFragment fragment = new TransactionFilterFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_FILTER_CATEGORY", filter)));
            return fragment;
        }
    }
}
