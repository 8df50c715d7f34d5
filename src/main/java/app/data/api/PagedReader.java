/*
 * Queries one page as a list of string maps. It takes an offset given as a String, a page size, a
 * search id and a count-only flag.
 */
package app.data.api;

import core.BaseApi;

import io.reactivex.Single;
import java.util.List;
import java.util.Map;

public interface PagedReader extends BaseApi {
    Single<List<Map<String, String>>> queryPage(String offset, int pageSize, int searchId, boolean countOnly);
}
