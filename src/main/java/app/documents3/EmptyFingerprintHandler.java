/*
 * Declares no members of its own; all behavior comes from BaseRepository or the FingerprintHandler
 * type.
 */
package app.documents3;

import app.base.BaseRepository;

public final class EmptyFingerprintHandler extends BaseRepository implements app.data.api.FingerprintHandler {
}
