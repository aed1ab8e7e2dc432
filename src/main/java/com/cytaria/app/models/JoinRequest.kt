/*
 * Java-serializable value that carries the sender, receiver and room IDs together as three
 * strings.
 */
package com.cytaria.app.models

import java.io.Serializable

data class JoinRequest(
    val senderID: String,
    val receiverID: String,
    val roomID: String
) : Serializable
