/*
 * Declares injection of profile-screen dependencies into a MyProfileFragment.
 */
package com.solrolor.bonbon.myprofile.vc.di

import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment

interface MyProfileComponent {
    fun inject(myProfileFragment: MyProfileFragment)
}
