/*
 * A custom LinearLayout that shows a person's Instagram photos as a horizontal grid, with an
 * optional name label and a tap-to-connect overlay. The init block inflates the child layout, and
 * onFinishInflate binds its views, attaches the adapter and grid manager, and wires the internal
 * listeners, so setConnected, setData and setStartPadding may only run after that. setData fills
 * the adapter, then picks one or two rows and decides whether the whole view shows. Clicks, drag
 * starts and adapter failures are passed to at most one outside listener of each kind.
 */
package com.solrolor.view.newswipe.instragramlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.ig.model.InstagramModel
import com.solrolor.ig.model.Photo
import com.solrolor.view.newswipe.R

class InstagramPhotosLayout : LinearLayout {

    private lateinit var overlayLayout: View
    private lateinit var overlayTextView: TextView

    private lateinit var labelTextView: TextView
    private lateinit var labelContainer: View
    private lateinit var recyclerView: RecyclerView

    private var onPhotoListener: OnPhotoListener? = null
    private var onConnectToInstagramListener: OnConnectToInstagramListener? = null
    private var onScrollListener: OnScrollListener? = null
    private var onLoadingFailedListener: OnLoadingFailedListener? = null

    private val adapter = InstagramPhotoAdapter()
    /**
     * In a horizontal grid the span count is the number of rows; it starts at one and setData
     * changes it.
     */
    private val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
    }

    private var isConnected: Boolean = false

    /**
     * Read only when setConnected runs, so changing it later does not update an overlay that is
     * already shown or hidden.
     */
    var connectYoursToRevealEnabled: Boolean = true

    private val MAX_COUNT_FOR_SINGLE_ROW = 6

    private val MAX_COUNT_FOR_SINGLE_ROW_WITH_PADDNG = 5

    /**
     * Starts at -1, which matches no scroll state, so the very first drag is reported.
     */
    private var prevRecyclerViewState: Int = -1

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        View.inflate(getContext(), R.layout.layout_instagram_photos, this)
    }

    fun setConnected(value: Boolean) {
        isConnected = value
        // The overlay is shown only when not connected and connectYoursToRevealEnabled is true.
        setOverlayVisible(!value)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        overlayLayout = findViewById(R.id.connect_to_instagram_overlay)
        overlayTextView = findViewById(R.id.overlay_text_view)
        labelTextView = findViewById(R.id.label_text_view)
        labelContainer = findViewById(R.id.label_container)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter

        initListeners()
    }

    private fun setOverlayVisible(visible: Boolean) {
        val visibleAllowed = visible && connectYoursToRevealEnabled
        overlayLayout.visibility = if (visibleAllowed) View.VISIBLE else View.GONE
    }

    fun setOnConnectToInstagramListener(listener: OnConnectToInstagramListener) {
        this.onConnectToInstagramListener = listener
    }

    fun setOnPhotoListener(listener: OnPhotoListener) {
        this.onPhotoListener = listener
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        this.onScrollListener = listener
    }

    fun setOnLoadingFailedListener(listener: OnLoadingFailedListener) {
        this.onLoadingFailedListener = listener
    }


    private fun initListeners() {
        // Reads the field at click time, so a listener set after inflation still receives clicks.
        overlayLayout.setOnClickListener { onConnectToInstagramListener?.onConnectClick() }
        adapter.setOnPhotoListener(object : InstagramPhotoAdapter.OnPhotoListener {
            override fun onPhotoClicked(photo: Photo, position: Int) {
                // Only the photo's string is passed on; the adapter position is dropped.
                onPhotoListener?.onPhotoClick(photo.photo)
            }
        })
        adapter.setOnAllPhotosLoadingFailed(object : InstagramPhotoAdapter.OnAllPhotosLoadingFailedListener {
            override fun onAllPhotosLoadingFailed() {
                onLoadingFailedListener?.onLoadingFailed()
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // report only the start of a drag, not every repeated dragging state
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && prevRecyclerViewState != newState) {
                    onScrollListener?.onScroll()
                }

                // Remembering each state lets a later drag fire again; for example, DRAGGING,
                // SETTLING, IDLE, DRAGGING reports two scrolls, while DRAGGING repeated reports
                // one.
                prevRecyclerViewState = newState
            }

        })
    }

    fun setData(instagramModel: InstagramModel) {
        // An empty name hides the label container, but both strings are still formatted with the
        // empty name.
        setData("", instagramModel)
    }

    fun setData(firstName: String, instagramModel: InstagramModel) {
        setUserName(firstName)
        // Span and visibility are derived from the same photos list right after the adapter gets
        // its copy.
        adapter.setItems(instagramModel.photos.toList())
        setLayoutManagerSpanForInstgramModel(instagramModel)
        setLayoutVisibilityForInstagramModel(instagramModel)
    }


    private fun setUserName(name: String) {
        setLabelVisible(name.isNotEmpty())
        labelTextView.text = context.getString(R.string.instagram_grid_label, name)
        overlayTextView.text = context.getString(R.string.connect_to_instagram_overlay, name)
    }

    // a single row fits fewer photos when the grid has a start padding
    private fun setLayoutManagerSpanForInstgramModel(instagramModel: InstagramModel) {
        val size = instagramModel.photos.size
        var spanCount = 1
        // For example, six photos give one row with no start padding (6 is not above 6) but two
        // rows with padding (6 is above 5). Padding is read now, so setStartPadding must come
        // before setData to have an effect.
        if (recyclerView.paddingStart == 0 && size > MAX_COUNT_FOR_SINGLE_ROW || recyclerView.paddingStart != 0 && size > MAX_COUNT_FOR_SINGLE_ROW_WITH_PADDNG) {
            spanCount = 2
        }
        gridLayoutManager.spanCount = spanCount
    }

    private fun setLayoutVisibilityForInstagramModel(instagramModel: InstagramModel) {
        // Hidden only when connected with no photos; when not connected, an empty grid stays
        // visible so the overlay can prompt.
        visibility = if (instagramModel.photos.isEmpty() && isConnected) View.GONE else View.VISIBLE
    }

    private fun setLabelVisible(visible: Boolean) {
        labelContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setStartPadding(startPadding: Float) {
        // Without this, items would be clipped at the padding edge instead of scrolling through
        // it.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(startPadding.toInt(), recyclerView.paddingTop, recyclerView.paddingEnd, recyclerView.paddingBottom)
    }

    /**
     * Each setter keeps a single listener and replaces any earlier one; a missing listener makes
     * the event a no-op.
     */
    interface OnPhotoListener {
        fun onPhotoClick(photo: String)
    }

    interface OnConnectToInstagramListener {
        fun onConnectClick()
    }

    interface OnScrollListener {
        fun onScroll()
    }

    interface OnLoadingFailedListener {
        fun onLoadingFailed()
    }

}
