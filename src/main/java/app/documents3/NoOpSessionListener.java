/*
 * Declares no members, so it has only what ExtraApi itself provides.
 */
package app.documents3;

import app.data.api.ExtraApi;

public final class NoOpSessionListener implements ExtraApi {
}
