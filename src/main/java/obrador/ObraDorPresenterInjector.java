package obrador;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.events.mvp.ObraDorPresenter;

public final class ObraDorPresenterInjector {
  public static void injectPresenter(ObraDorFragment fragment, ObraDorPresenter newPresenter) {
    // Assigns the public field directly, so the fragment needs no setter.
    fragment.presenter = newPresenter;
  }
}
