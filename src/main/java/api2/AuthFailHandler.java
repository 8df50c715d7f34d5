package api2;

import app.injection2.ErrorHandler;

/**
 * The network layer's ErrorHandler under the name that NetworkModule takes.
 */
public interface AuthFailHandler extends ErrorHandler {
}
