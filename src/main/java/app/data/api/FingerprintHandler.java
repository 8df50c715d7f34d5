package app.data.api;

/**
 * A fingerprint handler that asks nothing of its implementations (app.documents3.EmptyFingerprintHandler handles nothing).
 */
public interface FingerprintHandler {
}
