package app.calc.operator;

import java.util.Locale;

/**
 * A base class for operators.
 * Positive integers determine the precedence, and negative integers
 * designate the operator as unary.
 */
public abstract class BaseOperator implements Operator2 {

    protected String symbol;
    protected int precedence;
    protected boolean rightAssociative;

    protected BaseOperator(String symbol, int precedence) {
     // The two-argument form makes the operator left-associative.
     this(symbol,precedence,false);
    }

    protected BaseOperator(String symbol, int precedence, boolean rightAssociative) {
        // Locale.ROOT keeps case conversion independent of the device locale, so names compare the
        // same everywhere.
        this.symbol = symbol.toUpperCase(Locale.ROOT);
        this.precedence = precedence;
        this.rightAssociative = rightAssociative;
    }

    @Override
    public int getPrecedence() {
        return precedence;
    }

    @Override
    public boolean isUnary() {
        // Only negative precedence means unary; zero counts as binary.
        return  precedence < 0;
    }

    @Override
    public String getName() {
        return symbol;
    }
}
