package app.calc.operator;

import java.math.BigDecimal;

public abstract class BinaryOperator extends BaseBinaryOperator implements BinaryEvaluator {

    protected BinaryOperator(String symbol, int precedence, boolean leftAssociative) {
        super(symbol, precedence, leftAssociative);
    }

    protected BinaryOperator(String symbol, int precedence, boolean leftAssociative, boolean reserved) {
        super(symbol,precedence,leftAssociative,reserved);
    }

    /**
     * Operands are re-evaluated on every getValue or getString call; nothing is cached, unlike
     * AggregateOperator.
     */
    @Override
    public Expression.LazyValue build(final Expression.LazyValue left, final Expression.LazyValue right) {
        // A null right means a single operand: evaluate then receives null as its second argument
        // and must accept it. A null left is never checked.
        if (right == null) {
            return new Expression.LazyValue() {
                @Override
                public String getString() {
                    return String.valueOf(evaluate(left.getValue(), null));
                }
                @Override
                public BigDecimal getValue() {
                    return evaluate(left.getValue(), null);
                }
            };
        } else {
            return new Expression.LazyValue() {
                @Override
                public String getString() {
                    return String.valueOf(evaluate(left.getValue(), right.getValue()));
                }
                @Override
                public BigDecimal getValue() {
                    return evaluate(left.getValue(), right.getValue());
                }
            };
        }
    }
}
