package app.data.api;

import io.reactivex.Single;

/**
 * A bank's name looked up by its BIC (SwiftThesaurusGateway answers it from the RUSSIAN_SWIFT thesaurus topic).
 */
public interface SwiftApi {
    Single<String> getBankNameByBic(String bic);
}
