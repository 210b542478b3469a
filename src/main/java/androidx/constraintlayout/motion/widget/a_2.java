package androidx.constraintlayout.motion.widget;

import engine.Request;

/**
 * Work posted to another thread. Kind 4 finishes a dispose there: callback a has disposed
 * request b.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((Request) b).disposed = true;
        }
    }
}
