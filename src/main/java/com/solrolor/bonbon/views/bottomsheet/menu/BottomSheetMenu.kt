/*
 * Shows a menu resource as a list in a bottom sheet dialog and passes the tapped item to
 * registered listeners before dismissing. The menu resource id travels in the fragment arguments
 * set by newInstance, and the Menu is built lazily from it once a context is available. The
 * hosting context must implement Listener. onAttach registers it and onDetach drops every
 * listener, so listeners added through addListener last only for one attachment.
 */
package com.solrolor.bonbon.views.bottomsheet.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrolor.bonbon.utils.MenuUtils
import com.solrolor.view.R
import timber.log.Timber

class BottomSheetMenu : BottomSheetDialogFragment() {

    private val menu: Menu by lazy {
        // This is built lazily because requireContext only works once the fragment is attached. A
        // missing argument passes 0 as the resource id.
        MenuUtils.createMenu(requireContext(), arguments?.getInt(EXTRA.MENU) ?: 0)
    }

    private var listeners: MutableList<Listener>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement Listener, the cast failure becomes an
            // IllegalArgumentException that names both types.
            addListener(context as Listener)
        } catch (e: ClassCastException) {
            throw IllegalArgumentException(BottomSheetMenu::class.java.canonicalName + " must implement " + Listener::class.java.canonicalName)
        }
    }

    override fun onDetach() {
        listeners?.clear()
        listeners = null
        super.onDetach()
    }

    interface Listener {
        fun onItemClicked(menuItem: MenuItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_menu, container, false) as RecyclerView
        view.setHasFixedSize(true)
        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = BottomSheetMenuAdapter(menu, object : BottomSheetMenuAdapter.Listener {
            override fun onItemClicked(menuItem: MenuItem) {
                // Listeners are called in the order they were added, all before the dialog is
                // dismissed.
                listeners?.forEach { it.onItemClicked(menuItem) }
                dismiss()
            }
        })

        return view
    }

    fun addListener(listener: Listener) {
        Timber.e("gei, vc chatRepo addListener 1")
        // The list is created on the first add, so this works whether it is called from onAttach
        // or before it.
        if (listeners == null) {
            Timber.e("gei, vc chatRepo addListener 2")
            listeners = mutableListOf()
        }
        Timber.e("gei, vc chatRepo addListener 3")
        listeners!!.add(listener)
        Timber.e("gei, vc chatRepo addListener 4")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = BottomSheetMenu::class.java.canonicalName

        fun show(fragmentManager: FragmentManager, @MenuRes menu: Int) {
            newInstance(menu).show(fragmentManager, TAG)
        }

        fun newInstance(@MenuRes menu: Int): BottomSheetMenu {
            val bottomSheetMenu = BottomSheetMenu()
            // The menu id is stored in arguments so it survives the FragmentManager recreating the
            // fragment.
            val bundle = Bundle().apply {
                putInt(EXTRA.MENU, menu)
            }
            bottomSheetMenu.arguments = bundle

            return bottomSheetMenu
        }
    }

    private object EXTRA {
        var MENU = "menu"
    }
}
