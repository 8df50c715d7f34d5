// Stand-in for the Webim chat SDK: the parts of the SDK whose log lines are passed on.
package ru.webim.android.sdk;

public enum WebimLogEntity {
    DATABASE, MESSAGES, SERVER, SURVEYS
}
