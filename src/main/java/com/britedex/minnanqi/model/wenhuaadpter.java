/*
 * RecyclerView adapter that shows wenhuamodel entries as rows with a title and a jianjie line.
 * Tapping a row opens minketangartpage, passing the entry's title and content as intent extras.
 * The list is stored by reference, not copied, so callers that change it must notify the adapter.
 */
package com.britedex.minnanqi.model;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.R;
import com.britedex.minnanqi.ketangdir.minketangartpage;

import java.util.List;

public class wenhuaadpter extends RecyclerView.Adapter<wenhuaadpter.ViewHolder> {
    private final List<wenhuamodel> dataList;
    private final Context context;
    private MediaPlayer mediaPlayer;

    public wenhuaadpter(Context context, List<wenhuamodel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_wenhuacat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click lambda captures this position's item. The listener is replaced on
        // every bind, so a recycled row always opens its current entry.
        final wenhuamodel item=dataList.get(position);
        holder.texttitle.setText(item.gettitle());
        holder.textjianjie.setText(item.getjianjie());

        holder.itemView.setOnClickListener(view -> {
            startDetail(item, view);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the two TextViews once per inflated row, so each bind only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView texttitle;
        TextView textjianjie;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            texttitle = itemView.findViewById(R.id.text_wenhua_title);
            textjianjie = itemView.findViewById(R.id.text_wenhua_jianjie);
        }
    }

    private void startDetail(wenhuamodel item, View view) {

        // Content travels under the extra key "con", not "content", so the receiving screen must
        // read these exact keys.
        Intent intent = new Intent(context, minketangartpage.class);
        intent.putExtra("title", item.gettitle());
        intent.putExtra("con", item.getcontect());
        context.startActivity(intent);
    }
}
