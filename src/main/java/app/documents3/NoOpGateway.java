/*
 * Implements ModuleContract with no members of its own.
 */
package app.documents3;

import app.data.api.ModuleContract;

public final class NoOpGateway implements ModuleContract {
}
