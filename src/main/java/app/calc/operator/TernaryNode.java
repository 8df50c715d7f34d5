/*
 * Lazily picks one of two branches: the first child is the condition, and either the second or the
 * third child is evaluated depending on it.
 */
package app.calc.operator;

import java.math.BigDecimal;
import java.util.List;

public class TernaryNode implements Expression.LazyValue {

    private List<Expression.LazyValue> children;

    public TernaryNode(List<Expression.LazyValue> children) {
        this.children = children;
    }

    private void checkNotNull(BigDecimal value) {
        if (value == null) {
            throw new ArithmeticException("Operand may not be null");
        }
    }

    @Override
    public String getString() {
        return children.get(0).getString();
    }

    @Override
    public BigDecimal getValue() {
        BigDecimal firstArg = children.get(0).getValue();
        checkNotNull(firstArg);

        // Any nonzero condition picks child 1 whatever its scale; 0.00 compares equal to zero and
        // picks child 2. Only the chosen branch is evaluated.
        if (firstArg.compareTo(BigDecimal.ZERO) != 0) {
            return children.get(1).getValue();
        } else {
            return children.get(2).getValue();
        }
    }
}
