package com.cytaria.app.utils

/**
 * Connection events of the consultation socket, with the arguments the socket gave.
 */
interface SocketConnectionListener {
    fun onConnected(resultArray: Array<Any>)

    fun onConnectionFailed(resultArray: Array<Any>)

    fun onDisconnected(resultArray: Array<Any>)
}
