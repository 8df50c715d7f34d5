package com.melrinia.mobile.presentation.feature.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.document.action.DocumentAction;
import bankstub.Bank;
import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditFragment;
import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditView;
import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new constructed document made in its form through the app's wiring: its required components checked, then saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConstructedDocumentEditTest {
    private BankSession bank;
    private final Map<String, Object> shown = new ConcurrentHashMap<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("1357");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aMissingRequiredComponentStopsTheSaveAndAFilledFormIsSaved() {
        ConstructorDocumentEditView view = Views.of(ConstructorDocumentEditView.class, (proxy, method, args) -> {
            shown.put(method.getName(), args == null || args[0] == null ? "" : args[0]);
            return method.getReturnType() == boolean.class ? false : null;
        });
        ConstructorDocumentEditFragment screen = new ConstructorDocumentEditFragment();
        bank.component.constructorDocumentEditBuilder().documentType("doc/turnover_certificate").documentId(null)
                .action(DocumentAction.NEW).fragmentManager(null).fragmentModule(null).build().inject(screen);
        screen.presenter.bindView(view);
        BankSession.await(() -> shown.containsKey("showDocumentData") || shown.containsKey("showDocument"));
        assertTrue(shown.toString(), shown.containsKey("showDocumentData"));

        screen.presenter.saveDocumentContent(false, Map.of("PERIOD_FROM", "01.11.2026", "ADDRESSEE", "налоговую"), "", true);
        BankSession.await(() -> shown.containsKey("showErrors") || shown.containsKey("showError"));
        assertEquals(shown.toString(), "[PERIOD_TO]", String.valueOf(((Map<?, ?>) shown.get("showErrors")).keySet()));
        assertTrue(bank.organization().documents.stream().noneMatch(d -> d.type.equals("turnover_certificate")));

        screen.presenter.saveDocumentContent(false, Map.of("PERIOD_FROM", "01.11.2026", "PERIOD_TO", "30.11.2026"), "", true);
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> d.type.equals("turnover_certificate"))
                || shown.containsKey("showError"));
        Bank.Document saved = bank.organization().documents.stream().filter(d -> d.type.equals("turnover_certificate")).findFirst().get();
        assertEquals("30.11.2026", saved.content.get("PERIOD_TO"));
    }
}
