/*
 * Edits a script's name, execute type, number and click deviation, then passes them to the
 * callback rather than storing them itself. onCreate fills the fields from the flow, or, when the
 * flow is null, from a fresh flow filled with the click settings; save reads the fields back. The
 * execute type is the index of the checked radio button in TYPE_IDS, so that array's order must
 * match the type codes.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.databinding.DialogFlowSaveBinding;
import com.bellabex.aidianji.manager.ExecuteGestureTimerManager;
import com.bellabex.aidianji.utils.ConvertUtil;

import base.BaseDialog;

import util.LogUtil;

/**
 * Name and execute settings (0 loop, 1 count, 2 timer in ms; click deviation) of a script, filled
 * from the flow, or for a new script from the click settings. Mode 0 saves a new script, 1 the
 * floating window's saved script, 2 edits a script of the list; the callback gets code 0, 1 or 4.
 */
public final class FlowSaveDialog extends BaseDialog<DialogFlowSaveBinding> {
    private static final int[] TYPE_IDS = {R.id.rb_loop, R.id.rb_count, R.id.rb_timer};

    private final GestureFlow flow;
    private final int mode;
    private String flowName;
    private InputDialogCallback callback;

    public FlowSaveDialog(Context context, GestureFlow flow, int mode) {
        super(context, Position.CENTER);
        this.flow = flow;
        this.mode = mode;
    }

    public FlowSaveDialog setFlowName(String flowName) {
        this.flowName = flowName;
        return this;
    }

    public FlowSaveDialog setCallback(InputDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the dialog, over other apps when overlay (opened from a floating window). */
    public void showDialog(boolean overlay) {
        Window window = getWindow();
        if (overlay && window != null) {
            // The window type has to be set before show() adds the window; without overlay the
            // dialog keeps its default type.
            window.setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GestureFlow settings = flow;
        if (settings == null) {
            settings = new GestureFlow();
            ExecuteGestureTimerManager.setClickSettings(settings);
        }
        int type = settings.getExecuteType();
        getBinding().etName.setText(flowName);
        // The flow's execute type indexes TYPE_IDS directly, so it must be 0, 1 or 2.
        getBinding().rgExecuteType.check(TYPE_IDS[type]);
        // Timers are kept in milliseconds but edited in seconds: 5000 shows as 5.
        getBinding().etNumber.setText(String.valueOf(type == 2 ? settings.getExecuteTypeNumber() / 1000 : settings.getExecuteTypeNumber()));
        getBinding().etDeviate.setText(String.valueOf(settings.getClickDeviate()));
        getBinding().tvCancel.setOnClickListener(v -> dismiss());
        getBinding().tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        String name = getBinding().etName.getText().toString().trim();
        // With an empty name, the dialog stays open and nothing is reported.
        if (name.isEmpty()) {
            LogUtil.INSTANCE.show("请输入脚本名称");
            return;
        }
        int type = 0;
        // Walks TYPE_IDS until it meets the checked button; the index reached is the execute type.
        while (TYPE_IDS[type] != getBinding().rgExecuteType.getCheckedRadioButtonId()) {
            type++;
        }
        long number = ConvertUtil.INSTANCE.convertToLong(getBinding().etNumber.getText().toString());
        long deviate = ConvertUtil.INSTANCE.convertToLong(getBinding().etDeviate.getText().toString());
        if (callback != null) {
            // Seconds go back to milliseconds, so 5 becomes 5000. Mode 2 reports code 4, while
            // modes 0 and 1 report themselves.
            callback.onEdited(name, type, type == 2 ? number * 1000 : number, deviate, mode == 2 ? 4 : mode);
        }
        dismiss();
    }

    public interface InputDialogCallback {
        /** code: 0 save as a new script, 1 update the window's saved script, 4 the edited script. */
        void onEdited(String name, int executeType, long executeTypeNumber, long clickDeviate, int code);
    }
}
