/*
 * Renders goal cards and, on tap, fills the shared playback state and opens NowPlayingView.
 * Binding sets the card text, a text shadow colour and a background drawable, with the resources
 * looked up by names built from the goal. A click copies Globals.wavePlaying into wavePlayingAux,
 * then refills wavePlaying from the goal's first variant group and the last intensity and variant
 * saved in PreferencesUtils. It then calls send to pass goal, variant and intensity to WaveUtils
 * before starting NowPlayingView. Only variant group 0 is ever read.
 */
package com.lanvito.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lanvito.R
import com.lanvito.models.globals.Globals
import com.lanvito.models.pojos.Goal
import com.lanvito.presenters.FavoritesPresenter
import com.lanvito.utils.PreferencesUtils
import com.lanvito.utils.WaveUtils
import com.lanvito.views.nowPlaying.NowPlayingView
import com.fullstory.instrumentation.InstrumentInjector

class HomeAdapter(var list: List<Goal>, var context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Shared between the click handler and send; send overwrites whatever the click loop stored.
     */
    var intensity: Int = 0

    class HomeViewHolder(itemView: View, context: Activity) : RecyclerView.ViewHolder(itemView){
        var card: CardView = itemView.findViewById(R.id.itemHomeCard)
        var background: ImageView = itemView.findViewById(R.id.itemHomeCardBackground)
        var name: TextView = itemView.findViewById(R.id.itemHomeGoal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home, parent, false), context)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val favoritesPresenter = FavoritesPresenter()

        val h = holder as HomeViewHolder
        val goal = list[h.adapterPosition]

        // For example, "Focus and Calm" is shown as "Focus" with "and Calm" on a second line.
        h.name.text = goal.description.replace(" and", "\nand")

        // Text shadow color is looked up as "shadow_<goal_name>"
        val identifierGoalShadow = context.resources.getIdentifier("shadow_" + goal.name.replace(" ", "_").toLowerCase(), "color", context.packageName)
        // Shadow with radius 4, no horizontal offset, drawn 5 pixels below the text.
        h.name.setShadowLayer(4f, 0f, 5f, context.getColor(identifierGoalShadow))

        this.setGoalImage(h)


        h.card.setOnClickListener{

            // Keeps the previous playback state before this click overwrites the fields below.
            Globals.wavePlayingAux = Globals.wavePlaying.copy()

            // The pair holds the saved intensity and variant; -1 and "" are treated as nothing
            // saved.
            val lastSelected = this.lastSelectedIntensityAndVariant(goal.name,goal.variantGroups[0].name)
            Globals.wavePlaying.goal = goal.name
            Globals.wavePlaying.goalDisplay = goal.description
            Globals.wavePlaying.variant = if(lastSelected.second!="") lastSelected.second else goal.variantGroups[0].defaultVariant
            Globals.variantGroup = 0
            Globals.wavePlaying.vgDisplay = goal.variantGroups[0].displayName
            Globals.wavePlaying.vgDescription = goal.variantGroups[0].description
            // Marked favourite when the presenter returns a non-null match for this goal and
            // variant.
            Globals.wavePlaying.favorite = favoritesPresenter.favoritesContain(Globals.wavePlaying.goal,Globals.wavePlaying.variant)!=null


            // Takes the duration from the chosen variant in group 0. Intensity becomes the group
            // default whichever variant matches, and both stay unchanged if none matches.
            for(variant in this.list[position].variantGroups[0].variants){
                if(variant.name == Globals.wavePlaying.variant){
                    this.intensity = this.list[position].variantGroups[0].defaultIntensity.toInt()
                    Globals.wavePlaying.duration = variant.duration.toInt()
                }
            }

            Globals.goal = goal

            // send recomputes this.intensity, so the next line reads the value send left, not the
            // one from the loop above.
            this.send(h.adapterPosition, lastSelected.first, lastSelected.second)
            Globals.wavePlaying.intensity =  if (lastSelected.first!=-1) lastSelected.first else intensity

            context.startActivity(Intent(context, NowPlayingView::class.java))
            context.overridePendingTransition(R.anim.slide_top, R.anim.empty_anim)
        }
    }


    private fun lastSelectedIntensityAndVariant(goal:String, variantGroup: String):Pair<Int, String>{
        return PreferencesUtils.getLastSelected(goal, variantGroup)
    }
    /**
     * Intensity starts at 0 and becomes the group default only if the default variant is listed.
     * Saved values then override it. Example: default intensity 5 and saved -1 gives 5; saved 7
     * gives 7.
     */
    fun send(position:Int, savedIntensity:Int, savedVariant:String) {
        this.intensity = 0

        for(variant in this.list[position].variantGroups[0].variants){
            if(variant.name == this.list[position].variantGroups[0].defaultVariant){
                this.intensity = this.list[position].variantGroups[0].defaultIntensity.toInt()
            }
        }

        this.intensity = if (savedIntensity==-1) this.intensity else savedIntensity
        val variant = if(savedVariant=="") this.list[position].variantGroups[0].defaultVariant else savedVariant
        val goal = this.list[position].name

        WaveUtils.send(goal, variant, this.intensity)
    }

    /**
     * Example: a visualization of "Ocean Waves" loads the drawable home_ocean_waves.
     */
    private fun setGoalImage(h:HomeViewHolder) {
        val identifier = context.resources.getIdentifier("home_" + list[h.adapterPosition].visualization.replace(" ", "_").toLowerCase(), "drawable", context.packageName)
        InstrumentInjector.Resources_setImageResource(h.background, identifier)
    }
}
