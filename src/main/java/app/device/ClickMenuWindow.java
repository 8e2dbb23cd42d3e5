package app.device;

import android.app.Service;
import android.view.View;
import android.view.ViewGroup;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.databinding.WindowClickMenuBinding;
import com.bellabex.aidianji.utils.UMengTools;

import floatwindow.FloatWindowBase;

/**
 * Full-screen floating menu. Every click ends by dismissing it, whether or not an action was sent.
 */
public final class ClickMenuWindow extends FloatWindowBase implements View.OnClickListener {
    public WindowClickMenuBinding binding;

    public ClickMenuListener listener;

    public ClickMenuWindow(Service context) {
        super(context);
        // This binding is generated from the layout returned by getLayoutId, so the two must stay
        // in step.
        binding = WindowClickMenuBinding.bind(this.mRootView);
        binding.menuClick.setOnClickListener(this);
        binding.menuSlide.setOnClickListener(this);
        binding.menuClickDouble.setOnClickListener(this);
        binding.menuClickLong.setOnClickListener(this);
        binding.menuShot.setOnClickListener(this);
        binding.menuBlack.setOnClickListener(this);
        binding.menuNotifi.setOnClickListener(this);
        binding.menuCancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.window_click_menu;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * May be null. Each branch checks it, so a click is still logged and the menu still dismissed
     * without a listener.
     */
    public final void setListener(ClickMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which falls through every branch. So do menuCancel and
        // unknown ids: nothing is logged or sent, only dismiss runs.
        Integer viewId = v != null ? v.getId() : null;
        // Codes sent: menuClick 0, menuClickDouble 1, menuClickLong 2, menuSlide 3, menuBlack 4,
        // menuShot 5, menuNotifi 6. They match the codes listed on onMenuAction.
        if (viewId == null || viewId != R.id.menu_click) {
            if (viewId == null || viewId != R.id.menu_slide) {
                if (viewId == null || viewId != R.id.menu_click_double) {
                    if (viewId == null || viewId != R.id.menu_click_long) {
                        if (viewId == null || viewId != R.id.menu_shot) {
                            if (viewId == null || viewId != R.id.menu_black) {
                                if (viewId != null && viewId == R.id.menu_notifi) {
                                    UMengTools.INSTANCE.singleMobClick(this.mContext, "EVENT_CLICK_OPEN");
                                    if (this.listener != null) {
                                        this.listener.onMenuAction(6);
                                    }
                                }
                            } else {
                                UMengTools.INSTANCE.singleMobClick(this.mContext, "EVENT_CLICK_BACK");
                                if (this.listener != null) {
                                    this.listener.onMenuAction(4);
                                }
                            }
                        } else {
                            UMengTools.INSTANCE.singleMobClick(this.mContext, "EVENT_CLICK_SCREEN");
                            if (this.listener != null) {
                                this.listener.onMenuAction(5);
                            }
                        }
                    } else {
                        UMengTools.INSTANCE.singleMobClick(this.mContext, "EVENT_CLICK_LONG");
                        if (this.listener != null) {
                            this.listener.onMenuAction(2);
                        }
                    }
                } else {
                    UMengTools.INSTANCE.singleMobClick(this.mContext, "EVENT_CLICK_DOUBLE");
                    if (this.listener != null) {
                        this.listener.onMenuAction(1);
                    }
                }
            } else {
                UMengTools.INSTANCE.singleMobClick(this.mContext, "EVENT_CLICK_SLIDE");
                if (this.listener != null) {
                    this.listener.onMenuAction(3);
                }
            }
        } else {
            UMengTools.INSTANCE.singleMobClick(this.mContext, "EVENT_CLICK_BT");
            if (this.listener != null) {
                this.listener.onMenuAction(0);
            }
        }
        // Runs after the listener callback for every click, including cancel.
        this.dismiss();
    }

    /**
     * Menu codes are plain ints shared with implementers, so renumbering one side silently breaks
     * the other.
     */
    public interface ClickMenuListener {

        /**
         * 菜单按钮点击
         * @param menu 点击菜单类型
         * 0: 单击 1: 双击 2: 长按 3: 滑动 4: 返回 5: 屏幕 6: 打开
         */
        void onMenuAction(int menu);
    }
}
