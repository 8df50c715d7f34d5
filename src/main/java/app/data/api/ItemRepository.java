/*
 * Declares a Single Integer count over eight mostly String filters with one Long, a Single
 * permission check, a Single EmployeeModel list, four synchronous boolean checks and a plain
 * String label.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.EmployeeModel;
import app.documents.access.DocumentAction;

public interface ItemRepository extends BaseApi {
    Single<Integer> countItems(String first, String second, String third, String fourth, Long number, String fifth, String sixth, String seventh);

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);

    boolean isEmpty();

    boolean isFiltered();

    boolean isReady();

    boolean isValid(String value);

    Single<List<EmployeeModel>> getItemList();

    String getLabel();
}
