/*
 * The backend stand-in's endpoints for teleconsultation: doctors, queue, appointments, chat, calls and health records.
 */
package com.cytaria.standin;

final class ConsultationRoutes {

    private ConsultationRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
