package employeerights;

/**
 * An employee's right on documents: none, to sign them, or to sign them and give orders (the employee list's
 * "has an electronic signature" filter takes the last two).
 */
public enum SignRight {
    NONE,
    SIGN,
    SIGN_AND_ORDER
}
