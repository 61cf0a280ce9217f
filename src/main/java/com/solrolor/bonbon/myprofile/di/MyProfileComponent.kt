/*
 * Declares the injector that supplies MyProfileFragment's dependencies through inject.
 */
package com.solrolor.bonbon.myprofile.di

import com.solrolor.bonbon.myprofile.ui.MyProfileFragment

interface MyProfileComponent {
    fun inject(myProfileFragment: MyProfileFragment)
}
