/*
 * Injection entry point that supplies dependencies to an OpenApplicationActivity.
 */
package notification3;

import com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity;

public interface OpenApplicationComponent {
    void inject(OpenApplicationActivity activity);
}
