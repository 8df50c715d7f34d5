package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import di.RxSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.secrets.ServerUrlStorage;
import bankstub.Bank;
import bankstub.BankServer;

/**
 * The start against the bank stand-in: the splash keeps its environment check (the app here is not signed with
 * the bank's certificate, so it stops there), and log-in behind it opens the main navigation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BankServer server;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        server = BankServer.start(Bank.withDemoData(), 0);
        System.setProperty(ServerUrlStorage.SETTING, server.url());
    }

    @After
    public void stopBank() {
        System.clearProperty(ServerUrlStorage.SETTING);
        server.stop();
    }

    @Test
    public void splashStopsAtTheSigningCheck() {
        Activity splash = new StartFlow(server, (screen, texts) -> { }).splash();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(StartFlow.texts(splash).size() > 0);
    }

    @Test
    public void logInOpensTheMainScreenForTheChosenOrganisation() {
        Activity clientSelect = new StartFlow(server, (screen, texts) -> { }).logInToOrganisation();
        assertEquals(NavigationActivity.class.getName(),
                shadowOf(clientSelect).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMainScreenListsTheOrganisationsEvents() {
        Activity main = new StartFlow(server, (screen, texts) -> { }).logInToMainScreen();
        // The newest of the demo organisation's account operations heads its events feed.
        assertTrue(StartFlow.texts(main).toString(), StartFlow.texts(main).contains("Комиссия за ведение счёта"));
    }
}
