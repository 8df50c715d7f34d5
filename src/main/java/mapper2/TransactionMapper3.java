/*
 * Maps an investment response to an Investment through one shared instance. File and parameter
 * lists are converted first, and a null list in either case becomes empty. The response fields
 * then go to the constructor, together with fixed empty strings in the slots the response does not
 * fill. The operation type becomes an enum constant by name, and the created and updated dates are
 * parsed from text.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import api.response.InvestmentResponse;
import app.account.Investment;
import app.account.types.OperationType;
import app.mapper3.ListMapper;
import app.util.DateFormatter;

public final class TransactionMapper3 extends ListMapper<InvestmentResponse, Investment> {

    public static final TransactionMapper3 INSTANCE = new TransactionMapper3();

    private TransactionMapper3() {
    }

    @Override
    public Investment map(InvestmentResponse from) {
        // Each file keeps its id, name and size.
        List<InvestmentResponse.FileResponse> files = Objects.requireNonNullElse(from.getFiles(), Collections.<InvestmentResponse.FileResponse>emptyList());
        List<Investment.FileInfo> fileInfos = new ArrayList<>(files.size());
        for (InvestmentResponse.FileResponse item : files) {
            fileInfos.add(new Investment.FileInfo(item.getId(), item.getName(), item.getSize()));
        }
        // A null parameter list is treated as empty in the same way; each parameter keeps its name
        // and value.
        List<InvestmentResponse.ParameterResponse> parameters = Objects.requireNonNullElse(from.getParameters(), Collections.<InvestmentResponse.ParameterResponse>emptyList());
        List<Investment.Parameter> parameterModels = new ArrayList<>(parameters.size());
        for (InvestmentResponse.ParameterResponse item : parameters) {
            parameterModels.add(new Investment.Parameter(item.getName(), item.getValue()));
        }
        // OperationType.valueOf throws IllegalArgumentException for a name that is not a constant
        // of that enum, which fails the whole mapping. The empty strings are the same for every
        // response. The other response values pass through unchanged, nulls included, and null
        // date strings reach parseDate as "".
        return new Investment(
                from.getId(),
                from.getNumber(),
                from.getAccountNumber(),
                "",
                "",
                from.getStatus(),
                DateFormatter.parseDate(DateFormatter.INSTANCE, Objects.requireNonNullElse(from.getCreatedDate(), ""), null, 2, null),
                DateFormatter.parseDate(DateFormatter.INSTANCE, Objects.requireNonNullElse(from.getUpdatedDate(), ""), null, 2, null),
                "",
                from.getOwnerName(),
                from.getOwnerInn(),
                from.getBankName(),
                from.getBankBic(),
                from.getCorrespondentAccount(),
                from.getPurpose(),
                from.isUrgent(),
                from.getPayerName(),
                from.getPayerInn(),
                from.getPayerKpp(),
                from.getPayerAccount(),
                from.getPayeeName(),
                from.getPayeeInn(),
                from.getPayeeKpp(),
                from.getPayeeAccount(),
                from.isDebitEnabled(),
                "",
                from.getDebitAccount(),
                from.getDebitConfirmed(),
                from.getDebitAmount(),
                from.getDebitCurrency(),
                from.getDebitComment(),
                from.isCreditEnabled(),
                "",
                from.getCreditAccount(),
                from.getCreditConfirmed(),
                from.getCreditAmount(),
                from.getCreditCurrency(),
                from.getCreditComment(),
                from.isTermEnabled(),
                "",
                from.getTermStart(),
                from.getTermEnd(),
                from.getTermUnit(),
                OperationType.valueOf(from.getOperationType()),
                "",
                fileInfos,
                parameterModels,
                from.getComment(),
                null,
                0,
                65536,
                null
        );
    }
}
