/*
 * The backend stand-in's endpoints for sign-in, sign-up, codes, passwords and profiles.
 */
package com.cytaria.standin;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
