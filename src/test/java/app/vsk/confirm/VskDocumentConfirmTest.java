package app.vsk.confirm;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.payments.view.PaymentStepView;
import com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp.VskDocumentConfirmPresenter;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A payment to be confirmed through the messenger, through the app's wiring: refused while SMS is the client's default means. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VskDocumentConfirmTest {
    private BankSession bank;
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void whileSmsIsTheDefaultTheMessengerConfirmationFails() {
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(), false, "");
        attach(payment);
        // The client's default means is SMS: the messenger's state is not asked for, nothing is confirmed.
        assertEquals(Bank.NEW, payment.status);
        assertEquals(calls.toString(), 1, calls.stream().filter(c -> c.equals("showDocument")).count());
    }

    /** A confirmation that arrives before the messenger's account is known shows the error instead of crashing the screen. */
    @Test
    public void aConfirmationBeforeTheAccountIsKnownShowsTheError() {
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(), false, "");
        attach(payment).onConfirmRetry();
        assertEquals(calls.toString(), 2, calls.stream().filter(c -> c.equals("showDocument")).count());
        assertEquals(Bank.NEW, payment.status);
    }

    /** The screen's presenter for the payment, attached to a view that records its calls, once it has shown its load's end. */
    private VskDocumentConfirmPresenter attach(Bank.Document payment) {
        PaymentStepView view = Views.of(PaymentStepView.class, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        });
        DocumentConfirmFragment screen = new DocumentConfirmFragment();
        bank.component.vskDocumentConfirmBuilder().documentId(String.valueOf(payment.id)).documentType("payment").build().inject(screen);
        screen.documentConfirmPresenter.onViewAttached(view);
        BankSession.await(() -> calls.contains("showDocument"));
        return screen.documentConfirmPresenter;
    }
}
