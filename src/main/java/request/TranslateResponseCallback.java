package request;

import callback.TranslateCallback;

/**
 * Posted on the main looper to hand a failed request to its callback: kind 0 for an answer with
 * responseCode, kind 1 for a request that threw.
 */
public final class TranslateResponseCallback implements Runnable {

    public final TranslateCallback callback;
    public final int responseCode;
    public final int kind;

    public TranslateResponseCallback(TranslateCallback callback, int responseCode, int kind) {
        this.callback = callback;
        this.responseCode = responseCode;
        this.kind = kind;
    }

    public TranslateResponseCallback(TranslateCallback callback) {
        // Kind 1 with no response code: a request that threw or had no URL.
        this(callback, 0, 1);
    }

    @Override
    public void run() {
        // Any kind other than 0 goes to onError.
        if (kind == 0) {
            callback.onFailure(responseCode);
        } else {
            callback.onError();
        }
    }
}
