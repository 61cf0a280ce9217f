/*
 * Callback the adapter hands to each row holder to report a Like click.
 */
package com.solrolor.bonbon.likes

import com.solrolor.bonbon.likes.model.Like

interface OnLikeListener {

    fun onLikeClick(like: Like)
}
