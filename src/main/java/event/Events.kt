package event

import com.bellabex.aidianji.bean.GestureFlow

/** Asks the accessibility service to open (index 1 clicker, 2 recorder, 3, 4, 6) or remove (index 0) a floating window. */
class WindowActionEvent(val flow: GestureFlow?, val index: Int)

/** A window or script of [type] started (index) or stopped (index -1); [gestureId] is its script's id. */
class SelectGestureEvent(val type: Int, val index: Int, val gestureId: Int)

/** The screen turned to [orientation]. */
class ScreenStateEvent(val orientation: Int)

/** Asks a screen in front to show the rating prompt of [data]'s type. */
class CommentEvent(val data: Int)

/** The saved scripts changed. */
class RefreshEvent

/** The permission state may have changed. */
class PermissionRefreshEvent
