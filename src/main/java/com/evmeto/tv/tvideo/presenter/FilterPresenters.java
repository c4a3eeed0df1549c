/*
 * Shows category filter buttons on two levels: a VideoCate1Bean item is level 1 and a
 * VideoCate2Bean item is level 2. Each bound button reports gaining focus, D-pad up, and a choice
 * made by D-pad down or a click to the one FilterListener set on the presenter, passing its level
 * and the category's name and id. Keys count only on ACTION_DOWN and only while a listener is set;
 * other keys go on to the view's default handling.
 */
package com.evmeto.tv.tvideo.presenter;

import android.support.v17.leanback.widget.Presenter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VideoCate1Bean;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;

public class FilterPresenters {
    /**
     * Callbacks from filter buttons, where level and cateLevel are 1 for first-level and 2 for
     * second-level categories.
     */
    public interface FilterListener{

        /**
         * Called each time a button gains focus, not when it loses it.
         */
        void onFocusGained(View view);

        /**
         * Called on D-pad up; the key is consumed, so focus does not move on its own.
         */
        void onMoveUp(View view, int level);

        /**
         * Called with the category's name and id on both D-pad down and a click.
         */
        void onItemChosen(View view, int cateLevel, String name, String cateId);

    }

    /**
     * Looks up the text view once, when the holder is created, so binding does not search the view
     * tree.
     */
    static class FilterViewHolder extends Presenter.ViewHolder{

        TextView titleView;

        public FilterViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.filter_text_view);
        }
    }

    public static class FilterPresenter extends Presenter {

        /**
         * The handlers read this field when an event fires, not when the button is bound, so a
         * listener set or replaced later still reaches buttons already bound; while it is null,
         * events are dropped.
         */
        private FilterListener listener;

        public void setListener(FilterListener listener) {
            this.listener = listener;
        }

        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            // Inflates with the parent so layout params apply, without attaching the view yet.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_filter_button, viewGroup, false);
            return new FilterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            // Items of other types leave the holder untouched, including handlers from an earlier
            // bind.
            if (viewHolder instanceof FilterViewHolder){
                if (item instanceof VideoCate1Bean){
                    final FilterViewHolder holder = (FilterViewHolder) viewHolder;
                    final VideoCate1Bean cate1Bean = (VideoCate1Bean) item;
                    holder.titleView.setText(cate1Bean.getCateName());
                    holder.titleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus){
                                if (listener != null){
                                    listener.onFocusGained(view);
                                }
                            }
                        }
                    });
                    holder.titleView.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View view, int keyCode, KeyEvent event) {
                            // ACTION_UP events, and all keys while no listener is set, return
                            // false and go to default handling.
                            if (event.getAction() == KeyEvent.ACTION_DOWN){
                                if (listener != null){
                                    switch (event.getKeyCode()){
                                        case KeyEvent.KEYCODE_DPAD_UP:
                                            listener.onMoveUp(view, 1);
                                            return true;
                                        // D-pad down chooses the category and consumes the key, so
                                        // focus does not move down by itself.
                                        case KeyEvent.KEYCODE_DPAD_DOWN:
                                            listener.onItemChosen(view, 1, cate1Bean.getCateName(), cate1Bean.getCateId());
                                            return true;
                                        default:
                                            break;
                                    }
                                }
                            }
                            return false;
                        }
                    });
                    holder.titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null){
                                listener.onItemChosen(view, 1, cate1Bean.getCateName(), cate1Bean.getCateId());
                            }
                        }
                    });
                }else if(item instanceof VideoCate2Bean){
                    final FilterViewHolder holder = (FilterViewHolder) viewHolder;
                    final VideoCate2Bean cate2Bean = (VideoCate2Bean) item;
                    holder.titleView.setText(cate2Bean.getCate2Name());
                    holder.titleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus){
                                if (listener != null){
                                    listener.onFocusGained(view);
                                }
                            }
                        }
                    });
                   holder.titleView.setOnKeyListener(new View.OnKeyListener() {
                       @Override
                       public boolean onKey(View view, int keyCode, KeyEvent event) {
                           if (event.getAction() == KeyEvent.ACTION_DOWN){
                                if (listener != null){
                                    switch (event.getKeyCode()){
                                        case KeyEvent.KEYCODE_DPAD_UP:
                                            listener.onMoveUp(view, 2);
                                            return true;
                                        case KeyEvent.KEYCODE_DPAD_DOWN:
                                            listener.onItemChosen(view, 2, cate2Bean.getCate2Name(), cate2Bean.getCate2Id());
                                            return true;
                                        default:
                                            break;
                                    }
                                }
                            }
                           return false;
                       }
                   });
                   holder.titleView.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           if (listener != null){
                               listener.onItemChosen(view, 2, cate2Bean.getCate2Name(), cate2Bean.getCate2Id());
                           }
                       }
                   });
                }
            }
        }

        /**
         * Nothing is released on unbind; the next bind with a category item replaces the text and
         * all three handlers.
         */
        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

        }
    }
}
