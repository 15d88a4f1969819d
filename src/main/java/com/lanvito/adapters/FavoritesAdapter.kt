/*
 * Shows the favorites list in a RecyclerView with two modes: a normal mode where each row can be
 * played, and an edit mode where rows can be renamed, reordered by drag, or deleted. The
 * adapter-level flags isEditing, clearDeletes and deletingAt are shared by every row and read
 * again on each bind, so rows change only after they are rebound. Deletes and reorders go to the
 * presenter first, and then the adapter is notified. When the last favorite is removed, the screen
 * switches to the empty view.
 */
package com.lanvito.adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvito.R
import com.lanvito.interfaces.dragandswipe.ItemTouchHelperAdapter
import com.lanvito.interfaces.dragandswipe.ItemTouchHelperViewHolder
import com.lanvito.interfaces.dragandswipe.OnStartDragListener
import com.lanvito.models.globals.Globals
import com.lanvito.models.pojos.Favorite
import com.lanvito.presenters.FavoritesPresenter
import com.lanvito.utils.DragSwipeHelperUtils
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.PlayerUtils
import com.lanvito.utils.ToastUtils
import com.lanvito.utils.WaveUtils
import com.lanvito.views.home.FavoritesEditNameView
import com.lanvito.views.home.FavoritesEmptyView
import com.lanvito.views.nowPlaying.NowPlayingView
import com.fullstory.instrumentation.InstrumentInjector

import java.util.Collections

class FavoritesAdapter(
    var presenter: FavoritesPresenter,
    var dragStartListener: OnStartDragListener, var fragmentManager: FragmentManager, var context: Activity) :
    RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder>(),
    ItemTouchHelperAdapter {

    /**
     * May stay null; in that case neither the deletingAt setter nor showMode can switch long-press
     * dragging.
     */
    var dragSwipeHelper: DragSwipeHelperUtils? = null

    /**
     * Read once when the adapter is built; the row count and binding use it, while the play button
     * reads presenter.getFavorites() again.
     */
    private var list = presenter.getFavorites()
    var isEditing = false
    /**
     * While true, each bind hides the delete panel with an animation and clears deletingAt; it
     * goes back to false when the last position is bound or when a delete panel is opened.
     */
    var clearDeletes = false

    /**
     * Position of the single row whose delete panel is open, or null. The setter enables
     * long-press drag only when no panel is open, so dragging is blocked while a delete is
     * pending.
     */
    var deletingAt: Int? = null
        set(value) {
            dragSwipeHelper?.setLongPressDragEnabled(value == null)
            field = value
        }

    inner class FavoritesViewHolder(inflater: LayoutInflater, parent: ViewGroup, presenter: FavoritesPresenter) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_favorite, parent, false)), ItemTouchHelperViewHolder {

        /**
         * Hidden is cloned from the layout as inflated, and shown from a keyframe layout; applying
         * one switches the row between the two arrangements.
         */
        private val constraintSetDeleteHidden = ConstraintSet()
        private val constraintSetDeleteShown = ConstraintSet()

        private lateinit var favoritesThumbnail: ImageView
        lateinit var favoriteName: TextView
        private lateinit var favoriteDetail: TextView

        private lateinit var favoritesToggleDeleteButton: ImageView
        private lateinit var favoritesDeleteButton: Button
        private lateinit var favoritesPlayButton: ImageView
        private lateinit var favoritesMoveIcon: ImageView
        private lateinit var favoritesEditNameButton: ImageView
        private lateinit var itemArea: View

        init {

            constraintSetDeleteHidden.clone(itemView.findViewById(R.id.itemFavoriteLayout) as ConstraintLayout)
            constraintSetDeleteShown.clone(inflater.context, R.layout.item_favorite_delete_keyframe);

            favoritesThumbnail = itemView.findViewById(R.id.thumbnail)
            favoriteName = itemView.findViewById(R.id.favoriteName)
            favoriteDetail = itemView.findViewById(R.id.favoriteDetail)

            favoritesToggleDeleteButton = itemView.findViewById(R.id.favoritesToggleDeleteButton)
            favoritesDeleteButton = itemView.findViewById(R.id.favoritesDeleteButton)
            favoritesPlayButton = itemView.findViewById(R.id.favoritesPlayButton)
            favoritesMoveIcon = itemView.findViewById(R.id.favoritesMoveIcon)
            favoritesEditNameButton = itemView.findViewById(R.id.favoritesEditNameButton)
            itemArea = itemView.findViewById(R.id.itemArea)

            // All rows are rebound so that their dimming and enabled buttons follow the new
            // deletingAt.
            favoritesToggleDeleteButton.setOnClickListener {
                toggleDeleteButton()
                notifyItemRangeChanged(0, list.size)
            }

            favoritesDeleteButton.setOnClickListener {
                // Cleared first so that long-press drag comes back and no row stays dimmed after
                // the row is gone.
                deletingAt = null
                presenter.removeFavorite(adapterPosition)
                this@FavoritesAdapter.notifyItemRemoved(adapterPosition)
                this@FavoritesAdapter.notifyItemRangeChanged(0, list.size)

                // Reads the size after the removal, so 0 means that was the last favorite.
                if (presenter.favoritesSize() == 0) {
                    GeneralUtils.startFragment(FavoritesEmptyView(), fragmentManager)
                }

                // Let receivers know a favorite was removed
                context.sendBroadcast(Intent(context.getString(R.string.broadcast_receiver_favorite_remove)))
                // Uses the name still shown in this row's name view.
                val favoriteRemovedToast = context.getString(R.string.toast_success_favorite_removed, favoriteName.text)
                ToastUtils.showToastSuccess(favoriteRemovedToast)
            }

            // Taps on the row body only close this row's own open panel. Because bind disables the
            // toggle button whenever deletingAt is set, this is one of the ways to close a panel.
            itemArea.setOnClickListener {
                deletingAt?.let {
                    if (it == adapterPosition) {
                        toggleDeleteButton()
                        notifyItemRangeChanged(0, list.size)
                    }
                }
            }

            // Copies the wave info and this favorite's intensity into Globals.wavePlaying, sends
            // the wave to the device, then opens NowPlayingView with a slide-in animation.
            favoritesPlayButton.setOnClickListener {
                PlayerUtils.secondsPlaying = 0
                val favorite = presenter.getFavorites()[adapterPosition]
                val waveInfo = WaveUtils.getWaveInfo(favorite.goal, favorite.variant)
                Globals.wavePlaying.goal = waveInfo.goal.name
                Globals.wavePlaying.goalDisplay = waveInfo.goal.description
                Globals.wavePlaying.variant = waveInfo.variant
                Globals.wavePlaying.duration = waveInfo.duration
                Globals.wavePlaying.favorite = true
                Globals.wavePlaying.intensity = favorite.intensity
                Globals.wavePlaying.vgDescription = waveInfo.vgDescription
                Globals.wavePlaying.vgDisplay = waveInfo.vgDisplay
                Globals.goal = waveInfo.goal
                Globals.variantGroup = waveInfo.variantGroup

                InstrumentInjector.log_v("Test", "Wave playing: ${Globals.wavePlaying}")

                // Send to device
                val goalId = waveInfo.goal.name
                val variantId = waveInfo.variant
                val intensity = favorite.intensity

                WaveUtils.send(goalId, variantId, intensity)

                val intent = Intent(context, NowPlayingView::class.java)
                // The receiving screen must read the extra under this exact key.
                intent.putExtra("fromFavorte", true)
                context.startActivity(intent)
                context.overridePendingTransition(R.anim.slide_top, R.anim.empty_anim)
            }

            favoritesEditNameButton.setOnClickListener {
                val favoritesEditNameView = FavoritesEditNameView()

                val bundle = Bundle()
                // Only the row position is passed to the rename view.
                bundle.putInt("position", adapterPosition)
                favoritesEditNameView.arguments = bundle

                GeneralUtils.startFragment(favoritesEditNameView, fragmentManager)
            }

            // Starts a drag right when the finger goes down, with no long press needed. Returning
            // false leaves the event unconsumed. Android skips touch listeners on disabled views,
            // so a move icon disabled by enableButtons cannot start a drag.
            favoritesMoveIcon.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.actionMasked ==  MotionEvent.ACTION_DOWN) {
                    dragStartListener.onStartDrag(this)
                }

                return@OnTouchListener false
            })

        }

        fun bind(favorite: Favorite, isEditing: Boolean) {
            favoriteName.text = favorite.name
            favoriteDetail.text = favorite.getDetails()

            setThumbnail(favorite)

            // When editing and not clearing, the row gets the delete layout that matches deletingAt.
            // Otherwise the delete layout is hidden with an animation, and deletingAt is reset
            // before the mode is applied.
            if (isEditing && !clearDeletes) {
                if (deletingAt != null && deletingAt == adapterPosition) {
                    constraintSetDeleteShown.applyTo(itemView.findViewById(R.id.itemFavoriteLayout))
                } else {
                    constraintSetDeleteHidden.applyTo(itemView.findViewById(R.id.itemFavoriteLayout))
                }
                editMode()
            } else {
                // The setter turns long-press drag back on here; showMode, called after it, turns
                // it off again for normal mode.
                deletingAt = null
                TransitionManager.beginDelayedTransition(itemView.findViewById(R.id.itemFavoriteLayout))
                constraintSetDeleteHidden.applyTo(itemView.findViewById(R.id.itemFavoriteLayout))

                if (isEditing) {
                    editMode()
                } else {
                    showMode()
                }

                // Once the last item is bound, stop clearing deletes
                if (adapterPosition == itemCount - 1) {
                    clearDeletes = false
                }
            }

            // Copied into a local so both checks below use one value. Example: with deletingAt =
            // 2, rows 0, 1 and 3 are drawn at 0.5 alpha, and every row, row 2 included, has its
            // four buttons disabled.
            val deletingAt = deletingAt
            val shouldAlphaViewholder = deletingAt != null && deletingAt != adapterPosition

            alphaViewHolder(shouldAlphaViewholder)
            enableButtons(deletingAt == null)
        }


        /**
         * Looks up the drawable by name at runtime; if no drawable has that name, the id is 0 and
         * the image is left unchanged.
         */
        fun setThumbnail(favorite: Favorite) {
            val res = context.resources
            val drawable = favorite.getThumbnailName()
            val drawableId = res.getIdentifier(drawable, "drawable", context.packageName)
            if (drawableId != 0) {
                favoritesThumbnail.setImageResource(drawableId)
            }
        }

        /**
         * Only this mode turns long-press drag off; editMode leaves the drag setting as it is.
         */
        private fun showMode() {
            this@FavoritesAdapter.dragSwipeHelper?.setLongPressDragEnabled(false)
            favoritesToggleDeleteButton.visibility = View.INVISIBLE
            favoritesThumbnail.visibility = View.VISIBLE
            favoritesPlayButton.visibility = View.VISIBLE
            favoritesMoveIcon.visibility = View.INVISIBLE
            favoritesEditNameButton.visibility = View.INVISIBLE
        }

        private fun editMode() {
            favoritesToggleDeleteButton.visibility = View.VISIBLE
            favoritesThumbnail.visibility = View.INVISIBLE
            favoritesPlayButton.visibility = View.INVISIBLE
            favoritesMoveIcon.visibility = View.VISIBLE
            favoritesEditNameButton.visibility = View.VISIBLE
        }

        /**
         * Handles three cases: the panel is open on this row, so close it; no panel is open, so
         * open it here; a panel is open on another row, so only log. The transition starts before
         * any constraint change so the change is animated.
         */
        internal fun toggleDeleteButton() {
            TransitionManager.beginDelayedTransition(itemView.findViewById(R.id.itemFavoriteLayout))
            deletingAt?.let {
                if (it == adapterPosition) {
                    deletingAt = null
                    constraintSetDeleteHidden.applyTo(itemView.findViewById(R.id.itemFavoriteLayout))
                    editMode()
                    return
                }
            }


            if (deletingAt == null) {
                clearDeletes = false
                deletingAt = adapterPosition
                constraintSetDeleteShown.applyTo(itemView.findViewById(R.id.itemFavoriteLayout))
                editMode()
                return
            } else {
                InstrumentInjector.log_d("FavoritesAdapter", "Tried to toggle with deletingAt set to: $deletingAt for adapterPosition of the item pressed: $adapterPosition")
            }
        }


        /**
         * Dims the row to 0.5 when another row holds the open delete panel; otherwise it is fully
         * opaque.
         */
        private fun alphaViewHolder(setAlpha: Boolean) {
            if (setAlpha) {
                itemView.alpha = 0.5f
            } else {
                itemView.alpha = 1.0f
            }
        }

        /**
         * The delete button itself is not in this set, so it stays usable on the open row.
         */
        private fun enableButtons(buttonsEnabled: Boolean) {
            favoritesToggleDeleteButton.isEnabled = buttonsEnabled
            favoritesPlayButton.isEnabled = buttonsEnabled
            favoritesMoveIcon.isEnabled = buttonsEnabled
            favoritesEditNameButton.isEnabled = buttonsEnabled
        }

        /**
         * Drag selection and release need no change in how the row looks.
         */
        override fun onItemSelected() { /* nothing */
        }

        override fun onItemClear() { /* nothing */
        }

    }

    // RecyclerView fun

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesViewHolder {
        return FavoritesViewHolder(LayoutInflater.from(parent.context), parent, presenter)

    }

    /**
     * Binding uses the same list that getItemCount counts, so positions match the list indices.
     */
    override fun onBindViewHolder(holder: FavoritesViewHolder, position: Int) {
        val favorite = list[position]
        holder.bind(favorite, isEditing)
    }


    // ItemTouchHelperAdapter methods

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // The item touch helper reports one step at a time, so a swap of two neighbours moves the
        // item; for example, moving 1 to 2 swaps those two entries. The presenter is told after
        // the adapter.
        Collections.swap(list, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        presenter.updateFavorites()
        return true
    }

    /**
     * Swiping removes nothing; favorites are removed only through the delete button.
     */
    override fun onItemDismiss(position: Int) {
        // nothing
    }

}
