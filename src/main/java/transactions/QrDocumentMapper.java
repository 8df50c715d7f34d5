/*
 * Chooses a mapper for each EventResponse. When the event's doc type resolves to the
 * sbp_b2b_qr_code_ref format, it uses LegacyQrMapper with the stored server date; otherwise it
 * uses TransactionMapper2 with the constructor documents. The document list and the date are both
 * fixed at construction and shared by every call.
 */
package transactions;

import kotlin.jvm.internal.Intrinsics;

import app.account.AccountEvent;
import app.document.status.DeliveryDocTypes;
import app.mapper3.ListMapper;
import api.response.EventResponse;
import mapper2.TransactionMapper2;
import app.domain.constructor.ConstructorDocModel;

import java.util.Date;
import java.util.List;

public final class QrDocumentMapper extends ListMapper<EventResponse, AccountEvent> {
    private final List<ConstructorDocModel> docs;
    private final Date serverDate;

    public QrDocumentMapper(List<ConstructorDocModel> constructorDocs, Date serverDate) {
        Intrinsics.checkNotNullParameter(constructorDocs, "constructorDocs");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        this.docs = constructorDocs;
        this.serverDate = serverDate;
    }

    @Override
    public AccountEvent map(EventResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // A new delegate mapper is built for every event. toAccountEvent runs here once for the
        // decision, and again inside LegacyQrMapper when that branch is taken.
        ListMapper<EventResponse, AccountEvent> mapper = Intrinsics.areEqual(DeliveryDocTypes.DefaultFormatResolver.resolve(from.toAccountEvent().getDocType()), "sbp_b2b_qr_code_ref") ? new LegacyQrMapper(this.serverDate) : new TransactionMapper2(this.docs);
        return mapper.map(from);
    }
}
