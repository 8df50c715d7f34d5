/*
 * Decides whether QR registration is offered by running two checks at once on the io scheduler.
 * One is a read-access check for the "sbp_qr_code_reg" document type, and the other loads the
 * merchant thesaurus. Singles.zip waits for both results and ResultMapper reduces them to one
 * Boolean. onErrorReturn sits after the mapping, so failures in either source or in ResultMapper
 * come out as false.
 */
package app.documents;

import app.account.types.ThesaurusKey;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.model.NodeSource;
import app.request.ThesaurusRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SbpQrAvailabilityUseCase extends ObservableUseCase<Boolean, Unit> {
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final NodeSource thesaurusRepository;

    public SbpQrAvailabilityUseCase(DocumentAccessUseCase checkDocumentRightUseCase, NodeSource thesaurusRepository) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.thesaurusRepository = thesaurusRepository;
    }

    private static final Boolean invokeMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) tmp0.invoke(p0);
    }

    // Any error means the QR registration is treated as unavailable.
    private static final Boolean falseOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }

    @Override
    protected Single<Boolean> createObservable(Unit params) {
        Singles observables = Singles.INSTANCE;
        Single<Boolean> observableRight = this.checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param("sbp_qr_code_reg", DocumentAction.READ, null, 4, null));
        // The loader's result is cast to Single while the chain is being built. A different return
        // type throws ClassCastException here, before onErrorReturn is attached.
        Single observableThesaurus = (Single) this.thesaurusRepository.getSource().load(new ThesaurusRequest(ThesaurusKey.SBP_MERCHANT_REF.getThesaurusName()));
        // subscribeOn(io) on each source lets both start on io threads when zip subscribes,
        // instead of running one after the other on the subscriber's thread.
        Single<Boolean> observableSubscribeOn = observableRight.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observableSubscribeOn, "subscribeOn(...)");
        Single observableSubscribeOn2 = observableThesaurus.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observableSubscribeOn2, "subscribeOn(...)");
        Single observableZip = observables.zip(observableSubscribeOn, observableSubscribeOn2);
        final Function1 resultMapper = SbpQrAvailabilityUseCase$ResultMapper.INSTANCE;
        // If either source errors, zip disposes the other source. The mapper runs on whichever io
        // thread delivers the second result.
        Single observableOnErrorReturn = observableZip.map(o -> invokeMapper(resultMapper, o)).onErrorReturn(error -> falseOnError((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(observableOnErrorReturn, "onErrorReturn(...)");
        return observableOnErrorReturn;
    }
}
