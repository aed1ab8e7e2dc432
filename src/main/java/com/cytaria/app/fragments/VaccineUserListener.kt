/*
 * Callback the details fragment uses to request removing a user by position.
 */
package com.cytaria.app.fragments

interface VaccineUserListener {

    fun removeUser(position: Int)

}
