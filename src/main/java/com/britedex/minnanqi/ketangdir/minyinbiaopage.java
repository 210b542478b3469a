/*
 * Shows a fixed list of initials and tones in one vertical scrolling list, each entry two lines
 * with a bracketed label. onCreate is final and only sets the layout; onStart finds the list view
 * and installs a new adapter each time the page becomes visible, so a subclass that calls
 * super.onStart() first can then set its own adapter.
 */
package com.britedex.minnanqi.ketangdir;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.R;
import com.britedex.minnanqi.minnanbase;
import com.britedex.minnanqi.model.yinbiaoadpter;

import java.util.Arrays;
import java.util.List;

/**
 * Phonetics page: the initials and tones of Minnan romanisation. The dialect and culture pages
 * extend it and replace the list after super.onStart().
 */
public class minyinbiaopage extends minnanbase {

    public RecyclerView recyclerView;
    public yinbiaoadpter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinbiao);
    }

    @Override
    public void onStart() {
        super.onStart();
        recyclerView = findViewById(R.id.yinbiaolist);
        // Entries appear in this order; tones go 1 to 5, then 7 and 8, with no entry for 6.
        List<String> list = Arrays.asList(
                "[声母]p\n[发音]双唇不送气清塞音，近普通话 b",
                "[声母]ph\n[发音]双唇送气清塞音，近普通话 p",
                "[声母]b\n[发音]双唇浊塞音",
                "[声母]m\n[发音]双唇鼻音",
                "[声母]t\n[发音]舌尖不送气清塞音，近普通话 d",
                "[声母]th\n[发音]舌尖送气清塞音，近普通话 t",
                "[声母]n\n[发音]舌尖鼻音",
                "[声母]l\n[发音]舌尖浊边音",
                "[声母]k\n[发音]舌根不送气清塞音，近普通话 g",
                "[声母]kh\n[发音]舌根送气清塞音，近普通话 k",
                "[声母]g\n[发音]舌根浊塞音",
                "[声母]ng\n[发音]舌根鼻音",
                "[声母]h\n[发音]喉擦音，近普通话 h",
                "[声母]ch\n[发音]舌尖不送气清塞擦音，近普通话 z",
                "[声母]chh\n[发音]舌尖送气清塞擦音，近普通话 c",
                "[声母]s\n[发音]舌尖清擦音，近普通话 s",
                "[声母]j\n[发音]舌尖浊塞擦音",
                "[声调]1\n[调类]阴平",
                "[声调]2\n[调类]上声",
                "[声调]3\n[调类]阴去",
                "[声调]4\n[调类]阴入，短促",
                "[声调]5\n[调类]阳平",
                "[声调]7\n[调类]阳去",
                "[声调]8\n[调类]阳入，短促");
        // Arrays.asList gives a fixed-size list, so the adapter sees exactly these entries.
        adapter = new yinbiaoadpter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
