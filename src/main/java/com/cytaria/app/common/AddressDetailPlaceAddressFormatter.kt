/*
 * Function object that renders a Place as its address converted to text.
 */
package com.cytaria.app.common

import com.milezo.sdk.places.Place

internal object AddressDetailPlaceAddressFormatter : (Place) -> String {
    override fun invoke(place: Place): String {
        return place.address.toString()
    }
}
