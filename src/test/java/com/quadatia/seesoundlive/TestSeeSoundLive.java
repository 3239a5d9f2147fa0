package com.quadatia.seesoundlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.quadatia.login.LogInTask;
import com.quadatia.Utils.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import seesoundbee.stub.StubServer;

/**
 * The application as the tests and the start command run it (Robolectric picks a class named
 * Test + the manifest's application class): before the app starts, the server stand-in is started
 * once per JVM on a free local port and the app's server setting points at it. What the server
 * prints (its SMS codes) goes to standard output and is kept for the tests.
 */
public class TestSeeSoundLive extends SeeSoundLive {

    private static final String LOG = "seesoundbee.log";

    @Override
    public void onCreate() {
        synchronized (System.getProperties()) {
            if (System.getProperty("seesoundbee.server") == null) {
                ByteArrayOutputStream log = new ByteArrayOutputStream();
                PrintStream out = new PrintStream(new OutputStream() {
                    @Override public void write(int b) {
                        log.write(b);
                        System.out.write(b);
                    }
                }, true);
                try {
                    StubServer server = StubServer.start(0, out);
                    System.getProperties().put(LOG, log);
                    System.setProperty("seesoundbee.server", "http://127.0.0.1:" + server.port() + "/");
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        super.onCreate();
    }

    /** The last code of a kind ("verification" or "password reset") the server sent to mobile. */
    public static String code(String mobile, String kind) {
        String log = System.getProperties().get(LOG).toString();
        Matcher m = Pattern.compile("SMS " + Pattern.quote(mobile) + " " + kind + " code (\\d+)").matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Runs the main looper until the condition holds (background tasks post their results). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs up and verifies an account on the server directly, for tests that start logged in. */
    public static void account(String mobile, String password) throws IOException {
        call("signUp", "mobile", mobile, "password", password, "first_name", "Test", "last_name", "User",
                "email", "test@example.com", "country", "India", "user_type", "individual", "language", "English");
        call("verifyMobile", "mobile", mobile, "otp", code(mobile, "verification"));
    }

    /** A verified account, logged in through the app's own LogInTask. */
    public static void loggedIn(Context context, String mobile, String password) throws IOException {
        account(mobile, password);
        assertEquals(1, logIn(context, mobile, password));
    }

    /** Runs the app's LogInTask and returns the status it completes with. */
    public static int logIn(Context context, String mobile, String password) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("password", password);
        AtomicInteger status = new AtomicInteger(-1);
        new LogInTask(context, bundle).withCompleteHandler(new ResultCallback<Boolean>() {
            @Override public void onCompletion(int s) {
                status.set(s);
            }
        }).execute();
        await(() -> status.get() != -1);
        return status.get();
    }

    private static void call(String name, String... params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("seesoundbee.server")
                + "_ah/api/seesoundbee/v1/" + name + query).openConnection();
        c.setRequestMethod("POST");
        c.getInputStream().readAllBytes();
    }
}
