/*
 * Routes onward once notifications are enabled for a fragment; the builder takes the permissions
 * helper before it builds the router.
 */
package notification.enable.routing;

import com.tbruyelle.rxpermissions3.RxPermissions;

import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment;

public interface NotificationEnableRouter {
    void onEnabled(final EnableNotificationsFragment fragment);

    interface Builder {
        NotificationEnableRouter build();

        Builder withParams(final RxPermissions rxPermissions);
    }
}
