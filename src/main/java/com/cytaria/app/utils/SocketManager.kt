package com.cytaria.app.utils

import com.cytaria.app.network.Constants
import com.cytaria.app.utils.enums.SocketEvents
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URLEncoder
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The patient's connection to the consultation queue socket. It joins the queue namespace as the
 * user UserDataSingleton names, signed with the socket credentials, and passes the queue events
 * on to its listeners. Socket callbacks arrive off the main thread.
 */
object SocketManager {

    private var socket: Socket? = null
    private var connectionListener: SocketConnectionListener? = null
    private var eventManagerListener: SocketEventManagerListener? = null

    fun setSocketConnectionListener(listener: SocketConnectionListener) {
        connectionListener = listener
    }

    fun setSocketManagerListener(listener: SocketEventManagerListener) {
        eventManagerListener = listener
    }

    fun connect() {
        val current = socket ?: createSocket().also { socket = it }
        if (!current.connected()) current.connect()
    }

    fun emitEvent(event: SocketEvents, data: Any?) {
        if (data == null) socket?.emit(event.eventName) else socket?.emit(event.eventName, data)
    }

    fun emitEventWithAck(data: Any?, event: SocketEvents, ack: Ack) {
        val args: Array<Any> = if (data == null) arrayOf() else arrayOf(data)
        socket?.emit(event.eventName, args, ack)
    }

    fun disconnectSocket() {
        socket?.disconnect()
    }

    /** Closes and drops the socket and its listeners; the next connect() opens a new one. */
    fun destroySocket() {
        socket?.disconnect()
        socket?.off()
        socket = null
    }

    private fun createSocket(): Socket {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", Constants.basicAuthForSocket)
                        .build()
                )
            }
            .build()
        val options = IO.Options().apply {
            callFactory = client
            webSocketFactory = client
            query = "userId=${encode(UserDataSingleton.userId)}&userName=${encode(UserDataSingleton.userName)}"
        }
        return IO.socket(Constants.socketURL + Constants.CONSULTATION_SOCKET_URL, options).apply {
            on(Socket.EVENT_CONNECT) { args -> connectionListener?.onConnected(args) }
            on(Socket.EVENT_CONNECT_ERROR) { args -> connectionListener?.onConnectionFailed(args) }
            on(Socket.EVENT_DISCONNECT) { args -> connectionListener?.onDisconnected(args) }
            on(SocketEvents.PatientNumber.eventName) { args ->
                args.jsonObject()?.let { eventManagerListener?.patientNumber(it) }
            }
            on(SocketEvents.NoDoctorAvailable.eventName) { args ->
                args.jsonObject()?.let { eventManagerListener?.noDoctorAvailable(it) }
            }
            on(SocketEvents.JoinWaitingRoom.eventName) { args ->
                args.jsonObject()?.let { eventManagerListener?.joinWaitingRoom(it) }
            }
        }
    }

    private fun Array<Any?>.jsonObject(): JSONObject? = firstOrNull() as? JSONObject

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
