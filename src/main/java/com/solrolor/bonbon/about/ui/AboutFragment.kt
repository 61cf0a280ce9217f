/*
 * Supplies the shared Fragment base with what the About screen needs: the injected view model,
 * view binder and disposable container, the data binding, the Params and the layout resource.
 * inject() asks the user component for an About subcomponent, built from an AboutModule that gets
 * params() and this fragment, and then fills the three @Inject fields. Those fields are lateinit,
 * so each accessor override throws UninitializedPropertyAccessException if it is read before
 * inject() has run.
 */
package com.solrolor.bonbon.about.ui

import androidx.annotation.LayoutRes
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.about.About.Interaction
import com.solrolor.bonbon.about.About.Params
import com.solrolor.bonbon.about.About.ViewState
import com.solrolor.bonbon.about.common.AboutViewBinder
import com.solrolor.bonbon.about.di.AboutModule
import com.solrolor.bonbon.about.viewmodel.AboutViewModel
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.Fragment
import com.solrolor.databinding.FragmentAboutBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AboutFragment : Fragment<Params,
        FragmentAboutBinding,
        ViewState,
        Interaction,
        AboutViewModel,
        AboutViewBinder,
        FragmentAboutBinding>() {
    /**
     * Params is returned as the object itself, so the screen takes no arguments.
     */
    override fun params(): Params = Params

    override fun viewModel(): AboutViewModel {
        return viewModel
    }

    @Inject
    lateinit var viewModel: AboutViewModel

    @Inject
    lateinit var viewBinder: AboutViewBinder

    override fun viewBinder(): AboutViewBinder {
        return viewBinder
    }

    override fun view(): FragmentAboutBinding {
        return binding
    }

    @Inject
    lateinit var disposable: CompositeDisposable

    override fun disposable(): CompositeDisposable {
        return disposable
    }

    override fun inject() {
        Application.getUserComponent()
            .plusAboutComponent(AboutModule(params(), this))
            .inject(this)
    }

    @LayoutRes
    override fun layoutResId(): Int {
        return R.layout.fragment_about
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = AboutFragment::class.java.canonicalName

        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

}
