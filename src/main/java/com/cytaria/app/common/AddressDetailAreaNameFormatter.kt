/*
 * Function object that turns an area response into display text from its name.
 */
package com.cytaria.app.common

import com.cytaria.app.models.api.AreaApiResponse

internal object AddressDetailAreaNameFormatter : (AreaApiResponse) -> String {
    override fun invoke(area: AreaApiResponse): String {
        return area.name.toString()
    }
}
