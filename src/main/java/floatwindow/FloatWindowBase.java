/*
 * Base of the service's floating windows. A subclass supplies the layout and optionally the
 * window's size and offset; init() adds the root view through the WindowManager and subscribes it
 * to rotation events. Each added gesture is kept in flowParameterBeans together with its marker
 * window and that window's layout params, and the list adapter, the numbering, buildFlow and
 * removal all read that one list. buildFlow turns the markers' current places into a GestureFlow
 * and startExecute plays it. destroyWindow stops playing, removes every marker and the root, and
 * tells the service.
 */
package floatwindow;

import android.app.Service;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.bean.GestureParameterBean;
import com.bellabex.aidianji.bean.PointBean;
import com.bellabex.aidianji.databinding.ItemGestureBinding;
import com.bellabex.aidianji.manager.ExecuteGestureTimerManager;
import com.bellabex.aidianji.manager.GestureDataManager;
import com.bellabex.aidianji.services.AccessibilityClickService;
import com.bellabex.aidianji.utils.SPKey;
import com.bellabex.aidianji.utils.WindowUtils;
import com.bellabex.aidianji.view.widget.PanelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.device.ClickMenuWindow;
import event.ScreenStateEvent;
import listener.RepeatTouchListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.LogUtil;
import util.SpUtils;

/**
 * A floating window of the accessibility service, inflated from getLayoutId(), with the gestures
 * built in it (each with its marker window), their list, and their playing.
 */
public abstract class FloatWindowBase {
    /**
     * Default bound for addGesture; subclasses change it by overriding getMaxGestureCount.
     */
    private static final int MAX_GESTURE_COUNT = 50;

    public final Service mContext;
    public final WindowManager mWindowManager;
    public final View mRootView;
    /**
     * Null until setupWindow runs; onScreenStateEvent writes the clamped position back into it.
     */
    public WindowManager.LayoutParams mLayoutParams;
    /**
     * Replaced by onFlowSaved; its execute settings go into every flow buildFlow makes.
     */
    private GestureFlow gestureFlow;
    /**
     * Each entry pairs a gesture with its marker window; an entry's position is both its list row
     * and its marker's number minus one.
     */
    private final List<GestureParameterBean> flowParameterBeans = new ArrayList<>();
    /**
     * Play and fold keep separate lists, so ending one state restores only the views it hid. If
     * folding hid A and playing then hid B, stopping shows B and leaves A hidden until unfolding.
     */
    private final List<View> playHidden = new ArrayList<>();
    private final List<View> foldHidden = new ArrayList<>();
    private RecyclerView.Adapter<?> gestureAdapter;
    private ExecuteGestureTimerManager executeTimer;
    private boolean playing;
    private boolean folded;

    public FloatWindowBase(Service context) {
        this(context, null);
    }

    public FloatWindowBase(Service context, GestureFlow flow) {
        mContext = context;
        gestureFlow = flow;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getLayoutId runs here, before any subclass constructor body, so it must not rely on
        // subclass fields. With no parent, the layout root's own size is ignored and the window's
        // size comes from getWindowWidth and getWindowHeight.
        mRootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
    }

    public abstract int getLayoutId();

    public int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getOffsetX() {
        return 0;
    }

    public int getOffsetY() {
        return 0;
    }

    /** Called when the flow that startExecute(mode) plays has run to its end. */
    public void onModeChanged(int mode) {
    }

    /** Shows the window and lets it hear the screen's rotation. */
    public void init() {
        setupWindow();
        // Registered after the window is added, so a rotation event always finds mLayoutParams
        // set.
        EventBus.getDefault().register(this);
    }

    public void setupWindow() {
        mLayoutParams = WindowUtils.INSTANCE.newWmParams(getWindowWidth(), getWindowHeight());
        mLayoutParams.x = getOffsetX();
        mLayoutParams.y = getOffsetY();
        addView(mRootView, mLayoutParams);
    }

    public void addView(View view, WindowManager.LayoutParams params) {
        mWindowManager.addView(view, params);
    }

    public void removeView(View view) {
        // Skips views never added or already removed, since WindowManager.removeView throws for a
        // view it doesn't hold; calling this twice is harmless.
        if (view != null && view.getParent() != null) {
            mWindowManager.removeView(view);
        }
    }

    /** Takes the window off the screen. */
    public void dismiss() {
        removeView(mRootView);
        release();
    }

    /** Stops hearing events. */
    public void release() {
        // The check lets release run more than once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Closes the window: stops its playing, takes its gestures' markers and itself off the screen. */
    public void destroyWindow() {
        // Null when the window never played.
        if (executeTimer != null) {
            executeTimer.onStop();
        }
        // Marker windows are separate from the root, so they stay on screen unless removed here.
        for (GestureParameterBean bean : flowParameterBeans) {
            removeGestureViews(bean);
        }
        dismiss();
        // The service's static instance is null while the service isn't running.
        if (AccessibilityClickService.instance != null) {
            AccessibilityClickService.instance.onWindowDestroyed(this);
        }
    }

    /** Keeps the window on the screen after a rotation. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenStateEvent(ScreenStateEvent event) {
        // Keeps the whole window on the new screen. With screen width 1080 and window width 300,
        // maxX is 780, so x 1200 becomes 780 and a negative x becomes 0. A window wider than the
        // screen makes maxX negative, so x ends at 0.
        int maxX = WindowUtils.INSTANCE.getScreenWidth(mContext) - mRootView.getWidth();
        int maxY = WindowUtils.INSTANCE.getScreenHeight(mContext) - mRootView.getHeight();
        mLayoutParams.x = Math.max(0, Math.min(mLayoutParams.x, maxX));
        mLayoutParams.y = Math.max(0, Math.min(mLayoutParams.y, maxY));
        mWindowManager.updateViewLayout(mRootView, mLayoutParams);
    }

    /** Moves the window as its controls are dragged. */
    public RepeatTouchListener.TouchCallback getTouchCallback() {
        // Applies whatever params the listener passes to the root window.
        return params -> mWindowManager.updateViewLayout(mRootView, params);
    }

    /** The saved script the window shows, null for a new one. */
    public GestureFlow getGestureFlow() {
        return gestureFlow;
    }

    public List<GestureParameterBean> getFlowParameterBeans() {
        return flowParameterBeans;
    }

    public int getMaxGestureCount() {
        return MAX_GESTURE_COUNT;
    }

    /** Lists the window's gestures (rows: item_gesture) under the script's name. */
    public void initGestureList(RecyclerView recyclerView, TextView name, GestureFlow flow) {
        // With no flow, the name view keeps its layout text.
        if (flow != null) {
            name.setText(flow.getName());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Kept so refreshGestures can redraw the list; before this it is null and only the markers
        // are renumbered.
        gestureAdapter = new GestureAdapter();
        recyclerView.setAdapter(gestureAdapter);
    }

    /** Opens the gesture menu (ClickMenuWindow); the gesture picked there is added. */
    public void addGesture() {
        ClickMenuWindow menu = new ClickMenuWindow(mContext);
        // The menu calls back with a type code, which goes to addGesture(int).
        menu.setListener(this::addGesture);
        menu.init();
    }

    /**
     * Adds a gesture of menu code type under the click settings (interval, unit, touch duration;
     * long press 1 s, swipe 500 ms), in the middle of the screen, up to getMaxGestureCount().
     */
    public void addGesture(int type) {
        // At the limit, the gesture is dropped with only a log line.
        if (flowParameterBeans.size() >= getMaxGestureCount()) {
            LogUtil.INSTANCE.log("执行手势已达到最大上限");
            return;
        }
        GestureBean gesture = new GestureBean(type);
        gesture.setInterval(SpUtils.INSTANCE.getLong("spClickCycle", SPKey.spClickPeriodDefault));
        gesture.setClickUnit(SpUtils.INSTANCE.getInt("spPeriodTimeUnit", 0));
        // Types 2 and 3 get fixed durations; every other type takes the saved touch duration.
        gesture.setDuration(type == 2 ? SPKey.spClickLong : type == 3 ? SPKey.DURATION_SWIPE_DEFAULT
                : SpUtils.INSTANCE.getLong("spClickDuration", SPKey.spClickDurationDefault));
        int x = WindowUtils.INSTANCE.getScreenWidth(mContext) / 2;
        int y = WindowUtils.INSTANCE.getScreenHeight(mContext) / 2;
        // A swipe runs upward along the middle: on a screen 2000 tall, y is 1000 and the path goes
        // from 1500 to 500. Types above 3 get neither a point nor a path.
        if (type == 3) {
            gesture.setMPathList(new ArrayList<>(Arrays.asList(new PointBean(x, y * 1.5f), new PointBean(x, y * 0.5f))));
        } else if (type <= 2) {
            gesture.setClick(new Point(x, y));
        }
        addGestureView(gesture);
    }

    /** Adds the gesture to the list with its marker: a point for a click, a PanelView for a swipe. */
    public void addGestureView(GestureBean gesture) {
        GestureParameterBean bean = new GestureParameterBean(gesture);
        if (gesture.getType() == 3) {
            List<PointBean> path = gesture.getMPathList();
            // Only the path's first and last points shape the panel.
            PanelView panel = new PanelView(mContext, path.get(0), path.get(path.size() - 1), gesture.getDuration());
            WindowManager.LayoutParams params = WindowUtils.INSTANCE.newWmParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The full-screen panel lets touches through to the apps below; only its two handle
            // windows take drags.
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            addView(panel, params);
            // Dragging either handle redraws the panel's line.
            addHandle(panel.getView1(), panel);
            addHandle(panel.getView2(), panel);
            bean.setView(panel);
            bean.setParams(params);
        } else if (gesture.getType() <= 2) {
            // A click's stored point is its marker's top-left, without the status bar.
            Point click = gesture.getClick();
            // The marker gets the status bar added back: a click at (540, 1000) with a 60 px bar
            // puts the marker at y 1060, and buildFlow subtracts the 60 again.
            View marker = PanelView.newHandle(mContext, click.x, click.y + WindowUtils.INSTANCE.getStatusBarHeight(mContext));
            marker.setBackground(GestureDataManager.INSTANCE.getTypeIcon(mContext, gesture.getType()));
            addHandle(marker, null);
            bean.setView(marker);
            // These are the params newHandle set, which addHandle adds and drags, so buildFlow
            // reads the marker's current place from them.
            bean.setParams((WindowManager.LayoutParams) marker.getLayoutParams());
        }
        // Types above 3 are listed without a marker.
        flowParameterBeans.add(bean);
        refreshGestures();
    }

    private void addHandle(View handle, PanelView panel) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) handle.getLayoutParams();
        // A tap does nothing; each move applies the new params to the handle's window and, for a
        // swipe, redraws the panel.
        handle.setOnTouchListener(new RepeatTouchListener(params, () -> { }, p -> {
            mWindowManager.updateViewLayout(handle, p);
            if (panel != null) {
                panel.invalidate();
            }
        }));
        addView(handle, params);
    }

    /** Removes the gesture at position with its marker. */
    public void removeGesture(int position) {
        // Removing shifts every later row, so refreshGestures renumbers the markers.
        removeGestureViews(flowParameterBeans.remove(position));
        refreshGestures();
    }

    private void removeGestureViews(GestureParameterBean bean) {
        // A swipe's handles are windows of their own, so they are removed before the panel.
        if (bean.getView() instanceof PanelView) {
            removeView(((PanelView) bean.getView()).getView1());
            removeView(((PanelView) bean.getView()).getView2());
        }
        removeView(bean.getView());
    }

    /** Numbers the markers in list order and redraws the list. */
    private void refreshGestures() {
        for (int i = 0; i < flowParameterBeans.size(); i++) {
            View view = flowParameterBeans.get(i).getView();
            // A swipe shows its number on its first handle.
            if (view instanceof PanelView) {
                view = ((PanelView) view).getView1();
            }
            // Only TextView markers take a number.
            if (view instanceof TextView) {
                ((TextView) view).setText(String.valueOf(i + 1));
            }
        }
        if (gestureAdapter != null) {
            // Refreshes the whole list, since one change can renumber every row.
            gestureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The window's gestures, at their markers' places as FlowCreateFloatWindow saves them (without
     * the status bar; a click at its marker's top-left, a swipe between its handles' centres), as
     * a flow of the type, with the saved script's execute settings, else the click settings.
     */
    public GestureFlow buildFlow(int type) {
        GestureFlow flow = new GestureFlow();
        flow.setType(type);
        // A saved script keeps its execute settings; a new one takes the current click settings.
        if (gestureFlow != null) {
            flow.setExecuteType(gestureFlow.getExecuteType());
            flow.setExecuteTypeNumber(gestureFlow.getExecuteTypeNumber());
            flow.setClickDeviate(gestureFlow.getClickDeviate());
        } else {
            ExecuteGestureTimerManager.setClickSettings(flow);
        }
        int statusBar = WindowUtils.INSTANCE.getStatusBarHeight(mContext);
        for (GestureParameterBean bean : flowParameterBeans) {
            GestureBean gesture = bean.getGesture();
            // A gesture without a marker goes in as it is. One with a marker is copied with the
            // marker's place, so the listed gesture keeps its first coordinates.
            if (bean.getView() != null) {
                GestureBean placed = new GestureBean(gesture.getType());
                placed.setInterval(gesture.getInterval());
                placed.setClickUnit(gesture.getClickUnit());
                placed.setDuration(gesture.getDuration());
                placed.setLoopCount(gesture.getLoopCount());
                if (bean.getView() instanceof PanelView) {
                    PanelView panel = (PanelView) bean.getView();
                    // Handle centres minus the status bar, matching the offset addGestureView
                    // added.
                    placed.setMPathList(new ArrayList<>(Arrays.asList(new PointBean(panel.getXFromRequest(), panel.getYFromRequest() - statusBar),
                            new PointBean(panel.getXToRequest(), panel.getYToRequest() - statusBar))));
                } else {
                    WindowManager.LayoutParams p = bean.getParams();
                    // The marker's top-left: params at y 1060 with a 60 px bar give a click at y
                    // 1000.
                    placed.setClick(new Point(p.x, p.y - statusBar));
                }
                gesture = placed;
            }
            flow.getAllFlow().add(gesture);
        }
        return flow;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public ExecuteGestureTimerManager getExecuteTimer() {
        return executeTimer;
    }

    /** Plays the window's gestures as a flow of type mode (100 clicker, 101 recorder). */
    public void startExecute(int mode) {
        // Each start builds a new flow from the markers' current places, and the finish callback
        // reports the mode back.
        executeTimer = new ExecuteGestureTimerManager(buildFlow(mode)) {
            @Override
            public void onGestureFinish() {
                onModeChanged(mode);
            }
        };
        executeTimer.startGesture();
    }

    /** Shows the play button playing or not; the views are hidden while playing and shown after. */
    public void switchPlayState(boolean playing, ImageView playView, View[] views) {
        setPlaying(playing);
        playView.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
        // Playing hides the given views; stopping shows again only those that playing hid.
        hideViews(playing, views, playHidden);
    }

    public boolean isFolded() {
        return folded;
    }

    /** Folds the window (hides the views) or unfolds it. */
    public void switchFoldState(boolean folded, ImageView foldView, View[] views) {
        this.folded = folded;
        // The fold icon turns half a circle while folded.
        foldView.setRotation(folded ? 180 : 0);
        hideViews(folded, views, foldHidden);
    }

    /** Hides the shown views and remembers them, or shows the remembered ones again. */
    private static void hideViews(boolean hide, View[] views, List<View> hidden) {
        if (hide) {
            for (View view : views) {
                // Views already gone are not remembered, so showing again doesn't reveal views
                // hidden for another reason.
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    hidden.add(view);
                }
            }
        } else {
            for (View view : hidden) {
                view.setVisibility(View.VISIBLE);
            }
            // Cleared so the next hide starts from an empty list.
            hidden.clear();
        }
    }

    /** The window now shows the saved script: later saves update it, the script list highlights it. */
    public void onFlowSaved(GestureFlow flow) {
        // From now on, buildFlow copies this script's execute settings.
        gestureFlow = flow;
        // Posted after the list's refresh that follows the save, which clears the highlight.
        mRootView.post(() -> {
            if (AccessibilityClickService.instance != null) {
                AccessibilityClickService.instance.postSelect(this, true);
            }
        });
    }

    private final class GestureAdapter extends RecyclerView.Adapter<GestureHolder> {
        @NonNull
        @Override
        public GestureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GestureHolder(ItemGestureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GestureHolder holder, int position) {
            GestureBean gesture = flowParameterBeans.get(position).getGesture();
            GestureDataManager data = GestureDataManager.INSTANCE;
            // Rows are numbered from 1, like the markers.
            holder.binding.itemGestureName.setText((position + 1) + ". " + data.getTypeName(gesture));
            holder.binding.itemGestureName.setTextColor(data.getTypeColor(mContext, gesture.getType()));
            // clickUnit indexes the time_units array, so it must be within that array's length.
            String unit = mContext.getResources().getStringArray(R.array.time_units)[gesture.getClickUnit()];
            holder.binding.tvDelay.setText("间隔 " + gesture.getInterval() + unit);
            holder.binding.tvDuration.setText("时长 " + gesture.getDuration() + "毫秒");
            // The position is read at click time, so it is the row's place after any earlier
            // removals.
            holder.binding.ivGestureDelet.setOnClickListener(v -> removeGesture(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return flowParameterBeans.size();
        }
    }

    private static final class GestureHolder extends RecyclerView.ViewHolder {
        final ItemGestureBinding binding;

        GestureHolder(ItemGestureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
