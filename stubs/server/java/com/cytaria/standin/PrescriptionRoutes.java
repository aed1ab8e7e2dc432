/*
 * The backend stand-in's endpoints for prescriptions, compounding and lab tests.
 */
package com.cytaria.standin;

final class PrescriptionRoutes {

    private PrescriptionRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;
    }
}
