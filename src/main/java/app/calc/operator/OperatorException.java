/*
 * Passes an operator name and precedence straight to the Expression.ExpressionException
 * constructor.
 */
package app.calc.operator;

/**
 * An operator related exception.
 */
public class OperatorException extends Expression.ExpressionException {

    public OperatorException(String operator, int precedence) {
        super(operator,precedence);
    }
}
