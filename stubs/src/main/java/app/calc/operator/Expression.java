// Stand-in: app.calc.operator.Expression is EvalEx's com.udojava.evalex.Expression (the package app.calc.operator is EvalEx's
// package under another name, its members renamed); it hands on to the served EvalEx. Operand (and LazyValue, its other name in
// the operator classes) is EvalEx's LazyNumber.
package app.calc.operator;

import com.udojava.evalex.AbstractLazyOperator;

import java.math.BigDecimal;

public class Expression extends com.udojava.evalex.Expression {

    /** A lazily evaluated operand: EvalEx's LazyNumber, whose value is its decimal. */
    public interface Operand extends LazyNumber {
        BigDecimal getDecimal();

        @Override
        default BigDecimal eval() {
            return getDecimal();
        }
    }

    /** The operator classes' name for an operand (BinaryOperator's results): its value is its decimal. */
    public interface LazyValue extends Operand {
        BigDecimal getValue();

        @Override
        default BigDecimal getDecimal() {
            return getValue();
        }
    }

    public Expression(String expression) {
        super(expression);
    }

    protected final Operand createOperand(BigDecimal value) {
        return operand(createLazyNumber(value));
    }

    /** The characters that may start a variable's name. */
    public final Expression setVariableIndicator(String indicator) {
        setFirstVariableCharacters(indicator);
        return this;
    }

    /** Adds (or replaces, by its symbol) an operator. */
    public final Expression addOperator(OperatorToken operator) {
        addOperator(new AbstractLazyOperator(operator.getSymbol(), operator.getPrecedence(), operator.isLeftAssociative(),
                operator.isEnabled()) {
            @Override
            public LazyNumber eval(LazyNumber left, LazyNumber right) {
                return operator.build(operand(left), operand(right));
            }
        });
        return this;
    }

    private static Operand operand(LazyNumber number) {
        if (number == null || number instanceof Operand) {
            return (Operand) number;
        }
        return new Operand() {
            @Override
            public BigDecimal getDecimal() {
                return number.eval();
            }

            @Override
            public String getString() {
                return number.getString();
            }
        };
    }
}
