/*
 * Provides a PlaceholderApi implementation on top of BaseRepository, adding no members of its own.
 */
package app.documents3;

import app.base.BaseRepository;
import app.data.api.PlaceholderApi;

public final class EmptyDocModule extends BaseRepository implements PlaceholderApi {
}
