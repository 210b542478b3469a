/*
 * Checks the study-plan flow. The hub shows the added and finished counts from preferences. A plan
 * picked from the list needs a time before it is stored as JSON through the preference manager.
 * Finishing a plan asks for confirmation before it is removed and counted. The counts live under
 * the keys cishu and cishuwancheng, and the plans under xuexilist.
 */
package com.britedex.minnanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.britedex.minnanqi.minjihua.minjihuadaibanpage;
import com.britedex.minnanqi.minjihua.minjihuapge;
import com.britedex.minnanqi.minjihua.minjihuatimepage;
import com.britedex.minnanqi.minjihua.mintianjihuapage;
import com.britedex.minnanqi.model.minpreferencemamager;
import com.britedex.minnanqi.model.minxueximodel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.io.stream.PrefsHelper;

public class PlanTest extends AppTest {

    /**
     * Reads the stored plan list afresh on each call, so assertions see what the pages saved.
     */
    private static List<minxueximodel> plans() {
        return minpreferencemamager.getInstance(RuntimeEnvironment.getApplication()).getjson("xuexilist");
    }

    @Test
    public void hubShowsTheCountsAndOpensBothPages() {
        // putInt takes the value before the key, so 2 under cishu shows as two added plans.
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putInt(2, "cishu");
        ActivityController<minjihuapge> controller = Robolectric.buildActivity(minjihuapge.class).setup();
        minjihuapge hub = controller.get();
        assertEquals("已添加计划：2 次", hub.cishuText.getText().toString());
        assertEquals("已完成计划：0 次", hub.wanchengText.getText().toString());

        PrefsHelper.getInstance(hub).putInt(1, "cishuwancheng");
        // Pausing and resuming makes the hub reread its counts. A value written after creation
        // appears only after resume.
        controller.pause().resume();
        assertEquals("已完成计划：1 次", hub.wanchengText.getText().toString());

        assertEquals(mintianjihuapage.class.getName(), click(hub, R.id.bt_tianjia).getComponent().getClassName());
        assertEquals(minjihuadaibanpage.class.getName(), click(hub, R.id.bt_daiban).getComponent().getClassName());
    }

    @Test
    public void addingAPlanStoresAndCountsIt() {
        mintianjihuapage kinds = launch(mintianjihuapage.class);
        // The second row's button picks the plan named 语音音标标准练习 and starts the time page with it.
        kinds.recyclerView.getChildAt(1).findViewById(R.id.button_xuexi_pula).performClick();
        Intent picked = shadowOf(kinds).getNextStartedActivity();
        minjihuatimepage page = launch(minjihuatimepage.class, picked);

        // With the time input empty, adding shows a warning, keeps the page open and stores
        // nothing.
        page.findViewById(R.id.bt_add).performClick();
        assertEquals("时间还没有设置哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertTrue(plans().isEmpty());

        ((EditText) page.findViewById(R.id.et_time_input)).setText("每天 20:00");
        // With a time set, the plan is stored with its name and time, the page closes, and the
        // added count rises to 1.
        page.findViewById(R.id.bt_add).performClick();
        assertEquals("添加完成！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertEquals("语音音标标准练习", plans().get(0).getming());
        assertEquals("每天 20:00", plans().get(0).gettime());
        assertEquals(1, prefs().getInt("cishu", 0));
    }

    @Test
    public void finishingAPlanAsksFirst() {
        // Two plans are seeded so that removing the first can be told apart from removing the
        // second.
        minpreferencemamager.getInstance(RuntimeEnvironment.getApplication()).savejson("xuexilist",
            new ArrayList<>(Arrays.asList(new minxueximodel("其它方式", "周一"), new minxueximodel("与人实际生活对话", "周二"))));
        minjihuadaibanpage page = launch(minjihuadaibanpage.class);
        assertEquals(2, page.adapter.getItemCount());

        // The negative button dismisses the dialog. Idling the looper lets any follow-up work run
        // before the check that both plans remain.
        page.recyclerView.getChildAt(0).findViewById(R.id.button_daiban).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, plans().size());

        page.recyclerView.getChildAt(0).findViewById(R.id.button_daiban).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, plans().size());
        assertEquals("与人实际生活对话", plans().get(0).getming());
        assertEquals(1, page.adapter.getItemCount());
        assertEquals(1, prefs().getInt("cishuwancheng", 0));
    }
}
