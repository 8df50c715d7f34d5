package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.settings.ui.SettingsView;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The document confirmation settings through the app's wiring: SMS the default means while no messenger device is registered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentConfirmationSettingsTest {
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
    public void showsSmsAsTheDefaultWithoutARegisteredDevice() {
        SettingsView view = Views.of(SettingsView.class, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            return null;
        });
        SettingsDocumentConfirmationActivity screen = new SettingsDocumentConfirmationActivity();
        bank.component.securityComponent().inject(screen);
        screen.presenter.attach(view);
        BankSession.await(() -> calls.stream().anyMatch(c -> c.startsWith("showConfirmation") || c.startsWith("showDocument")));
        // SMS is the default (not the messenger), and with no device registered the messenger offers no phone.
        assertEquals("showConfirmation [false, Lanletia, , true]", calls.get(0));
    }
}
