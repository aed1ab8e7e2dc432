package com.cytaria.app.utils.events

/**
 * Posted on the event bus when the reading sheet closes; updated tells whether a reading was saved.
 */
data class AddReadingEvent(val updated: Boolean)
