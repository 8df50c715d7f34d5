package mode;

/**
 * Why the fingerprint setup opens: to set log-in by fingerprint for a PIN (after a new PIN), or as
 * a step of the log-in, which goes on to the choice of client afterwards.
 */
public enum FingerprintMode {
    SET,
    LOGIN
}
