/*
 * Shows a list of dialect words in place of the list its parent page shows. Each entry is one
 * string with three labelled lines: the dialect word, its Chinese meaning and its romanization.
 * The strings go to yinbiaoadpter and are laid out vertically. The work runs in onStart, so the
 * list is rebuilt each time the page becomes visible.
 */
package com.britedex.minnanqi.ketangdir;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britedex.minnanqi.R;
import com.britedex.minnanqi.model.yinbiaoadpter;

import java.util.Arrays;
import java.util.List;

public class minkefangyanpage extends minyinbiaopage {


    @Override
    public final void onStart() {
        // The parent's start work runs first, and the adapter bound below replaces whatever the
        // inherited list held.
        super.onStart();


        recyclerView = findViewById(R.id.yinbiaolist);
        // Arrays.asList gives a fixed-size list, so the adapter cannot add or remove entries; its
        // order is the display order.
        List<String> list = Arrays.asList(

                "[方言]K起网 \n[中文]扑克牌\n[罗马拼音]Kkhi2 bang",

                "[方言]一样代 \n[中文]同样的事\n[罗马拼音]chit8 pan7 tai7",

                "[方言]一目贬 \n[中文]一眨眼\n[罗马拼音]chit8 tek-bak8 pian2",

                "[方言]一粒一\n[中文]再好没有\n[罗马拼音]chit8 liap8 chit8",

                "[方言]七早八早\n[中文]很早\n[罗马拼音]chhit cha2 pat cha2",

                "[方言]七桃\n[中文]游玩之意\n[罗马拼音]chhit tho5",

                "[方言]三不五时\n[中文]偶而\n[罗马拼音]saN bo5 gou7 si5",

                "[方言]三比八\n[中文]很瘦\n[罗马拼音]saN pi2 pat",

                "[方言]不搁\n[中文]不过\n[罗马拼音]bo5 khoa3",

                "[方言]不知影\n[中文]不知道\n[罗马拼音]bo5 chai u7-iaN2",

                "[方言]不见俏\n[中文]不知羞耻\n[罗马拼音]bo5 kian3 chhio3-lek8",

                "[方言]乱侣吵\n[中文]胡闹\n[罗马拼音]loan7-su2 lu2 loan7");

        adapter = new yinbiaoadpter(this, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }
}
