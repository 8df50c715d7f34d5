// Stand-in for the Webim chat SDK: an error of one of the SDK's error types, with the server's error string.
package ru.webim.android.sdk;

public interface WebimError<T extends Enum<T>> {
    T getErrorType();

    String getErrorString();
}
