package organization.binding;

import com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity;
import com.melrinia.mobile.presentation.feature.organization.mvp.OrganizationInfoPresenter;

public final class OrganizationInfoBinder {
    public static void bindPresenter(final OrganizationInfoActivity activity,
                                     final OrganizationInfoPresenter presenter) {
        // Direct field assignment; a later call replaces the presenter set by an earlier one.
        activity.presenter = presenter;
    }
}
