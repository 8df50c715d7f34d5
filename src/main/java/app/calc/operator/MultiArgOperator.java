/*
 * Extends Operator2 with reducing a list of operand values to one decimal.
 */
package app.calc.operator;

import java.math.BigDecimal;
import java.util.List;

public interface MultiArgOperator  extends Operator2 {
    BigDecimal evaluateAll(List<BigDecimal> values);
}
