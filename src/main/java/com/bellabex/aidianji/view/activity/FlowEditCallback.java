package com.bellabex.aidianji.view.activity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.manager.GestureFlowManager;

import dialog.FlowSaveDialog;

import util.LogUtil;

/**
 * 修改脚本结果的回调
 */
public final class FlowEditCallback implements FlowSaveDialog.InputDialogCallback {

    /**
     * The edited item and its row are kept so that only that row is redrawn after saving.
     */
    public final GestureFlow flow;
    public final BaseQuickAdapter<GestureFlow, ?> adapter;
    public final int position;

    public FlowEditCallback(GestureFlow flow, BaseQuickAdapter<GestureFlow, ?> adapter, int position) {
        this.flow = flow;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onEdited(String name, int executeType, long executeTypeNumber, long clickDeviate, int resultCode) {
        // Any other result code leaves both the cached script and the database unchanged.
        if (resultCode == 4) {//修改并保存

            //修改缓存的脚本内容
            flow.setName(name);
            // The list item is changed in place, so notifyItemChanged shows the new values without
            // a reload.
            flow.setExecuteType(executeType);
            flow.setExecuteTypeNumber(executeTypeNumber);
            flow.setClickDeviate(clickDeviate);

            //更新数据库
            GestureFlowManager.INSTANCE.updateById(flow.getId(), flow);

            LogUtil.INSTANCE.show("\u6570\u636e\u4fee\u6539\u6210\u529f");
            //刷新页面
            adapter.notifyItemChanged(position);
        }
    }
}
