package com.cytaria.app.utils

import android.content.ContentResolver
import android.net.Uri

/**
 * It returns the named column from the first row, or null when the query gives no cursor or no row.
 */
fun ContentResolver.getString(uri: Uri, columnName: String): String? {
    var colName: String? = null
    val cursor = query(
        uri, arrayOf(columnName), null, null, null
    )
    if (cursor != null) {
        // The column is read only when the cursor has a first row.
        if (cursor.moveToFirst()) {
            colName = cursor.getString(cursor.getColumnIndex(columnName))
        }
        cursor.close()
    }
    return colName
}

/**
 * A null receiver is first replaced by default() and then the value is subtracted.
 */
operator fun Int?.minus(value: Int) = this.default() - value

infix fun Int.equalsTo(value: Int) = this == value
