/*
 * Gathers the inputs of one SBP payment as immutable strings: amount, payer and bank identifiers,
 * recipient identifiers and a purpose code. Every value is text, including the amount, so no
 * parsing or rounding happens here. No accessors, equals or ApiRequest interface are declared, so
 * two instances with the same values are still unequal.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Входящие данные для платежа через СБП.
 */
public final class SbpPaymentRequest {

    /**
     * Kept as a string, so its format, such as the decimal separator, is whatever the caller
     * supplies.
     */
    private final String amount;                  // сумма
    private final String details;                 // назначение платежа (передавать не обязательно)
    private final String sbpLegalId;              // id организации, которой переводим
    private final String clientInn;               // наш ИНН
    private final String clientAccount;           // номер счёта
    private final String clientBankBic;           // БИК банка клиента
    private final String rcptId;                  // публичный номер организации-получателя перевода
    private final String rcptIdType;              // тип публичного номера организации-получателя
    private final String rcptBankSbpMemberId;     // идентификатор участника СБП получателя платежа
    private final String clientBankSbpMemberId;   // идентификатор участника СБП плательщика
    private final String codePurpose;             // код назначения платежа

    /**
     * Ten of the eleven arguments are checked for null and throw at once; details alone may be
     * null and is stored as given. The checks run before any assignment, so a failed call returns
     * no object.
     */
    public SbpPaymentRequest(String amount, String details, String sbpLegalId, String clientInn, String clientAccount, String clientBankBic, String rcptId, String rcptIdType, String rcptBankSbpMemberId, String clientBankSbpMemberId, String codePurpose) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(sbpLegalId, "sbpLegalId");
        Intrinsics.checkNotNullParameter(clientInn, "clientInn");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(rcptId, "rcptId");
        Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
        Intrinsics.checkNotNullParameter(rcptBankSbpMemberId, "rcptBankSbpMemberId");
        Intrinsics.checkNotNullParameter(clientBankSbpMemberId, "clientBankSbpMemberId");
        Intrinsics.checkNotNullParameter(codePurpose, "codePurpose");
        this.amount = amount;
        this.details = details;
        this.sbpLegalId = sbpLegalId;
        this.clientInn = clientInn;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
        this.rcptBankSbpMemberId = rcptBankSbpMemberId;
        this.clientBankSbpMemberId = clientBankSbpMemberId;
        this.codePurpose = codePurpose;
    }
}
