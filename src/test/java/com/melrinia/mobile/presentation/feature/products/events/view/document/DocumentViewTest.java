package com.melrinia.mobile.presentation.feature.products.events.view.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.account.types.EventType;
import app.document.status.ClientInfo;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import documentview.DocumentViewMvpView;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A payment opened in the document's view screen and signed, deleted or copied there, through the app's wiring against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentViewTest {
    private BankSession bank;
    private Bank.Document payment;
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Object[]> args = new ConcurrentHashMap<>();
    private DocumentViewMvpView view; // kept while the screen is up: the presenter holds its view only weakly

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    private DocumentViewActivity open() {
        Map<String, Object> content = bank.server.bank().newContent(bank.organization(), "payment", null, null);
        content.put("AMOUNT", "1500.00");
        content.put("RCPT_NAME", "ООО «Вектор»");
        payment = bank.server.bank().save(bank.organization(), "payment", null, content, false, "");
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe((LifecycleOwner) () -> null);
        view = (DocumentViewMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DocumentViewMvpView.class}, (proxy, method, arguments) -> {
                    if (method.getName().equals("getLifecycle")) {
                        return lifecycle;
                    }
                    calls.add(method.getName() + (arguments == null ? "" : " " + arguments[0]));
                    args.put(method.getName(), arguments == null ? new Object[0] : arguments);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        DocumentViewActivity screen = new DocumentViewActivity();
        bank.component.documentViewBuilder().docId(String.valueOf(payment.id)).eventType(EventType.Payment.INSTANCE)
                .navigateHomeOnFinish(false).build().inject(screen);
        screen.presenter.attachView(view);
        try {
            BankSession.await(() -> args.containsKey("applyActions") || calls.stream().anyMatch(c -> c.startsWith("showErrorWithAction")));
        } catch (AssertionError e) {
            throw new AssertionError(calls.toString());
        }
        return screen;
    }

    @Test
    public void opensThePaymentWithItsFieldsAndSignsIt() {
        DocumentViewActivity screen = open();
        ClientInfo shown = (ClientInfo) args.get("applyActions")[1];
        assertEquals("1500.00", shown.getFields().get("AMOUNT"));
        assertEquals("ООО «Вектор»", shown.getFields().get("RCPT_NAME"));

        // Signed with the demo client's cloud key (the stand-in names it by the user's id, 1).
        calls.clear();
        screen.presenter.submitSignature(new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        BankSession.await(() -> payment.status != Bank.NEW || calls.stream().anyMatch(c -> c.startsWith("showDocument")));
        assertNotEquals(calls.toString(), Bank.NEW, payment.status);
    }

    @Test
    public void deletesTheDocumentOnceConfirmed() {
        DocumentViewActivity screen = open();
        calls.clear();
        screen.presenter.deleteDocument();
        ((Function0<?>) args.get("confirmDelete")[0]).invoke();
        BankSession.await(() -> calls.contains("close") || calls.stream().anyMatch(c -> c.startsWith("showDocument")));
        assertTrue(calls.toString(), calls.contains("close"));
        assertFalse(calls.toString(), bank.organization().documents.contains(payment));
    }

    @Test
    public void copyStartsANewDocumentInTheWizardFromThisOne() {
        DocumentViewActivity screen = open();
        screen.presenter.createDocument();
        BankSession.await(() -> args.containsKey("createWizard") || args.containsKey("showWizardPicker"));
        Object[] wizard = args.get("createWizard");
        assertEquals(calls.toString(), String.valueOf(payment.id), wizard[1]);
        assertEquals("payment", wizard[2]);
        assertFalse(calls.toString(), args.containsKey("openWizard")); // a new document, not this one edited
    }
}
