/*
 * Declares one hook that supplies an OrganizationInfoActivity with its dependencies.
 */
package app.organization.info;

import com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity;

public interface OrganizationInfoInjector {
    void inject(OrganizationInfoActivity activity);
}
