/*
 * Base for use cases that build an RxJava Single from parameters; execute simply delegates to the
 * subclass's buildObservable without adding any scheduling.
 */
package app.lanrilix;

import app.util2.ObjectNamesKt;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

public abstract class SingleUseCase<RESULT, PARAMS> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Declared to return Void but always throws, naming the concrete subclass in the message.
     */
    protected final Void throwMissingParams() {
        throw new IllegalArgumentException("Не заданы параметры сценария "
                + ObjectNamesKt.simpleClassName(this));
    }

    protected abstract Single<RESULT> buildObservable(PARAMS params);

    public final Single<RESULT> execute(PARAMS params) {
        return buildObservable(params);
    }

}
