package app.calc.operator;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** An operator built on BinaryOperator, added to a formula, works out its two operands' values. */
public class BinaryOperatorTest {

    @Test
    public void anAddedOperatorGivesItsResultForItsTwoOperands() {
        BinaryOperator percent = new BinaryOperator("%%", 30, true) {
            @Override
            public BigDecimal evaluate(BigDecimal first, BigDecimal second) {
                return first.multiply(second).movePointLeft(2);
            }
        };

        assertEquals(0, new BigDecimal("30").compareTo(new Expression("200 %% 15").addOperator(percent).eval()));
    }
}
