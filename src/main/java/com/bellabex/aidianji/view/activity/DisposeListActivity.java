package com.bellabex.aidianji.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.databinding.ActivityDisposeListBinding;
import com.bellabex.aidianji.manager.EventBusManager;
import com.bellabex.aidianji.manager.GestureFlowManager;
import com.bellabex.aidianji.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ad.AdManager;

import adapter.GestureFlowAdapter;

import base.BaseBindingActivity;

import dialog.CommentDialog;
import dialog.FlowSaveDialog;

import event.CommentEvent;
import event.RefreshEvent;
import event.SelectGestureEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.LogUtil;

/**
 * 存档与配置列表
 */
public final class DisposeListActivity extends BaseBindingActivity<ActivityDisposeListBinding> {

    //脚本适配器
    public GestureFlowAdapter adapter;

    //当前对话框实例
    public CommentDialog commentDialog;

    //底部横幅广告
    public final AdManager bannerAd = new AdManager();

    //当前显示的脚本类型：100 连点，101 录制
    public int currentType = 100;

    /**
     * Picking the click tab reloads the list with only type 100 scripts and recolours both tab
     * bars.
     */
    public static final void onClickTabSelected(DisposeListActivity activity, View view) {
        activity.showFlows(100);
    }

    /**
     * Picking the recorder tab reloads the list with only type 101 scripts.
     */
    public static final void onRecorderTabSelected(DisposeListActivity activity, View view) {
        activity.showFlows(101);
    }

    //点开编辑对话框
    public static final void onEditClick(DisposeListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // The item can be null. The edit dialog still opens, with no name filled in.
        GestureFlow flow = (GestureFlow) adapter.getItem(position);
        new FlowSaveDialog(activity, flow, 2).setFlowName(flow != null ? flow.getName() : null)
                .setCallback(new FlowEditCallback(flow, adapter, position))
                .showDialog(false);
    }

    //点击去执行这个脚本
    public static final void onItemClick(DisposeListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        GestureFlow flow = (GestureFlow) adapter.getItem(position);
        // A null item means there is no script to run, so the tap is ignored.
        if (flow == null) {
            return;
        }
        // Runs only when the permission check passes and the script has at least one step. Both
        // failures show the same toast.
        if (PermissionUtil.INSTANCE.checkPermissionFloatAccessibility(activity) && flow.getAllFlow().size() > 0) {
            // Click scripts (type 100) post mode 1. Every other type posts mode 2.
            if (flow.getType() == 100) {
                EventBusManager.Companion.postClick(flow, 1);
            } else {
                EventBusManager.Companion.postClick(flow, 2);
            }
        } else {
            LogUtil.INSTANCE.show("\u8bf7\u5148\u68c0\u67e5\u6743\u9650\u5f00\u542f\u60c5\u51b5");
        }
    }

    @Override
    public void initListener() {}

    @Override
    public void initData() {
        // Reloads whichever tab was shown last, so a refresh keeps the current type.
        showFlows(currentType);
    }

    @Override
    public void initView() {
        // Unregistered in onDestroy. The three @Subscribe handlers below depend on this
        // registration.
        EventBus.getDefault().register(this);
        initToolbar(getBinding().layout.toolbar, "\u5b58\u6863\u4e0e\u914d\u7f6e");
        bannerAd.showBanner(this, getBinding().bannerView);
        getBinding().clickView.setOnClickListener(view -> onClickTabSelected(this, view));
        getBinding().recorderView.setOnClickListener(view -> onRecorderTabSelected(this, view));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        (this.adapter = new GestureFlowAdapter()).setAnimationEnable(true);
        if (adapter != null) {
            adapter.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn);
        }
        if (adapter != null) {
            adapter.setEmptyViewEnable(true);
        }
        if (adapter != null) {
            adapter.setEmptyViewLayout(this, R.layout.layout_empty_view);
        }
        getBinding().recyclerView.setAdapter(adapter);
        // A tap on this child view opens the edit dialog. A tap anywhere else on the row runs the
        // script.
        adapter.addOnItemChildClickListener(R.id.iv_flow_edit,
                (itemAdapter, view, position) -> onEditClick(this, itemAdapter, view, position));
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(this, itemAdapter, view, position));
    }

    //切换类型并只显示该类型的脚本
    public final void showFlows(int type) {
        this.currentType = type;
        getBinding().viewClick
                .setBackgroundColor(type == 100 ? getResources().getColor(R.color.tab_clicker_selected) : getResources().getColor(R.color.tab_unselected));
        getBinding().viewRecorder
                .setBackgroundColor(type == 101 ? getResources().getColor(R.color.tab_recorder_selected) : getResources().getColor(R.color.tab_unselected));
        // A fresh list is built from the full cache on every switch, so the adapter never holds
        // the manager's own list.
        List<GestureFlow> list = new ArrayList<>();
        for (GestureFlow flow : GestureFlowManager.INSTANCE.getsAllFlow()) {
            if (flow.getType() == type) {
                list.add(flow);
            }
        }
        if (adapter != null) {
            // The selection is cleared because positions from the other type no longer point at
            // the same scripts.
            adapter.setSelectedPosition(-1);
        }
        if (adapter != null) {
            adapter.setFlowType(type);
        }
        if (adapter != null) {
            adapter.submitList(list);
        }
        if (adapter != null) {
            // A full redraw after submitList, so the new flow type and the cleared selection reach
            // rows whose item did not change.
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCommentEvent(CommentEvent event) {
        // Only one comment dialog is shown at a time. An event that arrives while one is showing
        // is dropped.
        if (commentDialog == null || !commentDialog.isShowing()) {
            (this.commentDialog = new CommentDialog(this, event.getData())).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerAd.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshEvent(RefreshEvent event) {
        // Re-reads the cache for the current type only.
        initData();
    }

    //选中与事件中 id 相同的脚本
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelectGestureEvent(SelectGestureEvent event) {
        List<GestureFlow> items;
        Integer position;
        // Finds the first row whose id equals the event's id. The position is -1 when nothing
        // matches and null when the adapter has no list. Example: ids [3, 7, 9] with gestureId 7
        // give position 1.
        if (adapter != null && (items = adapter.getItems()) != null) {
            Iterator<GestureFlow> iterator = items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                GestureFlow flow = iterator.next();
                int gestureId = event.getGestureId();
                Integer id = flow.getId();
                // Scripts with a null id never match.
                if (id != null && gestureId == id) {
                    break;
                }
                index++;
            }
            position = index;
        } else {
            position = null;
        }
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
        if (adapter != null) {
            // A full redraw, because both the old and the new selected rows change.
            adapter.notifyDataSetChanged();
        }
    }
}
