package com.lanvito;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvito.bluetooth.CommandRunner;
import com.lanvito.views.nowPlaying.NowPlayingView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of the start: starts the app under Robolectric as a phone's launcher does (the
 * Application from the manifest, its providers, the MAIN/LAUNCHER activity), runs the main looper
 * and the app's timers, and follows each activity the app starts or finishes.
 */
public final class AppStart {
    /**
     * Each round advances the main looper by this much and then sleeps as long in real time, so
     * work on other threads also moves on.
     */
    private static final long STEP_MS = 20;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Launches the app and waits until its first screen after the splash stands. */
    public static AppStart launch() {
        // Sets up the provider behind ProcessLifecycleOwner before the first activity is built, so
        // it sees every activity's lifecycle from the start.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppStart start = new AppStart();
        start.open(intent);
        // The size check must come first, because current() throws on an empty stack.
        start.waitFor(() -> start.stack.size() > 0 && !start.current().getClass().getSimpleName().equals("SplashView"), 10_000);
        return start;
    }

    /**
     * This is the top of the stack, and it throws if no activity is open.
     */
    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs looper, timers and activity changes for the given time. */
    public Activity run(long ms) {
        waitFor(() -> false, ms);
        return current();
    }

    /** Runs until the condition holds (true) or the time is up (false). */
    public boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        // Each round steps before it checks, so a timeout of 0 still runs one step. A 10_000 ms
        // timeout is at most 501 rounds of 20 ms.
        for (long waited = 0; waited <= timeoutMs; waited += STEP_MS) {
            step();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports that the condition was not reached.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits until an activity of this class is on top, and returns it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitForScreen(Class<T> screen, long timeoutMs) {
        if (!waitFor(() -> screen.isInstance(current()), timeoutMs)) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", screen is " + screen());
        }
        return (T) current();
    }

    /** Waits until the app's link to the wearable stands. */
    public void waitForConnected() {
        if (!waitFor(() -> CommandRunner.INSTANCE.getConnectionState() == CommandRunner.ConnectionState.CONNECTED, 10_000)) {
            throw new AssertionError("expected connected, screen is " + screen());
        }
    }

    /** Opens the goal at this position of the home screen's grid into the player. */
    public NowPlayingView openGoal(int position) {
        RecyclerView grid = current().findViewById(R.id.homeViewRecyclerView);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // that case fails here with a NullPointerException.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemHomeCard).performClick();
        return waitForScreen(NowPlayingView.class, 2000);
    }

    /** A tap, a while after the last: OnSingleClickListener drops taps within 800 ms of uptime or of each other. */
    public static void tap(View control) {
        // Idling moves the uptime the listener compares, so a tap is never dropped as too soon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        if (!control.performClick()) throw new AssertionError("tap not taken: " + control);
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands the started activities back newest first: open them in the order started.
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) started.add(0, next);
        for (Intent intent : started) open(intent);
        // Finishing activities are removed from the top one at a time. The one below is brought
        // back to resumed, so a chain of finishing activities unwinds within a single step.
        while (!stack.isEmpty() && current().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume().visible().topActivityResumed(true);
        }
    }

    private void open(Intent intent) {
        // Implicit intents, such as system settings screens, are only logged and never put on the
        // stack.
        if (intent.getComponent() == null) {
            System.out.println("system screen asked for: " + intent.getAction());
            return;
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The old top is paused and stopped before the new activity is set up, the order a
            // device uses.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("started an activity that is not in the app: " + intent, e);
        }
    }

    /** The screen reached: the activity on top, its visible texts, and a dialog showing over it. */
    public String screen() {
        StringBuilder out = new StringBuilder(current().getClass().getSimpleName()).append(':');
        texts(current().getWindow().getDecorView(), out);
        // Only the latest dialog is read, and only while it shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append(" | dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view's whole subtree is skipped, so its texts never appear.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(" [").append(text).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }
}
