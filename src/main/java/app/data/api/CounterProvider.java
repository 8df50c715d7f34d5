package app.data.api;

import core.BaseApi;

public interface CounterProvider extends BaseApi {
    /**
     * Both methods return lj0.q_2 of Integer, so the compiler cannot tell their results apart.
     */
    lj0.q_2<Integer> observeCount();

    lj0.q_2<Integer> observeTotal();
}
