/*
 * Evaluates conditions that compare values with ==, >=, <=, > and <, on top of the base Expression
 * parser. The constructor rewrites the text through Preprocessor, then registers one
 * ComparisonOperator per OperatorType. When the base parser applies an operator,
 * ComparisonOperator.build sorts each side into variable references or literals and chooses a
 * numeric, date or string comparison. Each result is a BooleanVariable that runs its comparison
 * lazily and reads as 1 or 0. Variables set through putVariable are kept in the base map as
 * numbers or as StringVariable text, and build reads them back through findVariable.
 */
package formula;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.calc.operator.Expression;
import app.calc.operator.OperatorToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.util.DateFormatter;

import app.util.NumberUtils;

/**
 * The variable indicator set here is shared by build, collectVariables and collectLiterals, which
 * all read it through the static accessor below.
 */
public final class ConditionExpression extends Expression {
   /**
    * Single shared instance, used by the constructor before the base class exists and by
    * parenthesizeStringComparisons when it wraps matches.
    */
   public static final Preprocessor preprocessor = new Preprocessor(null);
   private final String variableIndicator;

   public ConditionExpression(String expression, String variableIndicator) {
      // Rewriting must happen inside the super call, so the base parser only ever sees the
      // parenthesized, double-quoted text.
      super(Preprocessor.preprocess(preprocessor, expression));
      this.variableIndicator = variableIndicator;

      // The loop runs over every constant, including UNKNOWN, so an operator with an empty symbol
      // is registered too.
      for (OperatorType operatorType : OperatorType.values()) {
         this.addOperator((OperatorToken) (new ComparisonOperator(operatorType)));
      }

      this.setVariableIndicator(variableIndicator);
   }

   // Default-argument constructor: bit 2 of the mask selects "$" as the variable indicator.
   public ConditionExpression(String expression, String variableIndicator, int mask, DefaultConstructorMarker marker) {
      this(expression, (mask & 2) != 0 ? "$" : variableIndicator);
   }

   /**
    * Static accessor that lets the inner ComparisonOperator read the private indicator of its
    * enclosing instance.
    */
   public static final String getVariableIndicator(ConditionExpression conditionExpression) {
      return conditionExpression.variableIndicator;
   }

   /**
    * Returns null when nothing is stored under the name. Callers in build pass the side text as it
    * stands, so any indicator prefix is part of the key.
    */
   public final Operand findVariable(String variable) {
      return (Operand)this.variables.get(variable);
   }

   // Numeric values are stored as numbers, everything else as plain strings.
   public Expression putVariable(String name, String value) {
      Map variableMap = this.variables;
      Operand operand;
      // The numeric check runs first so that new BigDecimal is only given strings NumberUtils
      // accepts; for example "12.5" becomes a number and "abc" becomes text.
      if (value != null && NumberUtils.isNumeric(value)) {
         operand = this.createOperand(new BigDecimal(value));
      } else {
         if (value == null) {
            // A null value is stored as empty text, so later reads see "" and never null.
            value = "";
         }

         operand = new StringVariable(value);
      }

      variableMap.put(name, operand);
      // Returns this so that several putVariable calls can be chained.
      return this;
   }

   /**
    * One instance per OperatorType. Symbol, precedence and associativity are reported to the base
    * parser, and build turns two parsed operands into a lazily evaluated BooleanVariable.
    */
   public final class ComparisonOperator implements OperatorToken {
      private final OperatorType operator;

      public ComparisonOperator(OperatorType operator) {
         super();
         this.operator = operator;
      }

      // Accessors used by the comparison evaluators.
      public static final boolean invokeNumeric(ComparisonOperator comparison, Operand left, Operand right) {
         return comparison.compareNumbers(left, right);
      }

      public static final boolean invokeGeneric(ComparisonOperator comparison, Comparable left, Comparable right) {
         return comparison.compareGeneric(left, right);
      }

      @Override
      public String getSymbol() {
         return this.operator.getOperatorValue();
      }

      @Override
      public int getPrecedence() {
         // All comparison operators share precedence 10 and report themselves as not
         // left-associative.
         return 10;
      }

      @Override
      public boolean isEnabled() {
         return false;
      }

      @Override
      public boolean isLeftAssociative() {
         return false;
      }

      // Comparisons involving variables or non-numeric literals are done on dates or strings; the rest numerically.
      @Override
      public Operand build(Operand left, Operand right) {
         // A null side is treated as empty text, so the classification below never sees null.
         String leftValue = left != null ? left.getString() : null;
         if (leftValue == null) {
            leftValue = "";
         }

         String rightString = right != null ? right.getString() : null;
         if (rightString == null) {
            rightString = "";
         }

         // Every side goes into exactly one of the two lists, so their sizes always add up to 2.
         // The only possible splits are one and one, two variables, or two literals.
         List variableNames = this.collectVariables(leftValue, rightString);
         List literals = this.collectLiterals(leftValue, rightString);
         // Worked example: "$age" against "18" gives one variable and one literal. If $age holds
         // "30", the literal is numeric and the value is non-empty, so no branch here returns and
         // the numeric comparison at the end is used.
         if (variableNames.size() == 1 && literals.size() == 1) {
            String variableName = (String)CollectionsKt.first(variableNames);
            String literal = (String)CollectionsKt.first(literals);
            Operand variable = ConditionExpression.this.findVariable(variableName);
            String variableValue = "";
            if (variable != null) {
               String value = variable.getString();
               if (value != null) {
                  variableValue = value;
               }
            }

            // A non-numeric literal, or a variable with no value, sends the pair to the date or
            // string path. For example, "$d" against "abc" never reaches the numeric comparison.
            if (!NumberUtils.isNumeric(literal) || variableValue.length() == 0) {
               return this.compareDates(variableValue, literal);
            }
         } else if (variableNames.size() == 2) {
            String firstName = (String)CollectionsKt.first(variableNames);
            String secondName = (String)CollectionsKt.last(variableNames);
            Operand firstVariable = ConditionExpression.this.findVariable(firstName);
            String firstValue;
            if (firstVariable != null) {
               firstValue = firstVariable.getString();
            } else {
               firstValue = null;
            }

            if (firstValue == null) {
               firstValue = "";
            }

            Operand secondVariable = ConditionExpression.this.findVariable(secondName);
            String secondValue;
            if (secondVariable != null) {
               secondValue = secondVariable.getString();
            } else {
               secondValue = null;
            }

            if (secondValue == null) {
               secondValue = "";
            }

            return this.compareDates(firstValue, secondValue);
         } else if (literals.size() == 2) {
            String firstLiteral = (String)CollectionsKt.first(literals);
            String secondLiteral = (String)CollectionsKt.last(literals);
            if (!NumberUtils.isNumeric(firstLiteral) || !NumberUtils.isNumeric(secondLiteral)) {
               return this.compareDates(firstLiteral, secondLiteral);
            }
         }

         // The comparison is wrapped unevaluated. It captures both operands and reads their
         // decimals each time the result is read.
         return new BooleanVariable(new NumberComparison(left, right, this));
      }

      /**
       * Sides that pass the StringsKt.startsWith test against the indicator, left before right.
       */
      private final List<String> collectVariables(String left, String right) {
         List leftVariables = new ArrayList();
         // The prefix test is case-sensitive because ignoreCase is false.
         if (StringsKt.startsWith(left, ConditionExpression.getVariableIndicator(ConditionExpression.this), false)) {
            leftVariables.add(left);
         }

         if (StringsKt.startsWith(right, ConditionExpression.getVariableIndicator(ConditionExpression.this), false)) {
            leftVariables.add(right);
         }

         return leftVariables;
      }

      /**
       * Exact complement of collectVariables: a side is a literal whenever it does not start with
       * the indicator.
       */
      private final List<String> collectLiterals(String left, String right) {
         List leftLiterals = new ArrayList();
         if (!StringsKt.startsWith(left, ConditionExpression.getVariableIndicator(ConditionExpression.this), false)) {
            leftLiterals.add(left);
         }

         if (!StringsKt.startsWith(right, ConditionExpression.getVariableIndicator(ConditionExpression.this), false)) {
            leftLiterals.add(right);
         }

         return leftLiterals;
      }

      private final boolean compareNumbers(Operand left, Operand right) {
         boolean matched = true;
         // Unrecognized symbols resolve to UNKNOWN, which reaches the default branch and yields
         // false.
         switch (OperatorType.Companion.fromOperatorValue(this.getSymbol())) {
            case EQUALS_OPERATOR:
               // Equality needs both decimals to be present, and it uses compareTo, so scale is
               // ignored: 2.0 equals 2.00.
               if (left != null) {
                  BigDecimal leftDecimal = left.getDecimal();
                  if (leftDecimal != null) {
                     BigDecimal rightDecimal = right != null ? right.getDecimal() : null;
                     if (rightDecimal != null && leftDecimal.compareTo(rightDecimal) == 0) {
                        return matched;
                     }
                  }
               }
               break;
            case MORE_EQUALS_OPERATOR: {
               // For the ordering operators a missing side or missing decimal counts as zero. With
               // left absent and right 5, ">=" checks 0 >= 5 and gives false.
               BigDecimal leftDecimal = left != null ? left.getDecimal() : null;
               if (leftDecimal == null) {
                  leftDecimal = BigDecimal.ZERO;
               }

               BigDecimal rightDecimal = right != null ? right.getDecimal() : null;
               if (rightDecimal == null) {
                  rightDecimal = BigDecimal.ZERO;
               }

               if (leftDecimal.compareTo(rightDecimal) >= 0) {
                  return matched;
               }
               break;
            }
            case SMALLER_EQUALS_OPERATOR: {
               BigDecimal leftDecimal = left != null ? left.getDecimal() : null;
               if (leftDecimal == null) {
                  leftDecimal = BigDecimal.ZERO;
               }

               BigDecimal rightDecimal = right != null ? right.getDecimal() : null;
               if (rightDecimal == null) {
                  rightDecimal = BigDecimal.ZERO;
               }

               if (leftDecimal.compareTo(rightDecimal) <= 0) {
                  return matched;
               }
               break;
            }
            case MORE_OPERATOR: {
               BigDecimal leftDecimal = left != null ? left.getDecimal() : null;
               if (leftDecimal == null) {
                  leftDecimal = BigDecimal.ZERO;
               }

               BigDecimal rightDecimal = right != null ? right.getDecimal() : null;
               if (rightDecimal == null) {
                  rightDecimal = BigDecimal.ZERO;
               }

               if (leftDecimal.compareTo(rightDecimal) > 0) {
                  return matched;
               }
               break;
            }
            case SMALLER_OPERATOR: {
               BigDecimal leftDecimal = left != null ? left.getDecimal() : null;
               if (leftDecimal == null) {
                  leftDecimal = BigDecimal.ZERO;
               }

               BigDecimal rightDecimal = right != null ? right.getDecimal() : null;
               if (rightDecimal == null) {
                  rightDecimal = BigDecimal.ZERO;
               }

               // Here the test is inverted: a result of 0 or more breaks out to false, so only a
               // strictly smaller left value returns true.
               if (leftDecimal.compareTo(rightDecimal) >= 0) {
                  break;
               }

               return matched;
            }
            default:
         }

         return false;
      }

      /**
       * Shared by the date and string evaluators. UNKNOWN matches no case and returns false.
       */
      private final <T extends Comparable<? super T>> boolean compareGeneric(T left, T right) {
         boolean matched = true;
         switch (OperatorType.Companion.fromOperatorValue(this.getSymbol())) {
            case EQUALS_OPERATOR:
               // Equality uses equals rather than compareTo, and the check is null-tolerant. For
               // strings this is an exact, case-sensitive match.
               return Intrinsics.areEqual(left, right);
            case MORE_EQUALS_OPERATOR:
               if (((Comparable)left).compareTo(right) >= 0) {
                  return matched;
               }
               break;
            case SMALLER_EQUALS_OPERATOR:
               if (((Comparable)left).compareTo(right) <= 0) {
                  return matched;
               }
               break;
            case MORE_OPERATOR:
               if (((Comparable)left).compareTo(right) > 0) {
                  return matched;
               }
               break;
            case SMALLER_OPERATOR:
               if (((Comparable)left).compareTo(right) < 0) {
                  return matched;
               }
         }

         return false;
      }

      /**
       * Exactly one of three results is produced. If both sides parse as dates they are compared
       * as dates. If neither parses they are compared as strings. If only one parses, the result
       * is the constant false supplier.
       */
      private final BooleanVariable compareDates(String leftValue, String rightValue) {
         // A null result is treated as "not a date" in the choice below.
         Date leftDate = DateFormatter.parse(DateFormatter.INSTANCE, leftValue, (String)null, 2, (Object)null);
         Date rightDate = DateFormatter.parse(DateFormatter.INSTANCE, rightValue, (String)null, 2, (Object)null);
         return leftDate != null && rightDate != null ? new BooleanVariable(new ComparisonOperator.DateComparison(this, leftDate, rightDate)) : (leftDate == null && rightDate == null ? new BooleanVariable(new ComparisonOperator.StringComparison(this, leftValue, rightValue)) : new BooleanVariable(FalseSupplier.instance));
      }

      static final class DateComparison extends Lambda<Boolean> implements Function0<Boolean> {
         final Date leftDate;
         final Date rightDate;
         final ComparisonOperator comparison;

         DateComparison(ComparisonOperator comparison, Date leftDate, Date rightDate) {
            super(0);
            this.comparison = comparison;
            this.leftDate = leftDate;
            this.rightDate = rightDate;
         }

         @Override
         public final Boolean invoke() {
            return ComparisonOperator.invokeGeneric(this.comparison, this.leftDate, this.rightDate);
         }
      }

      /**
       * Strings are compared lexicographically through compareTo, so "10" < "9" is true on this
       * path.
       */
      static final class StringComparison extends Lambda<Boolean> implements Function0<Boolean> {
         final String leftValue;
         final String rightValue;
         final ComparisonOperator comparison;

         StringComparison(ComparisonOperator comparison, String leftValue, String rightValue) {
            super(0);
            this.comparison = comparison;
            this.leftValue = leftValue;
            this.rightValue = rightValue;
         }

         @Override
         public final Boolean invoke() {
            return ComparisonOperator.invokeGeneric(this.comparison, this.leftValue, this.rightValue);
         }
      }
   }

   // Wraps comparisons of a variable with a quoted string in parentheses.
   public static final class Preprocessor {
      private Preprocessor() {
      }

      /**
       * Static entry point that allows the constructor to call the private rewrite before super
       * has run.
       */
      public static final String preprocess(Preprocessor this_Preprocessor, String input) {
         return this_Preprocessor.parenthesizeStringComparisons(input);
      }

      private final String parenthesizeStringComparisons(String input) {
         // All single quotes become double quotes first, so the patterns below only need to match
         // double-quoted literals.
         String processed = StringsKt.replace(input, "'", "\"", false);
         OperatorType[] operators = OperatorType.values();
         int index = 0;

         for(int length = operators.length; index < length; ++index) {
            OperatorType operator = operators[index];
            // Example: for "==" the pattern matches text such as $name == "bob", allowing spaces
            // around the operator. Only "$" followed by letters, digits or underscores is
            // recognized here, whatever the configured indicator is.
            String pattern = "\\$[a-zA-Z_0-9]+[ ]*" + operator.getOperatorValue() + "[ ]*\"[^\"]*\"";
            if (new Regex(pattern).containsMatchIn(processed)) {
               processed = preprocessor.wrapMatches(processed, pattern);
            }
         }

         return processed;
      }

      /**
       * Wraps each match in parentheses. For example, $a == "x" becomes ($a == "x").
       */
      private final String wrapMatches(String text, String regexPattern) {
         Pattern pattern = Pattern.compile(regexPattern);
         Matcher matcher = pattern.matcher((CharSequence)text);
         String result = text;

         while(true) {
            while(matcher.find()) {
               String match = matcher.group(0);
               if (match != null) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("(");
                  builder.append(match);
                  builder.append(")");
                  String replacement = builder.toString();
                  // The replacement is made in result, not in the text the matcher is scanning, so
                  // later matches are still found in the original input. Every occurrence of the
                  // matched text is replaced at once.
                  result = StringsKt.replace(result, match, replacement, false);
               }
            }

            return result;
         }
      }

      public Preprocessor(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Deferred numeric comparison. The operands are captured, and their decimals are only read when
    * invoke runs.
    */
   static final class NumberComparison extends Lambda<Boolean> implements Function0<Boolean> {
      final Operand left;
      final Operand right;
      final ComparisonOperator comparison;

      NumberComparison(Operand left, Operand right, ComparisonOperator comparison) {
         super(0);
         this.left = left;
         this.right = right;
         this.comparison = comparison;
      }

      @Override
      public final Boolean invoke() {
         return ComparisonOperator.invokeNumeric(this.comparison, this.left, this.right);
      }
   }

   /**
    * Comparison result as an operand. Both accessors call the evaluator again each time, so the
    * comparison is recomputed on every read rather than cached.
    */
   static final class BooleanVariable implements Operand {
      private final Function0<Boolean> evaluator;

      public BooleanVariable(Function0<Boolean> evaluator) {
         super();
         this.evaluator = evaluator;
      }

      private final BigDecimal booleanToDecimal(boolean value) {
         BigDecimal decimal = value ? BigDecimal.ONE : BigDecimal.ZERO;
         return decimal;
      }

      @Override
      public String getString() {
         // Produces "1" for true and "0" for false, using toPlainString so no exponent notation
         // appears.
         String text = this.booleanToDecimal((Boolean)this.evaluator.invoke()).toPlainString();
         return text;
      }

      @Override
      public BigDecimal getDecimal() {
         return this.booleanToDecimal((Boolean)this.evaluator.invoke());
      }
   }
}
