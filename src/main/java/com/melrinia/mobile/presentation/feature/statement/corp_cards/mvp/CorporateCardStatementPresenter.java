package com.melrinia.mobile.presentation.feature.statement.corp_cards.mvp;

import android.net.Uri;
import android.os.Build;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.util.DateFormatter;

import app.log.DateRange;

import app.obdedex.CardFilter;

import app.documents.format.DocumentFormat;

import app.data.api.FileUploader;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.util.Date;


import api.response.CorporateCardResponse;


import kotlin.Pair;
import kotlin.TuplesKt;

import app.resources.ResourceIds;
import app.resources.ResourceStrings;

import io.reactivex.functions.Consumer;

import rxerrors.RxErrors;

import app.rx.ext.SingleSchedulersKt;

import app.util.ErrorMessageFormatter;

import file.attachment.FileAttachmentView;

public final class CorporateCardStatementPresenter extends BasePresenter<FileAttachmentView, FileUploader> {
    private final String accountId;
    private final String openDate;
    private CardFilter filter;

    public CorporateCardStatementPresenter(FileUploader interactor, String accountId, String openDate) {
        super(interactor);
        this.accountId = accountId;
        this.openDate = openDate;
        this.filter = CardFilter.Companion.getDefault();
    }

    private final boolean isDateRangeValid() {
        Date from = this.filter.getDates().getFrom();
        long fromDateTime = from != null ? from.getTime() : 0L;
        Date to = this.filter.getDates().getTo();
        long toDateTime = to != null ? to.getTime() : 0L;
        DateFormatter dateFormatter = DateFormatter.instance;
        Date parsedOpenDate = DateFormatter.parse$default(dateFormatter, this.openDate, null, 2, null);
        long openDateTime = parsedOpenDate != null ? parsedOpenDate.getTime() : 0L;
        if (openDateTime > fromDateTime && fromDateTime != 0) {
            FileAttachmentView fileAttachmentView = getView();
            if (fileAttachmentView != null) {
                fileAttachmentView.showErrorResource(ResourceStrings.error_period_before_card_opening);
            }
            return false;
        }
        if (fromDateTime <= toDateTime || fromDateTime == 0) {
            return true;
        }
        FileAttachmentView fileAttachmentView2 = getView();
        if (fileAttachmentView2 != null) {
            fileAttachmentView2.showErrorResource(ResourceStrings.error_period_start_after_end);
        }
        return false;
    }

    private final void downloadStatementFile() {
        Single<CorporateCardResponse> fileInfoObservable = getInteractor().getFileInfo(this.accountId);
        Single<File> flatMapObservable = fileInfoObservable.flatMap(card -> {
            CardFilter cardFilterAttachFile = getInteractor().attachFile(this.filter, card.getId());
            return getInteractor().downloadFile(this.accountId, cardFilterAttachFile, card.getName());
        });
        Single<File> observableIoToMain = SingleSchedulersKt.ioToMain(flatMapObservable);
        Consumer<File> consumer = file -> {
            FileAttachmentView view = getView();
            if (view != null) {
                view.shareFile(file);
            }
        };
        Disposable disposableSubscribe = observableIoToMain.subscribe(consumer, error -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceStrings.error_statement_download);
            }
        });
        addDisposable(disposableSubscribe);
    }

    private final void exportStatement() {
        if (!getInteractor().isUploadEnabled()) {
            FileAttachmentView fileAttachmentView = getView();
            if (fileAttachmentView != null) {
                fileAttachmentView.showErrorResource(ResourceStrings.error_statement_unavailable);
                return;
            }
            return;
        }
        downloadStatementUri();
    }

    private final void downloadStatement() {
        if (!getInteractor().isUploadEnabled()) {
            FileAttachmentView fileAttachmentView = getView();
            if (fileAttachmentView != null) {
                fileAttachmentView.showErrorResource(ResourceStrings.error_statement_unavailable);
                return;
            }
            return;
        }
        downloadStatementFile();
    }

    private final void checkStoragePermission() {
        // From API 29 on the statement is saved without asking for storage permissions
        if (Build.VERSION.SDK_INT >= 29) {
            if (isDateRangeValid()) {
                exportStatement();
                return;
            }
            return;
        }
        FileAttachmentView fileAttachmentView = getView();
        if (fileAttachmentView != null) {
            Observable<Boolean> observableObserveEnabled = fileAttachmentView.observeEnabled();
            if (observableObserveEnabled != null) {
                Disposable disposableSubscribe = observableObserveEnabled.subscribe(isEnabled -> {
                    if (isEnabled.booleanValue()) {
                        if (isDateRangeValid()) {
                            exportStatement();
                        }
                        return;
                    }
                    BankView bankView = getView();
                    if (bankView != null) {
                        bankView.showMessageResource(ResourceStrings.storage_permission_denied);
                    }
                });
                if (disposableSubscribe != null) {
                    addDisposable(disposableSubscribe);
                }
            }
        }
    }

    private final void downloadStatementUri() {
        Single<CorporateCardResponse> fileInfoObservable = getInteractor().getFileInfo(this.accountId);
        Single<Uri> flatMapObservable = fileInfoObservable.flatMap(card ->
                getInteractor().getFileUri(this.accountId, this.filter, card.getId(), card.getName()));
        Single<Uri> observableMapErrors = RxErrors.mapErrors(flatMapObservable, ErrorMapper.INSTANCE);
        Single<Uri> observableIoToMain = SingleSchedulersKt.ioToMain(observableMapErrors);
        Single<Uri> observableDoOnSubscribe = observableIoToMain.doOnSubscribe(disposable -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.setLoading(true);
            }
        });
        Single<Uri> observableDoFinally = observableDoOnSubscribe.doFinally(() -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.setLoading(false);
            }
        });
        Consumer<Uri> consumer = uri -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showMessageResource(ResourceStrings.statement_saved);
            }
        };
        Disposable disposableSubscribe = observableDoFinally.subscribe(consumer, error -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showError(ErrorMessageFormatter.format(error, ResourceStrings.error_statement_save));
            }
        });
        addDisposable(disposableSubscribe);
    }

    private final void selectCard() {
        Single<CorporateCardResponse> fileInfoObservable = getInteractor().getFileInfo(this.accountId);
        Single<Pair<CardFilter, String>> observableIoToMain = SingleSchedulersKt.ioToMain(fileInfoObservable.map(card ->
                TuplesKt.to(getInteractor().attachFile(this.filter, card.getId()), String.valueOf(card.getNumber()))));
        Consumer<Pair<CardFilter, String>> consumer = pair -> {
            CardFilter cardFilter = pair.component1();
            String corporateCardId = pair.component2();
            FileAttachmentView view = getView();
            if (view != null) {
                view.showDocumentFor(corporateCardId, cardFilter);
            }
        };
        Disposable disposableSubscribe = observableIoToMain.subscribe(consumer, error -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceStrings.error_card_load);
            }
        });
        addDisposable(disposableSubscribe);
    }

    public void attach(FileAttachmentView view) {
        super.attachView(view);
        view.showDocument(this.filter);
        view.setSendMenuVisible(getInteractor().isCached());
    }

    public final void onDownloadClicked() {
        checkStoragePermission();
    }

    public final void onDownloadMenuClicked() {
        if (isDateRangeValid()) {
            downloadStatement();
        }
    }

    public final void onSelectCardClicked() {
        if (!getInteractor().isUploadEnabled()) {
            FileAttachmentView fileAttachmentView = getView();
            if (fileAttachmentView != null) {
                fileAttachmentView.showErrorResource(ResourceStrings.error_statement_unavailable);
                return;
            }
            return;
        }
        selectCard();
    }

    public final void onFormatSelected(int formatId) {
        DocumentFormat format = formatId == ResourceIds.rb_csv ? DocumentFormat.CSV : DocumentFormat.PDF;
        this.filter = CardFilter.copyDefault(this.filter, null, null, format, 3, null);
    }

    public final void setDates(DateRange dates) {
        this.filter = CardFilter.copyDefault(this.filter, null, dates, null, 5, null);
    }
}
