/*
 * These data-binding adapters map custom layout attributes onto views: list adapters and dividers,
 * Glide image loading, visibility, input listeners, a dropdown picker, error text, text watchers,
 * and color or animation resources. Each function runs when its attribute's bound value is first
 * set and again whenever it changes.
 */
package com.cytaria.app.utils

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cytaria.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("recyclerAdapter")
fun RecyclerView.bindAdapter(recyclerAdapter: RecyclerView.Adapter<*>) {
    adapter = recyclerAdapter
}

@BindingAdapter("decorators_enabled")
fun RecyclerView.bindDecorator(decorators: Boolean?) {
    // A null or false value adds nothing; only true adds a vertical divider between items.
    decorators?.let {
        if (decorators) {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }
}

@BindingAdapter("apply_image")
fun ImageView.applyImage(url: String?) {
    // A null or blank URL skips Glide and takes the invisible() branch, so no load is started.
    if (url != null) {
        if (url.isNotBlank()) {
            show()
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        } else {
            invisible()
        }
    } else {
        invisible()
    }

}

@BindingAdapter("toggle_visibility")
fun View.toggleVisibility(isVisible: Boolean) {
    if (isVisible) {
        show()
    } else {
        hide()
    }
}

@BindingAdapter("end_icon_listener")
fun TextInputLayout.addEndIconListener(execute: () -> Unit) {
    this.setEndIconOnClickListener {
        execute()
    }
}

@BindingAdapter("action_done_listener")
fun TextInputEditText.addDoneListener(listener: OnDoneListener) {
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            listener.onDone(v.text.toString())
            clear()
        }
        // Returning false leaves the action unhandled, so the view's own Done handling still runs.
        false
    }
}

/**
 * Data binding calls this only when all three attributes are set on the view. With null data
 * nothing is configured. Otherwise the field is prefilled with defaultText, or an empty string
 * when that is null, and a click opens the dropdown.
 */
@BindingAdapter("data", "on_item_selected", "default_text")
fun AutoCompleteTextView.setupViews(
    data: List<String>?,
    callback: ItemSelectionListener,
    defaultText: String?
) {
    if (data != null) {
        setText(defaultText ?: Constants.EMPTY_STRING)

        ArrayAdapter<String>(
            context,
            R.layout.drop_down_item, data
        ).also { adapter ->
            setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.dropdown_list
                )
            )

            setTextColor(ContextCompat.getColor(context, R.color.text_dark))
            setAdapter(adapter)
            setOnClickListener {
                showDropDown()
            }
            // The position is resolved through the adapter view, so it matches the list as shown,
            // including when its contents are filtered.
            onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    callback.onItemSelected(parent.getItemAtPosition(position) as String)
                }
        }
    }
}

@BindingAdapter("error_message")
fun TextInputLayout.setErrorMessage(errorMessage: String?) {
    // A null message becomes an empty string, which clears any error shown under the field.
    error = errorMessage ?: ""
}

@BindingAdapter("watcher")
fun TextInputEditText.bindTextWatcher(watcher: TextWatcher) {
    // addTextChangedListener adds to the view's watchers rather than replacing them.
    addTextChangedListener(watcher)
}

@BindingAdapter("bg_color")
fun ViewGroup.bindColor(@ColorRes colorRes: Int) {
    applyBackground(colorRes)
}

@BindingAdapter("set_text_color")
fun TextView.applyTextColor(@ColorRes colorRes: Int) {
    // ContextCompat.getColor turns the resource id into a color int, which is what setTextColor
    // expects; passing the raw id would set the wrong color.
    setTextColor(ContextCompat.getColor(context, colorRes))
}

@BindingAdapter("card_bg_color")
fun CardView.bindBackgroundColor(@ColorRes colorRes: Int) {
    setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
}

@BindingAdapter("raw_res")
fun LottieAnimationView.bindRawResource(@RawRes rawRes: Int){
    setAnimation(rawRes)
}
