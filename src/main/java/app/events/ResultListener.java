/*
 * Callback contract with one method that receives the SearchFragment where an item was selected.
 */
package app.events;

import feature.search.view.SearchFragment;

public interface ResultListener {

    void onItemSelected(SearchFragment fragment);
}
