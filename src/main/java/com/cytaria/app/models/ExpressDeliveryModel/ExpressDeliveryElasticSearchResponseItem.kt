/*
 * One search hit with its id, index, score, type and Source payload.
 */
package com.cytaria.app.models.ExpressDeliveryModel

data class ExpressDeliveryElasticSearchResponseItem(
    val _id: String,
    val _index: String,
    val _score: Double,
    val _source: Source,
    val _type: String
)
