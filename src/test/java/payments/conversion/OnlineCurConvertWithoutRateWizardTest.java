package payments.conversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import app.payment.model.BankLookupRequest;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;
import di.BankSession;
import dialog.SignDialogFragment;
import java.math.BigDecimal;
import java.util.List;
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

/**
 * The More menu's conversion without a preset rate, opened in the wizard as the menu opens it, against the bank stand-in:
 * the form, a quote for the entered amount at the bank's rate in the sign dialog, and signing it carries the conversion
 * out between the client's accounts at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineCurConvertWithoutRateWizardTest {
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
        // The accounts the client picks: dollars are sold from the currency account to the rouble account.
        document.getField("SALE_ACCOUNT").setValue("40702840900000000002");
        document.getField("PURCHASE_ACCOUNT").setValue("40702810900000000001");
        step.getPresenter().onRateRefresh();
        BankSession.await(() -> quote(step) != null && quote(step).isShowing());
        assertEquals("100 USD at the bank's buy rate of 90.10", 0, new BigDecimal("9010").compareTo(new BigDecimal(document.getSourceCurrencyField().getValue())));

        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        ((AlertDialog) quote(step).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        screen.presenter.signDocument(new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        BankSession.await(() -> documents.size() > before && documents.get(documents.size() - 1).status != Bank.NEW);
        Bank.Document conversion = documents.get(documents.size() - 1);
        assertEquals("currency_convert_online", conversion.type);
        assertEquals(conversion.statusDesc, Bank.EXECUTED, conversion.status);
        assertEquals("100", conversion.text("SALE_AMOUNT"));
        assertEquals(0, new BigDecimal("15200.50").compareTo(bank.organization().accounts.get(1).balance));
        assertEquals(0, new BigDecimal("1259010.00").compareTo(bank.organization().accounts.get(0).balance));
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
