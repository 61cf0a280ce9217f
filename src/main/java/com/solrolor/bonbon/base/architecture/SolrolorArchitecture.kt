/*
 * Implements a one-way state flow for screens. A reducer turns fixed params into a stream of view
 * states, a view model subscribes to that stream once and publishes each state through LiveData,
 * and the screen base classes observe that LiveData and pass each state to a view binder, which
 * renders only when the state differs from the last one. User interactions go to interactors,
 * whose Completables the view model subscribes and holds until it is cleared. The screen bases
 * call inject first, then create the binding, give the view to the binder and only then start
 * observing, so the first state delivered already has a view to render into.
 */
package com.solrolor.bonbon.base.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.solrolor.bonbon.activity.BaseActivity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class SolrolorArchitecture {

    /**
     * Impl.ViewModel subscribes to the returned stream once, in its constructor, and pushes every
     * emitted value to LiveData.
     */
    interface Reducer<Params, ViewState> {
        fun reduce(params: Params): Observable<ViewState>
    }

    interface ViewModel<ViewState, Interaction> {
        fun viewState(): MutableLiveData<ViewState>
        fun interaction(interaction: Interaction)
    }

    /**
     * The Impl base classes call these accessors from lifecycle callbacks after inject, so they
     * must be usable once inject has run.
     */
    interface Coordinator<Params, View, ViewState, Interaction, VM : ViewModel<ViewState, Interaction>, VB : ViewBinder<ViewState, View>> {
        fun viewBinder(): VB
        fun viewModel(): VM
        fun disposable(): CompositeDisposable
        fun view(): View
        fun params(): Params
    }

    interface ViewBinder<ViewState, View> {
        fun setView(view: View)
        fun releaseView(view: View)
        fun updateState(viewState: ViewState)
        fun refresh()
    }

    /**
     * Impl.ViewModel.execute subscribes the returned Completable right away and keeps its
     * disposable.
     */
    interface Interactor<Input> {
        fun execute(input: Input): Completable
    }

    class Impl {

        /**
         * Holds the attached view and the last rendered state, so a state equal to the previous
         * one by equals is dropped rather than rendered again.
         */
        abstract class ViewBinder<ViewState, View> : com.solrolor.bonbon.base.architecture.SolrolorArchitecture.ViewBinder<ViewState, View> {
            abstract fun bind(view: View) // should be called only from setView
            abstract fun render(view: View, viewState: ViewState) //should be called only from updateState

            private var view: View? = null
            private var currentState: ViewState? = null
            private var tag: String = ""

            /**
             * The state is cleared only when no view was held, so after a release the next state
             * always renders, even if it equals the one shown before; calling again while a view
             * is held keeps the state, and an equal state is then skipped.
             */
            override fun setView(view: View) {
                if (this.view == null) {
                    currentState = null
                }
                this.view = view
                bind(view)
            }

            /**
             * The argument is ignored; both the view and the remembered state are cleared.
             */
            override fun releaseView(view: View) {
                log("releaseView")
                release()
            }

            private fun release() {
                view = null
                currentState = null
            }

            /**
             * Example: rendering A, then A again, logs NOPE and skips render; B then renders.
             * Calling this before setView, or after releaseView, fails on view!! with a
             * NullPointerException.
             */
            override fun updateState(viewState: ViewState) {
                log("updateState: " + viewState)
                if (viewState != currentState) {
                    log("updateState: OK")
                    currentState = viewState
                    render(view!!, viewState)
                } else {
                    log("updateState: NOPE")
                }
            }

            /**
             * Acts only while both a view and a state are held, and passes the remembered state
             * back through updateState.
             */
            override fun refresh() {
                log("refresh, view!=null:" + (view != null) + " & currentState!=null:" + (currentState != null))
                if (view != null && currentState != null) {
                    updateState(currentState!!)
                }
            }

            /**
             * Writes at Timber error level, and only when tag is non-empty.
             */
            private fun log(text: String) {
                if (tag.isNotEmpty()) {
                    Timber.e("gei, $tag: %s", text)
                }
            }
        }

        /**
         * Order per instance: inject in onCreate, then in onCreateView inflate binding, register
         * the view with the binder, observe the view model and call initUI, so view() and initUI
         * can rely on binding being set.
         */
        abstract class Fragment<
                Params,
                View,
                ViewState,
                Interaction,
                VM : SolrolorArchitecture.ViewModel<ViewState, Interaction>,
                VB : SolrolorArchitecture.ViewBinder<ViewState, View>,
                VDB : ViewDataBinding>
            : androidx.fragment.app.Fragment(), Coordinator<Params, View, ViewState, Interaction, VM, VB> {

            abstract fun inject()

            abstract fun layoutResId(): Int
            protected open fun initUI() {}

            protected open fun renderViewState(viewState: ViewState) {
                viewBinder().updateState(viewState)
            }

            lateinit var binding: VDB


            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                inject()
            }

            override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
                // attachToParent is false because the fragment manager attaches the returned root
                // itself.
                binding = DataBindingUtil.inflate<VDB>(inflater, layoutResId(), container, false)
                registerView()
                initViewModel()
                initUI()
                return binding.root
            }

            /**
             * The binder drops its view before the fragment's view is torn down.
             */
            override fun onDestroyView() {
                releaseView()
                super.onDestroyView()
            }

            override fun onResume() {
                super.onResume()
                viewBinder().refresh()
            }

            /**
             * clear disposes the held subscriptions but leaves the CompositeDisposable usable for
             * new ones after the next resume.
             */
            override fun onPause() {
                disposable().clear()
                super.onPause()
            }

            private fun registerView() {
                viewBinder().setView(view())
            }

            private fun releaseView() {
                viewBinder().releaseView(view())
            }

            private fun initViewModel() {
                // Using viewLifecycleOwner ties the observer to the current view, so a recreated
                // view does not stack observers; LiveData sends it the latest state, which renders
                // because setView cleared the binder's state. Null states are skipped.
                viewModel().viewState().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    it?.let {
                        renderViewState(it)
                    }
                })
            }
        }

        abstract class Activity<
                Params,
                View,
                ViewState,
                Interaction,
                VM : SolrolorArchitecture.ViewModel<ViewState, Interaction>,
                VB : SolrolorArchitecture.ViewBinder<ViewState, View>,
                VDB : ViewDataBinding>
            : BaseActivity(), Coordinator<Params, View, ViewState, Interaction, VM, VB> {

            abstract fun inject()

            abstract fun layoutResId(): Int
            protected open fun renderViewState(viewState: ViewState) {
                viewBinder().updateState(viewState)
            }

            protected open fun initUI() {}

            lateinit var binding: VDB

            /**
             * doNotInject runs before super.onCreate and inject after it, and both run before the
             * content view is set and the view is registered.
             */
            override fun onCreate(savedInstanceState: Bundle?) {
                doNotInject()
                super.onCreate(savedInstanceState)
                inject()
                // setContentView both inflates the layout and installs it as the activity's
                // content.
                binding = DataBindingUtil.setContentView(this, layoutResId())
                registerView()
                initViewModel()
                initUI()
            }

            /**
             * The binder releases the view only when the activity is destroyed, not when it stops.
             */
            override fun onDestroy() {
                releaseView()
                super.onDestroy()
            }

            override fun onResume() {
                super.onResume()
                viewBinder().refresh()
            }

            override fun onPause() {
                disposable().clear()
                super.onPause()
            }

            private fun registerView() {
                viewBinder().setView(view())
            }

            private fun releaseView() {
                viewBinder().releaseView(view())
            }

            private fun initViewModel() {
                // The activity itself is the lifecycle owner, so this observer lives until
                // onDestroy.
                viewModel().viewState().observe(this, androidx.lifecycle.Observer {
                    it?.let {
                        renderViewState(it)
                    }
                })
            }
        }

        /**
         * Follows the same order as Fragment, with the binding's root returned as the dialog's
         * content view.
         */
        abstract class DialogFragment<
                Params,
                View,
                ViewState,
                Interaction,
                VM : SolrolorArchitecture.ViewModel<ViewState, Interaction>,
                VB : SolrolorArchitecture.ViewBinder<ViewState, View>,
                VDB : ViewDataBinding>
            : androidx.fragment.app.DialogFragment(), Coordinator<Params, View, ViewState, Interaction, VM, VB> {

            abstract fun inject()

            abstract fun layoutResId(): Int
            protected open fun renderViewState(viewState: ViewState) {
                viewBinder().updateState(viewState)
            }

            protected open fun initUI() {}

            lateinit var binding: VDB

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                inject()
            }

            override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
                binding = DataBindingUtil.inflate<VDB>(inflater, layoutResId(), container, false)
                registerView()
                initViewModel()
                initUI()
                return binding.root
            }

            override fun onDestroyView() {
                releaseView()
                super.onDestroyView()
            }

            override fun onResume() {
                super.onResume()
                viewBinder().refresh()
            }

            override fun onPause() {
                disposable().clear()
                super.onPause()
            }

            private fun registerView() {
                viewBinder().setView(view())
            }

            private fun releaseView() {
                viewBinder().releaseView(view())
            }

            private fun initViewModel() {
                // Bound to viewLifecycleOwner, so the observer ends with the dialog's view rather
                // than with the fragment.
                viewModel().viewState().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    it?.let {
                        renderViewState(it)
                    }
                })
            }
        }

        abstract class ViewModel<Params, ViewState, Interaction>(
                private val params: Params,
                private val reducer: Reducer<Params, ViewState>
        ) : androidx.lifecycle.ViewModel(), com.solrolor.bonbon.base.architecture.SolrolorArchitecture.ViewModel<ViewState, Interaction> {

            private val disposables: CompositeDisposable = CompositeDisposable()

            private val viewState: MutableLiveData<ViewState> = MutableLiveData()

            /**
             * Property initializers and init blocks run in source order, so disposables and
             * viewState already exist when a reducer that emits synchronously during subscription
             * pushes its first state.
             */
            init {
                observeState()
            }

            /**
             * Disposes both the reducer subscription and any running interactors once the view
             * model is no longer needed.
             */
            override fun onCleared() {
                disposables.clear()
                super.onCleared()
            }

            open fun execute(disposable: Disposable) {
                disposables.add(disposable)
            }

            /**
             * The JVM name keeps this extension from clashing with the member execute(Disposable),
             * which would otherwise compile to the same signature.
             */
            @JvmName("executeDisposable")
            protected fun Disposable.execute() = execute(this)

            /**
             * The interactor starts as soon as this is called; only its disposable is kept, and
             * its completion is not observed here.
             */
            fun <I : Interaction> execute(interaction: I, interactor: Interactor<I>) {
                val disposable = interactor
                        .execute(interaction)
                        .subscribe()
                execute(disposable)
            }

            /**
             * Setting value must happen on the main thread, so reducer states have to arrive there
             * or LiveData throws.
             */
            private fun pushState(state: ViewState) {
                viewState.value = state
            }

            private fun observeState() {
                val disposable = reducer
                        .reduce(params)
                        .doOnNext { pushState(it) }
                        .subscribe()

                execute(disposable)
            }

            /**
             * Returns the live object itself, so anything holding it can also set values.
             */
            override fun viewState(): MutableLiveData<ViewState> {
                return viewState
            }
        }
    }
}
