/*
 * Declares seven confirmation getters, one of them a SimpleScenario rather than an api type, and
 * four default aliases that forward one-to-one. getConfirmationDs, getRequestVskPushDs and
 * getConfirmTypesGetDs have no alias.
 */
package app.model;

import api.ObjectListQuery;
import api.NameApi;
import api.GenericApi;
import api.RestrictionApi;
import api.ProductTitleApi;
import api.RatingQuery;
import app.scenario.contract.SimpleScenario;

public interface SchemaSource {
    ObjectListQuery getConfirmTypeSetDs();

    NameApi getConfirmSessionIdDs();

    GenericApi getConfirmationDs();

    RestrictionApi getRequestOtpDs();

    SimpleScenario getRequestVskPushDs();

    ProductTitleApi getConfirmCaseDs();

    RatingQuery getConfirmTypesGetDs();

    // The names the repositories ask for these data sources by.
    default ProductTitleApi getApi() {
        return getConfirmCaseDs();
    }

    default ObjectListQuery getConfirmTypeSets() {
        // Maps to the ObjectListQuery of getConfirmTypeSetDs, not to the RatingQuery of
        // getConfirmTypesGetDs.
        return getConfirmTypeSetDs();
    }

    default RestrictionApi getSchema() {
        return getRequestOtpDs();
    }

    default NameApi getSessionSource() {
        return getConfirmSessionIdDs();
    }
}
