package transactions;

import kotlin.jvm.internal.Intrinsics;

import app.account.AccountTransaction;
import app.document.status.DeliveryDocTypes;
import app.mapper3.ListMapper;
import api.response.TransactionResponse;
import mapper2.TransactionMapper2;
import docs.ConstructorDoc;

import java.util.Date;
import java.util.List;

/**
 * Picks a mapper for each response based on its document type.
 */
public final class QrDocumentMapper extends ListMapper<TransactionResponse, AccountTransaction> {
    private final List<ConstructorDoc> docs;
    private final Date serverDate;

    public QrDocumentMapper(List<ConstructorDoc> constructorDocs, Date serverDate) {
        Intrinsics.checkNotNullParameter(constructorDocs, "constructorDocs");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        this.docs = constructorDocs;
        this.serverDate = serverDate;
    }

    @Override
    public AccountTransaction map(TransactionResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only types that resolve to "sbp_b2b_qr_code_ref" go to LegacyQrMapper, which needs the
        // server date to decide expiry. Every other type goes to TransactionMapper2 with the
        // document list. A new mapper is built on each call.
        ListMapper<TransactionResponse, AccountTransaction> mapper = Intrinsics.areEqual(DeliveryDocTypes.DefaultFormatResolver.resolve(from.getDocType()), "sbp_b2b_qr_code_ref") ? new LegacyQrMapper(this.serverDate) : new TransactionMapper2(this.docs);
        return mapper.map(from);
    }
}
