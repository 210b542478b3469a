/*
 * Starts a local HTTP server on a free port and makes it the JVM's plain-HTTP proxy, so the app's
 * http requests reach it. Then it builds and fully sets up the package's launcher activity under
 * Robolectric and prints the visible views under the content frame; the server stops in finally
 * even if launching throws.
 */
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TranslateServer;

/**
 * The start: launches the manifest's launcher activity, with the translation stand-in running,
 * and prints what its screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back below.
        HttpServer server = TranslateServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.britedex.minnanqi");
            Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            System.out.println(activity.getClass().getName() + " shows:");
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        CharSequence text = view.getContentDescription();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A text view shows its text, falling back to its hint only when the text is empty.
            text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
        }
        // A view with neither id name nor text prints nothing, yet its children are still visited
        // one indent deeper.
        if (!name.isEmpty() || (text != null && text.length() > 0)) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
