/*
 * Receives a raw, untyped list of requests through one method.
 */
package engine;

import java.util.List;

public interface RequestsListener {
    void onRequestsChanged(List requests);
}
