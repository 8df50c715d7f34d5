/*
 * Implements Callback without declaring any members of its own.
 */
package app.documents3;

import app.data.api.Callback;

public final class NoOpCallback implements Callback {
}
