/*
 * Declares a subscribe-on operator type whose constructor takes a scheduler and ignores it.
 */
package rx.internal.operators;

import rx.Observable;
import rx.Scheduler;

public class OperatorSubscribeOn<T> implements Observable.Operator<T,Observable<T>> {

public OperatorSubscribeOn(Scheduler scheduler) {
}
}
