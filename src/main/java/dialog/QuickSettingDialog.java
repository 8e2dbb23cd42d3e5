package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bellabex.aidianji.databinding.DialogSettingQuickBinding;

import base.BaseDialog;

/**
 * Bottom dialog with six options that hands the tapped view to one listener.
 */
public final class QuickSettingDialog extends BaseDialog<DialogSettingQuickBinding> implements View.OnClickListener {
    public QuickSettingDialog(Context context) {
        super(context, Position.BOTTOM);
    }
    
    public View.OnClickListener clickListener;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.BOTTOM);
        getBinding().tv1s.setOnClickListener(this);
        getBinding().tv200ms.setOnClickListener(this);
        getBinding().tv100ms.setOnClickListener(this);
        getBinding().tv50ms.setOnClickListener(this);
        getBinding().tv2s.setOnClickListener(this);
        getBinding().tv5s.setOnClickListener(this);
    }

    /**
     * The listener runs first, and every tap then dismisses the dialog, even with no listener set.
     */
    @Override public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Returns this for chaining. Passing null removes the listener, and taps then only dismiss.
     */
    public final QuickSettingDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
