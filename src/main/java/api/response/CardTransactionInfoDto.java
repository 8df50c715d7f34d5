package api.response;

public final class CardTransactionInfoDto {
}
