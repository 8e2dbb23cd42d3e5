package com.bellabex.aidianji.view.activity;

import com.bellabex.aidianji.utils.PermissionUtil;

import dialog.ScheduledTaskDialog;

public final class PermissionTipCallback implements PermissionUtil.PermissionCallback {

    public final MainActivity activity;

    public PermissionTipCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The scheduled-task dialog opens whether or not the calendar permissions were granted.
     */
    @Override
    public void callback(boolean granted) {
        new ScheduledTaskDialog(activity).show();
    }
}
