/*
 * Shows the delete-account empty screen and forwards its three clicks to
 * DeleteAccountEmptyViewModel. The view model is injected in onAttach, the data-bound layout is
 * inflated in onCreateView, and listeners are wired in onActivityCreated. That order sets the
 * lateinit binding and view model before any listener can fire.
 */
package com.solrolor.bonbon.deleteaccount.empty

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.solrolor.bonbon.R
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountInjector
import com.solrolor.databinding.FragmentDeleteAccountEmptyBinding
import javax.inject.Inject

class DeleteAccountEmptyFragment : Fragment() {

    private lateinit var binding: FragmentDeleteAccountEmptyBinding

    @Inject
    lateinit var deleteAccountEmptyViewModel: DeleteAccountEmptyViewModel

    companion object {

        /**
         * Class-name tag. The !! holds because canonicalName is null only for local or anonymous
         * classes, and this class is top-level.
         */
        val TAG: String = DeleteAccountEmptyFragment::class.java.canonicalName!!

        fun newInstance() = DeleteAccountEmptyFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DeleteAccountInjector.inject(context, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_empty, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUI()
    }

    private fun initUI() {
        binding.close.setOnClickListener { deleteAccountEmptyViewModel.onCancelClick() }
        binding.deleteTextView.setOnClickListener { deleteAccountEmptyViewModel.onDeleteClick() }
        binding.hideButton.setOnClickListener { deleteAccountEmptyViewModel.onHideClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
