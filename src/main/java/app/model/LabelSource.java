/*
 * Single getter exposing a ClearCacheCommand under the name getLabel.
 */
package app.model;

import api.ClearCacheCommand;

public interface LabelSource {
    ClearCacheCommand getLabel();
}
