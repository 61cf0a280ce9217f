/*
 * Hosts the login screen. It injects its dependencies through the login subcomponent and hands
 * them to the generic architecture Activity, which reads them through the overridden accessor
 * methods. The injected fields are lateinit, so reading any of them before inject() has run
 * throws.
 */
package com.solrolor.bonbon.login.ui

import android.graphics.Color
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.login.Login
import com.solrolor.bonbon.login.common.LoginViewBinder
import com.solrolor.bonbon.login.di.LoginModule
import com.solrolor.bonbon.login.viewmodel.LoginViewModel
import com.solrolor.databinding.ActivityNewLoginV2Binding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginActivity : SolrolorArchitecture.Impl.Activity<
        Login.Params,
        ActivityNewLoginV2Binding,
        Login.ViewState,
        Login.Interaction,
        LoginViewModel,
        LoginViewBinder,
        ActivityNewLoginV2Binding
        >() {

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var viewBinder: LoginViewBinder

    @Inject
    lateinit var viewModel: LoginViewModel

    override fun params() = Login.Params

    override fun viewModel() = viewModel

    override fun viewBinder() = viewBinder

    override fun view(): ActivityNewLoginV2Binding = binding

    override fun disposable(): CompositeDisposable {
        return disposable
    }

    override fun inject() {
        // Passes this activity into the module so that the ViewModel is stored against it, and the
        // same instance is assigned back to the fields of this activity.
        Application.getUserComponent().plusLoginComponent(LoginModule(params(), this)).inject(this)
    }

    override fun initUI() {
        super.initUI()
        // Runs after super.initUI(), so this colour replaces any status bar colour set during the
        // base setup.
        window.statusBarColor = Color.BLACK
    }

    override fun layoutResId(): Int = R.layout.activity_new_login_v2

}
