/*
 * Shows a full-screen dialog where the user picks a reason for reporting a video chat match and
 * sends it with the file named in the arguments. Dependencies are injected in onCreate, the view
 * is inflated in onCreateView, and the listeners are wired in onActivityCreated. Tapping report
 * maps the checked radio button to a ReportType, subscribes to ReportAbuse.report, and dismisses
 * the dialog when that stream ends. The subscription lives in a CompositeDisposable that is
 * cleared on pause.
 */
package com.solrolor.bonbon.videochat.report

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bus.BusProvider
import com.solrolor.databinding.FragmentReportVideoChatBinding
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class ReportVideoChatFragment : DialogFragment() {

    @Inject
    lateinit var busProvider: BusProvider

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var thriftConnector: ThriftConnector

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val disposable = CompositeDisposable()
    private lateinit var binding: FragmentReportVideoChatBinding

    /**
     * Falls back to an empty string when there is no arguments bundle or no "match_id" entry.
     */
    private val matchId by lazy {
        arguments?.getString("match_id", "") ?: ""
    }

    /**
     * Stays null when no "file_path" argument was given.
     */
    private val file: File? by lazy {
        arguments?.getString("file_path", null)?.let {
            File(it)
        }
    }

    /**
     * Lazy, so it is only built on first use, after onCreate has filled the four injected fields;
     * reading an unset lateinit field would throw.
     */
    private val reportAbuse by lazy {
        ReportAbuse(profileManager, thriftConnector, busProvider, schedulerProvider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here, before the dialog is created, so the full-screen theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.Dialog_Fullscreen)
        super.onCreate(savedInstanceState)
        Application.getUserComponent().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is assigned in onCreateView, which runs before this callback, so initUi can use
        // it.
        initUi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the inflated layout draw its own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_video_chat, container, false)
        return binding.root
    }

    override fun onPause() {
        // Clearing disposes a pending report, and doFinally still runs on disposal.
        disposable.clear()
        super.onPause()
    }

    private fun initUi() {
        with(binding) {
            close.setOnClickListener {
                dialog?.dismiss()
            }

            report.setOnClickListener {
                reportAbuse()
            }

            // Choosing "others" turns the dialog into a free-text step: it hides the option list
            // and subtitle, shows the details field and changes the title. Any choice enables the
            // report button.
            reportRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.radio_button_others) {
                    detailsEdittext.visibility = View.VISIBLE
                    scrollView.visibility = View.GONE
                    dialogTitle.text = getString(R.string.report_additonal_detail)
                    dialogSubtitle.visibility = View.GONE
                }
                report.isEnabled = true
            }

            // Each option shows a bold, enlarged title with an enlarged subtitle on the line
            // below.
            radioButtonNudity.text = Html.fromHtml("<b><big>" + getString(R.string.report_nudity_title) + "</big></b><br /><big>" + getString(
                R.string.report_nudity_subtitle
            ) + "</big><br />")
            radioButtonHarras.text = Html.fromHtml("<b><big>" + getString(R.string.report_harass_title) + "</big></b><br /><big>" + getString(
                R.string.report_harass_subtitle
            ) + "</big><br />")
            radioButtonOthers.text = Html.fromHtml("<b><big>" + getString(R.string.report_others) + "</big></b><br /><big>" + getString(
                R.string.report_describe_concern
            ) + "</big><br />")
        }
    }

    private fun reportAbuse() {
        val reportType = getReportType()

        Timber.e("gei, reportAbuse, type: %s, matchId: %s, file: %S", reportType, matchId, file!!.absolutePath)

        // doFinally dismisses the dialog after completion, after an error, or when the
        // subscription is disposed.
        disposable.add(reportAbuse.report(reportType, matchId, file!!).doFinally {
            dismiss()
        }.subscribe())
    }

    /**
     * Nudity is checked first, then harassment; any other state becomes OTHERS with the details
     * text, which may be empty.
     */
    private fun getReportType(): ReportAbuse.ReportType {
        return when {
            binding.radioButtonNudity.isChecked -> ReportAbuse.ReportType.NUDITY
            binding.radioButtonHarras.isChecked -> ReportAbuse.ReportType.HARASSMENT
            else -> ReportAbuse.ReportType.OTHERS(binding.detailsEdittext.text.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = ReportVideoChatFragment::class.java.canonicalName
    }

}
