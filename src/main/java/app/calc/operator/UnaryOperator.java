/*
 * Specializes the binary operator for a single operand: both evaluate and build reject a non-null
 * second operand, then delegate to applyUnary, which subclasses implement.
 */
package app.calc.operator;

import java.math.BigDecimal;

/**
 * An operator that takes only one operand.
 */
public abstract  class UnaryOperator extends BinaryOperator {

    protected UnaryOperator(String symbol, int precedence, boolean leftAssociative) {
        super(symbol, precedence, leftAssociative);
    }

    @Override
    public BigDecimal evaluate(BigDecimal operand1, BigDecimal operand2) {
        if (operand2 != null) {
            throw new Expression.ExpressionException("Did not expect a second parameter for unary operator");
        }
        return applyUnary(operand1);
    }

    @Override
    public Expression.LazyValue build(final Expression.Operand left, final Expression.Operand right) {
        // The check runs when the node is built, so a second operand fails at build time rather
        // than when the value is read.
        if (right != null) {
            throw new Expression.ExpressionException("Did not expect a second parameter for unary operator");
        }
        return new Expression.LazyValue() {
            @Override
            public String getString() {
                return String.valueOf(applyUnary(left.getDecimal()));
            }

            @Override
            public BigDecimal getValue() {
                // Each call recomputes applyUnary from the operand; nothing is cached.
                return applyUnary(left.getDecimal());
            }
        };
    }

    public abstract BigDecimal applyUnary(BigDecimal operand);
}
