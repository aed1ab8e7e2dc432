package com.cytaria.app.utils.exceptions

/**
 * Thrown when a screen is opened without the navigation arguments it needs.
 */
class ArgsException(screenName: String?) :
    IllegalArgumentException("Missing arguments for $screenName")
