/*
 * Text operand whose decimal value is always zero, so numeric comparisons treat text such as "abc"
 * as 0.
 */
package formula;

import app.calc.operator.Expression;

import java.math.BigDecimal;

public final class StringVariable implements Expression.Operand {
   private final String value;

   public StringVariable(String value) {
      super();
      this.value = value;
   }

   @Override
   public String getString() {
      return this.value;
   }

   @Override
   public BigDecimal getDecimal() {
      BigDecimal zero = BigDecimal.ZERO;
      return zero;
   }
}
