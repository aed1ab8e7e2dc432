/*
 * The backend stand-in's endpoints for the plus subscription.
 */
package com.cytaria.standin;

final class PlusRoutes {

    private PlusRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
