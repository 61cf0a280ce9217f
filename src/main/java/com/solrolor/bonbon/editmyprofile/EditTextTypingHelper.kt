/*
 * Tracks whether the user is in the middle of typing in an EditText. Every edit sets a flag, and a
 * 200 ms timer, restarted on each change, clears it afterwards, so isNotTyping turns true only
 * after a pause. setEditText attaches the watcher, and dispose cancels any pending timer. The flag
 * is written both from the watcher and from the timer's completion.
 */
package com.solrolor.bonbon.editmyprofile

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.solrolor.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class EditTextTypingHelper constructor(
    private val schedulerProvider: SchedulerProvider
) {

    private var disposable: Disposable? = null
    private var isTyping: Boolean = false

    fun setEditText(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                startTimer()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                isTyping = true
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun dispose() {
        stopTimer()
    }

    /**
     * The timer restarts rather than stacking, so only the last edit's timer can clear the flag.
     * For example, edits at 0 and 150 ms keep isTyping true until about 350 ms.
     */
    private fun startTimer() {
        if (disposable != null) {
            stopTimer()
        }

        disposable = Completable.complete()
            .delay(TYPING_TIME, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.io())
            .doOnComplete { isTyping = false }
            .subscribe()
    }

    /**
     * The field is read into a local so the null check and dispose act on one reference. Nulling
     * the field lets the next startTimer skip the stop.
     */
    private fun stopTimer() {
        val disposable = this.disposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        this.disposable = null
    }

    val isNotTyping: Boolean get() = isTyping.not()

    companion object {
        private const val TYPING_TIME = 200L
    }
}
