/*
 * Holds a MathContext and an integer precision with no setters, made directly or through a builder
 * that defaults to MathContext.DECIMAL32 and 40.
 */
package app.calc.operator;

import java.math.MathContext;

public class OperatorConfig {

    private MathContext mathContext;

    private int precision;

    public static OperatorConfigBuilder builder() {
        return new OperatorConfigBuilder();
    }

    public MathContext getMathContext() {
        return mathContext;
    }

    public int getPrecision() {
        return precision;
    }

    public OperatorConfig(MathContext mathContext, int precition) {
        this.mathContext = mathContext;
        this.precision = precition;
    }

    public static class OperatorConfigBuilder {

        private MathContext mathContext = MathContext.DECIMAL32;

        /**
         * The builder has no method to change this, so every built config gets 40.
         */
        private int precision = 40;

        public OperatorConfig build() {
            return new OperatorConfig(mathContext, precision);
        }

        /**
         * Returns the same builder so calls can be chained before build.
         */
        public OperatorConfigBuilder withMathContext(MathContext context) {
            this.mathContext = context;
            return this;
        }
    }
}
