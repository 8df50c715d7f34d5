/*
 * Pairs a ClearHistoryCommand getter with a ProductInfoApi getter, without defaults.
 */
package app.model;

import api.ClearHistoryCommand;
import api.ProductInfoApi;

public interface ScreenSource {
    ClearHistoryCommand getScreen();

    ProductInfoApi getWindow();
}
