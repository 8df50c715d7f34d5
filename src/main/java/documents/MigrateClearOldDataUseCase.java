package documents;

import android.content.Context;

import java.io.File;

import app.scenario.usecase.CompletableUseCase;
import io.reactivex.Completable;

/**
 * Clears what an older version of the app left behind: the update package that the splash downloads into the
 * cache (EnvironmentRepository.getImportFile saves it as client.apk). Run once, on the splash.
 */
public final class MigrateClearOldDataUseCase extends CompletableUseCase<Object> {

    private static final String UPDATE_PACKAGE = "client.apk";

    private final Context context;

    public MigrateClearOldDataUseCase(Context context) {
        this.context = context;
    }

    @Override
    protected Completable createObservable(Object params) {
        return Completable.fromAction(() -> {
            File updatePackage = new File(context.getCacheDir(), UPDATE_PACKAGE);
            if (updatePackage.exists() && !updatePackage.delete()) {
                throw new IllegalStateException("Cannot delete " + updatePackage);
            }
        });
    }
}
