/*
 * Hosts a two-step screen for reporting another user. The offender's id and name arrive as intent
 * extras and feed the module of an injected component, which supplies the factory for
 * ReportUserViewModel. Button clicks and typed text are forwarded to the view model, which pushes
 * a ViewState back through LiveData. renderState then redraws the titles, the reason text and
 * which step container is visible. Separate observers show an error toast or finish with
 * RESULT_OK, while back either cancels or defers to the view model.
 */
package com.solrolor.bonbon.reportuser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.BaseActivity
import com.solrolor.bonbon.reportuser.di.ReportUserModule
import com.solrolor.bonbon.reportuser.viewmodel.ReportUserViewModel
import com.solrolor.bonbon.reportuser.viewmodel.ReportUserViewModelFactory
import com.solrolor.databinding.ActivityReportUserBinding
import com.pridalio.ToastMaker

import javax.inject.Inject

class ReportUserActivity : BaseActivity() {

    /**
     * Both extras are read lazily, first inside inject(), and are null if the extra was not put on
     * the intent.
     */
    private val offenderUserId by lazy { intent.getStringExtra(EXTRA.OFFENDER_ID) }
    private val offenderName by lazy { intent.getStringExtra(EXTRA.OFFENDER_NAME) }

    /**
     * Built on first access, which must come after inject() has set the lateinit viewModelFactory;
     * ViewModelProviders returns the same instance for this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ReportUserViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ReportUserViewModelFactory

    private lateinit var binding: ActivityReportUserBinding

    companion object {
        fun startIntent(context: Context, offenderUserId: String, offenderName: String): Intent {
            return Intent(context, ReportUserActivity::class.java).apply {
                putExtra(EXTRA.OFFENDER_ID, offenderUserId)
                putExtra(EXTRA.OFFENDER_NAME, offenderName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before initViewModel, so the factory is set by
        // the time the lazy viewModel is first read.
        inject()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_user)
        initViewModel()
        initUI()
    }

    override fun onBackPressed() {
        // Back leaves with RESULT_CANCELED only when the view model allows it; otherwise the view
        // model handles the press and the activity stays open.
        if (viewModel.canExit()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            viewModel.handleBackButton()
        }
    }

    private fun inject() {
        doNotInject()
        // The module receives the offender id and name from the intent, and inject(this) fills
        // viewModelFactory.
        Application.getUserComponent()
            .plusReportUserComponent(ReportUserModule(offenderUserId, offenderName))
            .inject(this)
    }

    private fun initUI() {
        binding.inappropriatePhotosButton.setOnClickListener {
            viewModel.inappropriatePhotosOnClick()
        }

        binding.spamButton.setOnClickListener {
            viewModel.spamOnClick()
        }

        binding.otherButton.setOnClickListener {
            viewModel.otherOnClick()
        }

        binding.reportUserButton.setOnClickListener {
            viewModel.reportUserOnClick()
        }

        binding.infoEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the full current text to the view model, and renderState
                // writes a reason back only when it differs from the field.
                s?.toString()?.let { viewModel.onUserInfoChanged(it) }
            }
        })
    }

    private fun initViewModel() {
        // addObserver takes a LifecycleObserver, so the view model receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        // Null states are skipped rather than rendered.
        viewModel.viewState.observe(this, Observer { state ->
            state?.let { this.renderState(it) }
        })

        // The emitted value is ignored here and below; any emission triggers the toast or the
        // successful exit.
        viewModel.showReportError.observe(this, Observer { showReportError() })

        viewModel.exitWithSuccess.observe(this, Observer { exitWithSuccess() })
    }

    private fun showReportError() {
        ToastMaker.makeToast(this, getString(R.string.error_report), ToastMaker.DURATION.LONG)
    }

    private fun exitWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun renderState(viewState: ReportUserViewModel.ViewState) {
        // The title and the submit button use the same string resource formatted with the user's
        // name.
        binding.titleTextView.text = getString(R.string.report_user_title, viewState.userName)
        binding.reportUserButton.text = getString(R.string.report_user_title, viewState.userName)
        // Only overwrite the input when it differs, so typing does not reset the cursor
        if (binding.infoEditText.text.toString() != viewState.reason) {
            binding.infoEditText.setText(viewState.reason)
        }

        // ViewState decides the step; exactly one of the two containers ends up visible.
        if (viewState.showFirstStep()) {
            showFirstStep()
        } else {
            showSecondStep()
        }
    }

    private fun showFirstStep() {
        // The transition animates the visibility changes made just after it inside
        // buttonsContainer; each check changes a container only when it is not already in the
        // target state.
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)
        if (binding.containerSecondStep.visibility == View.VISIBLE) binding.containerSecondStep.visibility = View.GONE
        if (binding.containerFirstStep.visibility != View.VISIBLE) binding.containerFirstStep.visibility = View.VISIBLE
    }

    private fun showSecondStep() {
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)
        if (binding.containerFirstStep.visibility == View.VISIBLE) binding.containerFirstStep.visibility = View.GONE
        if (binding.containerSecondStep.visibility != View.VISIBLE) binding.containerSecondStep.visibility = View.VISIBLE
    }

    /**
     * Keys shared by startIntent when writing the extras and the lazy properties when reading
     * them.
     */
    private object EXTRA {
        val OFFENDER_ID = "offender_id"
        val OFFENDER_NAME = "offender_name"
    }
}
