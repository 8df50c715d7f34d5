package app.data.api;

/**
 * A bank's name looked up by its BIC (SwiftThesaurusGateway answers it from the RUSSIAN_SWIFT thesaurus topic).
 */
public interface SwiftApi {
    lj0.z_2<String> getBankNameByBic(String bic);
}
