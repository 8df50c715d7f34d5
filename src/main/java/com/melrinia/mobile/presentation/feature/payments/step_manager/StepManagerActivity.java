/*
 * Hosts a multi-step payment wizard whose pages sit in a ViewPager2 under a step indicator, while
 * a presenter decides which page is shown. injectComponent reads the two required parcelable
 * extras from the launching intent, builds a component from them and injects the presenter.
 * onPostCreate then binds the presenter, which loads the steps and calls back showCatalog,
 * showStep and onPageSelected. Indicator clicks travel back to the presenter through
 * StepClickHandler, and openQrPayment, openSettings and showTariffs each finish the activity.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;

import javax.inject.Inject;

import app.base.BaseActivity;
import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;
import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;
import com.melrinia.mobile.presentation.feature.payments.step_manager.mvp.StepManagerPresenter;
import component.ComponentProvider;
import com.melrinia.mobile.databinding.StepManagerBinding;
import di.AppComponent;
import certkey.KeyEsParam;
import orderinfo.DocumentInfo;
import app.wizard.pager.StepManagerPagerAdapter;
import app.resources.ColorRes;
import app.result.ActionResult;
import app.result.ErrorResult;
import app.screen.ScreenCallbacks;
import app.payment.util.ViewExtensions;
import app.wizard.steps.StepWizard;

public final class StepManagerActivity extends BaseActivity<StepManagerBinding> implements ScreenCallbacks {

    public static final Companion Companion = new Companion();

    @Inject
    public StepManagerPresenter presenter;

    public ComponentProvider stepManagerComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getPresenter() is used below, so injection must already have happened by the time
        // super.onCreate returns; the click handler keeps the presenter as its receiver.
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(ColorRes.homeAsUpIcon);
        }

        // Swiping is off, so the page can change only through showStep, which the presenter
        // drives.
        getBinding().vpSteps.setUserInputEnabled(false);
        // A click on step n calls presenter.selectStep(n), which asks the wizard to go to that
        // index instead of moving the pager here.
        getBinding().stepIndicator.setOnIndicatorClickListener(new StepClickHandler(getPresenter()));
    }

    @Override
    public void injectComponent(AppComponent component) {
        ErrorResult param;

        // On Android 13 and later the typed overload is used; on older versions the untyped value
        // goes through an instanceof check, so an extra of the wrong type is handled the same as a
        // missing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            param = getIntent().getParcelableExtra(EXTRA_KEY_STEP_MANAGER_PARAM, ErrorResult.class);
        } else {
            Parcelable extra = getIntent().getParcelableExtra(EXTRA_KEY_STEP_MANAGER_PARAM);
            param = extra instanceof ErrorResult ? (ErrorResult) extra : null;
        }
        // A missing or mistyped extra aborts creation with an IllegalStateException that names the
        // key; createIntent writes both keys.
        if (null == param) {
            throw new IllegalStateException((("Не передан обязательный аргумент ")) + (EXTRA_KEY_STEP_MANAGER_PARAM));
        }

        StepWizard stepManager;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stepManager = getIntent().getParcelableExtra(EXTRA_KEY_STEP_MANAGER_OWNER, StepWizard.class);
        } else {
            Parcelable extra = getIntent().getParcelableExtra(EXTRA_KEY_STEP_MANAGER_OWNER);
            stepManager = extra instanceof StepWizard ? (StepWizard) extra : null;
        }
        if (null == stepManager) {
            throw new IllegalStateException((("Не передан обязательный аргумент ")) + (EXTRA_KEY_STEP_MANAGER_OWNER));
        }

        // The component is built from both intent values, stored in the field, and then its
        // sub-builder injects this activity, which fills the presenter field.
        ComponentProvider componentProvider = component.stepManagerComponentBuilder()
                .param(param)
                .stepManagerOwner(stepManager)
                .build();
        setStepManagerComponent(componentProvider);
        getStepManagerComponent()
                .getStepManagerBuilder()
                .create()
                .inject(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // bind attaches this view, registers the wizard listener and starts the step load, so the
        // views must already exist.
        getPresenter().bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching makes getView() return null in the presenter, and its callbacks skip the view
        // when that happens.
        getPresenter().detachView();
    }

    @Override
    public void showCatalog(StepWizard stepManagerOwner) {
        // ViewPager2 rejects a limit of 0, so a wizard with no steps throws here. With 3 steps,
        // all 3 pages are kept alive.
        getBinding().vpSteps.setOffscreenPageLimit(stepManagerOwner.getStepCount());
        getBinding().vpSteps.setAdapter(new StepManagerPagerAdapter(stepManagerOwner,
                getSupportFragmentManager(),
                getLifecycle()
        ));
        getBinding().stepIndicator.setupWithViewPager(getBinding().vpSteps);

        WizardIndicator stepIndicator = getBinding().stepIndicator;
        // The indicator is visible only for two or more steps: a count of 1 hides it, a count of 2
        // shows it.
        ViewExtensions.setVisible(stepIndicator, stepManagerOwner.getStepCount() > 1);
    }

    @Override
    public void showStep(int step) {
        getBinding().vpSteps.setCurrentItem(step);
    }

    @Override
    public void openQrPayment(DocumentInfo documentInfo) {
        startActivity(OrderEsViewActivity.Companion.createIntent(this, documentInfo));
        finish();
    }

    @Override
    public void openSettings(KeyEsParam param) {
        startActivity(KeyEsViewActivity.COMPANION.newIntent(this, param));
        finish();
    }

    @Override
    public void onPageSelected(int position) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The int goes to setTitle(int), which reads it as a string resource id; the presenter
            // passes a step's title resource here, not a page index.
            actionBar.setTitle(position);
        }
    }

    @Override
    public void showTariffs(ActionResult result) {
        // The result is not used here; the screen just closes.
        finish();
    }

    public final StepManagerPresenter getPresenter() {
        return presenter;
    }

    public final ComponentProvider getStepManagerComponent() {
        return stepManagerComponent;
    }

    public final void setStepManagerComponent(ComponentProvider componentProvider) {
        stepManagerComponent = componentProvider;
    }

    public StepManagerActivity() {
        // The base class receives the shared inflater and uses it to create the binding.
        super(BindingInflater.INSTANCE);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns intent that opens current activity
         *
         * @param ctx - Context
         * @return Intent
         */
        public final Intent createIntent(Context ctx,
                                         ErrorResult param,
                                         StepWizard stepManagerOwner) {
            // Both values are stored under the keys that injectComponent reads back, and it throws
            // if either is null or missing.
            Intent intent = new Intent(ctx, StepManagerActivity.class);
            intent.putExtra(EXTRA_KEY_STEP_MANAGER_PARAM, param);
            intent.putExtra(EXTRA_KEY_STEP_MANAGER_OWNER, stepManagerOwner);
            return intent;
        }
    }

    /**
     * Constants
     */
    private static final String EXTRA_KEY_STEP_MANAGER_PARAM = (("EXTRA_KEY_STEP_MANAGER_PARAM"));
    private static final String EXTRA_KEY_STEP_MANAGER_OWNER = (("EXTRA_KEY_STEP_MANAGER_OWNER"));

}
