/*
 * Shows a list of AppInfo entries in a RecyclerView and reports icon taps to an optional listener.
 * Each row is an icon and a label inflated from game_item_flot_menu. The items list, inflater and
 * listener are public fields set by the caller. items and inflater must be set before the
 * RecyclerView asks for rows, since getItemCount and onCreateViewHolder read them directly.
 */
package com.pelmezo.biz_game.floating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_game.R;

import com.pelmezo.android.stb.tvutil.model.AppInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FloatControlAdapter extends RecyclerView.Adapter<FloatControlAdapter.ItemViewHolder> {
    public List<AppInfo> items;
    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;

    @NotNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.game_item_flot_menu, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ItemViewHolder holder, int position) {
        holder.icon.setImageDrawable(items.get(position).AppIcon);
        holder.title.setText(items.get(position).AppLabel);

        // Only the icon reacts to taps, not the whole row; the listener is read at tap time, so it
        // can be set or replaced after binding.
        holder.icon.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(items.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface OnItemClickListener {
        void onItemClick(AppInfo packageInfo, int position);
    }

    /**
     * Looks up the icon and title views once per created row, so binding does not search the view
     * tree again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;

        public ItemViewHolder(@NotNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
