package app.calc.operator;

import java.math.BigDecimal;

/**
 * Represents a binary operation.
 */
public interface BinaryEvaluator extends OperatorToken {

    /**
     * second is null when the operator was built with one operand.
     */
    BigDecimal evaluate(BigDecimal first, BigDecimal second);
}
