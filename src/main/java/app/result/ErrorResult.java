/*
 * Gives Parcelable error results a required non-null message. The message is fixed at construction
 * and exposed through getErrorMessage, which subclasses may override.
 */
package app.result;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorResult implements Parcelable {
    private final String errorMessage;

    public ErrorResult(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
