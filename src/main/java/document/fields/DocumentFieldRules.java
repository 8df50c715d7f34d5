/*
 * Checks the fields of an identity document held in OwnerDetails against rules chosen by document
 * type and returns localized error messages keyed by field. validate looks up the rule map for the
 * document's type and visits each field it lists. It reads the field's text with extractValue and
 * loosens the issuer rule through adjustParam. buildError then picks a check from the rule's
 * class: exact length, required text, or date age. Fields that pass are left out of the result.
 * getRulesFor exposes the same static table so callers can see which fields each type shows.
 */
package document.fields;

import account.OwnerDetails;

import android.content.Context;

import app.util.DateFormatter;
import app.config.IdentityDocType;
import app.resources.Plurals;
import app.resources.Strings;
import app.util.DateUtils;
import app.util.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class DocumentFieldRules {
    public static final DocumentFieldRules INSTANCE = new DocumentFieldRules();
    /**
     * Each IdentityDocType maps to the fields it shows and their rules; a type missing here makes
     * getRulesFor and validate throw. FixedTextParam lengths are exact, for example a PASSPORT_RF
     * serial must be 4 characters and its number 6. DateFieldParam with mask 24 leaves both
     * timeUnit and amountTimeUnit null, so that date has no age limit; (1, 10) allows an issue
     * date at most 10 years before the server date, and (2, 6) at most 6 months.
     */
    private static final Map<IdentityDocType, Map<DocumentFieldType, FieldParam>> rulesByType = MapsKt.mapOf(TuplesKt.to(IdentityDocType.PASSPORT_RF, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.SERIAL, new FixedTextParam(4, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.NUMBER, new FixedTextParam(6, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.CODE_SUBDIVISION, new FixedTextParam(7, CharacterSet.DIGITS_AND_DASH, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, null, null, 24, null)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.FOREIGN_PASSPORT_RF, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.SERIAL, new FixedTextParam(2, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.NUMBER, new FixedTextParam(7, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, 1, 10)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.OFFICER, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.SERIAL, new FixedTextParam(2, CharacterSet.RU_ALPHABET, true)), TuplesKt.to(DocumentFieldType.NUMBER, new FixedTextParam(7, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, null, null, 24, null)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.MILITARY, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.SERIAL, new FixedTextParam(2, CharacterSet.RU_ALPHABET, true)), TuplesKt.to(DocumentFieldType.NUMBER, new FixedTextParam(7, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, null, null, 24, null)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.NUMBER, new TextParam(20, CharacterSet.EMPTY, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, 2, 2)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.FOREIGN_PASSPORT, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.SERIAL, new TextParam(15, CharacterSet.EMPTY, false)), TuplesKt.to(DocumentFieldType.NUMBER, new TextParam(20, CharacterSet.EMPTY, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, null, null, 24, null)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.TEMPORARY_RESIDENCE_RF, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.NUMBER, new TextParam(20, CharacterSet.EMPTY, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, 1, 3)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.RESIDENCE, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.SERIAL, new FixedTextParam(2, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.NUMBER, new FixedTextParam(7, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, null, null, 24, null)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.REFUGEE, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.SERIAL, new FixedTextParam(2, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.NUMBER, new FixedTextParam(7, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, 1, 4)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.REFUGEE_STATEMENT, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.SERIAL, new FixedTextParam(2, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.NUMBER, new FixedTextParam(7, CharacterSet.DIGITS, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, 2, 6)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))), TuplesKt.to(IdentityDocType.OTHER, MapsKt.mapOf(TuplesKt.to(DocumentFieldType.OTHER_TYPE, new TextParam(100, CharacterSet.EMPTY, true)), TuplesKt.to(DocumentFieldType.SERIAL, new TextParam(15, CharacterSet.EMPTY, false)), TuplesKt.to(DocumentFieldType.NUMBER, new TextParam(20, CharacterSet.EMPTY, true)), TuplesKt.to(DocumentFieldType.ISSUE_DATE, new DateFieldParam(10, CharacterSet.DIGITS_AND_DOT, true, null, null, 24, null)), TuplesKt.to(DocumentFieldType.ISSUER, new TextParam(255, CharacterSet.EMPTY, true)))));
    public static final int typeCount = 8;

    /**
     * Base of the three rule kinds. buildError tells them apart by subclass and throws
     * NoWhenBranchMatchedException for any other subclass.
     */
    public static abstract class FieldParam {
        private final CharacterSet allowCharFilterType;
        private final int length;
        private final boolean required;

        /**
         * The marker argument is ignored; it only gives subclasses a public path to the private
         * three-argument constructor.
         */
        public FieldParam(int i, CharacterSet characterSet, boolean z, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, characterSet, z);
        }

        public CharacterSet getAllowCharFilterType() {
            return this.allowCharFilterType;
        }

        public int getLength() {
            return this.length;
        }

        public boolean isRequired() {
            return this.required;
        }

        /**
         * Each subclass also stores these values in its own fields and overrides all three
         * getters. For the three subclasses, reads through the getters therefore return the
         * subclass copies.
         */
        private FieldParam(int i, CharacterSet characterSet, boolean z) {
            this.length = i;
            this.allowCharFilterType = characterSet;
            this.required = z;
        }
    }

    /**
     * Rule for text that must have exactly length characters. buildError checks only the length
     * and the required flag, while the character set travels with the rule for callers of
     * getRulesFor.
     */
    public static final class FixedTextParam extends FieldParam {
        private final CharacterSet allowCharFilterType;
        private final int length;
        private final boolean required;

        /**
         * Value equality: two rules with the same length, character set and required flag are
         * equal, and enum constants are compared by identity.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FixedTextParam)) {
                return false;
            }
            FixedTextParam fixedTextParam = (FixedTextParam) other;
            if (this.length != fixedTextParam.length || this.allowCharFilterType != fixedTextParam.allowCharFilterType || this.required != fixedTextParam.required) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the same three values that equals compares, so equal rules hash alike.
            return (((Integer.hashCode(this.length) * 31) + this.allowCharFilterType.hashCode()) * 31) + Boolean.hashCode(this.required);
        }

        public String toString() {
            int i = this.length;
            CharacterSet characterSet = this.allowCharFilterType;
            boolean z = this.required;
            return "FieldFixedTextParam(length=" + i + ", allowCharFilterType=" + characterSet + ", isRequired=" + z + ")";
        }

        public FixedTextParam(int i, CharacterSet allowCharFilterType, boolean z) {
            super(i, allowCharFilterType, z, null);
            Intrinsics.checkNotNullParameter(allowCharFilterType, "allowCharFilterType");
            this.length = i;
            this.allowCharFilterType = allowCharFilterType;
            this.required = z;
        }

        @Override
        public CharacterSet getAllowCharFilterType() {
            return this.allowCharFilterType;
        }

        @Override
        public int getLength() {
            return this.length;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }
    }

    /**
     * Rule for free text whose only check in buildError is emptiness when required; the length,
     * such as 255 for ISSUER, is not compared against the value.
     */
    public static final class TextParam extends FieldParam {
        private final CharacterSet allowCharFilterType;
        private final int length;
        private final boolean required;

        /**
         * Kotlin default-argument bridge: each set bit keeps the receiver's value for one
         * parameter (1 length, 2 character set, 4 required). adjustParam passes mask 3, so length
         * and character set come from the original and required takes the passed false.
         */
        public static TextParam copy$default(TextParam textParam, int i, CharacterSet characterSet, boolean z, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = textParam.length;
            }
            if ((i2 & 2) != 0) {
                characterSet = textParam.allowCharFilterType;
            }
            if ((i2 & 4) != 0) {
                z = textParam.required;
            }
            return textParam.copy(i, characterSet, z);
        }

        /**
         * Builds a new rule and leaves the receiver unchanged, so the shared table entry stays as
         * declared.
         */
        public final TextParam copy(int length, CharacterSet allowCharFilterType, boolean required) {
            Intrinsics.checkNotNullParameter(allowCharFilterType, "allowCharFilterType");
            return new TextParam(length, allowCharFilterType, required);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextParam)) {
                return false;
            }
            TextParam textParam = (TextParam) other;
            if (this.length != textParam.length || this.allowCharFilterType != textParam.allowCharFilterType || this.required != textParam.required) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((Integer.hashCode(this.length) * 31) + this.allowCharFilterType.hashCode()) * 31) + Boolean.hashCode(this.required);
        }

        public String toString() {
            int i = this.length;
            CharacterSet characterSet = this.allowCharFilterType;
            boolean z = this.required;
            return "FieldTextParam(length=" + i + ", allowCharFilterType=" + characterSet + ", isRequired=" + z + ")";
        }

        public TextParam(int i, CharacterSet allowCharFilterType, boolean z) {
            super(i, allowCharFilterType, z, null);
            Intrinsics.checkNotNullParameter(allowCharFilterType, "allowCharFilterType");
            this.length = i;
            this.allowCharFilterType = allowCharFilterType;
            this.required = z;
        }

        @Override
        public CharacterSet getAllowCharFilterType() {
            return this.allowCharFilterType;
        }

        @Override
        public int getLength() {
            return this.length;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }
    }

    /**
     * Rule for a date entered as text. timeUnit 1 means years and 2 means months, and
     * amountTimeUnit is how many of them before the server date the date may lie. The age check
     * runs only when both are non-null, and any other timeUnit keeps the limit at the server date
     * itself.
     */
    public static final class DateFieldParam extends FieldParam {
        private final Integer amountTimeUnit;
        private final CharacterSet allowCharFilterType;
        private final int length;
        private final boolean required;
        private final Integer timeUnit;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DateFieldParam)) {
                return false;
            }
            DateFieldParam dateFieldParam = (DateFieldParam) other;
            if (this.length != dateFieldParam.length || this.allowCharFilterType != dateFieldParam.allowCharFilterType || this.required != dateFieldParam.required || !Intrinsics.areEqual(this.timeUnit, dateFieldParam.timeUnit) || !Intrinsics.areEqual(this.amountTimeUnit, dateFieldParam.amountTimeUnit)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Null time units contribute 0, consistent with equals comparing them with areEqual.
            int iHashCode = ((((((Integer.hashCode(this.length) * 31) + this.allowCharFilterType.hashCode()) * 31) + Boolean.hashCode(this.required)) * 31) + (this.timeUnit == null ? 0 : this.timeUnit.hashCode())) * 31;
            Integer num = this.amountTimeUnit;
            return iHashCode + (num != null ? num.hashCode() : 0);
        }

        public String toString() {
            int i = this.length;
            CharacterSet characterSet = this.allowCharFilterType;
            boolean z = this.required;
            Integer num = this.timeUnit;
            Integer num2 = this.amountTimeUnit;
            return "FieldDateParam(length=" + i + ", allowCharFilterType=" + characterSet + ", isRequired=" + z + ", timeUnit=" + num + ", amountTimeUnit=" + num2 + ")";
        }

        public final Integer getTimeUnit() {
            return this.timeUnit;
        }

        public final Integer getAmountTimeUnit() {
            return this.amountTimeUnit;
        }

        public DateFieldParam(int i, CharacterSet allowCharFilterType, boolean z, Integer num, Integer num2) {
            super(i, allowCharFilterType, z, null);
            Intrinsics.checkNotNullParameter(allowCharFilterType, "allowCharFilterType");
            this.length = i;
            this.allowCharFilterType = allowCharFilterType;
            this.required = z;
            this.timeUnit = num;
            this.amountTimeUnit = num2;
        }

        /**
         * Default bridge: bit 8 replaces timeUnit and bit 16 replaces amountTimeUnit with null,
         * whatever values were passed.
         */
        public DateFieldParam(int i, CharacterSet characterSet, boolean z, Integer num, Integer num2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, characterSet, z, (i2 & 8) != 0 ? null : num, (i2 & 16) != 0 ? null : num2);
        }

        @Override
        public CharacterSet getAllowCharFilterType() {
            return this.allowCharFilterType;
        }

        @Override
        public int getLength() {
            return this.length;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }
    }

    /**
     * Each constant carries the characters a field accepts as one string. The checks in this file
     * do not read it; it is exposed through getAllowedCharacters.
     */
    public enum CharacterSet {
        EMPTY(""),
        DIGITS("0123456789"),
        DIGITS_AND_DOT("0123456789."),
        DIGITS_AND_DASH("0123456789-"),
        RU_ALPHABET("абвгдежзиклмнопрстуфхцчшщъыьэюяАБВГДЕЖЗИКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ");

        /**
         * Built once when the enum class loads, so getEntries returns the same object on every
         * call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String allowedCharacters;

        CharacterSet(String str) {
            this.allowedCharacters = str;
        }

        public static EnumEntries<CharacterSet> getEntries() {
            return $ENTRIES;
        }

        public final String getAllowedCharacters() {
            return this.allowedCharacters;
        }
    }

    /**
     * Private, so INSTANCE is the only instance and all calls go through it.
     */
    private DocumentFieldRules() {
    }

    /**
     * MapsKt.getValue throws NoSuchElementException for a type with no table entry. The map
     * returned is the declared entry, so it does not reflect the issuer relaxation that validate
     * applies.
     */
    public final Map<DocumentFieldType, FieldParam> getRulesFor(IdentityDocType documentType) {
        Intrinsics.checkNotNullParameter(documentType, "type");
        return (Map) MapsKt.getValue(rulesByType, documentType);
    }

    // The passport issuer becomes optional once the subdivision code is filled in
    private final FieldParam adjustParam(FieldParam base, IdentityDocType type, DocumentFieldType field, OwnerDetails data) {
        // Example: for PASSPORT_RF with a non-empty subdivision code, ISSUER's TextParam(255,
        // EMPTY, true) becomes a copy with required false, so an empty issuer yields no error.
        // Every other case returns the shared rule unchanged. Short-circuiting means
        // getCodeSubdivision is read only for the passport issuer, and it must not be null there.
        return (type == IdentityDocType.PASSPORT_RF && field == DocumentFieldType.ISSUER && (data.getCodeSubdivision().length() > 0) && (base instanceof TextParam)) ? TextParam.copy$default((TextParam) base, 0, null, false, 3, null) : base;
    }

    /**
     * The result is a new HashMap holding one message per failing field, so field order is not
     * kept. A document with every field valid gives an empty map.
     */
    public final Map<DocumentFieldType, String> validate(Context ctx, OwnerDetails document, Date date) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(date, "serverDate");
        // A missing document reports no errors, the same result as a document that passes every
        // check.
        if (document == null) {
            return MapsKt.emptyMap();
        }
        IdentityDocType type = document.getInfo().getType();
        // Throws NoSuchElementException if the document's type has no entry in the table.
        Map<DocumentFieldType, FieldParam> map = MapsKt.getValue(rulesByType, type);
        Map<DocumentFieldType, String> errors = new HashMap<>();
        for (Map.Entry<DocumentFieldType, FieldParam> entry : map.entrySet()) {
            DocumentFieldType key = entry.getKey();
            FieldParam value = entry.getValue();
            DocumentFieldRules documentFieldRules = INSTANCE;
            // For each field it reads the value, adjusts the rule for this document, and turns the
            // pair into a message; null means the field passed.
            String errorCode = documentFieldRules.buildError(ctx, documentFieldRules.extractValue(key, document), documentFieldRules.adjustParam(value, type, key, document), date);
            if (errorCode != null) {
                errors.put(key, errorCode);
            }
        }
        return errors;
    }

    /**
     * Returns a localized message or null. Because each rule class gets exactly one check,
     * changing a field's rule class in the table changes which check it gets.
     */
    private final String buildError(Context ctx, String value, FieldParam param, Date serverDate) {
        int length = param.getLength();
        boolean required = param.isRequired();
        if (param instanceof FixedTextParam) {
            return checkLength(value, length, ctx, required);
        }
        if (param instanceof TextParam) {
            return checkRequired(value, ctx, required);
        }
        if (param instanceof DateFieldParam) {
            return checkDate(value, serverDate, (DateFieldParam) param, ctx);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps every DocumentFieldType constant to one OwnerDetails getter; the default branch throws,
     * so a new constant needs a case here before it can appear in the table.
     */
    private final String extractValue(DocumentFieldType field, OwnerDetails data) {
        switch (field) {
            case SERIAL:
                return data.getSerial();
            case NUMBER:
                return data.getNumber();
            case ISSUER:
                return data.getIssuer();
            case ISSUE_DATE:
                return data.getIssueDate();
            case CODE_SUBDIVISION:
                return data.getCodeSubdivision();
            case OTHER_TYPE:
                return data.getOtherType();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String checkLength(String value, int length, Context ctx, boolean required) {
        // For a PASSPORT_RF serial of length 4, "123" gives the length message pluralized for 4
        // and "1234" gives null. The required branch is reached only when the value's length
        // equals the rule length. For the table's positive lengths, an empty value therefore gets
        // the length message. Characters are not checked here, so "12ab" passes that serial rule.
        return value.length() != length ? ctx.getResources().getQuantityString(Plurals.fieldLength, length, Integer.valueOf(length)) : (required && value.length() == 0) ? ctx.getString(Strings.fieldRequired) : null;
    }

    private final String checkRequired(String value, Context ctx, boolean required) {
        // An optional empty field always passes, and a non-empty value passes whatever its length.
        if (required && value.length() == 0) {
            return ctx.getString(Strings.fieldRequired);
        }
        return null;
    }

    private final String checkDate(String value, Date serverDate, DateFieldParam param, Context ctx) {
        String string = null;
        // Mask 2 leaves the formatter's second parameter at its default.
        Date parsed = DateFormatter.parse$default(DateFormatter.INSTANCE, value, null, 2, null);
        // The required message covers two cases: a required field that is empty, and any text that
        // parse returns null for. The second case includes a non-required field whose text does
        // not parse.
        if (!((param.isRequired() && value.length() == 0) || parsed == null)) {
            // Starts at the server date and is moved back only when both time units are present.
            Date limit = serverDate;
            if (param.getTimeUnit() != null && param.getAmountTimeUnit() != null) {
                Integer unit = param.getTimeUnit();
                // Unit 1 subtracts years and unit 2 subtracts months. For example, (2, 6) sets the
                // limit six months before the server date, and any other unit leaves it unchanged.
                if (unit == null || unit.intValue() != 1) {
                    if (unit != null && unit.intValue() == 2) {
                        limit = DateUtils.addMonths(serverDate, -param.getAmountTimeUnit().intValue());
                    }
                } else {
                    limit = DateUtils.addYears(serverDate, -param.getAmountTimeUnit().intValue());
                }
                // Times of day are dropped before comparing, so a date on the limit day itself
                // passes and only an earlier day fails.
                if (DateUtils.truncateTime(parsed).compareTo(DateUtils.truncateTime(limit)) < 0) {
                    Integer unit2 = param.getTimeUnit();
                    // For unit 1 or 2 this is the years or months plural for amountTimeUnit, for
                    // instance the text for 10 years under (1, 10); any other unit produces empty
                    // text.
                    String quantityString = (unit2 == null || unit2.intValue() != 1) ? (unit2 == null || unit2.intValue() != 2) ? StringUtils.empty(StringCompanionObject.INSTANCE) : ctx.getResources().getQuantityString(Plurals.months, param.getAmountTimeUnit().intValue(), param.getAmountTimeUnit()) : ctx.getResources().getQuantityString(Plurals.years, param.getAmountTimeUnit().intValue(), param.getAmountTimeUnit());
                    Intrinsics.checkNotNull(quantityString);
                    // The quantity text fills the too-old message so the user sees the allowed
                    // age.
                    string = ctx.getString(Strings.issueDateTooOld, quantityString);
                }
            }
        } else {
            string = ctx.getString(Strings.fieldRequired);
        }
        // Only a lower bound is applied, so a date after the server date passes.
        return string;
    }
}
