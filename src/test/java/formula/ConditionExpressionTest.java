package formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;

import org.junit.Test;

import com.udojava.evalex.Expression.ExpressionException;

/**
 * The condition formulas of the payment forms: a comparison of a variable with a literal is numeric when both are
 * numbers, a date comparison when both read as dd.MM.yyyy, else a comparison of the texts; the result is 1 or 0.
 */
public class ConditionExpressionTest {

    private static BigDecimal eval(String formula, String... variables) {
        ConditionExpression expression = new ConditionExpression(formula, "$");
        for (int i = 0; i < variables.length; i += 2) {
            expression.putVariable(variables[i], variables[i + 1]);
        }
        return expression.eval();
    }

    @Test public void numbersCompareAsNumbers() {
        assertEquals(BigDecimal.ONE, eval("$sum > 1000", "$sum", "1500.50"));
        assertEquals(BigDecimal.ZERO, eval("$sum > 1000", "$sum", "999"));
        assertEquals(BigDecimal.ONE, eval("$sum == 2.0", "$sum", "2.00"));
        assertEquals(BigDecimal.ONE, eval("$a <= $b", "$a", "1", "$b", "1"));
        // An empty value is no number: it is compared as text.
        assertEquals(BigDecimal.ZERO, eval("$sum == 0", "$sum", ""));
    }

    @Test public void datesCompareAsDatesAndOtherTextsAsTexts() {
        // As texts "15.01.2024" would come after "01.02.2024".
        assertEquals(BigDecimal.ZERO, eval("$date >= '01.02.2024'", "$date", "15.01.2024"));
        assertEquals(BigDecimal.ONE, eval("$date >= '01.02.2024'", "$date", "15.03.2024"));
        assertEquals(BigDecimal.ONE, eval("$kind == \"budget\"", "$kind", "budget"));
        assertEquals(BigDecimal.ZERO, eval("$kind == 'budget'", "$kind", "tax"));
        // A date against a text that is no date is never true.
        assertEquals(BigDecimal.ZERO, eval("$date <= 'soon'", "$date", "15.01.2024"));
    }

    @Test public void comparisonsBindBeforeLogicAndUnknownVariablesFail() {
        assertEquals(BigDecimal.ONE, eval("$sum > 1000 && $kind == 'budget' || $sum < 0", "$sum", "1500", "$kind", "budget"));
        assertEquals(BigDecimal.ZERO, eval("$sum > 1000 && $kind == 'budget'", "$sum", "1500", "$kind", "tax"));
        assertThrows(ExpressionException.class, () -> eval("$missing > 1"));
    }
}
