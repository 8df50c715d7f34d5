/*
 * Loads a key's certificate data for the SigningView and produces the certificate file for
 * printing. Attaching a view runs loadData, which chains interactor calls through CertIssueMapper
 * and CryptoNameResolver into a key and status pair and pushes both to the view on the main
 * thread. printCertificate fetches the file on demand. Each subscription goes to addDisposable,
 * and each callback rechecks getView because the view may be null by then.
 */
package com.melrinia.mobile.presentation.feature.es.view.key.mvp;

import android.content.Context;

import app.account.OrderDetails;

import app.bank.view.BankView;

import certkey.CertIssueKey;
import certkey.KeyEsParam;
import certkey.SbpB2bPreProcessor;
import certkey.StatusItemWithNote;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.util.ErrorMessageFormatter;

import app.sign.SigningView;

import app.data.api.ExportApi;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import java.io.File;
import java.util.Date;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;



import app.resources.ResourceIds;

import io.reactivex.functions.Consumer;

import app.rx.ext.SingleSchedulersKt;

import app.account.types.ThesaurusKey;

import app.thesaurus.mapper2.ThesaurusMapper;
import io.reactivex.schedulers.Schedulers;

public final class KeyEsViewPresenter extends BasePresenter<SigningView, ExportApi> {
    private final Context context;
    private final KeyEsParam param;

    public KeyEsViewPresenter(ExportApi interactor, Context ctx, KeyEsParam param) {
        super(interactor);
        this.context = ctx;
        this.param = param;
    }

    /**
     * These static accessors let the mapper classes reach the private context and the interactor.
     */
    public static final Context contextOf(KeyEsViewPresenter presenter) {
        return presenter.context;
    }

    public static final ExportApi interactorOf(KeyEsViewPresenter presenter) {
        return presenter.getInteractor();
    }

    @Override
    public void attachView(SigningView view) {
        super.attachView(view);
        // Loading runs on every attach, so reattaching a view reloads the data.
        loadData();
    }

    /**
     * Загрузка данных по ключу и применение статуса
     */
    private void loadData() {
        // Expiry and card limit are fetched in parallel on io threads and zipped into one pair.
        // The chain fails if either call fails.
        Single<Date> expirySingle = getInteractor().getCardExpiry();
        Single<OrderDetails> cardLimitSingle = getInteractor().getCardLimit(param.getCertId());
        Single zipped = Singles.INSTANCE.zip(
                expirySingle.subscribeOn(Schedulers.io()),
                cardLimitSingle.subscribeOn(Schedulers.io())
        );
        // The fetched limit is sent back through updateCardLimit with the parameter's id. The
        // returned settings go to CertIssueMapper, so expiry D and limit L give CertIssueMapper(L,
        // this, D) applied to those settings.
        Single withStatus = zipped.flatMap(o -> {
            Pair pair = (Pair) o;
            Date expiry = (Date) pair.component1();
            OrderDetails employeeCard = (OrderDetails) pair.component2();
            Function1 certIssueMapper = new CertIssueMapper(employeeCard, this, expiry);
            return getInteractor()
                    .updateCardLimit(getParam().getId(), employeeCard)
                    .map(settings -> certIssueMapper.invoke(settings));
        });
        // CryptoNameResolver copies the key with the name of the crypto type whose id matches the
        // key's type id, or an empty name if none matches. The status passes through unchanged.
        Single withCryptoName = withStatus.flatMap(o -> {
            Pair pair = (Pair) o;
            CertIssueKey certIssueKey = (CertIssueKey) pair.component1();
            SbpB2bPreProcessor statusParam = (SbpB2bPreProcessor) pair.component2();
            Single cardSettings = getInteractor().getCardSettings();
            Function1 cryptoTypesMapper = new CryptoTypesMapper(new ThesaurusMapper(ThesaurusKey.CRYPTO_TYPE));
            Single cryptoTypes = cardSettings.map(response -> cryptoTypesMapper.invoke(response));
            Function1 cryptoNameResolver = new CryptoNameResolver(certIssueKey, statusParam);
            return cryptoTypes.map(types -> cryptoNameResolver.invoke(types));
        });
        Single onMain = SingleSchedulersKt.ioToMain(withCryptoName);
        Consumer onSuccess = o -> {
            Pair pair = (Pair) o;
            CertIssueKey certIssueKey = (CertIssueKey) pair.component1();
            SbpB2bPreProcessor statusParam = (SbpB2bPreProcessor) pair.component2();
            applyStatus(statusParam);
            SigningView view = getView();
            if (view != null) {
                view.setCertificate(certIssueKey);
            }
        };
        // Any failure in the chain shows one error built from the throwable and the key loading
        // error resource.
        Disposable c = onMain.subscribe(onSuccess, throwable -> {
            BankView view = getView();
            if (view != null) {
                view.showError(ErrorMessageFormatter.format((Throwable) throwable, ResourceIds.keyLoadingError));
            }
        });
        addDisposable(c);
    }

    /**
     * Применение статуса
     */
    private void applyStatus(SbpB2bPreProcessor status) {
        SigningView view = getView();
        if (view != null) {
            view.showDocument(status);
        }
        if (status instanceof StatusItemWithNote) {
            StatusItemWithNote statusWithNote = (StatusItemWithNote) status;
            // The instruction is shown only for a non-empty note. It is never hidden here, so an
            // empty note leaves its visibility unchanged.
            if (statusWithNote.getNote().length() > 0) {
                SigningView noteView = getView();
                if (noteView != null) {
                    noteView.showMessage(true, statusWithNote.getInstruction());
                }
            }
            // The print button is revealed for every StatusItemWithNote, even one with an empty
            // note.
            SigningView buttonView = getView();
            if (buttonView != null) {
                buttonView.setLoading3(true);
            }
        }
    }

    /**
     * Fetches the certificate file by the parameter's certificate id and passes it to showFile. On
     * failure the view shows the fixed print error resource, not the throwable's message.
     */
    public final void printCertificate() {
        Single certificateFile = SingleSchedulersKt.ioToMain(getInteractor().getCardImage(param.getCertId()));
        Consumer onSuccess = o -> {
            SigningView view = getView();
            if (view != null) {
                view.showFile((File) o);
            }
        };
        Disposable c = certificateFile.subscribe(onSuccess, throwable -> {
            BankView view = getView();
            if (view != null) {
                view.showErrorResource(ResourceIds.certificatePrintingError);
            }
        });
        addDisposable(c);
    }

    public final KeyEsParam getParam() {
        return param;
    }
}
