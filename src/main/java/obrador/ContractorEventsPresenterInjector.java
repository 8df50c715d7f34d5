package obrador;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.events.mvp.ContractorEventsPresenter;

public final class ContractorEventsPresenterInjector {
  public static void injectPresenter(ContractorEventsFragment fragment, ContractorEventsPresenter newPresenter) {
    // Assigns the public field directly, so the fragment needs no setter.
    fragment.presenter = newPresenter;
  }
}
