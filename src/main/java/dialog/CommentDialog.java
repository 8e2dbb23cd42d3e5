/*
 * A rating prompt with two buttons: cancel closes it, and the rating button closes it and then
 * opens a market: URI carrying this app's package name.
 */
package dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bellabex.aidianji.databinding.DialogCommentBinding;

import base.BaseDialog;

import util.LogUtil;

/**
 * The rating prompt (CommentEvent): rating opens the app's page in the app market; either button
 * closes the prompt. The prompt is the same for every type.
 */
public final class CommentDialog extends BaseDialog<DialogCommentBinding> {
    private final Activity activity;

    /**
     * type is accepted but not kept, so it changes nothing.
     */
    public CommentDialog(Activity activity, int type) {
        super(activity, Position.CENTER);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tvCancel.setOnClickListener(v -> dismiss());
        getBinding().tvComment.setOnClickListener(v -> {
            dismiss();
            try {
                // Started from the activity, so no new-task flag is needed. If no app handles
                // market: links, the exception is caught and a message is shown instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                LogUtil.INSTANCE.show("未找到应用市场");
            }
        });
    }
}
