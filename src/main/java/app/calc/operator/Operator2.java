/*
 * Operator contract: lazy application to operands, precedence, unary flag and name.
 */
package app.calc.operator;

import java.util.List;

public interface Operator2 {

    Expression.LazyValue apply(List<Expression.LazyValue> operands);

    int getPrecedence();

    boolean isUnary();
    String getName();
}
