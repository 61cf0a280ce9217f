/*
 * Flattens a banner, a likes-and-matches list and a recent-messages list into one RecyclerView
 * list, driven by a list of Position entries that pair a view type with an index into its source
 * list. setData builds a ConnectItems snapshot from the three inputs. A DiffUtil diff against the
 * current snapshot runs on the computation scheduler, and the result is applied on the main
 * thread. Updates that arrive while a diff runs wait in pendingUpdates, and only the newest of
 * them is diffed next. Binding reads the applied snapshot: each message gets its own row, while
 * the whole likes-and-matches list goes into one row backed by the nested likesAndMatchesAdapter.
 */
package com.solrolor.bonbon.connect.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.connect.ConnectDiffCallback
import com.solrolor.bonbon.connect.OnContactClickListener
import com.solrolor.bonbon.connect.adapter.ConnectAdapter.Type.HEADER_BANNER
import com.solrolor.bonbon.connect.adapter.ConnectAdapter.Type.HEADER_NEW_LIKES_AND_MATCHES
import com.solrolor.bonbon.connect.adapter.ConnectAdapter.Type.HEADER_RECENT_MESSAGES
import com.solrolor.bonbon.connect.adapter.ConnectAdapter.Type.LIKES_AND_MATCHES
import com.solrolor.bonbon.connect.adapter.ConnectAdapter.Type.RECENT_MESSAGES
import com.solrolor.bonbon.connect.adapter.ConnectAdapter.Type.RESPONSIVE_TIP
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.connect.model.item.ContactItem
import com.solrolor.bonbon.connect.model.item.LikesItem
import com.solrolor.bonbon.connect.viewholder.BaseContactViewHolder
import com.solrolor.bonbon.connect.viewholder.ConnectBannerViewHolder
import com.solrolor.bonbon.connect.viewholder.ContactItemViewHolder
import com.solrolor.bonbon.connect.viewholder.HeaderViewHolder
import com.solrolor.bonbon.connect.viewholder.LikesAndMatchesViewHolder
import com.solrolor.bonbon.connect.viewholder.ResponsiveTipViewHolder
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.utils.UiUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque
import timber.log.Timber

/**
 * Each diff subscription is added to the given CompositeDisposable, so disposing it also drops a
 * diff that is still running.
 */
class ConnectAdapter(
    private val context: Context,
    configManager: ConfigManager,
    private val disposable: CompositeDisposable,
    private val likesAndMatchesAdapter: LikesAndMatchesAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values serve both as RecyclerView view types and as Position.type. onCreateViewHolder
     * throws for any other value.
     */
    object Type {
        val HEADER_BANNER = 0
        val HEADER_NEW_LIKES_AND_MATCHES = 1
        val RESPONSIVE_TIP = 2
        val LIKES_AND_MATCHES = 3
        val HEADER_RECENT_MESSAGES = 4
        val RECENT_MESSAGES = 5
    }

    /**
     * Listeners are nullable, and every callback goes through a safe call, so a click with no
     * listener set does nothing.
     */
    var onContactListener: OnContactListener? = null

    var onLikesListener: OnLikesListener? = null
    var onBannerListener: OnBannerListener? = null
    /**
     * This is read only when the likes-and-matches holder is created, so setting it later does not
     * reach a holder that already exists.
     */
    private var onNewMatchesScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * This is passed to message rows on each full bind. Partial payload binds do not pass it.
     */
    private var canLoadImages = false
    /**
     * Starts with empty lists, so getItemCount is 0 until the first diff has been applied.
     */
    private var items = ConnectItems(arrayListOf(), arrayListOf(), arrayListOf())
    /**
     * Used as a stack whose head is the newest update. While a diff runs, the snapshot being
     * diffed stays in the deque, so a size above 1 means a diff is already in flight.
     */
    private val pendingUpdates: ArrayDeque<ConnectItems> = ArrayDeque()

    /**
     * These config values are read once, at construction, so later config changes do not affect
     * this adapter.
     */
    private val hideChatRequestButtonsFromConnectScreen: Boolean =
        configManager.hideChatRequestButtonsFromConnectScreen

    private val hideLikesFromConnectScreen: Boolean = configManager.hideLikesFromConnectScreen

    private val showPremiumLabelForWinks: Boolean = configManager.showPremiumLabelForWinks

    /**
     * Theme colours are resolved once from the constructor context and shared by every message
     * row.
     */
    private val chatPreviewReadColor = UiUtils.getColorFromTheme(context, R.attr.solrolor_chat_preview_read_text_color)
    private val chatPreviewUnreadColor = UiUtils.getColorFromTheme(context, R.attr.solrolor_chat_preview_unread_text_color)

    /**
     * For RECENT_MESSAGES rows, relativePosition indexes into recentMessages. Every other row type
     * uses 0.
     */
    data class Position(val type: Int, val relativePosition: Int)

    /**
     * An empty banner or responsiveTip means that row is left out of positions.
     */
    data class ConnectItems(
        val positions: List<Position>,
        val likesAndMatches: List<Contact>,
        val recentMessages: List<Contact>,
        val responsiveTip: String = "",
        val banner: String = ""
    )

    fun setOnNewMatchesScrollListener(onNewMatchesScrollListener: RecyclerView.OnScrollListener?) {
        this.onNewMatchesScrollListener = onNewMatchesScrollListener
    }

    /**
     * Example: a non-empty banner, two likes, an empty tip and three messages give BANNER,
     * HEADER_NEW_LIKES_AND_MATCHES, LIKES_AND_MATCHES, HEADER_RECENT_MESSAGES, then
     * RECENT_MESSAGES 0, 1 and 2, which is seven rows. The tip row appears only when
     * likesAndMatches is non-empty.
     */
    private fun calculatePositions(
        likesAndMatches: List<Contact>,
        recentMessages: List<Contact>,
        responsiveTip: String,
        banner: String
    ): List<Position> {
        val positions = arrayListOf<Position>()

        if (banner.isNotEmpty()) {
            positions.add(Position(HEADER_BANNER, 0))
        }

        if (likesAndMatches.isNotEmpty()) {
            positions.add(Position(HEADER_NEW_LIKES_AND_MATCHES, 0))
            if (responsiveTip.isNotEmpty()) {
                positions.add(Position(RESPONSIVE_TIP, 0))
            }
            positions.add(Position(LIKES_AND_MATCHES, 0))
        }

        if (recentMessages.isNotEmpty()) {
            positions.add(Position(HEADER_RECENT_MESSAGES, 0))
            // The range is inclusive, so this adds one row per message. An empty list skips the
            // section, header included.
            for (i in 0..recentMessages.size - 1) {
                positions.add(Position(RECENT_MESSAGES, i))
            }
        }
        return positions
    }

    fun setData(
        likesAndMatches: List<Contact>,
        recentMessages: List<Contact>,
        responseTip: String,
        banner: String
    ) {
        // The snapshot holds references to the caller's lists, and the diff later compares them
        // with the next snapshot.
        val connectItems = ConnectItems(
            calculatePositions(likesAndMatches, recentMessages, responseTip, banner),
            likesAndMatches,
            recentMessages,
            responseTip,
            banner
        )
        updateItems(connectItems)
    }

    // While a diff is running, further updates are queued; only the latest one is applied afterwards.
    private fun updateItems(newItems: ConnectItems) {
        // The update is pushed first, so it stays in the deque while its own diff runs.
        // applyResult removes it from there when the diff completes.
        pendingUpdates.push(newItems)
        if (pendingUpdates.size > 1) {
            return
        }
        changeItems(newItems)
    }

    private fun changeItems(newItems: ConnectItems) {
        // observeOn moves the result to the main thread, where applyResult touches items and
        // notifies the RecyclerView. subscribeOn runs the Single.create body on the computation
        // scheduler, so DiffUtil runs off the main thread. The copy is a shallow data-class copy.
        disposable.add(
            calculateDiffResult(items.copy(), newItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(
                    { result ->
                        applyResult(newItems, result)
                    },
                    { e ->
                        Timber.e(e)
                    })
        )
    }

    private fun calculateDiffResult(oldItems: ConnectItems, newItems: ConnectItems): Single<DiffUtil.DiffResult> =
        Single.create<DiffUtil.DiffResult> {
            val diffCallback = ConnectDiffCallback(
                oldItems.positions,
                newItems.positions,
                oldItems.likesAndMatches,
                newItems.likesAndMatches,
                oldItems.recentMessages,
                newItems.recentMessages,
                oldItems.banner,
                newItems.banner
            )
            // ConnectDiffCallback receives both position lists and the source lists, so it can
            // resolve row identities through relativePosition.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            it.onSuccess(diffResult)
        }

    /**
     * items must be replaced before dispatchUpdatesTo, because the resulting notifications make
     * RecyclerView read getItemCount and bind rows from the new snapshot.
     */
    private fun applyResult(newItems: ConnectItems, diffResult: DiffUtil.DiffResult) {
        pendingUpdates.remove(newItems)
        this.items = newItems.copy()
        diffResult.dispatchUpdatesTo(this)
        // Pops the newest queued update, discards any older ones and pushes the newest back so the
        // deque again marks a diff in flight. Example: while A is diffed, B and then C arrive.
        // After A is applied, C is diffed against A, and B is never applied.
        if (pendingUpdates.size > 0) {
            val updates = pendingUpdates.pop()
            pendingUpdates.clear()
            pendingUpdates.push(updates)
            changeItems(updates)
        }
    }

    /**
     * Both header titles are fixed when the holder is created, so header rows are not bound
     * afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_BANNER -> {
                createOfflineMatchmakingViewHolder(parent, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onBannerListener?.onClick()
                    }
                })
            }
            // The title says new matches only when hideLikesFromConnectScreen is set, and new
            // likes and matches otherwise.
            HEADER_NEW_LIKES_AND_MATCHES -> createHeaderViewHolder(parent, getNewLikesAndMatchesHeaderTitle(context))
            HEADER_RECENT_MESSAGES -> createHeaderViewHolder(parent, getRecentMessagesHeaderTitle(context))
            RESPONSIVE_TIP -> createResponsiveTipViewHolder(parent)
            RECENT_MESSAGES -> createContactViewHolder(parent)
            LIKES_AND_MATCHES -> createLikesAndMatchesViewHolder(parent)
            else -> throw IllegalArgumentException("Illegal ViewHolder ViewType $viewType in ${ConnectAdapter::class.java.canonicalName}")
        }
    }

    private fun createOfflineMatchmakingViewHolder(parent: ViewGroup, onClickListener: View.OnClickListener): ConnectBannerViewHolder {
        return ConnectBannerViewHolder.create(parent, onClickListener)
    }

    private fun createHeaderViewHolder(parent: ViewGroup, title: String) = HeaderViewHolder.create(parent, title)

    private fun createResponsiveTipViewHolder(parent: ViewGroup) = ResponsiveTipViewHolder.create(parent, object :
        ResponsiveTipViewHolder.OnCancelTipListener {
        override fun onCancelTipClick() {
            onLikesListener?.onDismissTipClick()
        }
    })

    private fun createContactViewHolder(parent: ViewGroup) = ContactItemViewHolder.create(
        parent,
        chatPreviewReadColor,
        chatPreviewUnreadColor,
        showPremiumLabelForWinks,
        hideChatRequestButtonsFromConnectScreen,
        object : ContactItemViewHolder.OnContactListener {
            override fun onContactClick(contactItem: ContactItem, position: Int) {
                onContactListener?.onContactClick(contactItem)
            }
        },
        object : ContactItemViewHolder.OnChatRequestListener {
            override fun onChatRequestResult(contactItem: ContactItem, accepted: Boolean) {
                onContactListener?.onChatRequestResult(contactItem, accepted)
            }
        }
    )

    private fun createLikesAndMatchesViewHolder(parent: ViewGroup) = LikesAndMatchesViewHolder.create(
        parent,
        likesAndMatchesAdapter,
        object : OnContactClickListener {
            override fun onContactClick(contact: Contact) {
                // The match is on the exact runtime class, so only LikesItem itself goes to
                // onLikesClick. Any other class, including a subclass of LikesItem, goes to
                // onContactClick.
                when (contact::class) {
                    LikesItem::class -> onLikesListener?.onLikesClick(contact as LikesItem)
                    else -> onContactListener?.onContactClick(contact)
                }
            }
        },
        onNewMatchesScrollListener
    )


    /**
     * The two header types have no branch here, since their content is set when they are created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_BANNER -> bindBannerViewHolder(holder as ConnectBannerViewHolder, position)
            RESPONSIVE_TIP -> bindResponsiveTip(holder as ResponsiveTipViewHolder, position)
            RECENT_MESSAGES -> bindContactViewHolder(holder as ContactItemViewHolder, position)
            LIKES_AND_MATCHES -> bindLikesAndMatchesViewHolder(holder as LikesAndMatchesViewHolder)
        }
    }

    /**
     * A partial bind happens only for a BaseContactViewHolder in a RECENT_MESSAGES row with
     * payloads present. A BaseContactViewHolder with payloads in any other row type is left
     * untouched, and all other cases fall back to a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is BaseContactViewHolder<*> && payloads.isNotEmpty()) {
            when (getItemViewType(position)) {
                RECENT_MESSAGES -> {
                    holder.bind(getRecentMessageItem(position), payloads)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    private fun bindBannerViewHolder(holder: ConnectBannerViewHolder, position: Int) {
        holder.bind(items.banner)
    }

    private fun bindResponsiveTip(holder: ResponsiveTipViewHolder, position: Int) {
        holder.bind(items.responsiveTip)
    }

    private fun bindContactViewHolder(holder: ContactItemViewHolder, position: Int) {
        val recentMessageItem = getRecentMessageItem(position)
        holder.bind(
            recentMessageItem,
            canLoadImages,
            items.recentMessages.last() == recentMessageItem
        )
    }

    private fun bindLikesAndMatchesViewHolder(holder: LikesAndMatchesViewHolder) {
        // The whole likes list is handed to the one row, which passes it to the nested adapter.
        holder.bind(items.likesAndMatches, true)
    }

    override fun getItemCount() = items.positions.size

    /**
     * Throws if position lies outside the applied positions list.
     */
    override fun getItemViewType(position: Int) = items.positions[position].type

    interface OnContactListener {
        fun onContactClick(contact: Contact)
        fun onChatRequestResult(contact: Contact, accept: Boolean)
    }

    interface OnLikesListener {
        fun onLikesClick(likesItem: LikesItem)
        fun onDismissTipClick()
    }

    interface OnBannerListener {
        fun onClick()
    }

    private fun getNewLikesAndMatchesHeaderTitle(context: Context): String =
        context.getString(if (hideLikesFromConnectScreen) R.string.connect_header_new_matches else R.string.connect_header_new_likes_and_matches)


    private fun getRecentMessagesHeaderTitle(context: Context): String =
        context.getString(R.string.connect_header_recent_messages)


    /**
     * Valid only for RECENT_MESSAGES rows. With the earlier example, position 4 maps to
     * relativePosition 0, which is recentMessages[0].
     */
    fun getRecentMessageItem(position: Int): Contact {
        val presentPosition = items.positions[position]
        val relativePosition = presentPosition.relativePosition
        return items.recentMessages[relativePosition]
    }

    /**
     * The position is ignored, and every row is redrawn.
     */
    fun refreshPosition(position: Int) {
        notifyDataSetChanged()
    }

    /**
     * Only enabling triggers a refresh. Disabling leaves already bound rows as they are until they
     * are bound again.
     */
    fun setCanLoadImages(canLoadImages: Boolean) {
        if (this.canLoadImages == canLoadImages) {
            return
        }
        this.canLoadImages = canLoadImages
        if (canLoadImages) {
            notifyDataSetChanged()
        }
    }

    /**
     * Reads the applied snapshot, so a banner passed to setData counts only once its diff has been
     * applied.
     */
    fun isBannerVisible() = items.banner.isNotEmpty()
}
