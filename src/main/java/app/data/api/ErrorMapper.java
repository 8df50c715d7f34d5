/*
 * Maps a QrCodeFilter to a boxed Integer, and that return type allows null.
 */
package app.data.api;

import core.BaseApi;
import app.filter.QrCodeFilter;

public interface ErrorMapper extends BaseApi {
    Integer mapError(QrCodeFilter code);
}
