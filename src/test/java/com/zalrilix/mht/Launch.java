package com.zalrilix.mht;

import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start, as the host would do it: the status server stand-in answers -Dtrial_ver, MainActivity
 * is launched, and each line of the file -Dmessages goes to "sendToNative" as the game page would
 * send it. Prints the page loaded, what goes back to JS and every toast. Run only by -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * How many entries each list had at the last print, so printNew prints only the new ones.
     */
    private int jsPrinted;
    private int toastsPrinted;

    @Test
    public void start() throws Exception {
        try {
            // 31 when -Dtrial_ver is missing or not a number, which loads the r1 page.
            MainActivity activity = GameHost.startGame(Integer.getInteger("trial_ver", 31)).get();
            System.out.println("loaded: " + GameHost.loadedUrl());
            printNew();
            String messages = System.getProperty("messages");
            // Without -Dmessages nothing is sent; each line must be one whole JSON message.
            for (String line : messages == null ? List.<String>of() : Files.readAllLines(Paths.get(messages))) {
                System.out.println("page: " + line);
                GameHost.send(activity, line);
                printNew();
            }
        } finally {
            // The server is stopped even when a message throws.
            GameHost.stop();
        }
    }

    private void printNew() {
        List<String> js = GameHost.toJs();
        for (; jsPrinted < js.size(); jsPrinted++) {
            System.out.println("sendToJS: " + js.get(jsPrinted));
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            // The toast text is read from the shadow's private field by name.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsPrinted)), "text"));
        }
    }
}
