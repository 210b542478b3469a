/*
 * Feeds a list of strings to a RecyclerView, one row per entry: every row inflates the same item
 * layout, its holder finds the text view once, and binding copies in the string at that position.
 */
package com.britedex.minnanqi.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.R;

import java.util.List;

/**
 * Shows each entry's text in a row.
 */
public class yinbiaoadpter extends RecyclerView.Adapter<yinbiaoadpter.ViewHolder> {
    private final List<String> dataList;
    private final Context context;

    public yinbiaoadpter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params while leaving attaching to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_yinbiaocat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textview.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Found once per holder, so rebinding a recycled row skips the lookup.
            textview = itemView.findViewById(R.id.text_yinbiao);
        }
    }
}
