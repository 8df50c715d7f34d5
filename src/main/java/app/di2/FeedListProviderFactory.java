/*
 * Provides the List of Clearable objects returned by ServiceModule.getServices, with no other
 * dependencies. This class passes the list on as returned, without copying it, so callers get
 * whatever instance the module hands out. Only a null list is rejected.
 */
package app.di2;

import java.util.List;
import app.sbp.remote.Clearable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedListProviderFactory implements Factory<List<Clearable>> {

    private final ServiceModule module;

    public FeedListProviderFactory(ServiceModule module) {
        this.module = module;
    }

    public static FeedListProviderFactory create(ServiceModule module) {
        return new FeedListProviderFactory(module);
    }

    public static List<Clearable> provideFeedList(ServiceModule module) {
        return Preconditions.checkNotNullFromProvides(module.getServices());
    }

    @Override
    public List<Clearable> get() {
        return provideFeedList(this.module);
    }
}
