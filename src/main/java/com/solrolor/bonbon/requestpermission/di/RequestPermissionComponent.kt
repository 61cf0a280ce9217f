/*
 * Declares the one method that injects dependencies into a RequestPermissionFragment.
 */
package com.solrolor.bonbon.requestpermission.di

import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment

interface RequestPermissionComponent {
    fun inject(requestPermissionFragment: RequestPermissionFragment)
}
