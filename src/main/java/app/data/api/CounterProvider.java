package app.data.api;

import core.BaseApi;
import io.reactivex.Observable;

public interface CounterProvider extends BaseApi {
    /**
     * Both methods return Observable of Integer, so the compiler cannot tell their results apart.
     */
    Observable<Integer> observeCount();

    Observable<Integer> observeTotal();
}
