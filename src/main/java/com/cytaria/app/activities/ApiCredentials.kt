/*
 * Holds a username and password pair as a mutable, Java-serializable data class.
 */
package com.cytaria.app.activities

import java.io.Serializable

data class ApiCredentials(
    var authUsername: String,
    var authPassword: String
): Serializable
