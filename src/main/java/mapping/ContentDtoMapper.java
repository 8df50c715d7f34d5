package mapping;

import el0.o_2;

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
        // fields. Every field except h() goes through orEmpty, so a null arrives as an empty
        // string, and a null b() gives the flag "1".
        o_2.f(from, "from");
        return new SbpB2COperationModel(
            from.h(),
            orEmpty(from.n()),
            orEmpty(from.o()),
            orEmpty(from.a()),
            orEmpty(from.b()),
            orEmpty(from.c()),
            orEmpty(from.g()),
            orEmpty(from.k()),
            orEmpty(from.e()),
            orEmpty(from.d()),
            orEmpty(from.i()),
            orEmpty(from.j()),
            orEmpty(from.p()),
            // "0", если значение b() непустое, иначе "1"
            orEmpty(from.b()).length() > 0 ? "0" : "1",
            TransferScenario.Companion.a(orEmpty(from.q())),
            orEmpty(from.l()),
            orEmpty(from.m())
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
