package app.settings.localechange;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.locale_change.LocaleChangeActivity;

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
import org.robolectric.RuntimeEnvironment;

/** Russian chosen in Settings' language screen: the app's screens opened after it show their words in Russian. */
@RunWith(RobolectricTestRunner.class)
public class RussianLanguageTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        bank.close();
    }

    @Test
    public void russianShowsTheMoreAndPaymentsTabsInRussian() {
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        Activity languages = Robolectric.buildActivity(LocaleChangeActivity.class).setup().get();
        ScreenTaps.awaitTexts(languages, "Русский");
        ScreenTaps.find(languages.getWindow().getDecorView(), "Русский").performClick();
        BankSession.await(() -> "ru".equals(AppCompatDelegate.getApplicationLocales().toLanguageTags()));
        // The platform applies the app's chosen locales to its configuration; Robolectric keeps them only, so the
        // configuration is given them here as the platform would.
        RuntimeEnvironment.setQualifiers("+" + AppCompatDelegate.getApplicationLocales().toLanguageTags());
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ((BottomNavigation) main.findViewById(R.id.bottom_navigation)).selectByTag(main.getString(R.string.navigation_tab_more));
        ScreenTaps.awaitTexts(main, "Настройки", "Шаблоны", "Выход");
        ScreenTaps.tap(main.getWindow().getDecorView(), "Платежи");
        ScreenTaps.awaitTexts(main, "Переводы", "Физическому лицу", "Между своими счетами", "Налоговый платёж", "Таможенный платёж",
                "Бюджетный платёж", "Контрагенту", "По шаблону", "Получение", "От организации по платёжной ссылке (СБП)",
                "От физического лица по QR-коду (СБП)", "Последние получатели", "ИНН 7712345678, счёт 40702810900000012345");
    }
}
