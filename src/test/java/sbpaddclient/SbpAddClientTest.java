package sbpaddclient;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import app.merchants.model.MerchantItemModel;
import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import di.Views;
import io.reactivex.plugins.RxJavaPlugins;
import merchant.screen.MerchantScreenModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A fast-payment merchant's new customer, from the merchant's customers: typed, an empty field refused, saved at the bank, opened from the list. */
@RunWith(RobolectricTestRunner.class)
public class SbpAddClientTest {
    private BankSession bank;
    private volatile MerchantScreenModel merchant;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theNewCustomerIsSavedAtTheBank() {
        Activity merchantScreen = ScreenTaps.start(MerchantViewActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), openMerchant()));
        BankSession.await(() -> ScreenTaps.find(merchantScreen.getWindow().getDecorView(), "Customers") != null);
        // The tab's title sits in the tab, which a tap selects.
        ((View) ScreenTaps.find(merchantScreen.getWindow().getDecorView(), "Customers").getParent()).performClick();
        Activity wizard = ScreenTaps.open(merchantScreen, "Add a customer");
        BankSession.await(() -> wizard.findViewById(R.id.ef_client_name) != null);
        ScreenTaps.type(wizard.findViewById(R.id.ef_client_name), "Петров П. П.");
        ScreenTaps.type(wizard.findViewById(R.id.ef_link_purpose), "Абонемент на кофе");
        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        wizard.findViewById(R.id.btn_create).performClick();
        ScreenTaps.awaitTexts(wizard, "Fill in this field");
        assertEquals(before, documents.size());
        ScreenTaps.type(wizard.findViewById(R.id.ef_client_id), "C-42");
        wizard.findViewById(R.id.btn_create).performClick();
        // The wizard asks for the signing key: the cloud key tapped, its password typed, Apply; the answer goes back to the wizard.
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent keyRequest = shadowOf(wizard).getNextStartedActivity();
        Activity keys = ScreenTaps.start(keyRequest);
        ScreenTaps.awaitTexts(keys, "Облачная подпись client");
        View key = ScreenTaps.find(keys.getWindow().getDecorView(), "Облачная подпись client");
        while (!key.hasOnClickListeners()) {
            key = (View) key.getParent();
        }
        key.performClick();
        BankSession.await(() -> keys.findViewById(R.id.ef_password).isShown());
        ScreenTaps.type(keys.findViewById(R.id.ef_password), Bank.DEMO_KEY_PASSWORD);
        keys.findViewById(R.id.btn_apply).performClick();
        BankSession.await(keys::isFinishing);
        shadowOf(wizard).receiveResult(keyRequest, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
        // The wizard opens the customer it registered (the bank has answered its save and signing), and the merchant's customers list it.
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Bank.Document customer = documents.get(documents.size() - 1);
        assertEquals("sbp_qr_code_reg Петров П. П. C-42 Абонемент на кофе", customer.type + " " + customer.text("CUSTOMER_NAME") + " "
                + customer.text("CUSTOMER_ID") + " " + customer.text("SUBSCRIPTION_PURPOSE"));
        ScreenTaps.awaitTexts(ScreenTaps.start(shadowOf(wizard).getNextStartedActivity()), "Петров П. П.", "C-42");
        Activity again = ScreenTaps.start(MerchantViewActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), merchant));
        ((View) ScreenTaps.find(again.getWindow().getDecorView(), "Customers").getParent()).performClick();
        ScreenTaps.awaitTexts(again, "Петров П. П.");
        // A customer tapped in the list opens with its values under their captions, the new one as the demo's.
        Activity opened = ScreenTaps.open(again, "Петров П. П.");
        ScreenTaps.awaitTexts(opened, "Client ID", "C-42", "Client name", "Петров П. П.", "Purpose of the link", "Абонемент на кофе");
        ScreenTaps.awaitTexts(ScreenTaps.open(again, "ООО «Вектор»"), "ООО «Вектор»", "CUST000001", "Customer's bank", "Сбербанк");
    }

    /** The list's second customer opened from the merchant's Customers tab (its own, not the first) and edited: an empty name is
     *  refused, the new one reaches that customer at the bank and shows. */
    @Test
    public void anEditedCustomerReachesTheBankAndShows() {
        Activity merchantScreen = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "From a private person by QR code (SBP)"),
                "Кофейня на Тверской");
        BankSession.await(() -> ScreenTaps.find(merchantScreen.getWindow().getDecorView(), "Customers") != null);
        ((View) ScreenTaps.find(merchantScreen.getWindow().getDecorView(), "Customers").getParent()).performClick();
        ScreenTaps.tap(merchantScreen.getWindow().getDecorView(), "ИП Петров П. П.");
        BankSession.await(() -> shadowOf(merchantScreen).peekNextStartedActivity() != null);
        Intent customerRequest = shadowOf(merchantScreen).getNextStartedActivity();
        // The view asks the bank for its customer as it opens and again as it resumes; a user's Edit comes after both answers, the
        // test's waits for them: an old answer that came after the save would put the old name back in the app's cache of the books.
        Activity customer = startSettled(customerRequest);
        ScreenTaps.awaitTexts(customer, "Client name", "ИП Петров П. П.");
        ((androidx.appcompat.widget.Toolbar) customer.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_edit_item, 0);
        BankSession.await(() -> shadowOf(customer).peekNextStartedActivity() != null);
        Intent editRequest = shadowOf(customer).getNextStartedActivity();
        Activity edit = ScreenTaps.start(editRequest);
        ScreenTaps.awaitTexts(edit, "Customer", "Customer id", "CUST000002", "Customer name", "ИП Петров П. П.");
        android.widget.EditText name = edit.findViewById(R.id.et_customer_name);
        name.requestFocus();
        name.setText("");
        edit.findViewById(R.id.btn_customer_save).performClick();
        assertEquals("Fill in this field", String.valueOf(name.getError()));
        name.setText("ИП Петрова П. П.");
        edit.findViewById(R.id.btn_customer_save).performClick();
        BankSession.await(edit::isFinishing);
        assertEquals("ИП Петрова П. П. MB0000000001", bank.server.refRows("sbp_customer_ref").stream().filter(r -> r.get("doc_id").equals("2"))
                .map(r -> r.get("customer_name") + " " + r.get("merchant_id")).findFirst().orElse(null));
        shadowOf(customer).receiveResult(editRequest, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        ScreenTaps.awaitTexts(customer, "Client name", "ИП Петрова П. П.");
        customer.onBackPressed();
        shadowOf(merchantScreen).receiveResult(customerRequest, shadowOf(customer).getResultCode(), shadowOf(customer).getResultIntent());
        ScreenTaps.awaitTexts(merchantScreen, "ИП Петрова П. П.", "CUST000002", "ООО «Вектор»");
    }

    /** Starts the screen and waits until the app's work that its opening started (its calls to the bank, their answers) has ended. */
    private static Activity startSettled(Intent intent) {
        java.util.Set<Runnable> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
        io.reactivex.functions.Function<? super Runnable, ? extends Runnable> owned = RxJavaPlugins.getScheduleHandler();
        RxJavaPlugins.setScheduleHandler(work -> {
            Runnable job = owned.apply(work);
            Runnable tracked = new Runnable() {
                @Override
                public void run() {
                    try {
                        job.run();
                    } finally {
                        pending.remove(this);
                    }
                }
            };
            pending.add(tracked);
            return tracked;
        });
        try {
            Activity screen = ScreenTaps.start(intent);
            BankSession.await(pending::isEmpty);
            return screen;
        } finally {
            RxJavaPlugins.setScheduleHandler(owned);
        }
    }

    /** The merchant that the merchants' list opens. */
    private MerchantScreenModel openMerchant() {
        app.sync.ui.MainView view = Views.of(app.sync.ui.MainView.class, (proxy, method, args) -> {
            if (method.getName().equals("showItems")) {
                screen.presenter.openMerchant((MerchantItemModel) ((List<?>) args[0]).get(0));
            } else if (method.getName().equals("showDialog")) {
                merchant = (MerchantScreenModel) args[0];
            }
            return null;
        });
        bank.component.merchantListComponent().inject(screen);
        screen.presenter.bindView(view);
        BankSession.await(() -> merchant != null);
        return merchant;
    }

    private final app.merchants.di.TaxCalendarData screen = new app.merchants.di.TaxCalendarData();
}
