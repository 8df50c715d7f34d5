/*
 * Holds the symbol, precedence, associativity and flags shared by binary operator tokens and
 * returns them through the OperatorToken getters; subclasses must supply build.
 */
package app.calc.operator;

public abstract class BaseBinaryOperator implements OperatorToken {

    protected String symbol;
    protected int precedence;
    protected boolean leftAssociative;
    /**
     * Both constructors set this to false and nothing here changes it, so isEnabled returns false
     * unless a subclass assigns it.
     */
    protected boolean enabled;
    /**
     * Only the four-argument constructor can set this, and no getter here exposes it.
     */
    protected boolean reserved = false;

    protected BaseBinaryOperator(String symbol, int precedence, boolean leftAssociative) {
        this.symbol = symbol;
        this.precedence = precedence;
        this.leftAssociative = leftAssociative;
        this.enabled = false;
    }

    protected BaseBinaryOperator(String symbol, int precedence, boolean leftAssociative, boolean reserved) {
        this.symbol = symbol;
        this.precedence = precedence;
        this.leftAssociative = leftAssociative;
        this.reserved = reserved;
        this.enabled = false;
    }

    @Override
    public boolean isLeftAssociative() {
        return leftAssociative;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public int getPrecedence() {
        return precedence;
    }
}
