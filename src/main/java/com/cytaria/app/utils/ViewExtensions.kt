package com.cytaria.app.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

/** Largest picture, in bytes, that may be picked for upload. */
private const val MAX_IMAGE_SIZE = 10L * 1024 * 1024

/** Quality of the JPEG a picked picture is re-encoded to before upload. */
private const val COMPRESS_QUALITY = 70

// Visibility

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun Activity.visible(view: View) = view.visible()

fun Activity.gone(view: View) = view.gone()

fun BottomSheetBehavior<*>.show() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<*>.hide() {
    state = BottomSheetBehavior.STATE_HIDDEN
}

// Views

val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.listen(onClick: () -> Unit) {
    setOnClickListener { onClick() }
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }
    })
}

fun EditText.clear() {
    setText("")
}

fun CompoundButton.checkedState(onChange: (Boolean) -> Unit) {
    setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
}

fun ImageView.apply(@DrawableRes drawable: Int) {
    setImageResource(drawable)
}

fun View.applyBackground(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Shows the text followed by the link text; tapping the link calls onClick.
 */
fun TextView.makeTermsAndConditions(
    @StringRes text: Int,
    @StringRes link: Int,
    onClick: () -> Unit
) {
    val body = context.getString(text)
    val linkText = context.getString(link)
    val spannable = SpannableString("$body $linkText")
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }, body.length + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

fun RecyclerView.setHorizontalRecycler(adapter: RecyclerView.Adapter<*>) {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
}

fun Context.setVerticalRecycler(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = adapter
}

// Prices

/**
 * The price of [quantity] units, e.g. 120.5 and 10 give "Rs. 1,205.00".
 */
fun getFormattedPrice(price: Double, quantity: Int): String =
    CurrencyFormatter.getFormattedFigure(price * quantity)

fun TextView.setPrice(price: Double, quantity: Int) {
    text = getFormattedPrice(price, quantity)
}

/**
 * The price less its percentage discount, rounded to whole rupees: "1000" and "20" give "800".
 * A discount that is not a number counts as none.
 */
fun calculateDiscountExtension(price: String?, discount: String?): String {
    val amount = price?.trim()?.toDoubleOrNull() ?: return price.orEmpty()
    val percent = discount?.trim()?.toDoubleOrNull() ?: 0.0
    return (amount - amount * percent / 100).roundToLong().toString()
}

/**
 * A decimal amount rounded to whole rupees: "1499.50" gives "1500". Text that is not a number is
 * returned as it is.
 */
fun roundOfDecimalNumberExtension(number: String?): String {
    val amount = number?.trim()?.toDoubleOrNull() ?: return number.orEmpty()
    return amount.roundToLong().toString()
}

// Messages and dialogs

fun Context.toast(message: String?) {
    Toast.makeText(this, message.orEmpty(), Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(message: String?) {
    context?.toast(message)
}

fun Context.alert(message: String?) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

fun Fragment.alert(message: String) {
    context?.alert(message)
}

fun Context.showAlert(
    message: String,
    positiveText: String,
    positiveListener: (DialogInterface, Int) -> Unit
) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { dialog, which -> positiveListener(dialog, which) }
        .show()
}

fun Context.showActionableAlert(
    message: String,
    positiveText: String,
    positiveListener: ((DialogInterface, Int) -> Unit)?,
    negativeText: String,
    negativeListener: ((DialogInterface, Int) -> Unit)?
) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(positiveText) { dialog, which -> positiveListener?.invoke(dialog, which) }
        .setNegativeButton(negativeText) { dialog, which -> negativeListener?.invoke(dialog, which) }
        .show()
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyBoard() {
    activity?.hideKeyboard()
}

/**
 * Opens a date picker titled with [res]; the chosen date reaches [onSelect] as "d MMMM yyyy",
 * e.g. "5 March 2024".
 */
fun Fragment.showDatePicker(
    @StringRes res: Int,
    minDate: Long? = null,
    onSelect: (String) -> Unit
) {
    val calendar = Calendar.getInstance()
    val dialog = DatePickerDialog(
        requireContext(),
        { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            onSelect(SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH).format(calendar.time))
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    dialog.setTitle(res)
    minDate?.let { dialog.datePicker.minDate = it }
    dialog.show()
}

inline fun <reified T : Activity> Fragment.launchActivity(init: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), T::class.java).apply(init))
}

// Chat

/**
 * Server chat times, "yyyy-MM-dd HH:mm:ss"; a time that does not parse gives now.
 */
fun String?.convertStringToDate(): Date {
    if (this == null) return Date()
    return try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(this) ?: Date()
    } catch (e: ParseException) {
        Date()
    }
}

/**
 * Converts a message time between the 24-hour clock ("14:05") and the 12-hour one ("02:05 PM").
 * [format] names the clock the time is in now; a time that does not parse is returned as it is.
 */
fun changeTimeFormat(time: String, format: String): String {
    val twentyFour = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    val twelve = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    return try {
        if (format == "24") {
            twelve.format(twentyFour.parse(time.trim())!!)
        } else {
            twentyFour.format(twelve.parse(time.trim())!!)
        }
    } catch (e: Exception) {
        time
    }
}

/**
 * Whether a picked picture may be uploaded; a size that could not be read is let through.
 */
fun validateImage(size: Long?): Boolean = size == null || size <= MAX_IMAGE_SIZE

fun validateImage(context: Context, size: Long?): Boolean = validateImage(size)

/**
 * Re-encodes a picture as JPEG to make it smaller; a stream that is not a picture is passed on
 * unchanged.
 */
fun InputStream.compress(): InputStream {
    val bytes = use { it.readBytes() }
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        ?: return ByteArrayInputStream(bytes)
    val output = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, output)
    return ByteArrayInputStream(output.toByteArray())
}

// Control flow

/**
 * Runs [block] when the receiver is null: `value?.let { … } otherwise { … }`.
 */
infix fun Any?.otherwise(block: () -> Unit) {
    if (this == null) block()
}
