/*
 * Binds a list of changyongmodel phrases to rows showing two texts and a play button that plays
 * the item's audio resource. One MediaPlayer field is shared by all rows, so a new tap stops and
 * releases the previous player before creating the next one. The list is kept as the reference
 * passed in.
 */
package com.britedex.minnanqi.model;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.R;

import java.util.List;

public class changyongadapter extends RecyclerView.Adapter<changyongadapter.ViewHolder> {
    private final List<changyongmodel>changyongmodelList;
    /**
     * Null when nothing is playing. The completion listener sets it back to null after release,
     * which keeps the next tap from stopping a player that is already released.
     */
    private MediaPlayer mediaPlayer;
    private final Context context;
    public changyongadapter(Context context, List<changyongmodel> dataList) {
        this.context = context;
        this.changyongmodelList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_changyongcat, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        changyongmodel changyongmodel=changyongmodelList.get(position);
        holder.putonghua.setText(changyongmodel.getPutonghua());
        holder.minnanyu.setText(changyongmodel.getMinnanyu());

        // The click handler is set on every bind. The lambda captures this row's changyongmodel,
        // so a recycled holder plays the new item's audio.
        holder.playButton.setOnClickListener(v -> {
            try {
                // 如果当前有正在播放的 MediaPlayer，则停止并释放资源
                if (mediaPlayer != null) {
                    mediaPlayer.stop();  // 停止播放
                    mediaPlayer.release();  // 释放资源
                }

                // 创建新的 MediaPlayer 播放音频
                mediaPlayer = MediaPlayer.create(context, changyongmodel.getMp3file());

                // 设置播放完成的监听器，播放完成后释放资源
                mediaPlayer.setOnCompletionListener(mp -> {
                    mp.release();  // 播放完成后释放资源
                    mediaPlayer = null;  // 释放后将 mediaPlayer 置为 null
                });

                // 开始播放音频
                mediaPlayer.start();

            } catch (Exception e) {
                // Any exception from creating or starting playback is only printed, and that tap
                // plays nothing.
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return changyongmodelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView putonghua;
        TextView minnanyu;
        ImageButton playButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            putonghua=itemView.findViewById(R.id.text_richang_pu);
            minnanyu=itemView.findViewById(R.id.text_richang_min);
            playButton=itemView.findViewById(R.id.button_richang);
        }
    }
}
