// Stand-in for the Webim chat SDK: receives the SDK's log lines.
package ru.webim.android.sdk;

public interface WebimLog {
    void log(String message);
}
