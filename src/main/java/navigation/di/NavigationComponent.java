/*
 * Component that injects NavigationActivity. Its Builder takes NotificationPermissionState and
 * DeepLinkData before build produces the component.
 */
package navigation.di;

import app.deeplink.DeepLinkData;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import notification.NotificationPermissionState;

public interface NavigationComponent {

    void inject(NavigationActivity navigationActivity);

    interface Builder {

        Builder setSharedDependencies(NotificationPermissionState sharedDependencies);

        Builder setFeatureDependencies(DeepLinkData featureDependencies);

        NavigationComponent build();
    }
}
