/*
 * Callback contract that receives a ResultEvent through a single method.
 */
package callback;

import events.ResultEvent;

public interface ResultListener {
    void onResult(ResultEvent event);
}
