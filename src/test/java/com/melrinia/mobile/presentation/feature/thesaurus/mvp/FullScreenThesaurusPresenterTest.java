package com.melrinia.mobile.presentation.feature.thesaurus.mvp;

import android.app.Application;

import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;

import contract.ThesaurusContract;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import thesaurus.model.ThesaurusModel;

/** A reference book (country codes) against the bank stand-in: it lists the bank's rows and narrows them to the search text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScreenThesaurusPresenterTest {
    private BankSession bank;
    private volatile List<String> shown;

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
    public void listsTheCountriesAndFindsOne() {
        CountryCodeThesaurusActivity screen = countries();
        BankSession.await(() -> List.of("Россия", "Казахстан", "Беларусь").equals(shown));

        PublishSubject<CharSequence> search = PublishSubject.create();
        screen.presenter.onQueryWatch(search);
        shown = null;
        search.onNext("каз");
        // The search restarts the list: a loading row first, then the rows found.
        BankSession.await(() -> List.of("Казахстан").equals(shown));
    }

    /** A country whose name holds a quote is found by the typed quote: the bank's filter gets it escaped, not left out. */
    @Test
    public void findsACountryByTheQuoteInItsName() {
        java.util.Map<String, String> row = new java.util.LinkedHashMap<>();
        row.put("id", "384");
        row.put("country", "Кот-д'Ивуар");
        row.put("code", "384");
        bank.server.refRows("country").add(row);
        CountryCodeThesaurusActivity screen = countries();
        BankSession.await(() -> shown != null && shown.contains("Кот-д'Ивуар"));

        PublishSubject<CharSequence> search = PublishSubject.create();
        screen.presenter.onQueryWatch(search);
        shown = null;
        search.onNext("д'ив");
        BankSession.await(() -> List.of("Кот-д'Ивуар").equals(shown));
    }

    /** The country codes' book, its list shown to this view. */
    @SuppressWarnings("unchecked")
    private CountryCodeThesaurusActivity countries() {
        ThesaurusContract view = Views.of(ThesaurusContract.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "showItems":
                    List<String> names = new ArrayList<>();
                    for (IdentifiedContent item : (List<IdentifiedContent>) args[0]) {
                        if (item instanceof ThesaurusModel) {
                            names.add(((ThesaurusModel) item).getName());
                        }
                    }
                    shown = names;
                    return null;
                case "showError":
                    throw new AssertionError(args[0]);
                default:
                    return null;
            }
        });
        CountryCodeThesaurusActivity screen = Robolectric.buildActivity(CountryCodeThesaurusActivity.class).get();
        bank.component.fullScreenThesaurusBuilder().config(screen.readThesaurusArgs()).build().inject(screen);
        screen.presenter.attachView(view);
        return screen;
    }
}
