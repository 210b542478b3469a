/*
 * Checks the "mine" tab and the pages it reaches. Each row opens its page, the about page shows
 * the app's string resources, and the privacy page loads a bundled HTML asset. The agreement and
 * feedback pages close from their back buttons, and the logo page shows the logo and the app name.
 * Feedback is checked by its toast and by the cleared input.
 */
package com.britedex.minnanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.britedex.minnanqi.minwo.minwoaboutpage;
import com.britedex.minnanqi.minwo.minwofankuipage;
import com.britedex.minnanqi.minwo.minwopage;
import com.britedex.minnanqi.minwo.minwoyinsipage;
import com.britedex.myutil.chuanshanjia.applogopage;
import com.britedex.myutil.common.wode_xieyiactivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

public class MineTest extends AppTest {

    @Test
    public void rowsOpenTheirPages() {
        minwopage page = launch(minwopage.class);
        // The row with id mywo_close_app opens the agreement page.
        assertEquals(minwoaboutpage.class.getName(), click(page, R.id.mywo_lb_2).getComponent().getClassName());
        assertEquals(minwoyinsipage.class.getName(), click(page, R.id.mywo_lb_5).getComponent().getClassName());
        assertEquals(wode_xieyiactivity.class.getName(), click(page, R.id.mywo_close_app).getComponent().getClassName());
        assertEquals(minwofankuipage.class.getName(), click(page, R.id.mywo_lb_4).getComponent().getClassName());
    }

    @Test
    public void aboutShowsThisAppsTexts() {
        minwoaboutpage page = launch(minwoaboutpage.class);
        assertEquals(page.getString(R.string.xieyi), page.xieyiText.getText().toString());
        assertEquals(page.getString(R.string.min_about), page.aboutText.getText().toString());
        // Only the presence of a background is checked for the top layout.
        assertNotNull(page.topLayout.getBackground());
        page.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyLoadsTheBundledPage() throws Exception {
        minwoyinsipage page = launch(minwoyinsipage.class);
        // The web view must load index.html from the assets folder. The asset itself is then read
        // to confirm it holds the privacy policy title.
        assertEquals("file:///android_asset/index.html", shadowOf(page.webView).getLastLoadedUrl());
        try (InputStream html = page.getAssets().open("index.html")) {
            // The bytes are decoded as UTF-8 so the Chinese title can be matched.
            assertTrue(new String(html.readAllBytes(), "UTF-8").contains("隐私政策"));
        }
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void agreementShowsAndCloses() {
        wode_xieyiactivity page = launch(wode_xieyiactivity.class);
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackIsSentAndCleared() {
        minwofankuipage page = launch(minwofankuipage.class);
        page.feedbackInput.setText("发音再慢一点");
        // Sending shows a confirmation toast and empties the input.
        page.findViewById(R.id.loginButton2).performClick();
        assertEquals("您的反馈已经发送！", ShadowToast.getTextOfLatestToast());
        assertEquals("", page.feedbackInput.getText().toString());
        page.findViewById(R.id.fankui_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void logoPageShowsLogoAndName() {
        applogopage page = launch(applogopage.class);
        assertNotNull(page.logoImage.getDrawable());
        // The name under the logo must match the app_name resource.
        assertEquals(page.getString(R.string.app_name), ((TextView) page.findViewById(R.id.terralogo)).getText().toString());
    }
}
