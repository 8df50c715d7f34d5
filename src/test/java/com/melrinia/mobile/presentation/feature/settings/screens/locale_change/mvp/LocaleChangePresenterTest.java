package com.melrinia.mobile.presentation.feature.settings.screens.locale_change.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.locale.AppLocale;
import app.remote.LocaleLanguageProvider;
import app.request.EmptyRequest2;
import app.resources.ResourceIds2;
import app.settings.localechange.LocaleChangeFragment;
import app.settings.localechange.LocaleChangeView;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The language setting: choosing the current language changes nothing; another one is kept and confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleChangePresenterTest {
    private BankSession bank;
    private final List<String> calls = new ArrayList<>();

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
    public void keepsANewLanguageAndConfirmsIt() {
        LocaleChangeView view = Views.of(LocaleChangeView.class, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : " " + args[0]));
            return null;
        });
        LocaleChangeFragment screen = new LocaleChangeFragment();
        bank.component.languageComponent().inject(screen);
        screen.presenter.attachView(view);
        AppLocale current = new LocaleLanguageProvider().execute(new EmptyRequest2()).blockingGet();
        AppLocale other = current == AppLocale.RU ? AppLocale.EN : AppLocale.RU;

        screen.presenter.changeLocale(current);
        assertEquals(List.of(), calls);

        screen.presenter.changeLocale(other);
        assertEquals(List.of("showMessageResource " + ResourceIds2.localeChangedMessage), calls);
        assertEquals(other.getRemoteValue(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).getString("locale", null));
    }
}
