/*
 * Callback that processes a deep link for the given activity.
 */
package app.deeplink;

import com.melrinia.mobile.presentation.feature.deeplink.domain.CommonDomainDeepLinkActivity;

public interface DeepLinkHandler {

    void handle(CommonDomainDeepLinkActivity activity);
}
