package app.signature;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Checks that the app runs as the bank signed it: a signing certificate of the app's own package, read by
 * SignatureReader, must match the expected certificate (the Base64 of its SHA-256 digest). A certificate that
 * cannot be read counts as a mismatch.
 */
public final class EnvironmentChecker {

    private final Context ctx;
    private final SignatureReader signatureReader = new SignatureReader();

    public EnvironmentChecker(Context ctx) {
        this.ctx = ctx;
    }

    public boolean isValid(String expectedCertificate) {
        byte[][] signatures;
        try {
            signatures = signatureReader.readSignatures(ctx);
        } catch (Exception | LinkageError e) {
            return false;
        }
        for (byte[] signature : signatures) {
            if (digest(signature).equals(expectedCertificate)) {
                return true;
            }
        }
        return false;
    }

    private static String digest(byte[] certificate) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(certificate));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
