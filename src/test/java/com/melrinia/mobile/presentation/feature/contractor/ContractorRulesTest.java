package com.melrinia.mobile.presentation.feature.contractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.account.IndicatorCheckModel;
import app.data.api.SearchService;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp.ContractorAddPresenter;

import io.reactivex.Single;
import java.util.List;

import mapper.IndicatorResultMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import validation.PasswordValidator;

/**
 * The rules adding and editing a counterparty rest on: an INN is checked only when it has the 10 digits of a
 * company or the 12 of a person; the indicator check fills the form unless it failed; a contact's e-mail
 * needs a name, "@" and a domain.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractorRulesTest {

    private static final SearchService NO_SERVICE = new SearchService() {
        @Override
        public Single<Long> searchItems(String inn, String name, String kpp, String comment, List<String> warnings) {
            return null;
        }

        @Override
        public Single<IndicatorCheckModel> getSearchInfo(String inn) {
            return null;
        }

        @Override
        public Single<app.account.IndicatorLicense> getSearchOptions() {
            return null;
        }

        @Override
        public Single<String> suggest(String partialQuery) {
            return null;
        }
    };

    @Test
    public void innIsCheckedOnlyWithTenOrTwelveDigits() {
        ContractorAddPresenter presenter = new ContractorAddPresenter(NO_SERVICE);

        assertTrue(ContractorAddPresenter.accessInnIsValid(presenter, "7707083893"));
        assertTrue(ContractorAddPresenter.accessInnIsValid(presenter, "500100732259"));
        assertFalse(ContractorAddPresenter.accessInnIsValid(presenter, "77070838931"));
        assertFalse(ContractorAddPresenter.accessInnIsValid(presenter, "770708389"));
    }

    @Test
    public void indicatorCheckFillsTheFormUnlessItFailed() {
        IndicatorCheckResultScreenModel found = IndicatorResultMapper.INSTANCE.map(new IndicatorCheckModel("Romashka", "7707083893",
                "770701001", "Active", "2020-01-01", "Moscow", "3", "1", "2", "0", "", 6, null, null));
        IndicatorCheckResultScreenModel failed = IndicatorResultMapper.INSTANCE.map(new IndicatorCheckModel(null, "7707083893",
                null, null, null, null, null, null, null, null, null, 0, "notFound", "Company not found"));

        assertEquals("Romashka", found.getName());
        assertEquals("Active", found.getSummary());
        assertNull(found.getErrorText());
        assertEquals("Company not found", failed.getErrorText());
    }

    @Test
    public void contactEmailNeedsNameAtAndDomain() {
        PasswordValidator validator = PasswordValidator.Companion.getInstance();

        assertTrue(validator.isValid("ivanov@romashka.ru"));
        assertFalse(validator.isValid("ivanov@romashka"));
        assertFalse(validator.isValid("romashka.ru"));
    }
}
