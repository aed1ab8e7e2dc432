/*
 * Defines two click handlers for address rows, each given the AddressItem involved.
 */
package com.cytaria.app.adapters

import com.cytaria.app.models.AddressItem

interface  UpdateAddressCallback{
    fun onUpdateAddressClicked(item: AddressItem)
    fun onSavedAddressCLicked(item: AddressItem)
}
