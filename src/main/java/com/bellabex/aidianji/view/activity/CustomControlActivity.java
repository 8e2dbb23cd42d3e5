package com.bellabex.aidianji.view.activity;

import android.view.View;
import android.widget.SeekBar;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.databinding.ActivityCustomControlBinding;
import com.bellabex.aidianji.manager.CustomViewManager;
import com.bellabex.aidianji.manager.EventBusManager;
import com.bellabex.aidianji.utils.DensityUtil;
import com.bellabex.aidianji.utils.SPKey;

import ad.AdManager;

import base.BaseBindingActivity;

import util.SpUtils;

/**
 * 常用控件编辑页面
 */
public final class CustomControlActivity extends BaseBindingActivity<ActivityCustomControlBinding> implements View.OnClickListener {

    public final AdManager adManager = new AdManager();

    @Override
    public void initListener() {
        getBinding().llControlReduce.setOnClickListener(this);
        getBinding().llControlEye.setOnClickListener(this);
        getBinding().llControlGesture.setOnClickListener(this);
        getBinding().llControlSave.setOnClickListener(this);
        getBinding().llControlFold.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initToolbar(getBinding().layout.toolbar, "自定义常用控件");
        EventBusManager.Companion.postRemoveWindow();
        getBinding().navigationControl.setOnNavigationItemSelectedListener(
                item -> {
                    switch (item.getItemId()) {
                        case R.id.nav_control_option:
                            getBinding().llControlOption.setVisibility(View.VISIBLE);
                            getBinding().llControlStyle.setVisibility(View.GONE);
                            return true;
                        case R.id.nav_control_style:
                            getBinding().llControlOption.setVisibility(View.GONE);
                            getBinding().llControlStyle.setVisibility(View.VISIBLE);
                            return true;
                    }
                    return false;
                }
        );
        // This runs after the listener is registered, so the option panel and the style panel
        // start in a consistent state.
        getBinding().navigationControl.setSelectedItemId(R.id.nav_control_option);
        // The custom view group is pinned to its own measured height.
        int measuredHeight = CustomViewManager.INSTANCE.getViewMeasuredHeight(getBinding().customViewGroup);
        CustomViewManager.INSTANCE.setViewHeight(getBinding().customViewGroup, measuredHeight);

        restoreSeekBars();
        restoreSwitchStates();

        adManager.showBanner(this, getBinding().bannerView);
    }

    /**
     * Every toggle defaults to unselected, which shows all preview icons on first run.
     */
    public final void restoreSwitchStates() {
        boolean spCustomControlIsReduce = SpUtils.INSTANCE.getBoolean("spCustomControlIsReduce", false);
        updateToggleState(getBinding().llControlReduce, getBinding().windowLarge.ivDelete, spCustomControlIsReduce);
        boolean spCustomControlIsEye = SpUtils.INSTANCE.getBoolean("spCustomControlIsEye", false);
        updateToggleState(getBinding().llControlEye, getBinding().windowLarge.ivEye, spCustomControlIsEye);
        boolean spCustomControlIsGesture = SpUtils.INSTANCE.getBoolean("spCustomControlIsGesture", false);
        updateToggleState(getBinding().llControlGesture, getBinding().windowLarge.ivGesture, spCustomControlIsGesture);
        boolean spCustomControlIsSave = SpUtils.INSTANCE.getBoolean("spCustomControlIsSave", false);
        updateToggleState(getBinding().llControlSave, getBinding().windowLarge.ivSave, spCustomControlIsSave);
        boolean spCustomControlIsFold = SpUtils.INSTANCE.getBoolean("spCustomControlIsFold", false);
        updateToggleState(getBinding().llControlFold, getBinding().windowLarge.ivFold, spCustomControlIsFold);
    }

    /**
     * Each seek bar stores its value minus 20, and onDestroy adds the 20 back. Widget size runs
     * from 20 to 35 dp. The default of 35 puts the thumb at progress 15.
     */
    public final void restoreSeekBars() {
        int widgetSize = SpUtils.INSTANCE.getInt("spCustomControlWidgetSize", SPKey.spCustomControlWidgetSizeDefault);
        getBinding().seekBarKey.setMax(15);
        // The progress is set before the listener is attached, so the restored size is not applied
        // through the listener. The lines below apply it directly.
        getBinding().seekBarKey.setProgress(widgetSize - 20);
        CustomViewManager.INSTANCE.
                setViewHeight(getBinding().lineView, DensityUtil.INSTANCE.dip2px(this, (float) widgetSize / 2));
        CustomViewManager.INSTANCE.updateViewsSize(
                new View[]{
                        getBinding().tvCustom1, getBinding().tvCustom2,
                        getBinding().tvCustomSwipe1, getBinding().tvCustomSwipe2,
                        getBinding().tvCustom4, getBinding().tvCustom5,
                        getBinding().tvCustom6
                },
                DensityUtil.INSTANCE.dip2px(this, widgetSize)
        );
        getBinding().seekBarKey.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The line height changes only for progress above 0. At the 20 dp minimum it keeps
                // its previous height while the widget views still shrink.
                if (progress > 0) {
                    CustomViewManager.INSTANCE.
                            setViewHeight(getBinding().lineView, DensityUtil.INSTANCE.dip2px(CustomControlActivity.this, (float) (progress + 20) / 2));
                }
                CustomViewManager.INSTANCE.updateViewsSize(
                        new View[]{
                                getBinding().tvCustom1, getBinding().tvCustom2,
                                getBinding().tvCustomSwipe1, getBinding().tvCustomSwipe2,
                                getBinding().tvCustom4, getBinding().tvCustom5,
                                getBinding().tvCustom6
                        },
                        DensityUtil.INSTANCE.dip2px(CustomControlActivity.this, progress + 20)
                );
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Click area size runs from 20 to 30 dp. The default of 30 puts the thumb at progress 10.
        getBinding().seekBarSize.setMax(10);
        int spCustomControlSize = SpUtils.INSTANCE.getInt("spCustomControlSize", SPKey.spCustomControlSizeDefault);
        getBinding().seekBarSize.setProgress(spCustomControlSize - 20);
        CustomViewManager.INSTANCE.changeViewGroupSize(getBinding().windowLarge.llClick,
                DensityUtil.INSTANCE.dip2px(this, spCustomControlSize));
        getBinding().seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CustomViewManager.INSTANCE.changeViewGroupSize(getBinding().windowLarge.llClick,
                        DensityUtil.INSTANCE.dip2px(CustomControlActivity.this, progress + 20));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Colour is stored as the raw seek bar progress, with no offset. Its range comes from the
        // layout, since no max is set here.
        int spCustomControlColor = SpUtils.INSTANCE.getInt("spCustomControlColor", SPKey.spCustomControlColorDefault);
        // This is converted now but applied to the preview only further down, together with the
        // alpha.
        int colorRgb = CustomViewManager.INSTANCE.colorConvertRgb(spCustomControlColor);
        getBinding().seekBarColor.setProgress(spCustomControlColor);
        getBinding().seekBarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CustomViewManager.INSTANCE.changeViewGroupColor(getBinding().windowLarge.llClick, progress);
                getBinding().windowLarge.llClick.getShapeDrawableBuilder().setSolidColor(CustomViewManager.INSTANCE.colorConvertRgb(progress)).intoBackground();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Transparency runs from 20 to 80. The default of 80 puts the thumb at progress 60.
        getBinding().seekBarTransparent.setMax(60);
        int spCustomControlAlpha = SpUtils.INSTANCE.getInt("spCustomControlAlpha", SPKey.spCustomControlAlphaDefault);
        getBinding().seekBarTransparent.setProgress(spCustomControlAlpha - 20);
        // The stored value of 20 to 80 goes through backgroundConvertRgb before it is used as the
        // background alpha.
        getBinding().windowLarge.llClick.getBackground().setAlpha(CustomViewManager.INSTANCE.backgroundConvertRgb(spCustomControlAlpha));
        getBinding().windowLarge.llClick.getShapeDrawableBuilder().setSolidColor(colorRgb).intoBackground();
        CustomViewManager.INSTANCE.changeViewGroupColor(getBinding().windowLarge.llClick, spCustomControlColor);
        getBinding().seekBarTransparent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The 20 offset is added back so the listener converts the same 20 to 80 range
                // used at restore time.
                int alpha = CustomViewManager.INSTANCE.backgroundConvertRgb(progress + 20);
                getBinding().windowLarge.llClick.getBackground().setAlpha(alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * A selected layout hides its matching icon in the preview window. An unselected one shows it.
     */
    public final void updateToggleState(View layout, View imageView, boolean isSelected) {
        layout.setSelected(isSelected);
        imageView.setVisibility(layout.isSelected() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Each branch flips the selection, then saves the state read back from the layout. The
        // saved value always matches what is shown.
        if (v.getId() == R.id.ll_control_reduce) {
            updateToggleState(
                    getBinding().llControlReduce,
                    getBinding().windowLarge.ivDelete,
                    !getBinding().llControlReduce.isSelected()
            );
            SpUtils.INSTANCE.put("spCustomControlIsReduce", getBinding().llControlReduce.isSelected());
        } else if (v.getId() == R.id.ll_control_eye) {
            updateToggleState(
                    getBinding().llControlEye,
                    getBinding().windowLarge.ivEye,
                    !getBinding().llControlEye.isSelected()
            );
            SpUtils.INSTANCE.put("spCustomControlIsEye", getBinding().llControlEye.isSelected());
        } else if (v.getId() == R.id.ll_control_gesture) {
            updateToggleState(
                    getBinding().llControlGesture,
                    getBinding().windowLarge.ivGesture,
                    !getBinding().llControlGesture.isSelected()
            );
            SpUtils.INSTANCE.put("spCustomControlIsGesture", getBinding().llControlGesture.isSelected());
        } else if (v.getId() == R.id.ll_control_save) {
            updateToggleState(
                    getBinding().llControlSave,
                    getBinding().windowLarge.ivSave,
                    !getBinding().llControlSave.isSelected()
            );
            SpUtils.INSTANCE.put("spCustomControlIsSave", getBinding().llControlSave.isSelected());
        } else if (v.getId() == R.id.ll_control_fold) {
            updateToggleState(
                    getBinding().llControlFold,
                    getBinding().windowLarge.ivFold,
                    !getBinding().llControlFold.isSelected()
            );
            SpUtils.INSTANCE.put("spCustomControlIsFold", getBinding().llControlFold.isSelected());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adManager != null) {
            adManager.release();
        }
        // Slider values are saved only here, with the 20 offset added back. They must mirror the
        // subtractions in restoreSeekBars, or each reopen would shift the values.
        SpUtils.INSTANCE.put("spCustomControlWidgetSize", getBinding().seekBarKey.getProgress() + 20);
        SpUtils.INSTANCE.put("spCustomControlSize", getBinding().seekBarSize.getProgress() + 20);
        // Colour is saved without an offset, matching how it is read.
        SpUtils.INSTANCE.put("spCustomControlColor", getBinding().seekBarColor.getProgress());
        SpUtils.INSTANCE.put("spCustomControlAlpha", getBinding().seekBarTransparent.getProgress() + 20);
    }
}
