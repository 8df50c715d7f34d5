/*
 * Requests the ids of high-importance letters delivered to the client. createObservable sends a
 * "letter" DocListRequest through the main sender and reduces the reply to ids with
 * LetterIdsMapper. The param is ignored, so any value, including null, gives the same request.
 */
package app.docs.usecase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.scenario.usecase.ObservableUseCase;

import java.util.List;


import app.model.RegistrySource;

import app.document.status.DocumentStatus;
import app.document.status.MailFlag;

import app.request.DocListRequest;
import app.request.DocListRequestBody;

public final class LetterIdsUseCase extends ObservableUseCase<List<? extends String>, Object> {
    private final RegistrySource docsRepository;

    public LetterIdsUseCase(RegistrySource docsRepository) {
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        this.docsRepository = docsRepository;
    }

    @Override
    protected Single<List<String>> createObservable(Object param) {
        // The filter compares column [9] with the IMPORTANCE_HIGH flag value and restricts results
        // to the DeliveredToClient status. The request passes "inbox" and starts at offset 0.
        Single send = (Single) this.docsRepository.mainRequestSender().send(new DocListRequest("letter", new DocListRequestBody(null, new Integer[]{DocumentStatus.DeliveredToClient.INSTANCE.getId()}, "[9]=='" + MailFlag.IMPORTANCE_HIGH.getValue() + "'", null, null, "inbox", 0, null, null, false, 473, null)));
        final LetterIdsMapper letterIdsMapper = LetterIdsMapper.INSTANCE;
        Single map = send.map(p0 -> createObservable$lambda$0(letterIdsMapper, p0));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private static final List createObservable$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }
}
