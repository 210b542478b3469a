/*
 * Shows the stored study items, each row with a done button. Confirming in the dialog removes the
 * item from the list shared with the screen, counts the completion under "cishuwancheng" and
 * writes the shortened list back under "xuexilist", so the removal survives a restart. Cancelling
 * changes nothing.
 */
package com.britedex.minnanqi.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.R;

import java.util.List;

import app.io.stream.PrefsHelper;

public class daibanadpter extends RecyclerView.Adapter<daibanadpter.ViewHolder> {
    /**
     * The same list object the caller loaded; removals here change it directly, and it is the list
     * that gets saved.
     */
    private final List<minxueximodel>minxueximodelList;
    private final Context context;
    public daibanadpter(Context context, List<minxueximodel> dataList) {
        this.context = context;
        this.minxueximodelList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_daibancat, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        minxueximodel minxueximodel=minxueximodelList.get(position);
        holder.textviewming.setText(minxueximodel.getming());
        holder.textviewtime.setText(minxueximodel.gettime());

        holder.wancheng.setOnClickListener(v -> {
            // 弹出确认对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("确认完成？")
                    .setMessage("是否已经完成该待办事项？")
                    .setPositiveButton("完成", (dialog, which) -> {
                        // 删除当前项并更新列表
                        minxueximodelList.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, minxueximodelList.size());

                        // Read from the helper's SharedPreferences with a default of 0, so the
                        // first completion stores 1.
                        int cishu = ((SharedPreferences) PrefsHelper.getInstance(context).value).getInt("cishuwancheng",0);
                        cishu=cishu+1;
                        PrefsHelper.getInstance(context).putInt(cishu,"cishuwancheng");

                        //更新xuexilist的缓存
                        minpreferencemamager.getInstance(context).savejson("xuexilist",minxueximodelList);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });
    }

    @Override
    public int getItemCount() {
        return minxueximodelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textviewming;
        TextView textviewtime;
        ImageButton wancheng;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textviewming=itemView.findViewById(R.id.text_daiban_name);
            textviewtime=itemView.findViewById(R.id.text_daiban_time);
            wancheng=itemView.findViewById(R.id.button_daiban);
        }
    }
}
