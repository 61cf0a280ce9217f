/*
 * Shows and edits the user's own profile: it renders state from EditMyProfileViewModel and reports
 * every tap, typed tagline change and dialog result back to it as interaction events. User actions
 * go to the view model through onInteractionEvent. The view model's viewState LiveData drives
 * renderViewState, and its uiEvents LiveData opens the height, gender, birthday, option or contact
 * dialogs, whose results go back as further events. The host activity must implement Callback.
 * inject runs in onCreate and the view is wired in onActivityCreated, so both the view model and
 * the binding exist before any observer fires.
 */
package com.solrolor.bonbon.editmyprofile.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.R
import com.solrolor.bonbon.controller.HandleHeightSelection
import com.solrolor.bonbon.editmyprofile.EditTextTypingHelper
import com.solrolor.bonbon.editmyprofile.model.EditMyProfileInteractionEvent
import com.solrolor.bonbon.editmyprofile.model.EditMyProfileUiEvent
import com.solrolor.bonbon.editmyprofile.model.EditMyProfileViewState
import com.solrolor.bonbon.editmyprofile.model.ProfileInfoModel
import com.solrolor.bonbon.editmyprofile.viewmodel.EditMyProfileViewModel
import com.solrolor.bonbon.fragments.BaseFragment
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.ShowPopupManager
import com.solrolor.bonbon.views.TitledTextView
import com.solrolor.bonbon.views.bottomsheet.SimpleBottomSheetDialog
import com.solrolor.databinding.FragmentEditMyProfileBinding
import timber.log.Timber

class EditMyProfileFragment : BaseFragment(), SimpleBottomSheetDialog.OnBottomSheetClickListener {

    /**
     * Implemented by the host activity, which onAttach requires; it handles the contact-us
     * confirmation.
     */
    interface Callback {
        fun sendSupportEmail()
    }

    /**
     * Set in inject during onCreate; accessing it before then throws, because it is lateinit.
     */
    lateinit var editMyProfileViewModel: EditMyProfileViewModel

    private var callback: Callback? = null
    private lateinit var binding: FragmentEditMyProfileBinding
    /**
     * Tags of the profile info views currently in infoContainer, in the same order as the
     * container's children; profileChanged compares against this list to decide between rebuilding
     * and rebinding.
     */
    private val profileInfoTags = ArrayList<String>()

    companion object {
        val TAG: String = EditMyProfileFragment::class.java.canonicalName

        fun newInstance() = EditMyProfileFragment()

        // Request code given to the contact-us bottom sheet; onConfirm matches it to recognise
        // that sheet's confirmation.
        private var REQUEST_CHANGE_INF0 = 111
    }

    lateinit var editTextTypingHelper: EditTextTypingHelper

    /**
     * A host that does not implement Callback fails fast here, so later code can treat the
     * callback as present while attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        } else {
            throw IllegalArgumentException("$context must implement ${Callback::class.java.canonicalName}")
        }
    }

    override fun onDetach() {
        // After detach the callback is null, so any later onConfirm call does nothing instead of
        // reaching the old host.
        callback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the typing helper and view model exist before every later
        // lifecycle method that uses them.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_my_profile, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initUI()
        initViewModel()
    }

    override fun onDestroyView() {
        // The next view starts with an empty infoContainer; clearing the tags makes profileChanged
        // report a size mismatch, so the first render rebuilds every row. For example, 3 info
        // states against 0 tags gives a rebuild.
        profileInfoTags.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // Clearing focus triggers the tagline focus listener with hasFocus false, so the current
        // tagline is sent as TaglineChanged whenever the screen pauses.
        editTextTypingHelper.dispose()
        binding.taglineEditText.clearFocus()
        super.onPause()
    }

    /**
     * Only the contact-us sheet's request code is handled; confirmations with any other code are
     * ignored.
     */
    override fun onConfirm(requestAction: Int) {
        when (requestAction) {
            REQUEST_CHANGE_INF0 -> {
                callback?.sendSupportEmail()
            }
        }
    }

    override fun onCancel(requestAction: Int) {
        //NO-OP
    }

    private fun inject() {
        doNotInject()
        editTextTypingHelper = EditTextTypingHelper(SchedulerProvider())
        editMyProfileViewModel = ViewModelProviders.of(this).get(EditMyProfileViewModel::class.java)
    }

    private fun initUI() {
        binding.heightTitledTextView.setOnClickListener {
            editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.HeightClick)
        }
        binding.ageTitledTextView.setOnClickListener {
            editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.AgeClick)
        }
        binding.genderTitledTextView.setOnClickListener {
            editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.GenderClick)
        }
        binding.nameTitledTextView.setOnClickListener {
            editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.NameClick)
        }
        // The tagline reports its text twice: each edit as OnTaglineTextChanged, and the final
        // value as TaglineChanged when focus is lost.
        binding.taglineEditText.apply {
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                Timber.e("gei, tagline, focus: %s", hasFocus)
                if (!hasFocus) {
                    val tagline = binding.taglineEditText.text.toString()
                    editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.TaglineChanged(tagline))
                }
            }
            // Consumes Enter key events so no line break is inserted
            setOnKeyListener { _, _, event ->
                event.keyCode == KeyEvent.KEYCODE_ENTER
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.OnTaglineTextChanged(it.toString()))
                    }
                }
            })
        }

        // Lets the helper track typing on the tagline, which renderViewState reads through
        // isNotTyping.
        editTextTypingHelper.setEditText(binding.taglineEditText)
    }

    private fun initViewModel() {
        // Observers are tied to the view lifecycle, so they are removed with the view and
        // registered once per view.
        editMyProfileViewModel.viewState.observe(viewLifecycleOwner, Observer {
            // Null states and events are skipped.
            it?.let { viewState ->
                renderViewState(viewState)
            }
        })
        editMyProfileViewModel.uiEvents.observe(viewLifecycleOwner, Observer {
            it?.let {
                handleUiEvent(it)
            }
        })
    }

    private fun renderViewState(viewState: EditMyProfileViewState) {

        binding.taglineEditText.also { editText ->
            if (viewState.tagline != editText.text.toString()) {
                if (editTextTypingHelper.isNotTyping) {
                    editText.setText(viewState.tagline)
                    editText.setSelection(editText.text.length)
                }
            }

            // This function later sets the counter to VISIBLE or GONE, so this check can only pass
            // while the counter still has the visibility it had before any render. If the first
            // render has the limit disabled, the counter becomes GONE and the length filter is not
            // added by later renders.
            if (binding.taglineRemainingTextView.visibility == View.INVISIBLE && viewState.isTaglineLimitEnabled) {
                editText.filters = arrayOf(InputFilter.LengthFilter(viewState.taglineCountMax))
            }
        }

        with(binding.heightTitledTextView) {
            setText(viewState.height)
        }

        with(binding.nameTitledTextView) {
            setText(viewState.name)
        }
        with(binding.ageTitledTextView) {
            setText(viewState.age)
            setTextEnabled(viewState.isAgeEnabled)
        }
        with(binding.genderTitledTextView) {
            setText(viewState.gender)
            setTextEnabled(viewState.isGenderEnabled)
        }
        with(binding.taglineRemainingTextView) {

            // The counter takes no space when the limit is off.
            visibility = if (viewState.isTaglineLimitEnabled) View.VISIBLE else View.GONE
            text = viewState.taglineCount
            setTextColor(ContextCompat.getColor(context, if (viewState.isTaglineCounterRed) R.color.red else R.color.light_grey))
        }
        // Rows are inflated again only when the ordered tag list differs. Same tags in a different
        // order, such as a,b against b,a, also rebuild; otherwise the existing views are found by
        // tag and rebound in place.
        if (profileChanged(viewState.profileInfoViewStates)) {
            binding.infoContainer.removeAllViews()
            profileInfoTags.clear()
            viewState.profileInfoViewStates.forEach {
                // Captured here because inside the click listener below it refers to the clicked
                // View, not the info state.
                val type = it.type
                val titledTextView = LayoutInflater.from(context)
                        .inflate(R.layout.item_edit_my_profile_info_label, binding.infoContainer, false) as TitledTextView
                bindProfileInfoViewState(it, titledTextView)
                titledTextView.tag = it.tag
                titledTextView.setOnClickListener {
                    editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.ProfileInfoClick(type))
                }
                binding.infoContainer.addView(titledTextView)
                profileInfoTags.add(it.tag)
            }
        } else {
            viewState.profileInfoViewStates.forEach {
                val titledTextView = binding.infoContainer.findViewWithTag<TitledTextView>(it.tag)
                bindProfileInfoViewState(it, titledTextView)
            }
        }

    }

    /**
     * Only non-empty text is applied; an empty value leaves whatever text the view already shows.
     * Title, arrow and hint are always set.
     */
    private fun bindProfileInfoViewState(profileInfoViewState: EditMyProfileViewState.ProfileInfoViewState, titledTextView: TitledTextView) {
        titledTextView.setTitle(profileInfoViewState.label)
        titledTextView.setShowArrow(profileInfoViewState.showArrow)
        titledTextView.setHint(profileInfoViewState.hint)
        if (profileInfoViewState.text.isNotEmpty()) {
            titledTextView.setText(profileInfoViewState.text)
        }
    }

    /**
     * Size is checked first as a quick exit; equal sizes fall through to an ordered,
     * element-by-element comparison of the tags.
     */
    private fun profileChanged(viewStates: List<EditMyProfileViewState.ProfileInfoViewState>): Boolean {
        if (viewStates.size != profileInfoTags.size) {
            return true;
        }
        val newTags = viewStates.map { it.tag }
        return newTags != profileInfoTags
    }

    private fun handleUiEvent(uiEvent: EditMyProfileUiEvent) {
        when (uiEvent) {
            is EditMyProfileUiEvent.ShowChangeHeightDialog -> showChangeHeightDialog(uiEvent.height)
            is EditMyProfileUiEvent.ShowChangeGenderDialog -> showChangeGenderDialog(uiEvent.toMale)
            is EditMyProfileUiEvent.ShowChangeBirthdayDialog -> showChangeBirthdayDialog(uiEvent.birthday)
            is EditMyProfileUiEvent.ShowProfileInfoOptionDialog -> showProfileInfoOptionDialog(uiEvent.title, uiEvent.subtitle, uiEvent.items, uiEvent.isMultiOptions, uiEvent.maxMultipleOptions)
            is EditMyProfileUiEvent.ContactUsToChangeInfo -> showContactUs()
            // This screen has no dialog for adding more info, so the event is only logged.
            is EditMyProfileUiEvent.ShowAddMoreInfoToProfileDialog -> Timber.d("add more info to profile not shown: %s", uiEvent.type)
        }
    }

    /**
     * Without a fragment manager nothing is shown; the user's choice comes back through onConfirm
     * or onCancel with REQUEST_CHANGE_INF0.
     */
    private fun showContactUs() {
        fragmentManager?.let {
            SimpleBottomSheetDialog.show(this, it, R.string.change_info_title, R.string.contact_us, R.string.cancel, REQUEST_CHANGE_INF0);
        }
    }

    private fun showChangeHeightDialog(height: Int) {
        // Shown only while attached to an activity that is not finishing; the selected height goes
        // back as OnHeightChanged.
        activity?.let {
            if (ActivityUtils.isNotFinishing(it)) {
                ShowPopupManager.showPopupHeightSelection(it, height, HandleHeightSelection.OnHeightSelectedListener { newHeight ->
                    editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.OnHeightChanged(newHeight))
                })
            }
        }

    }

    private fun showChangeBirthdayDialog(birthday: Long) {
        context?.let {
            if (ActivityUtils.isNotFinishing(it)) {
                // Inside action, it is the value the dialog hands back, not the context;
                // cancelling sends OnBirthdayChangedCancel.
                ChangeBirthdayDialog().show(
                        context = it,
                        birthday = birthday,
                        action = {
                            editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.OnBirthdayChanged(it))
                            true
                        },
                        cancel = {
                            editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.OnBirthdayChangedCancel)
                            true
                        }
                )
            }
        }
    }

    private fun showChangeGenderDialog(toMale: Boolean) {
        context?.let {
            if (ActivityUtils.isNotFinishing(it)) {
                ChangeGenderDialog().show(
                        context = it,
                        toMale = toMale,
                        action = {
                            editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.OnGenderChanged(toMale))
                            true
                        },
                        cancel = {
                            editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.OnGenderChangedCancel)
                            true
                        }
                )
            }
        }
    }

    private fun showProfileInfoOptionDialog(title: String, subtitle: String, items: Array<ProfileInfoModel>, isMultiOption: Boolean, maxMultipleOptions: Int) {
        context?.let {
            // Multi-option dialogs are limited to maxMultipleOptions choices; both kinds report
            // the selection as OnProfileInfoSelected.
            if (isMultiOption) {
                ProfileInfoDialogCreator(it).createMultiOptionDialog(title, subtitle, maxMultipleOptions, items) {
                    editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.OnProfileInfoSelected(it))
                }
            } else {
                ProfileInfoDialogCreator(it).createSingleOptionDialog(title, items) {
                    editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.OnProfileInfoSelected(it))
                }
            }
        }
    }

    /**
     * Returns whether the tagline actually took focus; calling this before onCreateView throws
     * because binding is lateinit.
     */
    fun requestFocusTagline(): Boolean {
        return binding.taglineEditText.requestFocus()
    }

    /**
     * Follows the same path as tapping the height row, so the view model decides whether the
     * height dialog is shown.
     */
    fun requestShowHeightPopup() {
        editMyProfileViewModel.onInteractionEvent(EditMyProfileInteractionEvent.HeightClick)
    }


}
