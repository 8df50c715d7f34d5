package app.config;

/**
 * The display settings that a payment's layouts take as their "config" variable; no binding reads any yet.
 */
public final class PaymentConfig {
}
