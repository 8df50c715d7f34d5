package strategies;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import app.push.strategy.PushStrategy;
import app.push2.ChannelType;
import app.resources.ResourceIds;

import push.PushNotifier;

/**
 * GET_PUSH_MESSAGE for the bank's own (STD) pushes: tells the user that a new message came; tapping
 * the notification opens the app, where the notifications list shows it.
 */
public final class ObtainMessageStrategy implements PushStrategy {
    @Inject
    public ObtainMessageStrategy() {
    }

    @Override
    public void handle(Context context, Intent intent) {
        PushNotifier.INSTANCE.show(context, context.getString(ResourceIds.notification__new_message), "",
                ChannelType.MAIN);
    }
}
