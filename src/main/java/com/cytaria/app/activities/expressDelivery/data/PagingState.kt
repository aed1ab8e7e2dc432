/*
 * The load states reported to the paging state listener.
 */
package com.cytaria.app.activities.expressDelivery.data

enum class PagingState {
    LOADING,
    SUCCESS,
    ERROR
}
