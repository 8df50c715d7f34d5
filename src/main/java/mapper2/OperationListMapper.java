/*
 * Turns a list of operation DTOs into Operation models one to one, in input order, through
 * mapOperations. Each DTO's decimal strings become BigDecimal values that default to zero, and its
 * date string becomes a Date. Its item type, document status and operation type are resolved
 * through their companion or enum lookups. Several DTO getters feed more than one output field.
 */
package mapper2;

import api.response.OperationDto;
import app.account.Operation;
import app.account.types.OperationType;
import app.document.status.DocumentStatus;
import app.item.ItemType;
import app.mapper3.Mapper;
import app.util.StringUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class OperationListMapper implements Mapper {
    public static final OperationListMapper INSTANCE = new OperationListMapper();

    private OperationListMapper() {
    }

    /**
     * The unchecked cast means a non-list argument throws ClassCastException. A list of other
     * element types fails later, when an element is read as OperationDto.
     */
    @Override
    public Object map(Object obj) {
        return mapOperations((List) obj);
    }

    public List<Operation> mapOperations(List<OperationDto> from) {
        BigDecimal fee;
        String idUnifiedState;
        String orderIdText;
        OperationType operationType;
        Intrinsics.checkNotNullParameter(from, "from");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (OperationDto operationDto : from) {
            Integer idUnifiedStateValue = operationDto.f();
            // f() feeds both this text form, which is StringUtils.empty's value when f() is null,
            // and the int rowId further down, which is 0 when null.
            if (idUnifiedStateValue == null) {
                idUnifiedState = StringUtils.empty(StringCompanionObject.INSTANCE);
            } else {
                idUnifiedState = String.valueOf(idUnifiedStateValue);
            }
            String orderId = operationDto.o();
            if (orderId == null) {
                orderIdText = StringUtils.empty(StringCompanionObject.INSTANCE);
            } else {
                orderIdText = String.valueOf(orderId);
            }
            String operationName = operationDto.k();
            String typeUnifiedState = operationDto.q();
            String description = typeUnifiedState == null ? "" : typeUnifiedState;
            String status = operationDto.j();
            String amount = operationDto.b();
            // new BigDecimal accepts only plain decimal text: "12.50" becomes 12.50, while "12,50"
            // or "" throws NumberFormatException and aborts the whole list.
            BigDecimal adjFrom = amount != null ? new BigDecimal(amount) : BigDecimal.ZERO;
            String documentType = operationDto.e();
            if (documentType == null) {
                documentType = "";
            }
            String documentDate = operationDto.d();
            BigDecimal tax = documentDate != null ? new BigDecimal(documentDate) : BigDecimal.ZERO;
            String nds = operationDto.i();
            if (nds != null) {
                fee = new BigDecimal(nds);
            } else {
                fee = BigDecimal.ZERO;
            }
            Date operationDate = StringUtils.toDate$default(operationDto.g(), null, 1, null);
            ItemType dateUnifiedState = ItemType.Companion.fromValue(operationDto.r());
            String documentStatusId = operationDto.p();
            // A present status id must parse as an int or the mapping throws. The text forms of
            // f() and o() are passed to DocumentStatus.fromId along with it, and a missing id
            // gives a null status.
            DocumentStatus documentStatus = documentStatusId != null ? DocumentStatus.Companion.fromId(DocumentStatus.COMPANION, Integer.parseInt(documentStatusId), null, null, idUnifiedState, orderIdText, 6, null) : null;
            String typeOnerror = operationDto.m();
            if (operationDto.n() == null) {
                operationType = null;
            } else {
                String type = operationDto.n();
                Intrinsics.checkNotNull(type);
                // valueOf needs the exact constant name, so an unknown or differently cased type
                // throws IllegalArgumentException.
                operationType = OperationType.valueOf(type);
            }
            String ownerValue = operationDto.a();
            String owner = ownerValue == null ? "" : ownerValue;
            String onerror = operationDto.c();
            String taxInfoNumber = operationDto.h();
            Boolean rowIdUnifiedState = operationDto.l();
            boolean isFavourite = rowIdUnifiedState != null ? rowIdUnifiedState.booleanValue() : false;
            String inn = operationDto.o();
            // o() is read again here. toIntOrNull turns a numeric string such as "105" into 105,
            // and anything else, including null, becomes 0 instead of throwing.
            Integer parsedOrderId = inn != null ? StringsKt.toIntOrNull(inn) : null;
            int orderIdNumber = parsedOrderId != null ? parsedOrderId.intValue() : 0;
            Integer rowIdValue = operationDto.f();
            int rowId = rowIdValue != null ? rowIdValue.intValue() : 0;
            // The three amounts were defaulted to zero above, so these checks cannot fail.
            Intrinsics.checkNotNull(adjFrom);
            Intrinsics.checkNotNull(tax);
            Intrinsics.checkNotNull(fee);
            arrayList.add(new Operation(operationName, description, status, adjFrom, documentType, tax, fee, operationDate, dateUnifiedState, documentStatus, typeOnerror, operationType, owner, onerror, taxInfoNumber, isFavourite, rowId, orderIdNumber));
        }
        return arrayList;
    }
}
