/*
 * Hosts the delete-account flow and turns the view model's output into screen changes. onCreate
 * injects the view model first, then sets the layout, then observes its LiveData, because the
 * observers need the injected field. View state swaps the fragment in the container, and one-shot
 * events finish the screen, restart at login, or return a paused result. Back presses go to the
 * view model rather than the default handling.
 */
package com.solrolor.bonbon.deleteaccount.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.BaseActivity
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountComponent
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountInjector
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule
import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyFragment
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountListFragment
import com.solrolor.bonbon.deleteaccount.ui.DeleteAccountComponentProvider
import com.solrolor.bonbon.login.NewLoginActivity
import com.solrolor.bonbon.snackbar.SolrolorSnackbar

import javax.inject.Inject

class DeleteAccountActivity : BaseActivity(), DeleteAccountComponentProvider {

    /**
     * Every fragment swap replaces whatever is in this one container.
     */
    private val CONTAINER_ID = R.id.container

    @Inject
    lateinit var deleteAccountViewModel: DeleteAccountViewModel

    /**
     * Built on first access, which is inject() in onCreate, so the same component instance is
     * later handed out by provideDeleteAccountComponent.
     */
    private val deleteAccountComponent: DeleteAccountComponent by lazy { Application.getUserComponent().plusDeleteAccountModule(DeleteAccountModule(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        setContentView(R.layout.activity_delete_account)
        initViewModel()
    }

    /**
     * super is not called, so the activity closes only when the view model emits closeScreen.
     */
    override fun onBackPressed() {
        deleteAccountViewModel.goBack()
    }

    override fun provideDeleteAccountComponent() = deleteAccountComponent

    private fun inject() {
        DeleteAccountInjector.inject(deleteAccountComponent, this)
    }

    private fun initViewModel() {
        deleteAccountViewModel.closeScreen.observe(this, Observer { close() })
        deleteAccountViewModel.userDeleted.observe(this, Observer { userDeleted() })
        deleteAccountViewModel.userPaused.observe(this, Observer { userPaused() })
        deleteAccountViewModel.showPaused.observe(this, Observer { showPaused() })
        // Null values are skipped, so only real states reach renderViewState.
        deleteAccountViewModel.viewState.observe(this, Observer { it?.let { renderViewState(it) } })
    }

    private fun close() {
        finish()
    }

    /**
     * The three flags start login as the root of a fresh task and clear the existing back stack.
     */
    private fun userDeleted() {
        finish()

        Intent(this, NewLoginActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            .also { startActivity(it) }
    }

    private fun userPaused() {
        // Callers started for a result read PROFILE_HIDDEN_SUCCESS to learn the profile was
        // hidden.
        setResult(Activity.RESULT_OK, Intent().apply { this.putExtra(RESULT.PROFILE_HIDDEN_SUCCESS, true) })
        finish()
    }

    private fun showPaused() {
        SolrolorSnackbar(this).showProfileHidden()
    }

    private fun renderViewState(viewState: DeleteAccountViewModel.ViewState) {
        // Updates that leave the status the same, such as a paused-flag change, keep the current
        // fragment. NO_STATUS is ignored.
        if (viewState.statusChanged) {
            when (viewState.status) {
                DeleteAccountViewModel.STATUS.EMPTY -> showEmptyFragment()
                // Both modes share the list fragment, and switching between them replaces it with
                // a fresh instance.
                DeleteAccountViewModel.STATUS.DELETE,
                DeleteAccountViewModel.STATUS.HIDE -> showListFragment()
                else -> {
                }
            }
        }
    }

    private fun showEmptyFragment() {
        showFragment(DeleteAccountEmptyFragment.newInstance(), DeleteAccountEmptyFragment.TAG)
    }

    private fun showListFragment() {
        showFragment(DeleteAccountListFragment.newInstance(), DeleteAccountListFragment.TAG)
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            replace(CONTAINER_ID, fragment, tag)
            commit()
        }
    }

    object RESULT {
        val PROFILE_HIDDEN_SUCCESS = "profile_hidden_success"
    }

    companion object {
        fun startIntent(context: Context) = Intent(context, DeleteAccountActivity::class.java)
    }
}
