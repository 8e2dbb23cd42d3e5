package com.bellabex.aidianji.view.activity;

import kotlin.collections.CollectionsKt;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bellabex.aidianji.databinding.ActivityMainBinding;
import com.bellabex.aidianji.manager.EventBusManager;
import com.bellabex.aidianji.manager.PowerWakeManager;
import com.bellabex.aidianji.services.AccessibilityClickService;
import com.bellabex.aidianji.utils.AccessibilityUtil;
import com.bellabex.aidianji.utils.AppUtils;
import com.bellabex.aidianji.utils.PermissionUtil;
import com.bellabex.aidianji.utils.UMengTools;

import base.BaseBindingActivity;

import dialog.CommentDialog;

import event.CommentEvent;
import event.PermissionRefreshEvent;
import event.SelectGestureEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.LogUtil;

/**
 * Home screen: gates the clicker and recorder entries on the accessibility service and keeps the
 * permission banner in step with both permission flags.
 */
public final class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CommentDialog commentDialog;
    public boolean accessibilityEnabled;
    public boolean cellPermissionGranted;
    /**
     * Static and initially true, so a CommentEvent is only dropped after some MainActivity has
     * been paused and not yet resumed again.
     */
    public static boolean isResumed = true;

    public Animation enterAnimation;
    public Animation exitAnimation;

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initAnalytics() {
        UMengTools.INSTANCE.umInit(this);
        refreshPermissionState();
    }

    @Override
    public void onDestroy() {
        // Nulling the animation fields makes the blink listeners' getters return null, which ends
        // the enter/exit loop after this activity is gone.
        EventBus.getDefault().unregister(this);
        getBinding().tvPermissionAccessibility.clearAnimation();
        this.enterAnimation = null;
        this.exitAnimation = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Set before refreshing so comment dialogs are allowed as soon as the screen is back in
        // front.
        isResumed = true;
        refreshPermissionState();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void initListener() {
        PowerWakeManager.INSTANCE.initWakeLock();

        getBinding().ivBanner.setOnClickListener(it -> AppUtils.INSTANCE.intentBrowser(this));

        getBinding().viewRight.setOnClickListener(v -> {
            startActivity(new Intent(this, PersonalCenterActivity.class));
        });

        getBinding().guideView.setOnClickListener(v -> {
            startActivity(new Intent(this, VideoPlayerActivity.class));
        });

        // The single, scheduled, clicker-start and recorder-start entries do nothing until
        // accessibility is on; tvClicker and tvRecorder post without that check.
        getBinding().ivSingleView.setOnClickListener(v -> {
            if (ensureAccessibilityEnabled()) {
                EventBusManager.Companion.postClick(null, 6);
            }
        });
        getBinding().ivScheduledView.setOnClickListener(v -> {
            if (!ensureAccessibilityEnabled()) return;
            PermissionUtil util = PermissionUtil.INSTANCE;
            // Calendar access is requested only once checkCellPermission passes; otherwise the
            // user is sent to battery optimization first.
            if (util.checkCellPermission(this)) {
                util.permissionApplyTip(this,
                        CollectionsKt.listOf(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}),
                        new PermissionTipCallback(this)
                );
            } else {
                util.openBatteryOptimize(this);
            }
        });
        getBinding().clickerStartView.setOnClickListener(v -> {
            if (ensureAccessibilityEnabled()) {
                EventBusManager.Companion.postClick(null, 1);
            }
        });
        getBinding().recorderStartView.setOnClickListener(v -> {
            if (ensureAccessibilityEnabled()) {
                EventBusManager.Companion.postClick(null, 2);
            }
        });
        getBinding().tvClicker.setOnClickListener(v -> {
            EventBusManager.Companion.postClick(null, 3);
        });
        getBinding().tvRecorder.setOnClickListener(v -> {
            EventBusManager.Companion.postClick(null, 4);
        });
        getBinding().controlView.setOnClickListener(v -> {
            startActivity(new Intent(this, CustomControlActivity.class));
        });
        getBinding().settingView.setOnClickListener(v -> {
            startActivity(new Intent(this, CustomSettingActivity.class));
        });
        getBinding().disposeView.setOnClickListener(v -> {
            startActivity(new Intent(this, DisposeListActivity.class));
        });
        getBinding().problemView.setOnClickListener(v -> {
            startActivity(new Intent(this, ProblemCommonActivity.class));
        });
        getBinding().tvPermissionAccessibility.setOnClickListener(v -> {
            // Battery optimization is offered only when accessibility is already on; every other
            // state goes to accessibility settings.
            if (accessibilityEnabled && !cellPermissionGranted) {
                PermissionUtil.INSTANCE.openBatteryOptimize(this);
            } else {
                AccessibilityUtil.jumpToSetting(this);
            }
        });
    }

    /**
     * Returns false with a toast and forwards the tap to the banner, whose click handler then
     * opens accessibility settings because the flag is false.
     */
    public final boolean ensureAccessibilityEnabled() {
        if (!accessibilityEnabled) {
            LogUtil.INSTANCE.show("请先启动无障碍服务权限");
            getBinding().tvPermissionAccessibility.performClick();
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCommentEvent(CommentEvent commentEvent) {
        if (!isResumed) return;
        // Skips the event while a dialog is showing, so back-to-back events never stack dialogs.
        boolean show = commentDialog != null && commentDialog.isShowing();
        if (!show) {
            this.commentDialog = new CommentDialog(this, commentEvent.getData());
            commentDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelectGestureEvent(SelectGestureEvent selectGestureEvent) {
        // Type 1 updates the clicker label and every other type updates the recorder label; index
        // -1 means the gesture was turned off.
        if (selectGestureEvent.getType() == 1) {
            if (selectGestureEvent.getIndex() == -1) {
                getBinding().tvClicker.setText("已关闭");
            } else {
                getBinding().tvClicker.setText("关闭");
            }
        } else {
            if (selectGestureEvent.getIndex() == -1) {
                getBinding().tvRecorder.setText("已关闭");
            } else {
                getBinding().tvRecorder.setText("关闭");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshEvent(PermissionRefreshEvent refreshEvent) {
        refreshPermissionState();
    }

    /**
     * Recomputes both flags on every call, so the banner text, selection states and detail views
     * always reflect the latest check.
     */
    public final void refreshPermissionState() {
        this.accessibilityEnabled = AccessibilityUtil.isSettingOpen(AccessibilityClickService.class, this);
        this.cellPermissionGranted = PermissionUtil.INSTANCE.checkCellPermission(this);

        // The blink starts only while accessibility is off. It stops after an enter pass ends with
        // both flags true.
        if (!accessibilityEnabled) {
            startBlinkAnimation(getBinding().tvPermissionAccessibility);
            getBinding().tvPermissionAccessibility.setText("启动无障碍服务权限 (未开启)");
        } else if (cellPermissionGranted) {
            getBinding().tvPermissionAccessibility.setText("启动无障碍服务权限 (已开启)");
        } else {
            getBinding().tvPermissionAccessibility.setText("开启高耗电权限，运行更稳定");
        }
        // The banner is selected only when both permissions are granted; the two entry cards need
        // accessibility alone.
        boolean allGranted = accessibilityEnabled && cellPermissionGranted;
        getBinding().tvPermissionAccessibility.setSelected(allGranted);
        getBinding().clickerView.setSelected(accessibilityEnabled);
        getBinding().recorderView.setSelected(accessibilityEnabled);

        if (accessibilityEnabled) {
            getBinding().tvClickerDetails.setVisibility(View.VISIBLE);
            getBinding().tvRecorderDetails.setVisibility(View.VISIBLE);
            getBinding().tvClickerDetailsUn.setVisibility(View.GONE);
            getBinding().tvRecorderDetailsUn.setVisibility(View.GONE);

        } else {
            getBinding().tvClickerDetails.setVisibility(View.GONE);
            getBinding().tvRecorderDetails.setVisibility(View.GONE);
            getBinding().tvClickerDetailsUn.setVisibility(View.VISIBLE);
            getBinding().tvRecorderDetailsUn.setVisibility(View.VISIBLE);
        }
    }

    // Alternates the two animations on the view until both permissions are granted
    public final void startBlinkAnimation(TextView textView) {
        enterAnimation = AnimationUtils.loadAnimation(this, com.bellabex.aidianji.R.anim.blink_enter);
        exitAnimation = AnimationUtils.loadAnimation(this, com.bellabex.aidianji.R.anim.blink_exit);

        if (enterAnimation != null) {
            enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The flags are checked only when the enter pass ends; exit always hands back
                    // to enter, so a granted state stops the loop after at most one more enter
                    // pass.
                    if (!isAccessibilityEnabled() || !isCellPermissionGranted()) {
                        Animation a = getExitAnimation();
                        if (a != null) {
                            textView.startAnimation(a);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
        }

        if (exitAnimation != null) {
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Reads the field through the getter, so the loop ends once onDestroy has
                    // cleared it.
                    Animation a = getEnterAnimation();
                    if (a != null) {
                        textView.startAnimation(a);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
        }

        // Fill-after keeps each pass's last frame, so the view does not jump back between passes.
        if (enterAnimation != null) {
            enterAnimation.setFillAfter(true);
        }
        if (exitAnimation != null) {
            exitAnimation.setFillAfter(true);
        }

        textView.startAnimation(enterAnimation);
    }

    public final Animation getEnterAnimation() {
        return enterAnimation;
    }

    public final Animation getExitAnimation() {
        return exitAnimation;
    }

    public final boolean isCellPermissionGranted() {
        return this.cellPermissionGranted;
    }

    public final boolean isAccessibilityEnabled() {
        return this.accessibilityEnabled;
    }
}
