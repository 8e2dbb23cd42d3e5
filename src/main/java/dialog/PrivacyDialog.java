/*
 * A first-run consent dialog that can be left only through its two buttons. Agreeing closes it and
 * then calls the agree listener; disagreeing closes it and finishes the activity that showed it.
 * Its text turns the two bracketed titles into links that open ShowTxtActivity.
 */
package dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bellabex.aidianji.databinding.DialogPrivacyBinding;
import com.bellabex.aidianji.utils.AppUtils;
import com.bellabex.aidianji.view.activity.ShowTxtActivity;

import java.util.Arrays;

import base.BaseDialog;

/**
 * The first-run dialog: its text links to the privacy policy and the user agreement; agreeing
 * closes it and runs the agree listener, disagreeing closes the app.
 */
public final class PrivacyDialog extends BaseDialog<DialogPrivacyBinding> {
    private final Activity activity;
    private View.OnClickListener agreeListener;

    public PrivacyDialog(Activity activity) {
        super(activity, Position.CENTER);
        this.activity = activity;
        // Back presses and outside touches don't close it, so the user must choose.
        setCancelable(false);
    }

    public void setAgreeListener(View.OnClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phrases and listeners go in the same order: the first opens ShowTxtActivity with 0, the
        // second with 1.
        AppUtils.INSTANCE.showTextViewLightRecord(activity, getBinding().tvContent,
                Arrays.asList("《隐私政策》", "《用户协议》"),
                Arrays.<View.OnClickListener>asList(
                        v -> ShowTxtActivity.Companion.start(activity, 0),
                        v -> ShowTxtActivity.Companion.start(activity, 1)));
        getBinding().tvAgree.setOnClickListener(v -> {
            // Dismissed first, so the listener runs after the dialog is gone.
            dismiss();
            if (agreeListener != null) {
                agreeListener.onClick(v);
            }
        });
        getBinding().tvDisagree.setOnClickListener(v -> {
            dismiss();
            // Finishes only the activity passed in.
            activity.finish();
        });
    }
}
