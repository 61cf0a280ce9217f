/*
 * Hosts the likes list screen: it injects its view model factory, inflates the bound layout, wires
 * up the list and back button, then loads data and renders each view state the view model emits.
 * Row clicks go to the view model, which emits a navigation event that the fragment passes to the
 * host activity through Callback. Resume and pause report that the screen was shown or left. The
 * view model is created lazily, so injection in onCreate must run before any lifecycle step that
 * reads it.
 */
package com.solrolor.bonbon.likes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.likes.di.LikesModule
import com.solrolor.bonbon.likes.model.Like
import com.solrolor.databinding.FragmentLikeBinding

import javax.inject.Inject

class LikesFragment : Fragment() {

    companion object {
        val TAG: String = LikesFragment::class.java.canonicalName
        fun newInstance(): LikesFragment = LikesFragment()
    }

    @Inject
    lateinit var viewModelFactory: LikesViewModelFactory

    private lateinit var binding: FragmentLikeBinding

    private val viewModel: LikesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LikesViewModel::class.java)
    }

    private lateinit var adapter: LikesAdapter
    private var prevRecyclerViewScrollState: Int? = null

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Callback; otherwise this cast throws ClassCastException
        // and attaching fails.
        callback = context as Callback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach, so a later navigation request reaches no activity and
        // navigateToProfile does nothing.
        callback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before anything later resolves the
        // lazy viewModel.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_like, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before observeEvents, since renderViewState writes to it.
        initRecyclerView()
        initBackButton()
        observeEvents()
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()
        viewModel.showScreen()
    }

    override fun onPause() {
        viewModel.leaveScreen()
        super.onPause()
    }

    private fun inject() {
        Application.getUserComponent()
                .plusLikeComponent(LikesModule())
                .inject(this)
    }

    private fun initBackButton() {
        binding.backButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initRecyclerView() {
        adapter = LikesAdapter(object : OnLikeListener {
            override fun onLikeClick(like: Like) {
                viewModel.onLikeClicked(like)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only notify once when the user starts dragging the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val prev = prevRecyclerViewScrollState
                    // Dragging triggers the call when it follows any other state or is the first
                    // recorded state; a repeated dragging state does not.
                    if (prev == null || newState != prev) {
                        viewModel.onScrollLikeList()
                    }
                }
                // Recorded for every state, so a return to idle or settling lets the next drag
                // notify again.
                prevRecyclerViewScrollState = newState
            }
        })
    }

    private fun observeEvents() {
        viewModel.viewState.observe(this, Observer { viewState ->
            viewState?.let { renderViewState(it) }
        })

        viewModel.navigation.observe(this, Observer { navigationEvent ->
            navigationEvent?.let { navigateToProfile(it.userId) }
        })
    }

    private fun renderViewState(viewState: LikesViewModel.ViewState) {
        // Each emitted state replaces the whole list in the adapter.
        adapter.setItems(viewState.likes)
    }

    private fun navigateToProfile(userId: String) {
        // Does nothing while no activity is attached, since callback is null then.
        callback?.navigateToProfile(userId)
    }

    interface Callback {
        fun navigateToProfile(userId: String)
    }

}
