/*
 * Single getter exposing a CatalogServiceContract under the name getStyle.
 */
package app.model;

import api.CatalogServiceContract;

public interface StyleSource {
    CatalogServiceContract getStyle();
}
