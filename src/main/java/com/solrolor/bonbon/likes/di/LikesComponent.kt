/*
 * Declares the one method that injects dependencies into a LikesFragment.
 */
package com.solrolor.bonbon.likes.di

import com.solrolor.bonbon.likes.LikesFragment

interface LikesComponent {

    fun inject(likesFragment: LikesFragment)
}
