/*
 * A RequestSender that takes any Object and answers with an RxJava Completable.
 */
package app.scenario.contract;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


public interface BaseScenario extends RequestSender<Object, Completable> {

}
