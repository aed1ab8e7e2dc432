/*
 * Maps a DPlusResponse to one DPlusUIData per subscription product; null products give an empty
 * list, never null.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.data

import com.cytaria.app.base.BaseMapper
import com.cytaria.app.features.dawaaiplus.data.DPlusResponse
import javax.inject.Inject

class DPlusMapper @Inject constructor() : BaseMapper<DPlusResponse, List<DPlusUIData>> {

    override fun map(from: DPlusResponse): List<DPlusUIData> {
        return from.subscription.products?.map { DPlusUIData(it) } ?: emptyList()
    }
}
