package com.melrinia.mobile.presentation.feature.payments.step_manager;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import jalrora.CreateEsWizardState;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import signature.CreateEsStartParam;
import welrera.CreateEsOwnerDetailsStepFragment;

/** An employee's access tab asks for a new signature key: the step manager opens the key order's steps at the owner's details. */
@RunWith(RobolectricTestRunner.class)
public class StepManagerFromEmployeeAccessTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aNewKeyOpensAtTheOwnersDetails() {
        long employee = bank.organization().employees.get(1).id();
        StepManagerActivity screen = (StepManagerActivity) ScreenTaps.start(StepManagerActivity.Companion.createIntent(
            RuntimeEnvironment.getApplication(), new CreateEsStartParam(employee, ""), new CreateEsWizardState()));
        BankSession.await(() -> step(screen) != null && step(screen).getView() != null);
        ViewPager2 steps = screen.findViewById(com.melrinia.mobile.R.id.vp_steps);
        assertEquals(3, steps.getAdapter().getItemCount());
        assertEquals(0, steps.getCurrentItem());
    }

    private static CreateEsOwnerDetailsStepFragment step(StepManagerActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateEsOwnerDetailsStepFragment) {
                return (CreateEsOwnerDetailsStepFragment) fragment;
            }
        }
        return null;
    }
}
