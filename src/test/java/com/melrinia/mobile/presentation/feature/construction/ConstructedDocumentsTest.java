package com.melrinia.mobile.presentation.feature.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.constructor.BankFieldModel;
import app.constructor.ConstructorDocumentData;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;

import com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentListFragment;
import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentItemModel;
import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentListView;
import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewFragment;
import com.melrinia.mobile.presentation.feature.construction.session.view.mvp.ConstructorDocumentView;
import di.BankSession;
import di.RxSchedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Constructed documents through the app's wiring against the bank stand-in: the types that the client may make, and
 * a saved document in its view screen, its form drawn from its type's components, signed there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConstructedDocumentsTest {
    private BankSession bank;
    private final Map<String, Object> shown = new ConcurrentHashMap<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @SuppressWarnings("unchecked")
    private <T> T view(Class<T> type) {
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe((LifecycleOwner) () -> null);
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getLifecycle")) {
                return lifecycle;
            }
            shown.put(method.getName(), args == null || args[0] == null ? "" : args[0]);
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    @Test
    public void theListOffersTheBanksTypes() {
        ConstructorDocumentListFragment screen = new ConstructorDocumentListFragment();
        bank.component.constructorDocumentListComponent().inject(screen);
        screen.presenter.bindView(view(ConstructorDocumentListView.class));
        BankSession.await(() -> shown.containsKey("showDocuments") || shown.containsKey("showDocument"));
        List<String> rows = new ArrayList<>();
        for (Object row : (List<?>) shown.get("showDocuments")) {
            if (row instanceof ConstructorDocumentItemModel) {
                rows.add(((ConstructorDocumentItemModel) row).getId() + " " + ((ConstructorDocumentItemModel) row).getTitle());
            }
        }
        assertEquals(List.of("doc/turnover_certificate Справка об оборотах по счёту",
                "doc/foreign_transfer_application Заявление на перевод в иностранный банк"), rows);
    }

    @Test
    public void aSavedDocumentOpensWithItsFormAndIsSigned() {
        Map<String, Object> content = new HashMap<>(Map.of("PERIOD_FROM", "01.11.2026", "PERIOD_TO", "30.11.2026", "ADDRESSEE", "налоговую"));
        Bank.Document saved = bank.server.bank().save(bank.organization(), "turnover_certificate", null, content, false, "");
        ConstructorDocumentViewFragment screen = new ConstructorDocumentViewFragment();
        bank.component.viewComponentBuilder().documentId(String.valueOf(saved.id)).documentType("doc/turnover_certificate")
                .fragmentManager(null).build().inject(screen);
        screen.presenter.bindView(view(ConstructorDocumentView.class));
        BankSession.await(() -> shown.containsKey("showDocumentData") || shown.containsKey("showDocument"));

        ConstructorDocumentData data = (ConstructorDocumentData) shown.get("showDocumentData");
        assertEquals(shown.toString(), "Справка об оборотах по счёту", data.getTitle());
        assertEquals(String.valueOf(saved.id), data.getDocId());
        List<String> fields = new ArrayList<>();
        for (BankFieldModel field : data.getFields()) {
            fields.add(field.getName() + " " + field.getType());
        }
        // Shown read-only: no global error; the requisites, the type's components in order, the comment.
        assertEquals(List.of("REQUIRE_REQUISITES REQUIRE_REQUISITES", "PERIOD_FROM DATE", "PERIOD_TO DATE", "ADDRESSEE INPUT",
                "CLIENT_COMMENT TEXTAREA"), fields);

        // Signed there with the demo client's cloud key (the stand-in names it by the user's id, 1).
        screen.presenter.sign(new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        BankSession.await(() -> saved.status != Bank.NEW || shown.containsKey("showDocument"));
        assertNotEquals(shown.toString(), Bank.NEW, saved.status);
    }
}
