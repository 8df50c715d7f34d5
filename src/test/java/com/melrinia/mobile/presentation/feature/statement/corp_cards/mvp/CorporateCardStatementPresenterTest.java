package com.melrinia.mobile.presentation.feature.statement.corp_cards.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import api.response.CorporateCardResponse;
import app.data.api.FileUploader;
import app.documents.format.DocumentFormat;
import app.log.DateRange;
import app.obdedex.CardFilter;
import app.resources.ResourceIds;
import app.resources.ResourceStrings;

import com.google.gson.Gson;

import file.attachment.FileAttachmentView;

import di.RxSchedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Date;
import java.util.GregorianCalendar;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A corporate card's statement: saved for the chosen period in the chosen format; a period that starts before
 * the card's account was opened is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateCardStatementPresenterTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    private static Date day(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test
    public void savesTheCardStatementForThePeriodInTheChosenFormat() {
        Bank bank = new Bank();
        View view = new View();
        CorporateCardStatementPresenter presenter = new CorporateCardStatementPresenter(bank, "7", "01.01.2020");
        presenter.attach(view);
        assertTrue(view.sendable);

        presenter.setDates(new DateRange(day(2024, 3, 1), day(2024, 3, 31)));
        presenter.onFormatSelected(ResourceIds.rb_csv);
        presenter.onDownloadClicked();

        assertEquals("7/01.02.2021/2200 70** **** 0001", bank.saved);
        assertEquals(DocumentFormat.CSV, bank.savedFilter.getStatementFileType());
        assertEquals(day(2024, 3, 1), bank.savedFilter.getDates().getStart());
        assertEquals(Integer.valueOf(ResourceStrings.statement_saved), view.message);
    }

    @Test
    public void refusesAPeriodThatStartsBeforeTheAccountWasOpened() {
        Bank bank = new Bank();
        View view = new View();
        CorporateCardStatementPresenter presenter = new CorporateCardStatementPresenter(bank, "7", "01.01.2020");
        presenter.attach(view);

        presenter.setDates(new DateRange(day(2019, 12, 1), day(2020, 1, 31)));
        presenter.onDownloadClicked();

        assertEquals(Integer.valueOf(ResourceStrings.error_period_before_card_opening), view.error);
        assertNull(bank.saved);
    }

    private static final class Bank implements FileUploader {
        String saved;
        CardFilter savedFilter;

        @Override
        public boolean isCached() {
            return true;
        }

        @Override
        public boolean isUploadEnabled() {
            return true;
        }

        @Override
        public CardFilter attachFile(CardFilter cardFilter, String name) {
            return cardFilter;
        }

        @Override
        public Single<File> downloadFile(String id, CardFilter cardFilter, String name) {
            throw new AssertionError();
        }

        @Override
        public Single<CorporateCardResponse> getFileInfo(String id) {
            return Single.just(new Gson().fromJson("{\"id\":55,\"name\":\"Corporate card\",\"number\":\"2200 70** **** 0001\",\"openDate\":\"01.02.2021\"}", CorporateCardResponse.class));
        }

        @Override
        public Single<Uri> getFileUri(String id, CardFilter cardFilter, String name, String type) {
            saved = id + "/" + name + "/" + type;
            savedFilter = cardFilter;
            return Single.just(Uri.parse("content://statement/55"));
        }
    }

    private static final class View implements FileAttachmentView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        boolean sendable;
        Integer message;
        Integer error;

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showDocument(CardFilter cardFilter) {
        }

        @Override
        public void showDocumentFor(String documentId, CardFilter cardFilter) {
        }

        @Override
        public void setLoading(boolean loading) {
        }

        @Override
        public void shareFile(File file) {
        }

        @Override
        public Observable<Boolean> observeEnabled() {
            return null;
        }

        @Override
        public void setSendMenuVisible(boolean visible) {
            sendable = visible;
        }

        @Override
        public void showMessageResource(int messageId) {
            message = messageId;
        }

        @Override
        public void showErrorResource(int errorId) {
            error = errorId;
        }
    }
}
