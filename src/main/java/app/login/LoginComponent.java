package app.login;

import app.deeplink.DeepLinkData;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Injects LoginActivity: di.AppComponent.loginComponent() hands it out, the screen sets the permission helper
 * and the deep link, then build() gives the component that injects it.
 */
public interface LoginComponent {

    LoginComponent withRxPermissions(RxPermissions rxPermissions);

    LoginComponent withDeepLinkData(DeepLinkData deepLinkData);

    LoginComponent build();

    void inject(LoginActivity activity);
}
