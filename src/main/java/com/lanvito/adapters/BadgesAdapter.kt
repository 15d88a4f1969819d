/*
 * Shows the presenter's list of badge-screen items in a grid: badges, buttons, section titles and
 * empty-state messages, with any other item drawn as a placeholder badge. Every callback reads
 * presenter.getList() afresh, so the list must stay in step with what the adapter was last told
 * about. getItemViewType maps the item's class to a view type, onCreateViewHolder maps that type
 * to a holder, and onBindViewHolder casts the item by holder class; these three mappings must be
 * changed together. The "See all" buttons push AllBadgesView through fragmentManager with the
 * badge type in its arguments.
 */
package com.lanvito.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvito.R
import com.lanvito.constants.BadgesConstants
import com.lanvito.interfaces.BadgesInterface
import com.lanvito.models.others.badges.Badge
import com.lanvito.models.others.badges.BadgeButton
import com.lanvito.models.others.badges.BadgeEmptyMessage
import com.lanvito.models.others.badges.BadgeTitleSection
import com.lanvito.utils.GeneralUtils
import com.lanvito.views.profile.AllBadgesView
import kotlinx.android.synthetic.main.item_badge.view.*
import kotlinx.android.synthetic.main.item_badge_button.view.*
import kotlinx.android.synthetic.main.item_badge_empty_message.view.*
import kotlinx.android.synthetic.main.item_badge_title_section.view.*

class BadgesAdapter(
        var presenter: BadgesInterface.Presenter,
        var numberOfItemColumns: Int,
        var fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val item = presenter.getList()[position]
        // An item of a class not listed gets VIEW_TYPE_DUMMY, and so a DummyBadgeViewHolder.
        return when (item) {
            is Badge -> BadgesConstants.VIEW_TYPE_BADGE
            is BadgeButton -> BadgesConstants.VIEW_TYPE_BUTTON
            is BadgeTitleSection -> BadgesConstants.VIEW_TYPE_TITLE_SECTION
            is BadgeEmptyMessage -> BadgesConstants.VIEW_TYPE_EMPTY_MESSAGE
            else -> BadgesConstants.VIEW_TYPE_DUMMY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BadgesConstants.VIEW_TYPE_BADGE -> BadgeViewHolder(inflater, parent)
            BadgesConstants.VIEW_TYPE_BUTTON -> BadgeButtonViewHolder(inflater, parent)
            BadgesConstants.VIEW_TYPE_TITLE_SECTION -> TitleSectionViewHolder(inflater, parent)
            BadgesConstants.VIEW_TYPE_EMPTY_MESSAGE -> EmptyMessageViewHolder(inflater, parent)
            else -> DummyBadgeViewHolder(inflater, parent)
        }
    }

    override fun getItemCount(): Int {
        // The count comes straight from the presenter, so it and the per-position lookups index
        // the same list.
        return presenter.getList().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = presenter.getList()[position]
        // The casts hold because each holder class was created for the view type derived from the
        // same item class at this position.
        when (holder) {
            is BadgeViewHolder -> holder.bind(item as Badge)
            is BadgeButtonViewHolder -> holder.bind(item as BadgeButton)
            is TitleSectionViewHolder -> holder.bind(item as BadgeTitleSection)
            is EmptyMessageViewHolder -> holder.bind(item as BadgeEmptyMessage)
            is DummyBadgeViewHolder -> holder.bind()
        }
    }

    /**
     * Method used to set the span size of the view
     * */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {

        // The hard cast means the RecyclerView must already have a GridLayoutManager when the
        // adapter is attached; any other manager throws here.
        val manager = recyclerView.layoutManager as GridLayoutManager
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = presenter.getList()[position]
                // numberOfItemColumns / numberOfItemColumns is 1 for any positive count, so with 3
                // columns a badge or button fills 1 of 3 cells while a title or empty message
                // spans all 3 and sits on its own row.
                return when (item) {
                    is Badge -> numberOfItemColumns / numberOfItemColumns
                    is BadgeButton -> numberOfItemColumns / numberOfItemColumns
                    is BadgeTitleSection -> numberOfItemColumns
                    is BadgeEmptyMessage -> numberOfItemColumns
                    else -> numberOfItemColumns / numberOfItemColumns
                }
            }
        }
    }

    inner class BadgeViewHolder(inflater: LayoutInflater, var parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_badge, parent, false)) {
        fun bind(badge: Badge) {
            // The drawable is looked up by name at runtime with getIdentifier, which returns 0
            // when no drawable of that name exists in the app's package.
            val imageResourceName = badge.getImageResourceName()
            val resources = parent.context.resources
            val packageName = parent.context.packageName
            itemView!!.badgeImage.setImageResource(
            resources.getIdentifier((
                    imageResourceName),
                    "drawable",
                    packageName))

            // type must be non-null; it is lowercased so the match ignores case, and any type
            // other than these two leaves badgeText as it was.
            when (badge.type!!.toLowerCase()) {
                "totalminutes" ->
                    itemView.badgeText.text = parent.context.getString(R.string.minutes_badge_text, badge.level.toString())
                "streak" ->
                    itemView.badgeText.text = parent.context.getString(R.string.streak_badge_text, badge.level.toString())
            }
        }
    }

    inner class BadgeButtonViewHolder(
            inflater: LayoutInflater,
            var parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_badge_button, parent, false)) {
        fun bind(button: BadgeButton) {
            val type = button.buttonType
            // Only the exact, case-sensitive "See all" type sets the label and click listener.
            when (type) {
                "See all" -> {
                    itemView.itemBadgeButton.text = parent.context.getString(R.string.see_all_button)
                    itemView.itemBadgeButton.setOnClickListener {
                        // Show all badges
                        val fragment = AllBadgesView()
                        val bundle = Bundle()
                        // The listener captures this bind's button, so a click opens the badge
                        // type bound last.
                        bundle.putString("badge type", button.badgeType)
                        fragment.arguments = bundle
                        GeneralUtils.startStackFragment(fragment, fragmentManager)
                    }
                }
            }
        }
    }

    inner class TitleSectionViewHolder(
            inflater: LayoutInflater,
            var parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_badge_title_section, parent, false)) {
        /**
         * Holds the type from the most recent bind.
         */
        var badgeType: String = ""

        fun bind(titleSection: BadgeTitleSection) {
            badgeType = titleSection.badgeType
            // Unlike BadgeViewHolder, the type is not lowercased here, so the match is exact and
            // an unknown type is shown as the raw type string; getText keeps any styling in the
            // streaks title.
            itemView.itemSectionTitle.text = when (badgeType) {
                "totalminutes" -> parent.context.getString(R.string.minutes_title)
                "streak" -> parent.context.getText(R.string.streaks_title)
                else -> badgeType
            }

            // Both counts are passed as strings into the badge_count format, for example 2 and 5
            // for two of five badges earned.
            itemView.itemSectionCount.text = parent.context.getString(R.string.badge_count, titleSection.countCurrent.toString(), titleSection.countTotal.toString())
        }
    }

    inner class EmptyMessageViewHolder(
            inflater: LayoutInflater,
            var parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_badge_empty_message, parent, false)) {
        fun bind(emptyMessage: BadgeEmptyMessage) {
            itemView.itemBadgeMessageText.text = when (emptyMessage.badgeType) {
                "totalminutes" -> parent.context.getString(R.string.no_minutes_badges_earned_yet)
                "streak" -> parent.context.getString(R.string.no_streak_badges_earned_yet)
                else -> parent.context.getString(R.string.no_badges_earned_yet)
            }

            // Only the two known types get an icon; any other type yields null and hides the image
            // below.
            val icon = when (emptyMessage.badgeType) {
                "totalminutes" -> parent.context.getDrawable(R.drawable.xlarge_teal_minutes_icon)
                "streak" -> parent.context.getDrawable(R.drawable.xlarge_teal_streak_icon)
                else -> null
            }

            // Visibility is set on both branches because holders are recycled and a previous bind
            // may have hidden or shown the image.
            if (icon == null) {
                itemView.noBadgesImage.visibility = View.GONE
            } else {
                itemView.noBadgesImage.visibility = View.VISIBLE
                itemView.noBadgesImage.setImageDrawable(icon)
            }

            // The button is made GONE when there is no button and set back to VISIBLE when there
            // is one, so a recycled holder shows it again after a later bind that has one.
            if (emptyMessage.hasButton) {
                itemView.itemBadgeMessageButton.visibility = View.VISIBLE
                // Only "See all" sets the text and listener; another buttonType leaves whatever a
                // previous bind put on the button.
                when (emptyMessage.buttonType) {
                    "See all" -> {
                        itemView.itemBadgeMessageButton.text = parent.context.getString(R.string.see_all_button)
                        itemView.itemBadgeMessageButton.setOnClickListener {
                            // Show all badges
                            val fragment = AllBadgesView()
                            val bundle = Bundle()
                            // The empty message's own badge type goes into the arguments, so
                            // AllBadgesView opens on that section.
                            bundle.putString("badge type", emptyMessage.badgeType)
                            fragment.arguments = bundle
                            GeneralUtils.startStackFragment(fragment, fragmentManager)
                        }
                    }
                }
            } else {
                itemView.itemBadgeMessageButton.visibility = View.GONE
            }
        }
    }

    inner class DummyBadgeViewHolder(inflater: LayoutInflater, var parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.item_badge, parent, false)) {

        fun bind() {
            // The placeholder reuses the badge layout and streak text with "x" in place of a
            // level; its image is left unset.
            itemView.badgeText.text = parent.context.getString(R.string.streak_badge_text, "x")
        }

    }

}
