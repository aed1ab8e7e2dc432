/*
 * Holds a single icon string that may be null and can be reassigned after construction.
 */
package com.cytaria.app.models

data class UserInfoResponse(
    var cytariaPlusIcon: String?
)
