/*
 * Reads a list of currency rates paired with a Date from a named source file, and emits it once as
 * a Single.
 */
package app.data.api;

import app.account.CurrencyRate;
import core.BaseApi;

import java.util.Date;
import java.util.List;

public interface ArchiveReader extends BaseApi {
    io.reactivex.Single<kotlin.Pair<List<CurrencyRate>, Date>> getArchiveInfo(String sourceFile);
}
