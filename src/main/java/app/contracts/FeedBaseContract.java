/*
 * Empty interface that extends BaseContract and adds no members of its own.
 */
package app.contracts;

import app.mvp.BaseContract;

public interface FeedBaseContract extends BaseContract {
}
