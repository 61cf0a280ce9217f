/*
 * Fetches a user's received gifts page by page from the ThriftConnector as soon as it is
 * constructed, and appends each page to a RecentGiftsLayout. currentPage holds the paging cursor:
 * each request sends the received time of the last gift seen so far. A full page starts the next
 * request from the result callback, so only one request is in flight at a time. Paging ends on a
 * short or empty page, and the layout is then given the number of catalog gifts not yet received.
 * Subscriptions go into the caller's CompositeDisposable, so clearing it stops further loading.
 */
package com.solrolor.bonbon.views

import android.view.View

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.room.entity.SolrolorGift
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction
import com.solrolor.bonbon.utils.ModelUtils
import com.solrolor.view.newswipe.model.ReceivedGiftItem
import com.solrolor.view.newswipe.recentgiftslayout.RecentGiftsLayout

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class RecentGiftLayoutPaginationLoader(
    private val thriftConnector: ThriftConnector,
    private val giftsManager: GiftsManager,
    private val recentGiftsLayout: RecentGiftsLayout,
    private val disposable: CompositeDisposable,
    private val accessToken: String,
    private val userId: Int
) {

    companion object {
        /**
         * Sent as the requested page size, and also compared with each page's length to decide
         * whether to fetch again.
         */
        private var PAGE_SIZE = 20
        /**
         * The first request is sent with 0 as its before-date.
         */
        private const val BEFORE_DATE = 0L
    }

    /**
     * Holds the parameters of a request together with its result; response stays null until the
     * request completes.
     */
    data class PageResult(
        val requestTimeStamp : Long,
        val beforeDate : Long,
        val response: ThriftConnector.ReceivedGiftsResponse? = null
    )

    /**
     * Collects the converted transactions from every page, in the order the pages arrive.
     */
    val giftTransactions = ArrayList<SolrolorGiftTransaction>()
    private var currentPage = PageResult(0, BEFORE_DATE)

    init {
        /**
         * Loading starts inside the constructor, so the layout and disposable must be usable at
         * that point.
         */
        loadNewPage()
    }

    private fun loadNewPage() {
        // Takes a fresh timestamp for each request and keeps the before-date cursor set by the
        // previous page.
        currentPage = currentPage.copy(
            requestTimeStamp = System.currentTimeMillis()
        )

        // Runs on the io scheduler and delivers on the main thread, so append() updates views on
        // the UI thread. Reading currentPage inside the callback gives the page that made this
        // request, because the next request only starts from append().
        loadPage(accessToken, userId, PAGE_SIZE, currentPage.beforeDate, currentPage.requestTimeStamp)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                append(currentPage.copy(response = response))
            }, {
                // Errors are only logged, so paging stops and the missing-gift count is not set.
                Timber.e(it)
            }).also {
                disposable.add(it)
            }
    }

    private fun loadPage(accessToken: String, userId: Int, pageSize: Int, beforeDate : Long, requestTimeStamp : Long): Single<ThriftConnector.ReceivedGiftsResponse> {
        return thriftConnector.receivedGiftsRx(accessToken, userId, pageSize, beforeDate, requestTimeStamp)
    }

    private fun append(pageResult: PageResult) {
        val response = pageResult.response
        // A missing or unsuccessful response ends paging without setting the missing-gift count.
        if (response == null || !response.isSuccessful) return

        // An empty page, such as the one after a previous page of exactly PAGE_SIZE gifts, ends
        // paging and still reports the missing-gift count.
        val receivedGifts = response.receivedGifts.also {
            if (it.isEmpty()) {
                recentGiftsLayout.setMissingGifts(getNumberOfGiftLeftToBeCollected(giftsManager.allGifts, recentGiftsLayout.getAll()))
                return
            }
        }

        if (receivedGifts.isNullOrEmpty()) return

        // Moves the cursor to the received time of the page's last gift. If that value is 5000,
        // the next request asks for gifts before 5000.
        currentPage = currentPage.copy(
            beforeDate = receivedGifts.last().received
        )

        // Null entries are dropped, and each remaining gift is wrapped with userId and given its
        // gift object.
        val solrolorGiftTransactions = receivedGifts.mapNotNull {giftTran ->
            giftTran?.let {
                SolrolorGiftTransaction(it, userId).also { solrolorGiftTransaction ->
                    val solrolorGift = SolrolorGift(it.gift)
                    solrolorGiftTransaction.gift = solrolorGift
                }
            }
        }

        giftTransactions.addAll(solrolorGiftTransactions)
        // Only this page's transactions are converted, so the layout receives just the new items.
        val giftItems = ModelUtils.convertSolrolorGiftTransationListToGiftitemList(solrolorGiftTransactions)

        recentGiftsLayout.appendGifts(*giftItems.toTypedArray())

        // The layout becomes visible once the first non-empty page has been appended.
        if (recentGiftsLayout.visibility != View.VISIBLE) {
            recentGiftsLayout.visibility = View.VISIBLE
        }

        /*
         A full page means there may be more gifts, so keep loading.
         Fewer gifts than the page size means there are no more gifts to load.
         */
        if (receivedGifts.size == PAGE_SIZE) {
            // Pages of 20, 20 and 7 gifts produce three requests, and the count is set after the
            // third.
            loadNewPage()
        } else {
            recentGiftsLayout.setMissingGifts(getNumberOfGiftLeftToBeCollected(giftsManager.allGifts, recentGiftsLayout.getAll()))
        }
    }

    /**
     * Counts the catalog gifts whose id does not appear among the received items. With 10 catalog
     * gifts and received items covering 3 of them plus 1 id outside the catalog, it returns 7.
     */
    private fun getNumberOfGiftLeftToBeCollected(allGiftList: List<SolrolorGift>, receivedGiftItems: List<ReceivedGiftItem>?): Int {
        // A null list skips this shortcut but ends with the same result, because its id set stays
        // empty.
        if (receivedGiftItems.let {
                it != null && it.isEmpty()
            }) return allGiftList.size

        // Repeated ids count once. Ids match by equals(), so catalog ids and item ids must have
        // the same boxed type to be found.
        val receivedGiftList = hashSetOf<Any?>().apply {
            receivedGiftItems?.forEach { giftItem ->
                this.add(giftItem.id)
            }
        }

        val allGiftAmount = allGiftList.size

        // Only gifts from allGiftList that were received count as collected
        val filteredAllGiftList = allGiftList.filter {
            receivedGiftList.contains(it.id)
        }

        return allGiftAmount - filteredAllGiftList.size
    }
}
