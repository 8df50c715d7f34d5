package app.documents.api;

import app.api.BaseApi;

/**
 * Declares no members; only the BaseApi contract applies to implementations.
 */
public interface DocumentService extends BaseApi {
}
