/*
 * Declares how a ClientsFilterFragment gets its dependencies, with a builder that takes a
 * ClientsFilterParam before build.
 */
package filter.clients;

import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterFragment;

import app.filter.ClientsFilterParam;

public interface ClientFilterContract {
    void inject(ClientsFilterFragment fragment);

    public interface ClientFilterBuilder {
        ClientFilterBuilder withFilter(ClientsFilterParam filter);

        ClientFilterContract build();
    }
}
