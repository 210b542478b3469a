package callback;

import android.app.Activity;

import com.britedex.myutil.common.ToastUtil;

/**
 * Tells the user that a translation (kind 0) or a pronunciation fetch (kind 1 for the first
 * pronunciation, 2 for the second) failed.
 */
public final class TranslateCallback {

    public final Activity activity;
    public final int kind;

    public TranslateCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The server answered, but not with 200.
     */
    public void onFailure(int responseCode) {
        // A duration of 3 gives Toast's long duration.
        ToastUtil.show(activity, what() + "失败，服务器返回 " + responseCode, 3);
    }

    /**
     * The request got no answer.
     */
    public void onError() {
        ToastUtil.show(activity, what() + "出错，请检查网络后重试", 3);
    }

    private String what() {
        // kind must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException.
        return new String[]{"翻译", "第一种发音", "第二种发音"}[kind];
    }
}
