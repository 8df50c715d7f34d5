package notification.enable.routing;

import statement.StatementAccount;

import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment;

public interface NotificationEnableRouter {
    void onEnabled(final EnableNotificationsFragment fragment);

    interface Builder {
        NotificationEnableRouter build();

        /**
         * Returns the Builder, so parameters can be chained before calling build.
         */
        Builder withParams(final StatementAccount account);
    }
}
