package app.crypto;

/**
 * Encrypts secrets held in memory under a random key of its own (PasswordCipher without a PIN).
 */
public final class CipherHelper extends PasswordCipher {
}
