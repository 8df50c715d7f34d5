/*
 * Checks passwords against rules configured in system properties. The constructor loads the rules
 * once. validate then runs six precompiled character-class patterns plus a length test and packs
 * the answers, with the rules, into a PasswordValidateResult. The patterns are static and shared
 * by all instances.
 */
package app.auth.password;

import app.config.SystemProperties;
import app.util.StringUtils;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordValidator {
    public static final Companion Companion = new Companion(null);
    /**
     * Matches the "8" fallback in loadRequiredConfig, which uses the literal string rather than
     * this constant.
     */
    public static final int DEFAULT_MIN_LENGTH = 8;
    private static final Pattern DIGIT_PATTERN;
    private static final Pattern LOWERCASE_PATTERN;
    private static final Pattern LOWERCASE_RUS_PATTERN;
    private static final Pattern SPECIAL_CHAR_PATTERN;
    private static final Pattern UPPERCASE_PATTERN;
    private static final Pattern UPPERCASE_RUS_PATTERN;
    private final PasswordRequirements requiredConfig;
    private final SystemProperties systemProperties;

    public PasswordValidator(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
        // The rules are fixed at construction; calling loadRequiredConfig later returns new rules
        // without replacing these.
        this.requiredConfig = loadRequiredConfig();
    }

    public final PasswordRequirements loadRequiredConfig() {
        PasswordRequirements.Companion companion = PasswordRequirements.Companion;
        String minLengthValue = StringUtils.orDefault(this.systemProperties.getProperty("MELRINIA_DSS.PASS.MIN_LENGTH"), "8");
        // A value that is not a plain integer throws NumberFormatException here, which fails
        // construction.
        int minLength = Integer.parseInt(minLengthValue);
        // The fallback mask "111000" requires lowercase, uppercase and a number.
        String requiredMask = StringUtils.orDefault(this.systemProperties.getProperty("MELRINIA_DSS.PASS.REQUIRED_SYMBOLS"), "111000");
        return companion.parse(minLength, requiredMask);
    }

    public final PasswordValidateResult validate(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // find succeeds if at least one matching character appears anywhere, and the length counts
        // UTF-16 units.
        return new PasswordValidateResult(password.length() >= this.requiredConfig.getMinLength(), UPPERCASE_PATTERN.matcher(password).find(), LOWERCASE_PATTERN.matcher(password).find(), DIGIT_PATTERN.matcher(password).find(), SPECIAL_CHAR_PATTERN.matcher(password).find(), UPPERCASE_RUS_PATTERN.matcher(password).find(), LOWERCASE_RUS_PATTERN.matcher(password).find(), this.requiredConfig);
    }

    static {
        // These are ASCII ranges only, so accented Latin letters count as neither case.
        Pattern compile = Pattern.compile("[A-Z]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        UPPERCASE_PATTERN = compile;
        Pattern compile2 = Pattern.compile("[a-z]");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        LOWERCASE_PATTERN = compile2;
        Pattern compile3 = Pattern.compile("[0-9]");
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        DIGIT_PATTERN = compile3;
        // '-' comes last and '^' is not first, so both are literal. Underscore, space, double
        // quotes, slashes, square brackets and braces are not special characters here.
        Pattern compile4 = Pattern.compile("[$&+,:;=?@#|'<>.^*()%~!-]");
        Intrinsics.checkNotNullExpressionValue(compile4, "compile(...)");
        SPECIAL_CHAR_PATTERN = compile4;
        // Ё and ё lie outside the А–Я and а–я ranges, so they match neither Cyrillic pattern.
        Pattern compile5 = Pattern.compile("[А-Я]");
        Intrinsics.checkNotNullExpressionValue(compile5, "compile(...)");
        UPPERCASE_RUS_PATTERN = compile5;
        Pattern compile6 = Pattern.compile("[а-я]");
        Intrinsics.checkNotNullExpressionValue(compile6, "compile(...)");
        LOWERCASE_RUS_PATTERN = compile6;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
