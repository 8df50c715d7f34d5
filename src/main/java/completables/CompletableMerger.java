package completables;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/** Runs the given completables side by side and completes when all have; absent (null) ones are skipped. */
public final class CompletableMerger {
    public static final CompletableMerger INSTANCE = new CompletableMerger();

    private CompletableMerger() {
    }

    public Completable merge(CompletableSource[] sources) {
        List<CompletableSource> present = new ArrayList<>();
        for (CompletableSource source : sources) {
            if (source != null) {
                present.add(source);
            }
        }
        return Completable.merge(present);
    }
}
