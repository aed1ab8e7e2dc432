/*
 * Keeps the selected city in memory and in shared preferences. It also reads the signed-in user's
 * id, full name and email from SessionManagement, turning missing values into empty strings.
 */
package com.cytaria.app.activities

import android.content.Context
import com.cytaria.app.models.AnalyticsApplication
import com.cytaria.app.models.SessionManagement

// Singleton object to store the selected city name
object LocationSingleton {
    /**
     * This value is used until setCity runs.
     */
    var selectedCity: String = "Karachi"

    /**
     * The raw name is saved to preferences while the in-memory value is cleaned; for example "
     * São-Paulo " is saved as given, but selectedCity becomes "SoPaulo".
     */
    fun setCity(city: String) {
        val pref = AnalyticsApplication.getAppContext()
            .getSharedPreferences("CityByCurrentLocation", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString("cityName", city)
        editor.apply()

        selectedCity = validateNonAsciiCharacters(city)
    }

    private fun validateNonAsciiCharacters(input: String): String {
        val regex = Regex("[^\\x00-\\x7F]") // This regex matches non-ASCII characters

        // Remove non-ASCII characters from the string
        val output = regex.replace(input, "")

        // Remove all '-' characters from the string
        val outputWithoutDash =
            output.replace("-", "")


        // Trim leading and trailing whitespace
        return outputWithoutDash.trim()
    }

    fun getUserId(): String {
        val userId = SessionManagement(AnalyticsApplication.getAppContext()).getUserDetails()["id"]
        return if (userId.isNullOrEmpty()) "" else userId
    }

    fun getUserFullName(): String {
        val userId = SessionManagement(AnalyticsApplication.getAppContext()).getUserDetails()
        // A missing first or last name is joined in as the text "null" rather than skipped.
        return userId?.let { it["firstname"] + " " + it["lastname"] } ?: ""
    }
    fun getUserEmail(): String {
        val userId = SessionManagement(AnalyticsApplication.getAppContext()).getUserDetails()["email"]
        return if (userId.isNullOrEmpty()) "" else userId
    }


}
