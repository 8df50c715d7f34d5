package payments.cash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A cash request from the More tab (the bank gives the right doc/cash_request and the types DOCUMENTS.CASH_REQUEST.TYPES): the
 * wizard opens with its new purpose row, both directions in words, a purpose picked from its book; the client step's empty
 * name gets the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CashRequestFromMoreTest {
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
    @Config(qualifiers = "h1500dp")  // a tall screen: both steps' fields at once
    public void theMoreItemOpensTheWizardWithItsPurposeRow() {
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ScreenTaps.tap(main.getWindow().getDecorView(), "More");
        Activity wizard = ScreenTaps.open(main, "Cash request");
        ScreenTaps.awaitTexts(wizard, "Withdraw cash", "Deposit cash", "40702810900000000001");
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "25000");
        // The purpose row's book opens from its icon; the purpose picked there shows in the row.
        tapIcon(wizard.findViewById(R.id.rv_purposes).findViewById(R.id.efDestination));
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent request = shadowOf(wizard).getNextStartedActivity();
        Activity purposes = ScreenTaps.start(request);
        ScreenTaps.tap(purposes.getWindow().getDecorView(), "Заработная плата");
        shadowOf(wizard).receiveResult(request, shadowOf(purposes).getResultCode(), shadowOf(purposes).getResultIntent());
        ScreenTaps.awaitTexts(wizard, "2 - Заработная плата");
        wizard.findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(wizard, "Withdrawal");
        wizard.findViewById(R.id.save_button).performClick();
        ScreenTaps.awaitTexts(wizard, "Fill in the field");
    }

    private static void tapIcon(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tapIcon(((ViewGroup) view).getChildAt(i));
        }
    }
}
