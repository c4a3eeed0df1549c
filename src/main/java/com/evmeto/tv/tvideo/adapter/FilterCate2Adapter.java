/*
 * Shows second-level filter categories as text buttons. Each bind sets the item's cate2 name and
 * forwards focus, click and D-pad events by position to an optional OnFilterItemListener. The
 * binding follows FilterCate1Adapter, except that D-pad up is consumed here, so the listener alone
 * decides where focus goes on up. setCates replaces the list and rebinds all rows, keeping each
 * row's captured position in step with the new list.
 */
package com.evmeto.tv.tvideo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;

import java.util.List;

public class FilterCate2Adapter extends RecyclerView.Adapter {
    private List<VideoCate2Bean> cates;
    private OnFilterItemListener listener;

    public FilterCate2Adapter(List<VideoCate2Bean> cates) {
        this.cates = cates;
    }

    public interface OnFilterItemListener {
        void onItemClick(View rootView, int position);

        void onUpPressed(View rootView, int position);

        void onFocused(View rootView, int position);
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public FilterViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.filter_text_view);
        }
    }

    public FilterViewHolder createButtonHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_filter_button,
                        parent, false));
    }

    /**
     * The bound listeners read this field on each event, so a new listener takes effect without
     * rebinding.
     */
    public void setListener(OnFilterItemListener listener) {
        this.listener = listener;
    }

    public void bindFilterButton(FilterViewHolder holder, final int position) {
        holder.label.setText(cates.get(position).getCate2Name());
        holder.label.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && listener != null) {
                    listener.onFocused(v, position);
                }
            }
        });
        holder.label.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events act, and only with a listener set; everything else returns
                // false for default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && listener != null) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            listener.onUpPressed(v, position);
                            // Up is consumed after being reported, so default focus search does
                            // not also move focus up.
                            return true;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // Right is consumed only on the last item, so focus cannot leave the
                            // row; for other positions the break reaches return false.
                            if(position==cates.size()-1) {
                                return true;
                            }
                            break;

                        // Down acts as a click and is consumed.
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            listener.onItemClick(v, position);
                            return true;
                    }
                }
                return false;
            }
        });
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    public void setCates(List<VideoCate2Bean> cates) {
        this.cates = cates;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFilterButton((FilterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createButtonHolder(parent, viewType);
    }
}
