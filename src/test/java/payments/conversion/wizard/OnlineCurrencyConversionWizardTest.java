package payments.conversion.wizard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import app.payment.model.BankLookupRequest;
import di.BankSession;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.math.BigDecimal;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rates.RatesFragment;
import wizard.WizardType;

/** The More menu's conversion at the bank's online rates, opened in the wizard as the menu opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCurrencyConversionWizardTest {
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
    public void theBanksRatesAreShownAndRoublesAreQuotedInDollars() {
        WizardActivity screen = Robolectric.buildActivity(WizardActivity.class, WizardActivity.WizardIntentFactory.newIntent$default(
            WizardActivity.COMPANION, RuntimeEnvironment.getApplication(), WizardType.ONLINE_CURRENCY_CONVERSION,
            "currency_convert_online", false, 8, null)).setup().get();
        BankSession.await(() -> step(screen) != null && step(screen).getView() != null
            && ((RecyclerView) step(screen).getView().findViewById(R.id.rv_rates)).getAdapter().getItemCount() > 0);
        OnlineCurrencyConversionStepFragment step = step(screen);
        step.getView().findViewById(R.id.rb_sale).performClick();
        BankLookupRequest document = step.getWizardOwner().getDocument();
        document.sellAmount().setValue("1000");
        step.getPresenter().onConvertClicked();
        BankSession.await(() -> quote(step) != null && quote(step).isShowing());
        assertEquals("1000 roubles buy 10.83 USD", 0, new BigDecimal("10.83").compareTo(new BigDecimal(document.buyAmount().getValue())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RatesFragment quote(OnlineCurrencyConversionStepFragment step) {
        for (Fragment fragment : step.getChildFragmentManager().getFragments()) {
            if (fragment instanceof RatesFragment) {
                return (RatesFragment) fragment;
            }
        }
        return null;
    }

    private static OnlineCurrencyConversionStepFragment step(WizardActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnlineCurrencyConversionStepFragment) {
                return (OnlineCurrencyConversionStepFragment) fragment;
            }
        }
        return null;
    }
}
