/*
 * Maps one SbpB2CTransactionsResponse to an Operation that fills only the amount, the reformatted
 * operation time, the contractor name, bank, id and id type, and the merchant id. Every other
 * position is null except for one empty string.
 */
package mapper2;

import api.response.SbpB2CTransactionsResponse;
import app.account.Operation;
import app.mapper3.Mapper;
import app.util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ContractMapper implements Mapper<SbpB2CTransactionsResponse, Operation> {

    public static final ContractMapper INSTANCE = new ContractMapper();

    private ContractMapper() {
    }

    @Override
    public Operation map(SbpB2CTransactionsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // A null credit amount becomes "" first, so the length test below treats null and empty
        // alike. A credit of "" picks the debit amount, while "150.00" is used as is.
        String amountCredit = from.getAmountCredit();
        if (amountCredit == null) {
            amountCredit = "";
        }
        // Falls back to the debit amount when no credit amount is present.
        String amount = amountCredit.length() == 0 ? from.getAmountDebit() : amountCredit;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String sbpOperTime = from.getSbpOperTime();
        // The time is read with the day-first pattern dd.MM.yyyy HH:mm:ss and then formatted
        // again. Mask 2 marks the second, null argument, so the output pattern is DateFormatter's
        // default. A null time is parsed as the empty string.
        String operTime = DateFormatter.format$default(dateFormatter, dateFormatter.parse(sbpOperTime != null ? sbpOperTime : "", "dd.MM.yyyy HH:mm:ss"), null, 2, null);
        String contractorName = from.getContractorName();
        String contractorBankName = from.getContractorBankName();
        // The contractor id is passed twice: once next to its id type and again just before the
        // merchant id.
        String contractorId = from.getContractorId();
        String contractorIdType = from.getContractorIdType();
        // Operation takes a long list of positional arguments. Shifting any one of them silently
        // moves data into a neighbouring field.
        return new Operation(null, null, null, null, amount, operTime, null, null, null, null, null, null, null, null, null, contractorName,
                null, null, null, contractorBankName, null, null, null, null, null, null, null, null, null, null, null, null, null, "",
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, contractorId, contractorIdType, null, from.getContractorId(), from.getMerchantId(), null, null);
    }
}
