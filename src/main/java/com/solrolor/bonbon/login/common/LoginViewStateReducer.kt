/*
 * Reduces any Params to a stream that emits the single Login.ViewState once and then completes, so
 * the login view state never changes.
 */
package com.solrolor.bonbon.login.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.login.Login

import io.reactivex.Observable

class LoginViewStateReducer: SolrolorArchitecture.Reducer<Login.Params, Login.ViewState> {

    override fun reduce(params: Login.Params): Observable<Login.ViewState> {
        return Observable.just(Login.ViewState)
    }
}
