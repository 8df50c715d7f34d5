package payments.conversion.wizard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import app.payment.model.BankLookupRequest;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;
import di.BankSession;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.math.BigDecimal;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rates.RatesFragment;
import wizard.WizardType;

/**
 * The More menu's conversion at the bank's online rates, opened in the wizard as the menu opens it, against the bank stand-in:
 * the rates, a quote, and signing it carries the conversion out between the client's accounts at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineCurrencyConversionWizardTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        bank = new BankSession();
        bank.savePin("12345");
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
        // The accounts the client picks: roubles are sold from the settlement account to the currency account.
        document.getField("SALE_ACCOUNT").setValue("40702810900000000001");
        document.getField("PURCHASE_ACCOUNT").setValue("40702840900000000002");
        step.getPresenter().onConvertClicked();
        BankSession.await(() -> quote(step) != null && quote(step).isShowing());
        assertEquals("1000 roubles buy 10.83 USD", 0, new BigDecimal("10.83").compareTo(new BigDecimal(document.buyAmount().getValue())));

        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        ((AlertDialog) quote(step).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        screen.presenter.signDocument(new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        BankSession.await(() -> documents.size() > before && documents.get(documents.size() - 1).status != Bank.NEW);
        Bank.Document conversion = documents.get(documents.size() - 1);
        assertEquals(conversion.statusDesc, Bank.EXECUTED, conversion.status);
        assertEquals(0, new BigDecimal("1249000.00").compareTo(bank.organization().accounts.get(0).balance));
        assertEquals(0, new BigDecimal("15311.33").compareTo(bank.organization().accounts.get(1).balance));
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
