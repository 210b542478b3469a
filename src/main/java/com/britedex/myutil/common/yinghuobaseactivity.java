package com.britedex.myutil.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.io.stream.HideKeyboardOnTouchListener;

/**
 * Base of every page: the page is its own click listener, holds its ad views and the ad limits
 * kept in "MyPrefs", and hides the soft keyboard when a touch lands outside an input.
 */
public class yinghuobaseactivity extends AppCompatActivity implements View.OnClickListener {

    public ViewGroup adContainer;
    public FrameLayout adFrame;
    public LinearLayout topLayout;

    // 全屏广告：日期、当天次数、上次展示时间的键，间隔（分钟）与每天上限
    public String fullAdDayKey = "fulladday";
    public String fullAdCountKey = "fulladcount";
    public String fullAdTimeKey = "fulladtime";
    /**
     * In minutes, as isIntervalPassed compares them.
     */
    public int fullAdInterval = 3;
    public int fullAdMaxCount = 5;

    // Banner广告：同上
    public String bannerDayKey = "bannerday";
    public String bannerCountKey = "bannercount";
    public String bannerTimeKey = "bannertime";
    public int bannerInterval = 1;
    public int bannerMaxCount = 20;

    /**
     * True when at least interval minutes lie between last and now, both "yyyy-MM-dd HH:mm:ss".
     */
    public static boolean isIntervalPassed(int interval, String last, String now) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Both strings must match the pattern, or parse throws DateTimeParseException.
        Duration passed = Duration.between(LocalDateTime.parse(last, format), LocalDateTime.parse(now, format));
        // toMinutes truncates: 2 min 59 s counts as 2, so an interval of 3 has not passed. A last
        // later than now gives a negative count.
        return passed.toMinutes() >= interval;
    }

    /**
     * Gives view and every view below it, inputs excepted, a listener that hides the keyboard.
     */
    public void setupUI(View view) {
        // Inputs are skipped so that touching one keeps the keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new HideKeyboardOnTouchListener(this));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks the whole subtree; a touch listener already set on a view is replaced.
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i));
            }
        }
    }

    /**
     * Empty so that pages override it only when they have buttons.
     */
    @Override
    public void onClick(View view) {
    }
}
