/*
 * Tests scheduled tasks from the dialog to the run. Confirming saves a TaskScheduledBean as JSON
 * under spKeySelectedScheduledTask, inserts a calendar event and arms an alarm. The alarm's run
 * posts WindowActionEvents, collected through this test's EventBus subscription, while
 * AccessibilityClickService dispatches the taps and the next day is armed. getNextAlarmTime's day
 * scan and the receiver's skip rules are checked directly.
 */
package dialog;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.provider.CalendarContract;

import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.bean.TaskScheduledBean;
import com.bellabex.aidianji.manager.AlarmCustomManager;
import com.bellabex.aidianji.manager.GestureFlowManager;
import com.bellabex.aidianji.services.AccessibilityClickService;
import com.bellabex.aidianji.services.AlarmReceiver;
import com.bellabex.aidianji.utils.DateUtil;
import com.bellabex.aidianji.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import event.WindowActionEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class ScheduledTaskDialogTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Events in posting order; the tests read them by index.
     */
    private final List<WindowActionEvent> posted = new ArrayList<>();
    private Context app;

    /**
     * Found by EventBus only after the register call in setUp. EventBus's default mode delivers on
     * the posting thread, so events arrive during the looper idles.
     */
    @Subscribe
    public void onWindowAction(WindowActionEvent event) {
        posted.add(event);
    }

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // The manager's flow list is shared, so it is emptied first; the dialog list positions 0
        // and 1 used below rely on it holding only this test's flows.
        GestureFlowManager.INSTANCE.getsAllFlow().clear();
        EventBus.getDefault().register(this);
        // One calendar row with _ID 1 is served for the Calendars URI, so event inserts have a
        // calendar to go to. The shadow resolver records those inserts and deletes for the checks.
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{1L}});
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        // The alarm's checks are to the minute: keep clear of a minute's end, and of the day's.
        while (Calendar.getInstance().get(Calendar.SECOND) > 50 || DateUtil.INSTANCE.getCurrentDateString("HH:mm").matches("23:59|00:00")) Thread.sleep(1_000);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call hosts the dialog in a fresh Activity and idles the looper so work posted on show
     * has run; a second call therefore reads whatever the first one saved.
     */
    private ScheduledTaskDialog openDialog() {
        ScheduledTaskDialog dialog = new ScheduledTaskDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * The tap's point is (type, type), so a dispatched stroke's left bound tells which flow it
     * came from (100 for task, 101 for open). The flow is also registered so the dialog can list
     * it.
     */
    private static GestureFlow flow(String name, int type) {
        GestureFlow flow = new GestureFlow();
        flow.setName(name);
        flow.setType(type);
        GestureBean tap = new GestureBean(0);
        tap.setClick(new Point(type, type));
        tap.setInterval(2);
        tap.setClickUnit(1);
        flow.getAllFlow().add(tap);
        GestureFlowManager.INSTANCE.addFlow(flow);
        return flow;
    }

    /**
     * Epoch milliseconds for today's date at hour:minute, made by formatting today's date and
     * parsing it back with the minute appended.
     */
    private static long today(int hour, int minute) {
        return DateUtil.INSTANCE.getStringDate(DateUtil.INSTANCE.getCurrentDateString("yyyy-MM-dd") + " " + hour + ":" + minute, "yyyy-MM-dd HH:mm");
    }

    @Test
    public void savedTaskRunsAtItsMinuteArmsTheNextDayAndIsCleared() {
        GestureFlow task = flow("task", 100);
        GestureFlow open = flow("open", 101);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Read once; setUp's wait leaves at least ten seconds of this minute, so the task is due
        // now throughout the test.
        int hour = DateUtil.INSTANCE.getCurrentHour(), minute = DateUtil.INSTANCE.getCurrentMinute();

        ScheduledTaskDialog dialog = openDialog();
        dialog.getBinding().selectTaskView.performClick();
        ShadowLooper.idleMainLooper();
        // Child 0 is task and child 1 is open, in the order flow() registered them.
        dialog.getBinding().mRecyclerView.getChildAt(0).performClick();
        dialog.getBinding().selectOpenView.performClick();
        ShadowLooper.idleMainLooper();
        dialog.getBinding().mRecyclerView.getChildAt(1).performClick();
        dialog.getBinding().timeChoiceView.setTime(hour, minute);
        dialog.getBinding().tvConfirmView.performClick();

        TaskScheduledBean saved = GsonUtils.INSTANCE.jsonToBean(SpUtils.INSTANCE.getString("spKeySelectedScheduledTask", null), TaskScheduledBean.class);
        assertEquals("open", saved.getOpenTaskGesture().getName());
        assertEquals(DateUtil.INSTANCE.getTimeFromLong(hour, minute, 0), saved.getScheduledDate());
        assertEquals(today(hour, minute), resolver.getInsertStatements().get(0).getContentValues().get(CalendarContract.Events.DTSTART));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(today(hour, minute), alarm.triggerAtTime);

        // The open-first script plays 2 s after its window opens, its round (2 s and the recorder
        // cycle) to the end; then the task script's window opens and plays 2 s later.
        ServiceController<AccessibilityClickService> service = Robolectric.buildService(AccessibilityClickService.class).create();
        // Fetched before the alarm fires; the checks below read this same list as taps are
        // dispatched.
        List<GestureDispatch> dispatched = shadowOf(service.get()).getGesturesDispatched();
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        assertEquals("open", posted.get(0).getFlow().getName());
        // The open flow goes first, with index 2 and no dispatch yet, as the 4 s idle below
        // confirms.
        assertEquals(2, posted.get(0).getIndex());
        ShadowLooper.idleMainLooper(4_000, MILLISECONDS);
        assertEquals(1, posted.size());
        assertEquals(1, dispatched.size());
        ShadowLooper.idleMainLooper(2_100, MILLISECONDS);
        assertEquals("task", posted.get(1).getFlow().getName());
        assertEquals(1, posted.get(1).getIndex());
        assertEquals(2, dispatched.size());
        // The first stroke starts at x 101 (open) and the second at x 100 (task), proving the play
        // order.
        for (int i = 0; i < 2; i++) {
            RectF bounds = new RectF();
            dispatched.get(i).description().getStroke(0).getPath().computeBounds(bounds, true);
            assertEquals(101 - i, (int) bounds.left);
        }
        service.destroy();
        // After the run, both the next alarm and a second calendar event (insert 1) sit exactly
        // one day later.
        assertEquals(today(hour, minute) + DAY, alarms.peekNextScheduledAlarm().triggerAtTime);
        assertEquals(today(hour, minute) + DAY, resolver.getInsertStatements().get(1).getContentValues().get(CalendarContract.Events.DTSTART));

        // Clearing from a new dialog deletes both inserted events, cancels every alarm and drops
        // the saved JSON.
        openDialog().getBinding().tvClearView.performClick();
        assertEquals(2, resolver.getDeletedUris().size());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(SpUtils.INSTANCE.getString("spKeySelectedScheduledTask", null));
    }

    @Test
    public void runsFromItsMinuteOnASelectedDayAndNeedsADay() {
        int hour = DateUtil.INSTANCE.getCurrentHour(), minute = DateUtil.INSTANCE.getCurrentMinute();
        int weekday = DateUtil.INSTANCE.getCurrentDateWeekInt();
        GestureFlow task = flow("task", 100);
        Boolean[] allDays = {true, true, true, true, true, true, true};
        Boolean[] notToday = allDays.clone();
        // getCurrentDateWeekInt is used as the 0..6 index into the days array, so only today is
        // switched off.
        notToday[weekday] = false;
        // A schedule one minute ahead on every day, and one due now on a day other than today,
        // must both post nothing.
        for (TaskScheduledBean bean : new TaskScheduledBean[]{
                new TaskScheduledBean(DateUtil.INSTANCE.getTimeFromLong(hour, minute, 0) + 60_000, task, null, allDays),
                new TaskScheduledBean(DateUtil.INSTANCE.getTimeFromLong(hour, minute, 0), task, null, notToday)}) {
            SpUtils.INSTANCE.put("spKeySelectedScheduledTask", GsonUtils.INSTANCE.beanToJson(bean));
            new AlarmReceiver().handleAlarm(app);
        }
        assertTrue(posted.isEmpty());
        // An alarm that comes late still runs the task and arms the next day.
        AlarmCustomManager.INSTANCE.setAlarm(app, 0);
        // A scheduled time of 0 is long past, yet the task still runs and the next alarm lands on
        // tomorrow at 00:00.
        SpUtils.INSTANCE.put("spKeySelectedScheduledTask", GsonUtils.INSTANCE.beanToJson(new TaskScheduledBean(0, task, null, allDays)));
        new AlarmReceiver().handleAlarm(app);
        assertEquals("task", posted.get(0).getFlow().getName());
        assertEquals(today(0, 0) + DAY, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().triggerAtTime);

        SpUtils.INSTANCE.remove("spKeySelectedScheduledTask");
        ScheduledTaskDialog dialog = openDialog();
        // The gesture is set directly, skipping the list, so only the empty week can block the
        // confirm.
        dialog.scheduledGesture = task;
        dialog.setSelectedWeek(new Boolean[]{false, false, false, false, false, false, false});
        dialog.getBinding().tvConfirmView.performClick();
        assertEquals("请选择重复周期", ShadowToast.getTextOfLatestToast());
        assertNull(SpUtils.INSTANCE.getString("spKeySelectedScheduledTask", null));
    }

    @Test
    public void nextAlarmTimeScansTheWeekFromTomorrow() {
        int weekday = DateUtil.INSTANCE.getCurrentDateWeekInt();
        Boolean[] week = {false, false, false, false, false, false, false};
        TaskScheduledBean task = new TaskScheduledBean(0, new GestureFlow(), null, week);
        assertEquals(0L, AlarmCustomManager.INSTANCE.getNextAlarmTime(task, 1000));
        week[weekday] = true;
        assertEquals(1000 + 7 * DAY, AlarmCustomManager.INSTANCE.getNextAlarmTime(task, 1000));
        week[(weekday + 3) % 7] = true;
        assertEquals(1000 + 3 * DAY, AlarmCustomManager.INSTANCE.getNextAlarmTime(task, 1000));
        week[(weekday + 1) % 7] = true;
        assertEquals(1000 + DAY, AlarmCustomManager.INSTANCE.getNextAlarmTime(task, 1000));
    }
}
