package app.cloudkey;

import android.content.Context;

import com.melrinia.mobile.R;

/**
 * The rules that a key's password must follow, as the password screens show them under their fields: one line a rule
 * the bank sets, ticked once the password typed follows it.
 */
public final class PasswordRulesText {
    private PasswordRulesText() {
    }

    /** required and done hold, in this order: capital letter, small letter, digit, special character, Russian capital, Russian small. */
    public static String of(Context context, int minLength, boolean minLengthDone, boolean[] required, boolean[] done) {
        int[] names = {R.string.password_rule_uppercase, R.string.password_rule_lowercase, R.string.password_rule_number,
                R.string.password_rule_special, R.string.password_rule_uppercase_rus, R.string.password_rule_lowercase_rus};
        StringBuilder text = new StringBuilder();
        if (minLength > 0) {
            line(text, minLengthDone, context.getString(R.string.password_rule_min_length, minLength));
        }
        for (int i = 0; i < names.length && i < required.length; i++) {
            if (required[i]) {
                line(text, i < done.length && done[i], context.getString(names[i]));
            }
        }
        return text.toString();
    }

    /** The rules of a key's password as the bank sets them, each ticked as the last check of the password typed (null: none yet) says. */
    public static String of(Context context, app.auth.password.PasswordRequirements rules, app.auth.password.PasswordValidateResult result) {
        return of(context, rules.getMinLength(), result != null && result.getMoreMinSymbols(),
                new boolean[]{rules.isUppercaseRequired(), rules.isLowercaseRequired(), rules.isNumberRequired(), rules.isSpecialCharRequired(),
                        rules.isUppercaseRusRequired(), rules.isLowercaseRusRequired()},
                result == null ? new boolean[0] : new boolean[]{result.getContainsUppercase(), result.getContainsLowercase(),
                        result.getContainsNumber(), result.getContainsSpecialChar(), result.getContainsUppercaseRus(), result.getContainsLowercaseRus()});
    }

    private static void line(StringBuilder text, boolean done, String rule) {
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(done ? "✓ " : "• ").append(rule);
    }
}
