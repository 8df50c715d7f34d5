/*
 * Wraps evaluate in a lazy value that reads the operands' decimals only when the value or its
 * string is requested. When no right operand is given, evaluate gets null as its second argument.
 */
package app.calc.operator;

import java.math.BigDecimal;

public abstract class BinaryOperator extends BaseBinaryOperator implements BinaryEvaluator {

    protected BinaryOperator(String symbol, int precedence, boolean leftAssociative) {
        super(symbol, precedence, leftAssociative);
    }

    protected BinaryOperator(String symbol, int precedence, boolean leftAssociative, boolean reserved) {
        super(symbol,precedence,leftAssociative,reserved);
    }

    @Override
    public Expression.LazyValue build(final Expression.Operand left, final Expression.Operand right) {
        // A missing right operand is not rejected here; evaluate receives null in its place and
        // must handle that case itself.
        if (right == null) {
            return new Expression.LazyValue() {
                @Override
                public String getString() {
                    // getString and getValue each call evaluate again, so nothing is cached and
                    // the operands are re-read on every call.
                    return String.valueOf(evaluate(left.getDecimal(), null));
                }
                @Override
                public BigDecimal getValue() {
                    return evaluate(left.getDecimal(), null);
                }
            };
        } else {
            return new Expression.LazyValue() {
                @Override
                public String getString() {
                    return String.valueOf(evaluate(left.getDecimal(), right.getDecimal()));
                }
                @Override
                public BigDecimal getValue() {
                    return evaluate(left.getDecimal(), right.getDecimal());
                }
            };
        }
    }
}
