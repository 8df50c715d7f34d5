// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): ComponentBase
// (legend, description, axes) under a shortened name: g = setEnabled.
package fd0;

public class b_2 {
    private boolean enabled = true;

    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
