/*
 * Checks the lesson pages. The phrase list plays bundled audio, the lesson buttons open their
 * sub-pages, the phonetics, dialect and culture lists hold the expected counts and first rows, and
 * a culture entry opens its article. Rows are read from the laid-out children of each
 * RecyclerView, so the tests rely on setup having laid the list out.
 */
package com.britedex.minnanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.ketangdir.minkefangyanpage;
import com.britedex.minnanqi.ketangdir.minketangartpage;
import com.britedex.minnanqi.ketangdir.minketangpage;
import com.britedex.minnanqi.ketangdir.minwenhuapage;
import com.britedex.minnanqi.ketangdir.minyinbiaopage;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.atomic.AtomicReference;

public class LessonsTest extends AppTest {

    /**
     * Reads a text view inside the list's first laid-out row. If no row is laid out, getChildAt
     * gives null and the test fails there.
     */
    private static String firstRowText(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void phrasesListAndPlayTheirAudio() {
        // Robolectric's media player needs media info for a data source before it can prepare.
        // This gives every source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AtomicReference<ShadowMediaPlayer> player = new AtomicReference<>();
        // The create listener captures the shadow of whichever player the page makes, so its data
        // source and state can be checked.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player.set(shadow));
        minketangpage page = launch(minketangpage.class);

        assertEquals(15, page.phraseAdapter.getItemCount());
        assertEquals("见到您很高兴", firstRowText(page.phraseList, R.id.text_richang_pu));
        // The second row's button should load raw resource changyong_14 through an
        // android.resource URI under the app package and leave the player started.
        page.phraseList.getChildAt(1).findViewById(R.id.button_richang).performClick();
        assertEquals(DataSource.toDataSource("android.resource://com.britedex.minnanqi/" + R.raw.changyong_14), player.get().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.get().getState());
    }

    @Test
    public void lessonButtonsOpenTheirPages() {
        minketangpage page = launch(minketangpage.class);
        // click returns the next started intent, and its component names the page that each button
        // opens.
        assertEquals(minyinbiaopage.class.getName(), click(page, R.id.yinbiao_btn).getComponent().getClassName());
        assertEquals(minwenhuapage.class.getName(), click(page, R.id.wenhua_btn).getComponent().getClassName());
        assertEquals(minkefangyanpage.class.getName(), click(page, R.id.ketang_btn).getComponent().getClassName());
    }

    @Test
    public void phoneticsPageListsItsEntries() {
        minyinbiaopage page = launch(minyinbiaopage.class);
        assertEquals(24, page.adapter.getItemCount());
        assertEquals("[声母]p\n[发音]双唇不送气清塞音，近普通话 b", firstRowText(page.recyclerView, R.id.text_yinbiao));
    }

    @Test
    public void dialectPageListsItsTwelveWords() {
        minkefangyanpage page = launch(minkefangyanpage.class);
        // The page's field and the view with id yinbiaolist must be the same object.
        assertSame(page.findViewById(R.id.yinbiaolist), page.recyclerView);
        assertEquals(12, page.adapter.getItemCount());
        assertTrue(firstRowText(page.recyclerView, R.id.text_yinbiao).startsWith("[方言]K起网"));
    }

    @Test
    public void cultureEntryOpensItsArticle() {
        minwenhuapage page = launch(minwenhuapage.class);
        assertEquals(15, page.adapter.getItemCount());
        assertEquals("闽南语的历史与特色", firstRowText(page.recyclerView, R.id.text_wenhua_title));

        // Clicking the first row starts an intent. Launching the article with that intent must
        // show the entry's title and the start of its text.
        page.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        minketangartpage article = launch(minketangartpage.class, opened);
        assertEquals("闽南语的历史与特色", article.titleView.getText().toString());
        assertTrue(article.contentView.getText().toString().startsWith("闽南语又称河洛话"));
        // The back button finishes the article.
        article.findViewById(R.id.common_func_back_btn).performClick();
        assertTrue(article.isFinishing());
    }
}
