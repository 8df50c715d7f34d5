/*
 * Exposes one detail scenario and one list scenario, with no defaults.
 */
package app.model;

import app.scenario.contract.DetailScenario;
import app.scenario.contract.ListScenario;

public interface LinkSource {
    DetailScenario registrationStateDs();

    ListScenario getRegistrationDs();
}
