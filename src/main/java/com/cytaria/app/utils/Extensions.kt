/*
 * Kotlin extension helpers used across the app: null-to-default fallbacks for numbers, strings,
 * booleans and lists; shortcuts for starting activities and Navigation moves from fragments;
 * string reshaping for dates and card numbers; LiveData and single-event updates; line-chart
 * population; and EventBus registration. The helpers stand alone, except that the date reshapers
 * reuse Int.isEquals and setChartData reuses a default() fallback.
 */
package com.cytaria.app.utils

import android.app.Activity
import android.content.Intent
import android.icu.text.SimpleDateFormat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.dawaaiplus.common.Months
import com.cytaria.app.features.diabetesrecords.data.ChartData
import com.cytaria.app.features.diabetesrecords.data.DiabetesLineData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The receiver wins first, then the fallback, then zero: null.default(5) gives 5, null.default()
 * gives 0, and 3.default(5) gives 3.
 */
fun Int?.default(any: Int? = null): Int {
    return this ?: any ?: 0
}

fun Double?.default(any: Double? = null): Double {
    return this ?: any ?: 0.0
}

fun Float?.default(any: Float? = null): Float {
    return this ?: any ?: 0.0f
}

fun String?.default(any: String? = null): String {
    // A null receiver with a null fallback yields an empty string, never null.
    return this ?: any.orEmpty()
}

fun <T> List<T>?.orEmptyList(): List<T> {
    return this ?: emptyList()
}

fun <T> List<T>?.toArrayList(): ArrayList<T> {
    return this.isNullOrEmpty().let {
        if (it) ArrayList() else this as ArrayList<T>
    }
}

val Boolean?.default: Boolean
    get() = this ?: false

fun Fragment.navigate(direction: NavDirections) {
    this.findNavController().navigate(direction)
}

inline fun <reified T> Activity.navigate() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T> Fragment.navigate() {
    startActivity(Intent(this.requireContext(), T::class.java))
}

inline fun <reified T> Fragment.navigate(extrasMap: HashMap<String, Serializable>) {
    val intent = Intent(this.requireContext(), T::class.java)
    extrasMap.entries.forEach {
        intent.putExtra(it.key, it.value)
    }
    startActivity(intent)
}

inline fun <reified T> Fragment.navigate(flags: List<Int>) {
    val intent = Intent(this.requireContext(), T::class.java)
    flags.forEach {
        intent.addFlags(it)
    }
    startActivity(intent)
}

inline fun <reified T> DialogFragment.navigate() {
    startActivity(Intent(this.requireContext(), T::class.java))
}

fun Fragment.onBackPressed() {
    this.findNavController().popBackStack()
}

fun Fragment.onBackPressed(destinationId: Int, inclusive: Boolean) {
    this.findNavController().popBackStack(destinationId, inclusive)
}

fun Fragment.onActivityBackPressed() {
    requireActivity().onBackPressed()
}

fun String.makeBullets(): String {
    return "" + this
}

fun String.withStartSpace(): String {
    return " $this"
}

fun String.withEndSpace(): String {
    return "$this "
}

fun Int?.isLessThan(value: Int): Boolean {
    // A null receiver is treated as not less than anything, so null.isLessThan(10) is false.
    return this != null && this < value
}

fun SingleLiveEvent<Unit>.trigger() {
    this.value = Unit
}

fun <T> SingleLiveEvent<T>.trigger(data: Any) {
    try {
        this.value = data as T
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun String.isEquals(value: String): Boolean {
    return this == value
}

fun String.get6DigitsCard(): String {
    // Spaces are stripped before taking the prefix, so "4111 1111 1111" gives "411111"; shorter
    // input comes back whole.
    return this.replace(" ","").take(6)
}

// Reorders a three-part date into year-month-day; other input is returned unchanged
fun String.parseDate(): String {
    return try {
        // Runs of spaces produce empty pieces that are filtered out, so "05  Jan 2024" still
        // splits into three parts.
        val list = this.trim().splitToSequence(' ').filter { it.isNotEmpty() }.toList()
        list.let {
            // For "05 Jan 2024" this builds "2024-", then the month number Months gives for "Jan",
            // then "-05". Any other part count returns the receiver unchanged, while a thrown
            // exception yields an empty string.
            if(it.size.isEquals(3))
            "${it.last()}-${Months.getMonthNumber(it[1])}-${it.first()}"
            else this
        }
    } catch (e: Exception) {
        Timber.e(e);""
    }
}

// Formats a three-part date as month/two-digit year; other input is returned unchanged
fun String.asCardFormat(): String {
    return try {
        val list = this.trim().splitToSequence(' ').filter { it.isNotEmpty() }.toList()
        list.let {
            // The year keeps only its last two-character chunk, so "2024" becomes "24", while an
            // odd-length year such as "202" leaves just "2".
            if(it.size.isEquals(3))
            "${
                Months.getMonthNumber(it[1])
            }/${
                it.last().chunked(2).last()
            }"
            else this
        }
    } catch (e: Exception) {
        Timber.e(e);""
    }
}

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}

fun <T> MutableLiveData<T>.update(value: T) {
    this.value = value
}

fun <T> Fragment.openSheet(entityClass: Class<T>) {
    try {
        // The class must have a public no-argument constructor and be a BottomSheetDialogFragment;
        // a failure on either is logged and no sheet is shown.
        val bottomSheet = entityClass.newInstance() as BottomSheetDialogFragment
        bottomSheet.show(parentFragmentManager, "some tag")
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun LineChart.setChartData(items: ArrayList<ChartData>) {
    val entries: ArrayList<Entry> = ArrayList()
    // Each item's list index becomes its x value, its recentReading passed through default()
    // becomes y, and the item itself is stored as the entry's data object.
    for (item in items.indices) {
        entries.add(
            Entry(
                item.toFloat(),
                items[item].recentReading.default().toFloat(),
                items[item]
            )
        )
    }
    // Assigning data replaces whatever the chart held before with one dataset built from these
    // entries and the chart's context.
    this.data = LineData(DiabetesLineData(this.context, entries))
}

fun Fragment.registerSubscriber() {
    // EventBus throws when the same subscriber registers twice, so an already registered fragment
    // returns early and repeated calls do not fail.
    if (EventBus.getDefault().isRegistered(this)) return
    EventBus.getDefault().register(this)
}

fun Fragment.unRegisterSubscriber() {
    EventBus.getDefault().unregister(this)
}

fun String.getCapitalizeEveryWord(): String {
   // Everything is lowercased first, then the first character of each space-separated word is
   // title-cased: "hELLO wORLD" becomes "Hello World". Double spaces survive because the empty
   // pieces rejoin unchanged.
   return this.lowercase(Locale.ROOT).split(" ")
        .joinToString(" ") { it.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } }
}

fun String?.getDate(): String {
    // A timestamp such as "2024-01-05T14:30:00" is parsed and reformatted for display; null input
    // or a parse failure leaves the result empty, and the failure is logged.
    var dateResult:String = ""
    try {
        if (this != null) {
            dateResult =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this)
                    .let {
                        SimpleDateFormat("dd MMM YY hh:mm aa").format(it)
                    }.toString()
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

    return dateResult
}

fun String?.getDayAndMonth(): String {
    // Same scheme for a plain date: "2024-01-05" becomes day plus abbreviated month, and null or
    // unparsable input gives an empty string.
    var dateResult:String = ""
    try {
        if (this != null) {
            dateResult =
                SimpleDateFormat("yyyy-MM-dd").parse(this)
                    .let {
                        SimpleDateFormat("dd MMM").format(it)
                    }.toString()
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

    return dateResult
}

fun Double.roundTo(n : Int) : Double {
    return "%.${n}f".format(Locale.US, this).toDouble()
}

infix fun Double.greaterThan(value: Double): Boolean {
    return this > value
}

fun Int.isEquals(value: Int): Boolean {
    return this == value
}

/**
 * Only -1 marks an invalid value; any other number, including other negatives, counts as valid.
 */
fun Int.isInvalid(): Boolean {
    return this == -1
}

fun Long.isInvalid(): Boolean {
    return this == -1L
}

infix fun Double.lessThan(value: Double): Boolean {
    return this < value
}
