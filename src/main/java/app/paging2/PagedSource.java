/*
 * Sources publish pages through observe() and load the next page when next() is called.
 */
package app.paging2;

import io.reactivex.Observable;

public interface PagedSource<Content> {

	Observable<Content> observe();

	boolean next();
}
