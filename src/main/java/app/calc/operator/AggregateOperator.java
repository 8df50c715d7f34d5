/*
 * Turns a list of lazy operands into one lazy result computed by the subclass's evaluateAll. Each
 * operand is read once, on the first request for the value or its string, and that list of values
 * is reused after that.
 */
package app.calc.operator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * An operator that applies its operation to the values of all of its operands.
 */
public abstract class AggregateOperator extends BaseOperator implements MultiArgOperator {

    protected AggregateOperator(String symbol, int precedence) {
        super(symbol, precedence);
    }

    protected AggregateOperator(String symbol, int precedence, boolean rightAssociative) {
        super(symbol, precedence, rightAssociative);
    }

    @Override
    public Expression.LazyValue apply(final List<Expression.LazyValue> operands) {

        // A new lazy value is made on each call, so every application keeps its own cache.
        // evaluateAll still runs again on every getValue or getString call.
        return new Expression.LazyValue() {

            private List<BigDecimal> values;

            private List<BigDecimal> getValues() {
                if (values == null) {
                    values = new ArrayList<>();
                    for (Expression.LazyValue operand : operands) {
                        values.add(operand.getValue());
                    }
                }
                return values;
            }

            @Override
            public String getString() {
                return String.valueOf(evaluateAll(getValues()));
            }

            @Override
            public BigDecimal getValue() {
                return evaluateAll(getValues());
            }
        };
    }
}
