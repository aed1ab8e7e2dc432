/*
 * The backend stand-in's endpoints for express delivery, addresses, home services and vaccines.
 */
package com.cytaria.standin;

final class DeliveryRoutes {

    private DeliveryRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
