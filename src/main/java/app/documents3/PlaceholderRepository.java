/*
 * An ImageMarker implementation that adds no members to BaseRepository.
 */
package app.documents3;

import app.base.BaseRepository;
import app.data.api.ImageMarker;

public final class PlaceholderRepository extends BaseRepository implements ImageMarker {
}
