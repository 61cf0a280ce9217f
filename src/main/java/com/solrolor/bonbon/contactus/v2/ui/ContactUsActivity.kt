/*
 * Hosts the contact-us fragment layout and acts as the bottom-sheet menu listener, passing each
 * clicked item on to the fragment tagged "contact_us". Every touch goes through
 * ClearEditTextFocusUtils before normal dispatch, so focus on text fields can be cleared first.
 * startIntent builds the Intent that launches this screen.
 */
package com.solrolor.bonbon.contactus.v2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.solrolor.bonbon.R
import com.solrolor.bonbon.views.bottomsheet.menu.BottomSheetMenu

import timber.log.Timber

class ContactUsActivity : AppCompatActivity(), BottomSheetMenu.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us2)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This runs before super so focus handling sees the event before any child view does.
        ClearEditTextFocusUtils.clearFocusOnDispatchTouchEvent(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onItemClicked(menuItem: MenuItem) {
        Timber.e("dev, contactUs menu clilck: %s", menuItem.title)
        // If no fragment carries this tag, the null result makes the ?. call below skip the click.
        val fragment = supportFragmentManager.findFragmentByTag("contact_us") as ContactUsFragment?
        fragment?.onItemClicked(menuItem)
    }

    companion object {
        fun startIntent(context: Context) = Intent(context, ContactUsActivity::class.java)
    }
}
