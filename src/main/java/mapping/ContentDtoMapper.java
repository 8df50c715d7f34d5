package mapping;

import kotlin.jvm.internal.Intrinsics;

import app.account.types.TransferScenario;

import api.response.SbpB2CTransactionsResponse;

import app.mapper3.ListMapper;

import app.sbp.model.SbpB2COperationModel;

/**
 * Маппинг [SbpB2CTransactionsResponse] на [SbpB2COperationModel]
 * */
public final class ContentDtoMapper extends ListMapper<SbpB2CTransactionsResponse, SbpB2COperationModel> {

    /**
     * Единственный экземпляр маппера
     * */
    public static final ContentDtoMapper INSTANCE = new ContentDtoMapper();

    /**
     * Приватный конструктор
     * */
    private ContentDtoMapper() {
    }

    /**
     * [SbpB2CTransactionsResponse] -> [SbpB2COperationModel]
     * @param[from] параметр [SbpB2CTransactionsResponse]
     * @return [SbpB2COperationModel]
     * */
    @Override
    public SbpB2COperationModel map(final SbpB2CTransactionsResponse from) {
        // Arguments are positional and mostly strings, so a reorder still compiles but swaps
        // fields. Every field except getId() goes through orEmpty, so a null arrives as an empty
        // string, and a null getAmountDebit() gives the flag "1".
        Intrinsics.checkNotNullParameter(from, "from");
        return new SbpB2COperationModel(
            from.getId(),
            orEmpty(from.getSbpOperId()),
            orEmpty(from.getSbpOperTime()),
            orEmpty(from.getAmountCredit()),
            orEmpty(from.getAmountDebit()),
            orEmpty(from.getClientAccount()),
            orEmpty(from.getContractorName()),
            orEmpty(from.getPaymentPurpose()),
            orEmpty(from.getContractorId()),
            orEmpty(from.getContractorBankName()),
            orEmpty(from.getMerchantId()),
            orEmpty(from.getMerchantName()),
            orEmpty(from.getStatus()),
            // "0", если значение getAmountDebit() непустое, иначе "1"
            orEmpty(from.getAmountDebit()).length() > 0 ? "0" : "1",
            TransferScenario.Companion.findByCode(orEmpty(from.getTransactionScenario())),
            orEmpty(from.getQrId()),
            orEmpty(from.getRefId())
        );
    }

    /**
     * null -> пустая строка
     * */
    private static String orEmpty(String value) {
        // Non-null values, including empty strings, are returned unchanged.
        return value == null ? "" : value;
    }
}
