/*
 * Binds a list of strings to rows with a text and a plus button. Tapping the button starts
 * minjihuatimepage with the row text as the "xuexi" extra, which that screen reads as the item
 * name. The list is only read, never changed.
 */
package com.britedex.minnanqi.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.R;
import com.britedex.minnanqi.minjihua.minjihuatimepage;

import java.util.List;

public class minxuexiadpter extends RecyclerView.Adapter<minxuexiadpter.ViewHolder> {
    private final List<String> dataList;
    private final Context context;
    public minxuexiadpter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_minxuexicat, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The lambda captures dataItem, not position, so a recycled row always sends the text it
        // currently shows.
        String dataItem = dataList.get(position);
        holder.textview.setText(dataItem);
        // 设置"+按钮"的点击事件监听
        holder.jiabut.setOnClickListener(v -> onAddClick(dataItem, v));
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }


    // "+按钮"的点击事件，跳转到 minjihuatimepage，并传递数据
    private void onAddClick(String dataItem, View view) {
        // Started from the adapter's context. With an activity context, such as the one
        // mintianjihuapage passes, no new-task flag is needed.
        Intent intent = new Intent(context, minjihuatimepage.class);
        intent.putExtra("xuexi", dataItem);  // 向下一个Activity传递数据
        context.startActivity(intent);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview;
        ImageButton jiabut;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textview=itemView.findViewById(R.id.text_xuexi_neirong);
            jiabut=itemView.findViewById(R.id.button_xuexi_pula);
        }
    }
}
