/*
 * The backend stand-in's endpoints for cart, checkout, payment and orders.
 */
package com.cytaria.standin;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
