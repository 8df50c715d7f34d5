package com.melrinia.mobile.presentation.feature.thesaurus.screens;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_branches.BankBranchesThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bic.BicThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;

import java.util.List;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The books that the payment forms open, searched as a user types into their toolbar's search: banks by BIC and by name
 * (outside the federal treasury, as the tranche form asks), budget codes by code and by name, a bank's branches by name.
 */
@RunWith(RobolectricTestRunner.class)
public class BanksCodesAndBranchesBooksTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void findsBanksCodesAndBranches() {
        Activity banks = ScreenTaps.start(BicThesaurusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                "&& [is_federal_treasury] == 0"));
        search(banks, "044525593");
        ScreenTaps.awaitTexts(banks, "044525593", "АО «Альфа-Банк»", "30101810200000000593");
        search(banks, "сбербанк");
        shows(banks, List.of("044030653", "Северо-Западный банк ПАО Сбербанк"), "044525225");

        Activity codes = ScreenTaps.start(KbkThesaurusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "[payment_type]=='budget'"));
        search(codes, "182103");
        shows(codes, List.of("18210301000011000110 - НДС"), "18210102010011000110 - НДФЛ");
        search(codes, "ндфл");
        shows(codes, List.of("18210102010011000110 - НДФЛ"), "18210301000011000110 - НДС");

        // The head office's bank (branch 1): another branch's name finds nothing.
        Activity branches = ScreenTaps.start(BankBranchesThesaurusActivity.companion.createIntent(RuntimeEnvironment.getApplication(), "1"));
        search(branches, "Филиал");
        ScreenTaps.awaitTexts(branches, "No branches found");
        search(branches, "офис");
        ScreenTaps.awaitTexts(branches, "001 - Головной офис");
    }

    /** Waits until the screen shows these texts and no longer the other one (the rows of the last search). */
    private static void shows(Activity screen, List<String> wanted, String other) {
        try {
            BankSession.await(() -> ScreenTaps.texts(screen).containsAll(wanted) && !ScreenTaps.texts(screen).contains(other));
        } catch (AssertionError e) {
            throw new AssertionError("wanted " + wanted + " without " + other + " in " + ScreenTaps.texts(screen));
        }
    }

    /** Types into the toolbar's search, as a user does. */
    private static void search(Activity screen, String text) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(text, false);
    }
}
