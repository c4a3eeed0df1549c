/*
 * Drives the title list of a HoverSlider. The constructor sets the layout, the dividers, the focus
 * order and the click wiring, which the bridge adapter attaches on bind and removes on unbind.
 * requestChildFocus is the hub: it remembers the focused title, tells the selected listener, and
 * animates the slider's card from that title to the card's own bounds. clearChildFocus makes the
 * card inactive, and addFocusables sends focus that comes back into the list to the remembered
 * title. setAncestors must be called first, because without a slider every card step is skipped.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;

import java.util.ArrayList;

/**
 * Vertical list of banner titles beside the pager of a HoverSlider. The focused title is reported
 * as the selected child, and the slider's hover card takes that banner and moves from the title
 * to its place over the pager. Focus that enters the list again goes back to the last focused
 * title.
 */
public class HoverRecyclerView extends RecyclerView {

    /**
     * One bridge for the life of the view; setAdapter only swaps the ArrayObjectAdapter behind it.
     */
    private final ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter();
    private final FocusMemory focusMemory = new FocusMemory();
    private final BoundsProperty boundsProperty = new BoundsProperty();
    private HoverSlider ancestors;
    /**
     * Kept so that a new focus change can cancel a move that is still running.
     */
    private ObjectAnimator cardAnimator;
    private OnChildSelectedListener childSelectedListener;
    private OnItemClickListener itemClickListener;

    public HoverRecyclerView(Context context) {
        this(context, null);
    }

    public HoverRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new SliderLayoutManager(context, new SliderChild[0]));
        addItemDecoration(new DividerDecoration(context, LinearLayoutManager.VERTICAL));
        // The list itself takes focus only when no title will.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setClipChildren(false);
        bridgeAdapter.setAdapterListener(new ItemBridgeAdapter.AdapterListener() {
            @Override
            public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
                viewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // Position and id are looked up at click time, so they match the item
                            // the view shows at that moment.
                            itemClickListener.onItemClick(HoverRecyclerView.this, v,
                                    getChildAdapterPosition(v), getChildItemId(v));
                        }
                    }
                });
            }

            @Override
            public void onUnbind(ItemBridgeAdapter.ViewHolder viewHolder) {
                viewHolder.itemView.setOnClickListener(null);
            }
        });
    }

    /**
     * The slider whose hover card follows this list's focus.
     */
    public void setAncestors(HoverSlider ancestors) {
        this.ancestors = ancestors;
    }

    /**
     * Shows the items and scrolls to the given position.
     */
    public void setAdapter(ArrayObjectAdapter adapter, int position) {
        bridgeAdapter.setAdapter(adapter);
        // RecyclerView.setAdapter runs only on the first call; later calls keep the attached
        // bridge and only change its items.
        if (getAdapter() != bridgeAdapter) {
            setAdapter(bridgeAdapter);
        }
        // Out-of-range positions are ignored: with three items, -1 or 3 scroll nowhere.
        if (position >= 0 && position < bridgeAdapter.getItemCount()) {
            scrollToPosition(position);
        }
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        this.childSelectedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        focusMemory.remember(this, child);
        // Can be -1 for a child with no adapter position; the listener still gets that value, but
        // hoverCard returns early.
        int position = getChildAdapterPosition(child);
        if (childSelectedListener != null) {
            childSelectedListener.onChildSelected(child, position);
        }
        hoverCard(child, position);
    }

    @Override
    public void clearChildFocus(View child) {
        super.clearChildFocus(child);
        if (ancestors != null) {
            // The card only goes inactive; it stays visible and keeps its item and bounds.
            ancestors.getCardView().setActive(false);
        }
    }

    /**
     * Focus coming from outside goes to the remembered title, when it is laid out.
     */
    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        // Only focus entering from outside is redirected; while a title has focus the normal
        // search runs, so keys move between titles.
        if (!hasFocus()) {
            View last = focusMemory.findView(this);
            if (last != null) {
                views.add(last);
                // Returning before super leaves the remembered title as the only candidate.
                return;
            }
        }
        super.addFocusables(views, direction, focusableMode);
    }

    /**
     * The card shows the focused banner and moves from the focused title to its own bounds.
     */
    private void hoverCard(View child, int position) {
        if (ancestors == null || position < 0 || position >= bridgeAdapter.getItemCount()) {
            return;
        }
        HoverCardView card = ancestors.getCardView();
        ItemBridgeAdapter.ViewHolder holder = (ItemBridgeAdapter.ViewHolder) getChildViewHolder(child);
        card.setItem(holder.getItem());
        card.setVisibility(VISIBLE);
        ancestors.bringCardToFront();

        card.applyBounds(getContext());
        // Copied so that the animation's end value is not the same Rect that getBounds returns.
        Rect end = new Rect(card.getBounds());
        Rect start = new Rect();
        child.getDrawingRect(start);
        // Both rects are now in the slider's coordinates: a title drawn at (0,0,200,60) in a list
        // that sits at x 900, y 120 in the slider starts the move at (900,120,1100,180).
        ancestors.offsetDescendantRectToMyCoords(child, start);
        // Cancelling first keeps two animators from driving the card at once when focus moves
        // quickly.
        if (cardAnimator != null) {
            cardAnimator.cancel();
        }
        cardAnimator = ObjectAnimator.ofObject(card, boundsProperty, new RectEvaluator(), start, end);
        cardAnimator.setDuration(300);
        cardAnimator.start();
        // Marked active after the move starts; clearChildFocus undoes this.
        card.setActive(true);
    }

    public interface OnChildSelectedListener {
        void onChildSelected(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(HoverRecyclerView itemRecyclerView, View itemView, int position, long id);
    }
}
