/*
 * Holds two strings, identity and room_name, keeping snake_case for the room_name property.
 */
package com.cytaria.app.models

data class GetVideoTokenModel(val identity: String,val room_name: String)
