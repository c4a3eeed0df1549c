/*
 * Keeps at most one dialog showing at a time through static state: showOrQueue shows a dialog at
 * once when none is showing and otherwise appends it to a list. dismissCurrent closes the given
 * dialog and shows the oldest queued one, or clears everything when the list is empty. getInstance
 * creates the list, and reset sets it to null again, so getInstance must be called again before a
 * dialog is queued behind a showing one.
 */
package com.evmeto.tv.tvideo.view;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public class DialogQueue {

    private static List<Dialog> queue;
    private static boolean showing = false;
    private static DialogQueue instance;

    private DialogQueue() {
        // The only place the list is created, so a queue exists only after getInstance builds a
        // new instance.
        queue = new ArrayList<Dialog>();
        showing = false;
    }

    public synchronized static DialogQueue getInstance() {
        if (instance == null) {
            instance = new DialogQueue();
        }
        return instance;
    }

    public static void showOrQueue(Dialog dialog) {

        if (showing) {
            // Queued dialogs stay in arrival order, and the head is always the next to show.
            queue.add(dialog);
        } else {
            dialog.show();
            showing = true;
        }
    }

    private static void reset() {
        if (queue != null) {
            queue.clear();
        }
        queue = null;
        instance = null;
    }

    public static void dismissCurrent(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
            showing = false;
        }
        if (queue != null && queue.size() > 0) {
            // For example, with A showing and B, C queued, dismissCurrent(A) shows B and leaves C
            // queued.
            showOrQueue(queue.get(0));
            removeFromQueue(queue.get(0));
        } else {
            // With nothing queued, the list and the instance are both cleared.
            reset();
        }
    }

    private static void removeFromQueue(Dialog dialog) {
        if (dialog != null && queue.size() > 0) {
            // Removes the dialog only when it is at the head of the list.
            if (dialog.equals(queue.get(0)))
                queue.remove(dialog);
        }
        if (queue != null && queue.size() < 1 && !showing) {
            reset();
        }
    }
}
