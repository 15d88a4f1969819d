/*
 * Shows a list of duration labels, one per row, and turns a tap into a broadcast. Tapping a row
 * sends an Intent whose action is the broadcast_receiver_duration string resource, carrying the
 * row's index under "position", then closes the optional popup dialog if one was given. Only the
 * index is sent, not the label text.
 */
package com.lanvito.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvito.R

class DurationAdapter(var list:ArrayList<String>, var context:Activity, var popup: Dialog? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    class HomeViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var duration: TextView = itemView.findViewById(R.id.durationText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_duration, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as HomeViewHolder
        h.duration.text = list[h.adapterPosition]

        h.duration.setOnClickListener {
            val intent = Intent(context.getString(R.string.broadcast_receiver_duration))
            // The index is read when the row is tapped, not when it is bound, so it gives the
            // row's position at click time.
            intent.putExtra("position", h.adapterPosition)
            context.sendBroadcast(intent)
            popup?.dismiss()
        }
    }

}
