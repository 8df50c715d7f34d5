package payments;

import static di.ScreenTaps.tap;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.statement.account.StatementActivity;
import di.BankSession;
import di.ProductsTab;
import di.RxSchedulers;
import di.ScreenTaps;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import periodfilter.PeriodFilterFragment;

/** An account's restrictions, opened from the account's feed, its statement saved in each format, and a statement's "Yesterday" preset. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void anOverdueOverdraftsBlockedSumShowsInTheAccountsRestrictions() {
        Bank.Account rub = bank.organization().accounts.get(0);
        bank.server.bank().addOverdraft(bank.organization(), rub, "ОВ-2026/1", new BigDecimal("100000.00"), new BigDecimal("25000.00"));
        NavigationActivity screen = ProductsTab.open();
        tap(screen.getWindow().getDecorView(), "Мелриния Банк Расчётный счёт");
        BankSession.await(() -> screen.findViewById(R.id.cv_restriction) != null && screen.findViewById(R.id.cv_restriction).isShown());
        screen.findViewById(R.id.cv_restriction).performClick();
        Activity restrictions = ScreenTaps.start(shadowOf(screen).getNextStartedActivity());
        ScreenTaps.awaitTexts(restrictions, "25000.00");
    }

    @Test
    public void theAccountsStatementIsSavedInEachFormat() {
        NavigationActivity screen = ProductsTab.open();
        tap(screen.getWindow().getDecorView(), "Мелриния Банк Расчётный счёт");
        ScreenTaps.awaitTexts(screen, "Комиссия за ведение счёта");  // the feed's rows in, under the header
        Activity statement = ScreenTaps.open(screen, "Statement");  // the account card's button
        ScreenTaps.awaitTexts(statement, "Комиссия за ведение счёта", "+ 350 000,00 ₽", "- 46 400,00 ₽", "946 400,00 ₽");  // under the operations, the totals and the month's start balance
        for (String format : List.of("1C", "XLSX", "CSV")) {
            statement.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) statement.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_download));
            BankSession.await(() -> sheet(statement) != null);
            tap(sheet(statement), format);
            BankSession.await(() -> "Statement saved".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            org.robolectric.shadows.ShadowToast.reset();
        }
    }

    private static View sheet(Activity screen) {
        return ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                .map(f -> ((DialogFragment) f).getDialog().getWindow().getDecorView()).findFirst().orElse(null);
    }

    @Test
    public void theYesterdayPresetSelectsYesterday() {
        String account = String.valueOf(bank.organization().accounts.get(0).id);
        Activity statement = ScreenTaps.start(StatementActivity.intentFactory.newInstance(RuntimeEnvironment.getApplication(), account));
        // The period's title shows once the statement has its period.
        BankSession.await(() -> findFragment(statement) != null && findFragment(statement).getView() != null
                && ((android.widget.TextView) findFragment(statement).requireView().findViewById(R.id.tv_title)).length() > 0);
        PeriodFilterFragment period = findFragment(statement);
        period.requireView().findViewById(R.id.tv_title).performClick();  // the period's title opens the presets
        BankSession.await(() -> !period.getChildFragmentManager().getFragments().isEmpty());
        View sheet = ((DialogFragment) period.getChildFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        tap(sheet, "Yesterday");
        String yesterday = new SimpleDateFormat("dd.MM.yyyy").format(new Date(System.currentTimeMillis() - 86_400_000L));
        BankSession.await(() -> ScreenTaps.texts(statement).stream().anyMatch(t -> t.contains(yesterday)));
    }

    /**
     * The bank's restriction on an account decides its card's Top up: the account that may only be credited offers it, the one
     * that may only be written off does not.
     */
    @Test
    public void onlyAnAccountThatMayBeCreditedOffersTopUp() {
        bank.organization().accounts.get(0).status = "ONLY_CREDIT";
        bank.server.bank().addAccount(bank.organization(), "40702810200000000005", "RUB", "Расчётный счёт для зарплаты",
                new BigDecimal("0.00")).status = "ONLY_DEBIT";
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");  // reloads the client's info
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tapListed(screen, "Мелриния Банк Расчётный счёт");
        ScreenTaps.awaitTexts(screen, "Statement", "Top up");
        NavigationActivity salary = ProductsTab.open();
        ProductsTab.tapListed(salary, "Мелриния Банк Расчётный счёт для зарплаты");
        ScreenTaps.awaitTexts(salary, "Statement");
        assertFalse(ScreenTaps.texts(salary).contains("Top up"));
    }

    private static PeriodFilterFragment findFragment(Activity screen) {
        List<Fragment> fragments = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments();
        return (PeriodFilterFragment) fragments.stream().filter(f -> f instanceof PeriodFilterFragment).findFirst().orElse(null);
    }
}
