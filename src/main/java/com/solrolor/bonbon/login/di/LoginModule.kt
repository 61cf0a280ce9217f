/*
 * Supplies the login screen's dependencies to LoginComponent and holds the params and the activity
 * that LoginActivity passes in when it injects itself. None of the providers carries a scope, so
 * each injection point gets a fresh CompositeDisposable and a fresh ActivityHelper.
 */
package com.solrolor.bonbon.login.di

import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.common.ActivityHelper
import com.solrolor.bonbon.login.Login
import com.solrolor.bonbon.login.ui.LoginActivity
import com.solrolor.bonbon.login.viewmodel.LoginViewModel
import com.solrolor.bonbon.login.viewmodel.LoginViewModelFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class LoginModule(private val params: Login.Params, private val loginActivity: LoginActivity) {

    @Provides
    fun providesParams(): Login.Params {
        return params
    }

    @Provides
    fun providesDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    fun providesLoginActivity(): LoginActivity {
        return loginActivity
    }

    @Provides
    fun providesLoginViewModel(loginViewModelFactory: LoginViewModelFactory): LoginViewModel {
        // ViewModelProvider, keyed on the activity, returns the LoginViewModel already stored for
        // it, for example after a rotation. It calls the factory only when no ViewModel is stored
        // yet.
        return ViewModelProvider(loginActivity, loginViewModelFactory)[LoginViewModel::class.java]
    }

    @Provides
    fun providesActivityHelper(): ActivityHelper {
        return ActivityHelper()
    }
}
