package com.zalvenor.kreplacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.sun.net.httpserver.HttpServer;
import com.zalvenor.kreplacement.ui.main.LauncherActivity;
import com.zalvenor.kreplacement.ui.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import activitystack.ActivityStack;
import app.adinit.AdSdkInit;
import app.adinit.InitSuccess;

/**
 * Job 13, the start through the ad code: the ad server on this machine (the reportHost setting)
 * answers the ad switch and nothing else, so the SDK starts and its splash load finds no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStartTest {
    static HttpServer adServer;
    static final List<String> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startAdServer() throws IOException {
        adServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 8081), 0);
        adServer.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            byte[] body = "{\"code\":200,\"msg\":\"ok\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/ad/getAdSwitchV6") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        adServer.start();
    }

    @AfterClass
    public static void stopAdServer() {
        adServer.stop(0);
    }

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        ActivityStack.instance = null;
    }

    /** Runs the main looper (its clock still) until [done] holds, while the server's answers come in. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void launcherGoesThroughAdInitAndSplashToMain() throws InterruptedException {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        runUntil(launcher::isFinishing);
        assertTrue(AdSdkInit.stateFlow.getValue() instanceof InitSuccess);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the splash's "no fill" went to the report endpoint, which answers an error: dropped
        runUntil(() -> requests.contains("/v3/report/reportLoadData"));
        assertTrue(requests.contains("/ad/getAdSwitchV6"));
    }
}
