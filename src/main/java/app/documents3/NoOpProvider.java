/*
 * Empty MarkerApi implementation with no members and no state of its own.
 */
package app.documents3;

import app.data.api.MarkerApi;

public final class NoOpProvider implements MarkerApi {}
