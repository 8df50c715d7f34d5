package app.calc.operator;

public interface OperatorToken {

    boolean isLeftAssociative();

    boolean isEnabled();

    /**
     * Get the symbol used to represent this operator
     * @return the operator symbol
     */
    String getSymbol();

    /**
     * Implementations here treat a null right as a single-operand expression.
     */
    Expression.Operand build(Expression.Operand left, Expression.Operand right);

    /**
     * Get the precedence of this operator
     * @return the precedence of this operator
     */
    int getPrecedence();

}
