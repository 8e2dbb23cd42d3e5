package com.bellabex.aidianji.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.PointBean;
import com.bellabex.aidianji.databinding.WidgetLayoutBinding;
import com.bellabex.aidianji.utils.DensityUtil;
import com.bellabex.aidianji.utils.SPKey;
import com.bellabex.aidianji.utils.WindowUtils;

import util.SpUtils;

/**
 * A swipe being built in a floating window: a full-screen, untouchable overlay drawing a line
 * between two handles (view1 the start, view2 the end), each in its own draggable window whose
 * layout params say where the swipe runs: the handles' centres on screen (the request points).
 */
public final class PanelView extends View {
    private final View view1;
    private final View view2;
    private final long duration;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PanelView(Context context, PointBean from, PointBean to, long duration) {
        super(context);
        this.duration = duration;
        int size = handleSize(context);
        // The stored points leave out the status bar; each handle is centred on its point on screen.
        int top = WindowUtils.INSTANCE.getStatusBarHeight(context) - size / 2;
        view1 = newHandle(context, Math.round(from.getX()) - size / 2, Math.round(from.getY()) + top);
        view2 = newHandle(context, Math.round(to.getX()) - size / 2, Math.round(to.getY()) + top);
        paint.setColor(context.getColor(R.color.colorPrimary));
        paint.setStrokeWidth(size / 2f);
    }

    /** The widget size chosen in CustomControlActivity (35 dp unless chosen), in pixels. */
    public static int handleSize(Context context) {
        return DensityUtil.INSTANCE.dip2px(context, SpUtils.INSTANCE.getInt("spCustomControlWidgetSize", SPKey.spCustomControlWidgetSizeDefault));
    }

    /** A point marker (widget_layout) of the widget size in its own window, its top-left at (x, y) on screen. */
    public static View newHandle(Context context, int x, int y) {
        View handle = WidgetLayoutBinding.inflate(LayoutInflater.from(context)).getRoot();
        int size = handleSize(context);
        WindowManager.LayoutParams params = WindowUtils.INSTANCE.newWmParams(size, size);
        params.x = x;
        params.y = y;
        handle.setLayoutParams(params);
        return handle;
    }

    public View getView1() {
        return view1;
    }

    public View getView2() {
        return view2;
    }

    private static int centerX(View handle) {
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) handle.getLayoutParams();
        return p.x + p.width / 2;
    }

    private static int centerY(View handle) {
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) handle.getLayoutParams();
        return p.y + p.height / 2;
    }

    public float getXFromRequest() {
        return centerX(view1);
    }

    public float getYFromRequest() {
        return centerY(view1);
    }

    public float getXToRequest() {
        return centerX(view2);
    }

    public float getYToRequest() {
        return centerY(view2);
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(getXFromRequest(), getYFromRequest(), getXToRequest(), getYToRequest(), paint);
    }
}
