/*
 * Wraps a required TransactionRequestBody and delegates equality, hashing and text to it, so two
 * wrappers match exactly when their bodies do.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обёртка запроса на транзакцию
 */
public final class TransactionRequest {

    private final TransactionRequestBody body;

    public TransactionRequest(TransactionRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final TransactionRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionRequest)) {
            return false;
        }
        TransactionRequest transactionRequest = (TransactionRequest) obj;
        if (!Intrinsics.areEqual(this.body, transactionRequest.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same value as the body's hash, which in turn is the command list's hash.
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        // The nested text comes from the body and its commands, so it prints every command's
        // parameters in full.
        return "TransactionRequest(body=" + this.body + ")";
    }
}
