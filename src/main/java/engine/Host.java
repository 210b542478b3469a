package engine;

import android.os.Handler;

import sync.Gate;

/**
 * Serves requests for its parent on the handler's thread while its gate is open.
 */
public final class Host {
    public final Owner parent;
    /**
     * Requests are served only while gate.open holds; Gate starts open and close() shuts it.
     */
    public final Gate gate;
    public final Handler handler;

    public Host(Owner parent, Gate gate, Handler handler) {
        this.parent = parent;
        this.gate = gate;
        this.handler = handler;
    }
}
