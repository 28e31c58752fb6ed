package com.fenvarex.freefiretournament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command: runs the app from its launcher screen under Robolectric, the app's host here, and prints
 * each screen. -Dsteps="click:ID_OR_TEXT;type:ID=TEXT;back;wait:SECONDS;sms:ID" plays a person's input
 * (sms types the last one-time code into the field ID). Screens are also drawn under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        File[] old = new File("target/screens").listFiles();
        for (File f : old == null ? new File[0] : old) f.delete();
        host.start(SplashActivity.class);
        host.idle(4000);
        show(host, 0);
        String steps = System.getProperty("steps", "");
        int n = 1;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            String[] kv = step.split(":", 2);
            switch (kv[0].trim()) {
                case "click": host.click(kv[1]); break;
                case "type": host.type(kv[1].substring(0, kv[1].indexOf('=')), kv[1].substring(kv[1].indexOf('=') + 1)); break;
                case "sms": host.type(kv[1], AppHost.lastSmsCode()); break;
                case "back": host.back(); break;
                case "wait": host.idle((long) (Double.parseDouble(kv[1]) * 1000)); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            host.idle(500);
            System.out.println("> " + step);
            show(host, n++);
        }
    }

    private static void show(AppHost host, int n) throws Exception {
        System.out.print(host.screen());
        host.snapshot(new File("target/screens/" + n + "-" + host.current().getClass().getSimpleName() + ".png"));
    }
}
