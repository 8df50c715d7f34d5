/*
 * Contract for producing a snapshot of saved state as lists of values under string keys.
 */
package app.state;

import java.util.List;
import java.util.Map;

public interface StateProvider {

    Map<String, List<Object>> saveState();
}
