/*
 * A single callback whose fire() takes no arguments and returns nothing.
 */
package com.cytaria.app.utils

interface FireOnResponseCallback {

    fun fire()
}
