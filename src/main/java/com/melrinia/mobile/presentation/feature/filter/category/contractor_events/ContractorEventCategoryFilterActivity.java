/*
 * Shows the contractor event category filter as a radio group and returns the chosen filter as the
 * activity result. The DateSelection arrives in the intent extra EXTRA_KEY_FILTER_CATEGORY and is
 * handed to the dependency component in injectComponent. The presenter then calls back through the
 * SelectionListener methods: onRangeSet draws a filter on the buttons, applyRange reads the
 * checked button back into a filter, dismiss asks whether to clear, and onConfirm finishes the
 * screen. The presenter is attached in onPostCreate and detached in onDestroy, so each callback
 * can rely on the binding already existing.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.mvp.ContractorEventCategoryFilterPresenter;

import app.base.BaseActivity;

import app.callback.SelectionListener;

import com.melrinia.mobile.databinding.ActivityObraDorFilterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.payment.util.ViewExtensions;

import app.dialog.SimpleDialogFragment;

import app.util.ActivityResultHelper;

import di.AppComponent;

import eventfilter.ContractorEventCategory;
import eventfilter.DateSelection;

import kotlin.jvm.functions.Function0;

public final class ContractorEventCategoryFilterActivity extends BaseActivity<ActivityObraDorFilterBinding> implements SelectionListener {
    public static final Companion Companion = new Companion(null);
    public static final int STATE_CAPACITY = 8;
    public ContractorEventCategoryFilterPresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the launch intent; injectComponent and onConfirm use the same extra key, so all
         * three must stay equal.
         */
        public final Intent createIntent(Context context, DateSelection dateSelection) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(dateSelection, "filterParam");
            Intent intent = new Intent(context, ContractorEventCategoryFilterActivity.class);
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", dateSelection);
            return intent;
        }
    }

    public ContractorEventCategoryFilterActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Maps the checked radio button id to one of six general categories. With no button checked,
     * the id matches none of them and the method throws, so a button must be checked before
     * applyRange runs.
     */
    private final ContractorEventCategory getSelectedCategory() {
        int checkedRadioButtonId = ((ActivityObraDorFilterBinding) getBinding()).rgEvents.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_events_all) {
            return ContractorEventCategory.ALL;
        }
        if (checkedRadioButtonId == R.id.rb_events_income) {
            return ContractorEventCategory.INCOME;
        }
        if (checkedRadioButtonId == R.id.rb_events_expense) {
            return ContractorEventCategory.EXPENSE;
        }
        if (checkedRadioButtonId == R.id.rb_events_draft) {
            return ContractorEventCategory.DRAFT;
        }
        if (checkedRadioButtonId == R.id.rb_events_documents) {
            return ContractorEventCategory.DOCUMENT;
        }
        if (checkedRadioButtonId == R.id.rb_events_news) {
            return ContractorEventCategory.NEWS;
        }
        throw new IllegalStateException("Неизвестный тип события".toString());
    }

    @Override
    public DateSelection applyRange(DateSelection dateSelection) {
        Intrinsics.checkNotNullParameter(dateSelection, "filter");
        // Mask 2 keeps the second field from the source filter, so only the category is replaced,
        // by the one read from the buttons.
        return DateSelection.copy$default(dateSelection, getSelectedCategory(), false, 2, null);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // A missing intent, missing extras or a missing parcelable all end in the exception below,
        // because the component cannot be built without the filter.
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        DateSelection dateSelection = extras != null ? (DateSelection) extras.getParcelable("EXTRA_KEY_FILTER_CATEGORY") : null;
        if (dateSelection != null) {
            // The component receives the filter and injects this activity; injection must set
            // presenter, which getPresenter requires.
            appComponent.contractorEventCategoryFilterComponentBuilder().dateSelection(dateSelection).build().inject(this);
            return;
        }
        throw new IllegalStateException("Не переданы параметры фильтрации списка".toString());
    }

    public final ContractorEventCategoryFilterPresenter getPresenter() {
        ContractorEventCategoryFilterPresenter contractorEventCategoryFilterPresenter = presenter;
        if (contractorEventCategoryFilterPresenter != null) {
            return contractorEventCategoryFilterPresenter;
        }
        // Throws when presenter was never set, so the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onRangeSet(DateSelection dateSelection) {
        Intrinsics.checkNotNullParameter(dateSelection, "filter");
        // Only an investment filter makes the draft, news and documents buttons visible; for other
        // filters, their visibility is left unchanged.
        if (dateSelection.isInvestment()) {
            RadioButton radioButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsDraft;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbEventsDraft");
            ViewExtensions.changeVisibility(radioButton, true);
            radioButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsNews;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbEventsNews");
            ViewExtensions.changeVisibility(radioButton, true);
            radioButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsDocuments;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbEventsDocuments");
            ViewExtensions.changeVisibility(radioButton, true);
        }
        ContractorEventCategory category = dateSelection.getCategory();
        CompoundButton checkedButton;
        // Investment categories share the buttons of the general ones
        switch (category) {
            case ALL:
            case INVESTMENT:
                checkedButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsAll;
                break;
            case INCOME:
            case INVESTMENT_INCOME:
                checkedButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsIncome;
                break;
            case EXPENSE:
            case INVESTMENT_EXPENSE:
                checkedButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsExpense;
                break;
            case DRAFT:
                checkedButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsDraft;
                break;
            case DOCUMENT:
                checkedButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsDocuments;
                break;
            case NEWS:
                checkedButton = ((ActivityObraDorFilterBinding) getBinding()).rbEventsNews;
                break;
            // Any category not listed above throws, so a new category needs its own case and
            // button here.
            default:
                throw new IllegalStateException("Неизвестная категория".toString());
        }
        // Checking one button of the group unchecks the others, so getSelectedCategory later reads
        // exactly this button. For example, EXPENSE and INVESTMENT_EXPENSE both end with
        // rbEventsExpense checked.
        checkedButton.setChecked(true);
        ActivityResultHelper.getExhaustive(Unit.INSTANCE);
    }

    @Override
    public void dismiss() {
        // Opens a dialog with the clear question and a clear button; the Cancel button leads here
        // through the presenter's cancel, rather than closing the screen.
        SimpleDialogFragment create$default = SimpleDialogFragment.Factory.create$default(SimpleDialogFragment.FACTORY, getString(R.string.filter_clear_question), null, getString(R.string.clear), null, false, false, false, 122, null);
        // Confirming the dialog runs the presenter's onClearConfirmClick, which resets the filter
        // and finishes the screen with it.
        create$default.setOkAction(new ClearConfirmRef(getPresenter()));
        create$default.show(getSupportFragmentManager(), ActivityResultHelper.getTag(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar becomes the action bar, and its home button shows a close icon as the up
        // indicator.
        setSupportActionBar(((ActivityObraDorFilterBinding) getBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
        Button button = ((ActivityObraDorFilterBinding) getBinding()).btnApply;
        Intrinsics.checkNotNullExpressionValue(button, "btnApply");
        // Apply hands control to the presenter, which reads the buttons through applyRange and
        // finishes the screen only when its check passes.
        final class ApplyClickAction extends Lambda implements Function0 {
            ApplyClickAction() {
                super(0);
            }

            public final void perform() {
                ContractorEventCategoryFilterActivity.this.getPresenter().onApplyClick();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(button, new ApplyClickAction());
        button = ((ActivityObraDorFilterBinding) getBinding()).btnCancel;
        Intrinsics.checkNotNullExpressionValue(button, "btnCancel");
        // Cancel does not close the screen directly: the presenter calls back dismiss, which asks
        // whether to clear the filter.
        final class CancelClickAction extends Lambda implements Function0 {
            CancelClickAction() {
                super(0);
            }

            public final void perform() {
                ContractorEventCategoryFilterActivity.this.getPresenter().cancel();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(button, new CancelClickAction());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with the attachView call in onPostCreate.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching waits until onCreate has set up the binding, because attachView at once calls
        // onRangeSet, which touches the radio buttons.
        getPresenter().attachView(this);
    }

    @Override
    public void onConfirm(boolean z, DateSelection dateSelection) {
        // The values -1 and 0 are Android's RESULT_OK and RESULT_CANCELED; only an accepted result
        // carries the filter, under the same extra key used for the input.
        if (z) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", dateSelection);
            Unit unit = Unit.INSTANCE;
            setResult(-1, intent);
        } else {
            setResult(0);
        }
        // finish runs in both branches, so every onConfirm call closes the screen.
        finish();
    }
}
