/*
 * Single getter handing out a SessionServiceContract chosen by the implementation.
 */
package app.model;

import api.SessionServiceContract;

public interface CodeHolder {
    SessionServiceContract getCode();
}
