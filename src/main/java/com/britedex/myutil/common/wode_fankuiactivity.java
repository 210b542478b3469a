/*
 * Feedback screen: the user types into an input, and submitting shows a confirmation toast and
 * clears the field. The back button finishes the activity, and both buttons route through this
 * class's onClick.
 */
package com.britedex.myutil.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.britedex.myutil.R;

public class wode_fankuiactivity extends yinghuobaseactivity {
    public EditText feedbackInput;
    public ImageButton backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_fankui);

        feedbackInput = findViewById(R.id.feedback_input);
        topLayout = findViewById(R.id.top_layout);
        backButton = findViewById(R.id.fankui_back);
        backButton.setOnClickListener(this);

        Button submitFeedbackButton = findViewById(R.id.loginButton2);
        submitFeedbackButton.setOnClickListener(this);

        // The first child of android.R.id.content is the root of the layout just inflated, and it
        // is handed to the base class's setupUI.
        ViewGroup contentView = findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);

        setupUI(rootView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fankui_back) {
            finish();
        } else if (id == R.id.loginButton2) {
            ToastUtil.show(wode_fankuiactivity.this, "您的反馈已经发送！", 3);
            // Clears the input after the toast so the field starts empty for the next entry.
            feedbackInput.setText("");
        }
    }
}
