/*
 * The backend stand-in's endpoints for home, catalogue, products and search.
 */
package com.cytaria.standin;

final class CatalogueRoutes {

    private CatalogueRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
