package com.bellabex.aidianji.manager;

import com.bellabex.aidianji.bean.GestureFlow;

import events.CommentEvent;
import events.DataRefreshEvent;
import events.PermissionRefreshEvent;
import events.WindowActionEvent;

import q7.c_2;

public final class EventBusManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        private final void postWindowAction(WindowActionEvent windowActionEvent) {
            c_2.c().l(windowActionEvent);
        }

        public final void postClick(GestureFlow gestureFlow, int index) {
            postWindowAction(new WindowActionEvent(gestureFlow, index));
        }

        public final void postCommentDialog(int type) {
            c_2.c().l(new CommentEvent(type));
        }

        public final void postDataRefresh() {
            c_2.c().l(new DataRefreshEvent());
        }

        public final void postPermissionRefresh() {
            c_2.c().l(new PermissionRefreshEvent());
        }

        public final void postRemoveWindow() {
            // Reuses the click event with a null gesture flow and index 0, so receivers of
            // WindowActionEvent must handle both cases.
            c_2.c().l(new WindowActionEvent(null, 0));
        }
    }
}
