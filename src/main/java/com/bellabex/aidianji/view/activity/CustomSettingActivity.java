package com.bellabex.aidianji.view.activity;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.databinding.ActivitySettingCustomBinding;
import com.bellabex.aidianji.manager.GestureDataManager;
import com.bellabex.aidianji.utils.ConvertUtil;
import com.bellabex.aidianji.utils.DateUtil;
import com.bellabex.aidianji.utils.SPKey;
import com.bellabex.aidianji.view.widget.TimeChoiceViewGroup;

import dialog.QuickSettingDialog;

import ad.AdManager;

import base.BaseBindingActivity;

import util.SpUtils;

/**
 * Screen for editing click and gesture settings. Most edits are written to SpUtils as they happen,
 * and onDestroy enforces the lower bounds that the text watchers do not.
 */
public final class CustomSettingActivity extends BaseBindingActivity<ActivitySettingCustomBinding> {

    public final AdManager bannerAdHelper = new AdManager();
    /**
     * Time from the time chooser. 0 means the timer mode is off, both when loaded and when written
     * under spClickTimer.
     */
    public long clickTimer;

    /**
     * Spinner positions. The minimums of 10 for the click period and 300 for the gesture cycle
     * apply only at position 0.
     */
    public int periodTimeUnit;
    public int taskTimeUnit;

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {
        loadSettings();
    }

    @Override
    public void initView() {
        initToolbar(getBinding().layout.toolbar, "自定义设置");

        bannerAdHelper.showBanner(this, getBinding().bannerView);

        getBinding().timeChoiceView.setScrollView(getBinding().scrollView);
        // 设置快捷设置点击监听
        getBinding().tvQuickSetting.setOnClickListener(v -> showPresetDialog());

        // 设置数值输入框的限制
        getBinding().etClickPeriod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                long value = ConvertUtil.INSTANCE.convertToLong(String.valueOf(s));
                // Under unit 0, a value below 10 is flagged and not saved, so the previously
                // stored cycle stays. Under other units any value is saved, and onDestroy raises
                // anything below 1 to 1.
                if (value < 10 && periodTimeUnit == 0) {
                    getBinding().etClickPeriod.setError("应该大于或等于10");
                    return;
                }
                SpUtils.INSTANCE.put("spClickCycle", value);
            }
        });

        getBinding().etClickDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                long value = ConvertUtil.INSTANCE.convertToLong(String.valueOf(s));
                // Values outside 10..60000 are flagged and not saved. Only a value below 10 is
                // replaced with 20 on exit.
                if (value > 60000) {
                    getBinding().etClickDuration.setError("触摸时长不能超过一分钟");
                } else if (value < 10) {
                    getBinding().etClickDuration.setError("应该大于或等于10");
                } else {
                    SpUtils.INSTANCE.put("spClickDuration", value);
                }
            }
        });

        getBinding().etFlowDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                long value = ConvertUtil.INSTANCE.convertToLong(String.valueOf(s));
                if (value < 300 && taskTimeUnit == 0) {
                    getBinding().etFlowDuration.setError("应该大于或等于300");
                    return;
                }
                SpUtils.INSTANCE.put("spGestureCycle", value);
            }
        });

        // 初始化执行设置
        initExecutionSettings();
        getBinding().etExecuteCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                long value = ConvertUtil.INSTANCE.convertToLong(String.valueOf(s));
                // Typing a non-zero count switches to count mode. Checking smExecuteCount runs its
                // own listener, which turns off the timer and loop switches and stores the count,
                // so spClickCount is written twice.
                if (!getBinding().smExecuteCount.isChecked() && value != 0) {
                    getBinding().smExecuteTimer.setChecked(false);
                    getBinding().smExecuteLoop.setChecked(false);
                    getBinding().smExecuteCount.setChecked(true);
                }
                // A count of 0 is stored even when count mode is off, which clears any count
                // limit.
                SpUtils.INSTANCE.put("spClickCount", value);
            }
        });

        getBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                getBinding().tvMoveProgress.setText(String.valueOf(progress));
                SpUtils.INSTANCE.put("spClickDeviate", (long) progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        getBinding().spinnerPeriodUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setPeriodTimeUnit(position);
                SpUtils.INSTANCE.put("spPeriodTimeUnit", position);
                int value = ConvertUtil.INSTANCE.convertToInt(getBinding().etClickPeriod.getText().toString());
                // Switching to unit 0 while the field holds less than 10 stores the floor of 10
                // but leaves the text unchanged. Only the error marker shows the difference.
                // Any other switch stores the field's value under the new unit.
                if (periodTimeUnit == 0 && value < 10) {
                    getBinding().etClickPeriod.setError("应该大于或等于10");
                    SpUtils.INSTANCE.put("spClickCycle", 10L);
                } else {
                    getBinding().etClickPeriod.setError(null);
                    SpUtils.INSTANCE.put("spClickCycle", (long) value);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        getBinding().spinnerTaskUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setTaskTimeUnit(position);
                SpUtils.INSTANCE.put("spTaskTimeUnit", position);
                int value = ConvertUtil.INSTANCE.convertToInt(getBinding().etFlowDuration.getText().toString());
                if (taskTimeUnit == 0 && value < 300) {
                    getBinding().etFlowDuration.setError("应该大于或等于300");
                    // Same clamp as the period spinner, with a floor of 300 for the gesture cycle.
                    SpUtils.INSTANCE.put("spGestureCycle", 300L);
                } else {
                    getBinding().etFlowDuration.setError(null);
                    SpUtils.INSTANCE.put("spGestureCycle", (long) value);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public final long getClickTimer() {
        return clickTimer;
    }

    public final int getPeriodTimeUnit() {
        return periodTimeUnit;
    }

    public final int getTaskTimeUnit() {
        return taskTimeUnit;
    }

    /**
     * 加载所有设置项
     */
    public final void loadSettings() {
        // The units are read before the fields are filled, so a text watcher that runs during
        // setText checks against the stored unit, not the default 0.
        periodTimeUnit = SpUtils.INSTANCE.getInt("spPeriodTimeUnit", 0);
        taskTimeUnit = SpUtils.INSTANCE.getInt("spTaskTimeUnit", 0);
        getBinding().etClickPeriod.setText(new SpannableStringBuilder(String.valueOf(SpUtils.INSTANCE.getLong("spClickCycle", SPKey.spClickPeriodDefault))));
        getBinding().etClickDuration.setText(new SpannableStringBuilder(String.valueOf(SpUtils.INSTANCE.getLong("spClickDuration", SPKey.spClickDurationDefault))));
        getBinding().etFlowDuration.setText(new SpannableStringBuilder(String.valueOf(SpUtils.INSTANCE.getLong("spGestureCycle", SPKey.spGestureCycleDefault))));
        getBinding().smExecuteShow.setChecked(SpUtils.INSTANCE.getBoolean("spClickViewIsShow", false));
        long clickDeviate = SpUtils.INSTANCE.getLong("spClickDeviate", 0L);
        getBinding().seekBar.setProgress((int) clickDeviate);
        getBinding().tvMoveProgress.setText(String.valueOf(clickDeviate));

        long clickCount = GestureDataManager.INSTANCE.getClickCount();
        // A count of 0 means no count limit, so it is shown as an empty field rather than "0".
        getBinding().etExecuteCount.setText(new SpannableStringBuilder(clickCount == 0 ? "" : String.valueOf(clickCount)));
        getBinding().spinnerPeriodUnit.setSelection(periodTimeUnit);
        getBinding().spinnerTaskUnit.setSelection(taskTimeUnit);
    }

    /**
     * 初始化执行设置
     */
    public final void initExecutionSettings() {
        boolean clickLooper = GestureDataManager.INSTANCE.isClickLooper();
        getBinding().smExecuteLoop.setChecked(clickLooper);

        long clickCount = GestureDataManager.INSTANCE.getClickCount();
        // Count and timer modes are on exactly when their stored value is non-zero. Loop mode has
        // its own flag.
        getBinding().smExecuteCount.setChecked(clickCount != 0);

        clickTimer = GestureDataManager.INSTANCE.getClickTimer();
        getBinding().smExecuteTimer.setChecked(clickTimer != 0);

        // 初始化时间选择器
        if (clickTimer != 0) {
            // With no timer stored, the chooser keeps its own initial time.
            getBinding().timeChoiceView.setTime(
                    DateUtil.INSTANCE.getCurrentHour(clickTimer),
                    DateUtil.INSTANCE.getCurrentMinute(clickTimer),
                    DateUtil.INSTANCE.getCurrentSecond(clickTimer)
            );
        }
        getBinding().timeChoiceView.setTimeChangeListener(new TimeChoiceViewGroup.TimeChangeListener() {
            @Override
            public void onTimeChanged(String hour, String minute, String second) {
                clickTimer = DateUtil.INSTANCE.getTimeFromLong(
                        ConvertUtil.INSTANCE.convertToInt(hour),
                        ConvertUtil.INSTANCE.convertToInt(minute),
                        ConvertUtil.INSTANCE.convertToInt(second)
                );
                // While the timer switch is off, the chosen time is kept only in clickTimer. It is
                // stored when the switch is turned on.
                if (getBinding().smExecuteTimer.isChecked()) {
                    SpUtils.INSTANCE.put("spClickTimer", clickTimer);
                }
            }
        });
        // 设置开关监听
        getBinding().smExecuteLoop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Loop, timer and count are mutually exclusive. Unchecking the other two runs their
            // listeners, which also store 0. Turning loop off stores nothing.
            if (isChecked) {
                getBinding().smExecuteTimer.setChecked(false);
                getBinding().smExecuteCount.setChecked(false);
                SpUtils.INSTANCE.put("spClickTimer", 0);
                SpUtils.INSTANCE.put("spClickCount", 0);
            }
        });
        getBinding().smExecuteTimer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getBinding().smExecuteLoop.setChecked(false);
                getBinding().smExecuteCount.setChecked(false);
            }
            // Turning the timer off stores 0 but keeps clickTimer, so turning it back on restores
            // the last chosen time.
            SpUtils.INSTANCE.put("spClickTimer", isChecked ? clickTimer : 0L);
        });
        getBinding().smExecuteCount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getBinding().smExecuteTimer.setChecked(false);
                getBinding().smExecuteLoop.setChecked(false);
            }
            // The count is re-read from the field, so re-enabling count mode restores the typed
            // value.
            SpUtils.INSTANCE.put("spClickCount", isChecked ? ConvertUtil.INSTANCE.convertToLong(getBinding().etExecuteCount.getText().toString()) : 0L);
        });

        getBinding().smExecuteShow.setOnCheckedChangeListener((buttonView, isChecked) -> SpUtils.INSTANCE.put("spClickViewIsShow", isChecked));
    }

    public final void showPresetDialog() {
        new QuickSettingDialog(this)
                .setClickListener(v -> {
                    switch (v.getId()) {
                        case R.id.tv_1s:
                            // Setting the text goes through the period text watcher, so presets
                            // are validated and stored like typed values.
                            getBinding().etClickPeriod.setText(new SpannableStringBuilder("1000"));
                            break;
                        case R.id.tv_200ms:
                            getBinding().etClickPeriod.setText(new SpannableStringBuilder("200"));
                            break;
                        case R.id.tv_100ms:
                            getBinding().etClickPeriod.setText(new SpannableStringBuilder("100"));
                            break;
                        case R.id.tv_50ms:
                            getBinding().etClickPeriod.setText(new SpannableStringBuilder("50"));
                            break;
                        case R.id.tv_2s:
                            getBinding().etClickPeriod.setText(new SpannableStringBuilder("2000"));
                            break;
                        case R.id.tv_5s:
                            getBinding().etClickPeriod.setText(new SpannableStringBuilder("5000"));
                            break;
                        default:
                            break;
                    }
                })
                .show();
    }

    public final void setClickTimer(long clickTimer) {
        this.clickTimer = clickTimer;
    }

    public final void setPeriodTimeUnit(int periodTimeUnit) {
        this.periodTimeUnit = periodTimeUnit;
    }

    public final void setTaskTimeUnit(int taskTimeUnit) {
        this.taskTimeUnit = taskTimeUnit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerAdHelper.release();
        // With neither count nor timer selected, both are cleared so that no stale limit remains.
        if (!getBinding().smExecuteCount.isChecked() && !getBinding().smExecuteTimer.isChecked()) {
            SpUtils.INSTANCE.put("spClickCount", 0);
            SpUtils.INSTANCE.put("spClickTimer", 0);
        }

        long value = ConvertUtil.INSTANCE.convertToLong(getBinding().etClickPeriod.getText().toString());
        // Non-zero units have a minimum of 1. Unit 0 is already held at 10 or more by the watcher
        // and spinner.
        if (periodTimeUnit != 0 && value < 1) {
            SpUtils.INSTANCE.put("spClickCycle", 1L);
        }

        value = ConvertUtil.INSTANCE.convertToLong(getBinding().etClickDuration.getText().toString());
        // Covers an empty or too small duration left when leaving the screen. 20 matches the
        // default used by loadSettings.
        if (value < 10) {
            SpUtils.INSTANCE.put("spClickDuration", 20L);
        }

        value = ConvertUtil.INSTANCE.convertToLong(getBinding().etFlowDuration.getText().toString());
        if (taskTimeUnit != 0 && value < 1) {
            SpUtils.INSTANCE.put("spGestureCycle", 1L);
        }

    }
}
