package component;

import certkey.KeyEsParam;

import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewFragment;

/**
 * The electronic-signature key screen's component: built with the key's parameters, it injects the key screen.
 */
public interface KeyEsComponent {

    void inject(KeyEsViewFragment fragment);

    interface Builder {
        Builder param(KeyEsParam param);

        KeyEsComponent build();
    }
}
