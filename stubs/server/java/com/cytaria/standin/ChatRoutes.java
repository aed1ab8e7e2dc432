/*
 * The backend stand-in's endpoints for the legacy chat consultation and health readings.
 */
package com.cytaria.standin;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
