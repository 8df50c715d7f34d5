/*
 * Copies an operation response into an Operation model, field by field, in the order the Operation
 * constructor expects its arguments. The nested charge fields are copied into their own model when
 * present and left null otherwise. Only the operation hash gets a default; every other value, null
 * included, passes through unchanged. The class keeps no state beyond the shared INSTANCE.
 */
package mapper2;

import api.response.OperationResponse;
import app.account.Operation;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsMapper2 implements Mapper<OperationResponse, Operation> {
  public static final OrderDetailsMapper2 INSTANCE = new OrderDetailsMapper2();

  private OrderDetailsMapper2() {
  }

  @Override
  public Operation map(OperationResponse from) {
    // Rejects a null response with an exception naming the parameter "from" before any field is
    // read.
    Intrinsics.checkNotNullParameter(from, "from");
    Operation.ChargeFields mappedChargeFields;
    // Charge fields are optional in the response; without them the model gets null rather than an
    // empty object.
    OperationResponse.ChargeFields responseChargeFields = from.getChargeFields();
    if (responseChargeFields == null) {
      mappedChargeFields = null;
    } else {
      // The eight charge values go in this order: former status, kbk, okato, payment reason,
      // custom code, document number, document date, document type; a change to either
      // ChargeFields type means checking this order again.
      mappedChargeFields = new Operation.ChargeFields(responseChargeFields.getFormerStatus(), responseChargeFields.getKbk(), responseChargeFields.getOkato(), responseChargeFields.getPaymentReason(), responseChargeFields.getCustomCode(), responseChargeFields.getDocNumber(), responseChargeFields.getDocDate(), responseChargeFields.getDocType());
    }

    // chargeFields is the value handed to Operation as its first argument.
    Operation.ChargeFields chargeFields = mappedChargeFields;
    // From here on the values are read without checks, so apart from the hash below any of them
    // may reach the model as null.
    String clientAccountNumber1 = from.getClientAccountNumber();
    String accountCategory = from.getAccountCategory();
    String clientAccountCurrency = from.getClientAccountCurrency();
    String paymentAmount1 = from.getPaymentAmount();
    String operationDate = from.getOperationDate();
    String operationType = from.getOperationType();
    String valueDate = from.getValueDate();
    String inBankDate = from.getInBankDate();
    String writeOffDate = from.getWriteOffDate();
    String operationCode = from.getOperationCode();
    String documentNumber = from.getDocumentNumber();
    String documentDate = from.getDocumentDate();
    String counterpartINN = from.getCounterpartINN();
    String counterpartKPP = from.getCounterpartKPP();
    String counterpartName = from.getCounterpartName();
    String counterpartAccount = from.getCounterpartAccount();
    String counterpartBankBic = from.getCounterpartBankBIC();
    String counterpartBankAccount = from.getCounterpartBankAccount();
    String counterpartBankName = from.getCounterpartBankName();
    String operationSumCurrencyDebit = from.getOperationSumCurrencyDebit();
    String operationSumCurrencyCredit = from.getOperationSumCurrencyCredit();
    String operationSumRubCredit = from.getOperationSumRubCredit();
    String operationComment = from.getOperationComment();
    String operationId = from.getOperationId();
    String reservedField = from.getReservedField();
    String clientINN = from.getClientInn();
    String clientKPP = from.getClientKPP();
    String clientName = from.getClientName();
    String clientAccount = from.getClientAccount();
    String clientBankBic = from.getClientBankBIC();
    String clientBankAccount = from.getClientBankAccount();
    String clientBankName = from.getClientBankName();
    // The operation hash is the only top-level string replaced by an empty string when null.
    String operationHash = from.getOperationHash();
    if (operationHash == null) {
      operationHash = "";
    }

    String operationArticleCode = from.getOperationArticleCode();
    String paymentOrder = from.getPaymentOrder();
    String paymentDocFormat = from.getPaymentDocFormat();
    String chargeReason = from.getChargeReason();
    String attachmentId = from.getAttachmentId();
    String partialPaymentNumber = from.getPartialPaymentNumber();
    // paymentType here is the raw response string, copied as is, not a parsed type.
    String paymentType = from.getPaymentType();
    String paymentDocCipher = from.getPaymentDocCipher();
    String paymentDocNumber = from.getPaymentDocNumber();
    String paymentDocDate = from.getPaymentDocDate();
    String paymentRestSum = from.getPaymentRestSum();
    String engPaymentReason = from.getEngPaymentReason();
    String engCourse = from.getEngCourse();
    String primaryDocSum = from.getPrimaryDocSum();
    String primaryDocCurrency = from.getPrimaryDocCurrency();
    String operationReference = from.getOperationReference();
    String mainRestDebt = from.getMainRestDebt();
    String rfBudgetUniquePaymentId = from.getRfBudgetUniquePaymentId();
    String codePurpose = from.getCodePurpose();
    String operationPostRest = from.getOperationPostRest();
    String operationUniqueId = from.getOperationUniqueId();
    // operationDateNullable is a separate response field from operationDate and goes into its own
    // constructor slot.
    String operationDateNullable = from.getOperationDateNullable();
    String paymentDocId = from.getPaymentDocId();
    String sbpCorrNumber = from.getSbpCorrNumber();
    String sbpCorrType = from.getSbpCorrType();
    String sbpOperId = from.getSbpOperId();
    String sbpCorrId = from.getSbpCorrId();
    String sbpMerchantId = from.getSbpMerchantId();
    String sbpMerchantName = from.getSbpMerchantName();
    // All arguments are positional and almost all are strings, so a swapped pair still compiles;
    // the order here must match the Operation constructor exactly. The last argument is always
    // passed as null, whatever the response holds.
    return new Operation(
            chargeFields, clientAccountNumber1, accountCategory, clientAccountCurrency, paymentAmount1,
            operationDate, operationType, valueDate, inBankDate, writeOffDate, operationCode, documentNumber,
            documentDate, counterpartINN, counterpartKPP, counterpartName, counterpartAccount, counterpartBankBic,
            counterpartBankAccount, counterpartBankName, operationSumCurrencyDebit, operationSumCurrencyCredit,
            operationSumRubCredit, operationComment, operationId, reservedField, clientINN, clientKPP, clientName,
            clientAccount, clientBankBic, clientBankAccount, clientBankName, operationHash, operationArticleCode,
            paymentOrder, paymentDocFormat, chargeReason, attachmentId, partialPaymentNumber, paymentType,
            paymentDocCipher, paymentDocNumber, paymentDocDate, paymentRestSum, engPaymentReason, engCourse,
            primaryDocSum, primaryDocCurrency, operationReference, mainRestDebt, rfBudgetUniquePaymentId, codePurpose,
            operationPostRest, operationUniqueId, operationDateNullable, paymentDocId, sbpCorrNumber, sbpCorrType,
            sbpOperId, sbpCorrId, sbpMerchantId, sbpMerchantName, null
    );
  }
}
