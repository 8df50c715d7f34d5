/*
 * Empty ModuleApi implementation on BaseRepository, with no members of its own.
 */
package app.documents3;

import app.data.api.ModuleApi;
import app.base.BaseRepository;

public final class NoOpDocumentFeature extends BaseRepository implements ModuleApi {
}
