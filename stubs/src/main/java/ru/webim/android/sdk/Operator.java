// Stand-in for the Webim chat SDK: the operator who serves the chat.
package ru.webim.android.sdk;

public interface Operator {
    String getName();

    String getAvatarUrl();
}
