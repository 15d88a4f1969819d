/*
 * Lets the user rename one saved favorite, taken from the presenter's list at the index passed in
 * the arguments. The field starts with the current name and the save button follows whether the
 * text is blank. Saving writes a new Favorite with the trimmed name but the same goal, variant and
 * intensity, then shows FavoritesView in its place, as cancel also does.
 */
package com.lanvito.views.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lanvito.R
import com.lanvito.models.pojos.Favorite
import com.lanvito.presenters.FavoritesEditNamePresenter
import com.lanvito.utils.GeneralUtils
import com.google.android.material.textfield.TextInputEditText

/**
 * Renames the favorite at argument "position"; save and cancel both return to the list.
 */
class FavoritesEditNameView : Fragment() {

    private val presenter = FavoritesEditNamePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorites_edit_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "position" key reads as 0; the index must lie inside the presenter's favorites
        // list, or the next line throws.
        val position = arguments!!.getInt("position")
        val favorite = presenter.getFavorites()[position]

        val name = requireView().findViewById<TextInputEditText>(R.id.editFavoriteName)
        val save = requireView().findViewById<TextView>(R.id.favoritesEditNameSave)
        // The name is set before the watcher is added, so this first text does not change the save
        // button's state.
        name.setText(favorite.name)
        // A blank name cannot be saved
        name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                save.isEnabled = s.isNotBlank()
            }
        })

        save.setOnClickListener {
            // Only the name changes; the position in the list stays the same, so the favorite
            // keeps its place.
            presenter.updateFavoriteAt(position,
                Favorite(name.text.toString().trim(), favorite.goal, favorite.variant, favorite.intensity))
            GeneralUtils.startFragment(FavoritesView(), fragmentManager!!)
        }
        requireView().findViewById<TextView>(R.id.favoritesEditNameCancel).setOnClickListener {
            GeneralUtils.startFragment(FavoritesView(), fragmentManager!!)
        }
    }
}
