package com.cytaria.app.utils.events

/**
 * Posted on the event bus when the HbA1c sheet closes; updated tells whether a reading was saved.
 */
data class AddHBA1CEvent(val updated: Boolean)
