/*
 * Pairs a participant ID with a room ID as one Serializable value.
 */
package com.cytaria.app.models

import java.io.Serializable

data class ChatStarted(val participantID:String,val roomID:String): Serializable
