package com.bellabex.aidianji.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.PointBean;
import com.bellabex.aidianji.utils.DensityUtil;

import java.util.ArrayList;

/**
 * Overlay that records one finger stroke. On lift it reports either a click (type 0) at the lift
 * point or a swipe (type 3) with the path and its sampled points.
 */
public final class PaletteView extends View {

    public Paint paint;
    public Path path;
    public ArrayList<PointBean> pathPoints;

    public float lastX;
    public float lastY;
    public long startTime;
    public boolean isMoved;
    /**
     * Measured against the previous sample, not the down point. A drag whose every step stays
     * under 4 px on both axes is still reported as a click.
     */
    public final float touchSlop = 4f; // 点击/滑动判定阈值 (像素)
    public GestureListener gestureListener;

    public PaletteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(getContext().getColor(R.color.colorPrimary));
        paint.setStyle(Paint.Style.STROKE);//设置样式为描边
        paint.setStrokeJoin(Paint.Join.ROUND);//设置笔触的连接处为圆角
        paint.setStrokeCap(Paint.Cap.ROUND);//设置笔触为圆形笔触
        // 15 dp converted to pixels.
        paint.setStrokeWidth(DensityUtil.INSTANCE.dip2px(getContext(), 15f));
        setBackgroundColor(getContext().getColor(R.color.colorTransparent));
        pathPoints = new ArrayList<>();
    }

    /**
     * Same setup as the constructor above; change both together.
     */
    public PaletteView(Context context) {
        super(context, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(getContext().getColor(R.color.colorPrimary));
        paint.setStyle(Paint.Style.STROKE);//设置样式为描边
        paint.setStrokeJoin(Paint.Join.ROUND);//设置笔触的连接处为圆角
        paint.setStrokeCap(Paint.Cap.ROUND);//设置笔触为圆形笔触
        paint.setStrokeWidth(DensityUtil.INSTANCE.dip2px(getContext(), 15f));
        setBackgroundColor(getContext().getColor(R.color.colorTransparent));
        pathPoints = new ArrayList<>();
    }

    public final void registerGestureListener(GestureListener listener) {
        this.gestureListener = listener;
    }

    /**
     * Dropping the path blanks the stroke on the next draw. postInvalidate may be called off the
     * main thread.
     */
    public final void clearAndHide() {
        this.path = null;
        setVisibility(GONE);
        postInvalidate();
    }

    public final void clearAndShow() {
        this.path = null;
        setVisibility(VISIBLE);
        postInvalidate();
    }

    public final GestureListener getGestureListener() {
        return gestureListener;
    }

    public final Path getPath() {
        return path;
    }

    public interface GestureListener {
        void onGestureComplete(GestureBean gestureData);
    }

    /**
     * Drops the paint, path and listener. After reattaching, strokes are no longer drawn, and the
     * listener must be registered again before it reports anything.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pathPoints != null) {
            pathPoints.clear();
        }
        paint = null;
        path = null;
        gestureListener = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path != null && paint != null && canvas != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event is consumed and nothing is recorded.
        if (event == null) return true;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                isMoved = false;
                // Each down starts a new Path and list, so objects already handed to the listener
                // are never changed by later strokes.
                path = new Path();
                path.moveTo(x, y);
                pathPoints = new ArrayList<>();
                pathPoints.add(new PointBean(x, y));
                startTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - lastX) >= touchSlop || Math.abs(event.getY() - lastY) >= touchSlop) {
                    isMoved = true;
                }
                // 贝塞尔平滑轨迹
                if (path != null) {
                    // The previous point is the control point and the midpoint is the end, which
                    // smooths the line. Last (0,0) and new (10,4) end at (5,2).
                    path.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
                }
                // Updated only after the curve, which needs the old point.
                lastX = x;
                lastY = y;
                // 记录轨迹点
                if (pathPoints != null) {
                    pathPoints.add(new PointBean(x, y));
                }
                break;
            case MotionEvent.ACTION_UP:
                GestureBean gesture;
                // isMoved is set only on move and reset on each down and after each lift.
                if (!isMoved) {
                    // 判定为点击事件
                    gesture = new GestureBean(0);
                    // Lift position truncated to whole pixels.
                    gesture.setClick(new Point((int) event.getX(), (int) event.getY()));
                } else {
                    // 判定为滑动
                    gesture = new GestureBean(3);
                    gesture.setMPath(path);
                    gesture.setMPathList(pathPoints);
                }
                // Wall-clock time from down to up.
                long duration = System.currentTimeMillis() - startTime;
                gesture.setDuration(duration);
                gesture.setLoopCount(1);

                // 回调手势
                if (gestureListener != null) {
                    gestureListener.onGestureComplete(gesture);
                }

                // 重置状态
                isMoved = false;
                break;
        }
        // Redraws on every event. Returning true keeps the move and up events coming after a down.
        postInvalidate();
        return true;
    }

    public final void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public final void setPath(Path path) {
        this.path = path;
    }
}
