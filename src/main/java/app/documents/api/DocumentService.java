/*
 * Marker interface that adds no members beyond those inherited from BaseApi.
 */
package app.documents.api;

import core.BaseApi;

public interface DocumentService extends BaseApi {
}
