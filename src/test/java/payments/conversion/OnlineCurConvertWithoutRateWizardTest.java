package payments.conversion;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import app.payment.model.BankLookupRequest;
import di.BankSession;
import dialog.SignDialogFragment;
import java.math.BigDecimal;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wizard.WizardType;

/** The More menu's conversion without a preset rate, opened in the wizard as the menu opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCurConvertWithoutRateWizardTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aClientWithTwoCurrenciesGetsTheFormAndAQuoteToSign() {
        WizardActivity screen = Robolectric.buildActivity(WizardActivity.class, WizardActivity.WizardIntentFactory.newIntent$default(
            WizardActivity.COMPANION, RuntimeEnvironment.getApplication(), WizardType.ONLINE_CUR_CONVERT_WITHOUT_RATE,
            "currency_convert_online", false, 8, null)).setup().get();
        BankSession.await(() -> step(screen) != null && step(screen).getView() != null
            && step(screen).getView().findViewById(com.melrinia.mobile.R.id.ln_payment_fields).getVisibility() == View.VISIBLE);
        OnlineCurConvertWithoutRateFragment step = step(screen);
        assertEquals(View.GONE, step.getView().findViewById(com.melrinia.mobile.R.id.ln_error_view).getVisibility());
        BankLookupRequest document = step.getWizardOwner().getDocument();
        document.getRecipientField().setValue("USD");
        document.getRateField().setValue("RUB");
        document.getTargetCurrencyField().setValue("100");
        step.getPresenter().onRateRefresh();
        BankSession.await(() -> quote(step) != null && quote(step).isShowing());
        assertEquals("100 USD at the bank's buy rate of 90.10", 0, new BigDecimal("9010").compareTo(new BigDecimal(document.getSourceCurrencyField().getValue())));
    }

    private static SignDialogFragment quote(OnlineCurConvertWithoutRateFragment step) {
        for (Fragment fragment : step.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SignDialogFragment) {
                return (SignDialogFragment) fragment;
            }
        }
        return null;
    }

    private static OnlineCurConvertWithoutRateFragment step(WizardActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnlineCurConvertWithoutRateFragment) {
                return (OnlineCurConvertWithoutRateFragment) fragment;
            }
        }
        return null;
    }
}
