package ui.documentconfirm;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import bankstub.Bank;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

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

import password.view.PasswordChangeView;

/** A payment confirmed by the SMS code that the bank stand-in sends, through the app's wiring; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsDocumentConfirmTest {
    private BankSession bank;
    private final List<String> calls = new CopyOnWriteArrayList<>();
    /** Held for the whole test, as the fragment on screen is: the presenter keeps its view only weakly, and a GC would drop the answers. */
    private PasswordChangeView view;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    private DocumentConfirmFragment open(Bank.Document document) {
        view = Views.of(PasswordChangeView.class, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : " " + args[0]));
            return null;
        });
        DocumentConfirmFragment screen = new DocumentConfirmFragment();
        bank.component.smsDocumentConfirmBuilder().documentId(String.valueOf(document.id)).documentType("payment").build().inject(screen);
        screen.presenter.bindView(view);
        BankSession.await(() -> calls.contains("setLoading2 false") || calls.stream().anyMatch(c -> c.startsWith("showDocument")));
        return screen;
    }

    @Test
    public void theCodeFromTheBankConfirmsThePaymentAndAWrongOneIsRefused() {
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(), false, "");
        DocumentConfirmFragment screen = open(payment);
        String code = bank.server.bank().lastSentCode();

        screen.presenter.confirmOtp(code.equals("000000") ? "111111" : "000000");
        BankSession.await(() -> calls.stream().anyMatch(c -> c.startsWith("showDocument")));
        assertEquals(Bank.NEW, payment.status);

        screen.presenter.confirmOtp(code);
        BankSession.await(() -> calls.contains("showChangeResult true"));
        assertEquals(Bank.ON_EXECUTE, payment.status);
    }
}
