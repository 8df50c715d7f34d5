package app.push.strategy;

import android.content.Context;
import android.content.Intent;

/**
 * What is done with one kind of push operation (register the push key, obtain a message): the
 * router hands the incoming intent to the strategy chosen for its operation type.
 */
public interface PushStrategy {
    void handle(Context context, Intent intent);
}
