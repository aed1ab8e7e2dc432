/*
 * Maps each month to its name spellings and its two-digit number, so text holding a month name in
 * any of four forms can be turned into the number used in numeric dates. The enum entries carry
 * all the data, and the companion lookup scans them in declaration order, from January to
 * December.
 */
package com.cytaria.app.features.dawaaiplus.common

import com.cytaria.app.utils.default
import com.cytaria.app.utils.isEquals

/**
 * Each entry fills the same roles: the all-lowercase name, the all-caps name, a three-letter short
 * form, the title-case name, and a zero-padded number from 01 to 12.
 */
enum class Months(
    val lowercase: String,
    val uppercase: String,
    val mmm: String,
    val normal: String,
    val value: String
) {
    JAN(
        lowercase = "january",
        uppercase = "JANUARY",
        mmm = "Jan",
        normal = "January",
        value = "01"
    ),
    FEB(
        lowercase = "february",
        uppercase = "FEBRUARY",
        mmm = "Feb",
        normal = "February",
        value = "02"
    ),
    MAR(
        lowercase = "march",
        uppercase = "MARCH",
        mmm = "Mar",
        normal = "March",
        value = "03"
    ),
    APR(
        lowercase = "april",
        uppercase = "APRIL",
        mmm = "Apr",
        normal = "April",
        value = "04"
    ),
    MAY(
        lowercase = "may",
        uppercase = "MAY",
        mmm = "May",
        normal = "May",
        value = "05"
    ),
    JUN(
        lowercase = "june",
        uppercase = "JUNE",
        mmm = "Jun",
        normal = "June",
        value = "06"
    ),
    JUL(
        lowercase = "july",
        uppercase = "JULY",
        mmm = "Jul",
        normal = "July",
        value = "07"
    ),
    AUG(
        lowercase = "august",
        uppercase = "AUGUST",
        mmm = "Aug",
        normal = "August",
        value = "08"
    ),
    SEP(
        lowercase = "september",
        uppercase = "SEPTEMBER",
        mmm = "Sep",
        normal = "September",
        value = "09"
    ),
    OCT(
        lowercase = "october",
        uppercase = "OCTOBER",
        mmm = "Oct",
        normal = "October",
        value = "10"
    ),
    NOV(
        lowercase = "november",
        uppercase = "NOVEMBER",
        mmm = "Nov",
        normal = "November",
        value = "11"
    ),
    DEV(
        lowercase = "december",
        uppercase = "DECEMBER",
        mmm = "Dec",
        normal = "December",
        value = "12"
    );

    companion object {
        // Finds the month matching any of its name forms and returns its two-digit number
        fun getMonthNumber(value: String): String?{
            // firstOrNull stops at the first entry whose forms pass the check, so an input that
            // matches a form of MAR yields 03 after JAN and FEB have been tried.
            return values().firstOrNull {
                // Every form is compared through isEquals, so that helper's rule decides what
                // counts as a match; when no entry matches, the null from firstOrNull goes through
                // default() before it is returned.
                it.lowercase.isEquals(value) ||
                        it.uppercase.isEquals(value) ||
                        it.mmm.isEquals(value) ||
                        it.normal.isEquals(value)
            }?.value.default()
        }
    }
}
