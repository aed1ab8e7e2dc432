/*
 * The backend stand-in's endpoints for blog, support, terms, app updates and push messages.
 */
package com.cytaria.standin;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
