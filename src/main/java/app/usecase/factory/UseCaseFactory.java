/*
 * Generic contract that turns an API request of type R into a paged source of type P.
 */
package app.usecase.factory;

import app.paging2.PagedSource;
import app.request.ApiRequest;

public interface UseCaseFactory<P extends PagedSource<?>, R extends ApiRequest> {
    P createUseCase(R request);
}
