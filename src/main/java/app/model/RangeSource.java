/*
 * Exposes statement, loan and card mappers under start, end and step getter names.
 */
package app.model;

import app.statement.mapping.CardMapper;
import app.statement.mapping.LoanMapper;
import app.statement.mapping.StatementMapper;

public interface RangeSource {
    StatementMapper getStart();

    LoanMapper getEnd();

    CardMapper getStep();
}
