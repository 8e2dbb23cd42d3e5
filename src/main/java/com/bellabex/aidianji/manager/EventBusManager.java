package com.bellabex.aidianji.manager;

import com.bellabex.aidianji.bean.GestureFlow;

import event.CommentEvent;
import event.PermissionRefreshEvent;
import event.RefreshEvent;
import event.WindowActionEvent;

import org.greenrobot.eventbus.EventBus;

public final class EventBusManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        private final void postWindowAction(WindowActionEvent windowActionEvent) {
            EventBus.getDefault().post(windowActionEvent);
        }

        public final void postClick(GestureFlow gestureFlow, int index) {
            postWindowAction(new WindowActionEvent(gestureFlow, index));
        }

        public final void postCommentDialog(int type) {
            EventBus.getDefault().post(new CommentEvent(type));
        }

        public final void postDataRefresh() {
            EventBus.getDefault().post(new RefreshEvent());
        }

        public final void postPermissionRefresh() {
            EventBus.getDefault().post(new PermissionRefreshEvent());
        }

        public final void postRemoveWindow() {
            // Reuses the click event with a null gesture flow and index 0, so receivers of
            // WindowActionEvent must handle both cases.
            EventBus.getDefault().post(new WindowActionEvent(null, 0));
        }
    }
}
