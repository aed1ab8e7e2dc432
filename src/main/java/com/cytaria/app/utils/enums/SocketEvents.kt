package com.cytaria.app.utils.enums

/**
 * The events of the consultation queue socket, by the name they travel under.
 */
enum class SocketEvents(val eventName: String) {
    PatientStatus("patientStatus"),
    PatientNumber("patientNumber"),
    NoDoctorAvailable("noDoctorAvailable"),
    JoinWaitingRoom("joinWaitingRoom"),
    LeavePatientQueue("leavePatientQueue");

    companion object {
        fun enumByString(eventName: String): SocketEvents? =
            values().firstOrNull { it.eventName == eventName }
    }
}
