package com.fenvarex.freefiretournament;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fenvarex.freefiretournament.DataHolder.RegisterDB;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The host's part of a run under Robolectric: loads the console data into the database stand-in, sets up the
 * library providers, starts activities the way the system does when the app asks, answers the Google account
 * picker, lets the main looper run, and reads each screen back. Used by the start command and the tests.
 */
public class AppHost {

    private static final String PACKAGE = "com.fenvarex.freefiretournament";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private String lastToast;

    public AppHost() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenvarex.freefiretournament.com.squareup.picasso");
        // A phone has a device id; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        Object data = toValue(new JSONObject(new String(Files.readAllBytes(new File("stubs/firebase-data.json").toPath()))));
        FirebaseDatabase.getInstance().getReference().setValue(data);
        idle(0);
    }

    private static Object toValue(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            Map<String, Object> map = new HashMap<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) map.put(String.valueOf(i), toValue(((JSONArray) json).get(i)));
            return map;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json;
    }

    /**
     * A person who registered earlier (the account as RegisterActivity writes it, with a refer code) opens the
     * app, signs in with Google and logs in: the run stands on HomeActivity.
     */
    public AppHost loggedIn(String mobile, int balance) {
        DatabaseReference account = FirebaseDatabase.getInstance().getReference("Accounts").child(mobile);
        account.setValue(new RegisterDB("Player One", "secret1", mobile, "null", balance, 0, 0, 0, 0));
        account.child("myReferCode").setValue("REF" + mobile.substring(mobile.length() - 4));
        start(SplashActivity.class);
        idle(3000).click("sign_in_button").idle(4000);
        type("login_emailEditTxt", mobile).type("login_passwordEditTxt", "secret1").click("login_loginBtn");
        return idle(2000);
    }

    /** Starts an activity as the launcher does, then follows what it starts. */
    public Activity start(Class<? extends Activity> activityClass) {
        return start(new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    public Activity start(Intent intent) {
        Activity previous = current();
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (previous != null) {
            controllerOf(previous).pause();
        }
        stack.add(controller);
        controller.setup();
        if (previous != null) {
            controllerOf(previous).stop();
        }
        idle(0);
        return current();
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : stack) if (c.get() == activity) return c;
        return null;
    }

    /** How many screens of this class the back stack holds. */
    public long screensOf(Class<? extends Activity> activityClass) {
        return stack.stream().filter(c -> activityClass.isInstance(c.get())).count();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper run for the given time, then follows started and finished activities. */
    public AppHost idle(long millis) {
        for (long done = 0; ; done += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(500, millis - done > 0 ? millis - done : 0)));
            follow();
            if (done >= millis) break;
        }
        return this;
    }

    private void follow() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) lastToast = toast.toString();
        for (int i = 0; i < 20; i++) {
            boolean changed = false;
            Intent next = nextStarted();
            if (next != null) {
                changed = true;
                String cls = next.getComponent() == null ? null : next.getComponent().getClassName();
                if (cls != null && cls.endsWith("SignInHubActivity")) {
                    answerGooglePicker(next);
                } else if (cls != null && cls.startsWith(PACKAGE)) {
                    if (singleTopOnTop(next)) controllerOf(current()).newIntent(next);
                    else start(next);
                } else {
                    external.add(next);
                }
            }
            // As on a phone: a finished screen pauses, the one below comes back, then the finished one stops.
            for (int j = stack.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> finished = stack.get(j);
                if (finished.get().isFinishing() && !finished.get().isDestroyed()) {
                    boolean top = j == stack.size() - 1;
                    stack.remove(j);
                    if (top) {
                        finished.pause();
                        if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                        finished.stop();
                    }
                    finished.destroy();
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (!changed) break;
        }
    }

    /** A singleTop activity already on top gets the intent, as on a phone, instead of a second copy. */
    private boolean singleTopOnTop(Intent intent) {
        try {
            return current() != null && current().getComponentName().equals(intent.getComponent())
                    && current().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

        /** Intents for other apps (browser, mail, share sheet, Razorpay, Play Store). */
    public final List<Intent> external = new ArrayList<>();

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The Google account picker is the host: it answers with the account a person would pick. */
    private void answerGooglePicker(Intent request) {
        Activity asker = current();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1001", "id-token-player-one", "player.one@example.com",
                "Player One", "Player", "One", null, Long.MAX_VALUE / 1000, "player-one", new java.util.HashSet<>());
        Intent result = new Intent().putExtra("googleSignInAccount", account);
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, result);
    }

    // ---- reading and using the screen ----

    private View root() {
        Dialog dialog = shownDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** The newest dialog showing over the current screen (a covered screen's dialogs are out of sight). */
    public Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && owner == current()) return shown.get(i);
        }
        return null;
    }

    /** The visible text of the screen (the showing dialog over its activity), one view a line. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        Dialog dialog = shownDialog();
        texts(current().getWindow().getDecorView(), out);
        if (dialog != null) {
            out.append("-- dialog\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (lastToast != null) out.append("-- toast: ").append(lastToast).append('\n');
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMS");
        if (!sms.isEmpty()) out.append("-- last SMS: ").append(sms.get(sms.size() - 1).msg).append('\n');
        return out.toString();
    }

    private void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && t instanceof EditText && t.getHint() != null) text = "(" + t.getHint() + ")";
            if (t.getError() != null) text += "  !" + t.getError();
            if (!text.isEmpty()) out.append(name(v)).append(": ").append(text.replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String name(View v) {
        try {
            if (v.getId() == View.NO_ID) return v.getClass().getSimpleName();
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException noId) { // no id, or a generated one (ViewPager2's list)
            return v.getClass().getSimpleName();
        }
    }

    /** A shown view whose id name or text is the given one. */
    public View find(String idOrText) {
        View found = find(root(), idOrText);
        if (found == null) found = find(current().getWindow().getDecorView(), idOrText);
        if (found == null) throw new AssertionError("no view '" + idOrText + "' on\n" + screen());
        return found;
    }

    private static View find(View v, String idOrText) {
        if (!v.isShown()) return null;
        if (name(v).equals(idOrText)) return v;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(idOrText)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), idOrText);
                if (f != null) return f;
            }
        }
        return null;
    }

    public AppHost click(String idOrText) {
        View v = find(idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return idle(100);
    }

    public AppHost type(String id, String text) {
        ((TextView) find(id)).setText(text);
        return this;
    }

    /** The screen is made again, as a phone does when it is turned. */
    public AppHost rotate() {
        controllerOf(current()).recreate();
        return idle(100);
    }

    /** The person switches to another app ... */
    public AppHost background() {
        controllerOf(current()).pause().stop();
        return this;
    }

    /** ... and comes back to this one. */
    public AppHost foreground() {
        controllerOf(current()).restart().resume();
        return idle(100);
    }

    public AppHost back() {
        Dialog dialog = shownDialog();
        if (dialog != null) dialog.onBackPressed(); // a showing dialog takes the key first
        else current().onBackPressed();
        return idle(100);
    }

    /** The one-time code of the last SMS that the auth stand-in sent. */
    public static String lastSmsCode() {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMS")) code = item.msg.replaceAll(".*: (\\d+) is .*", "$1");
        return code;
    }

    /** Draws the screen into a PNG file (where the native graphics mode runs). */
    public void snapshot(File file) throws Exception {
        View v = root();
        if (v.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap)); // the first frame starts the screen's entry animations
        idle(1000);
        bitmap.eraseColor(0);
        v.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
