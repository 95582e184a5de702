/*
 * Runs ElviTroTool.init under Robolectric against a local ad-info server and checks both outcomes.
 * A good answer stores the GDT ids and starts the SDK. A wrong key, a non-JSON body, a refused
 * connection and a body cut off mid-stream each reach onFail with their own code. Each run idles
 * the main looper until one callback has fired.
 */
package com.elvitro.adslib;

import static com.galvovex.tcs.AdTestSupport.AD_INFO;
import static com.galvovex.tcs.AdTestSupport.SECRET;
import static com.galvovex.tcs.AdTestSupport.idleUntil;
import static com.galvovex.tcs.AdTestSupport.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elvitro.adsserver.AdInfoServer;
import com.qq.e.comm.managers.GDTADManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class ElviTroToolTest {

    /**
     * done lets idleUntil stop, and error stays null on success, which is how the first test tells
     * the outcomes apart.
     */
    private static class Result implements ElviTroListener {
        boolean done;
        MosError error;

        @Override
        public void onSuccess() {
            done = true;
        }

        @Override
        public void onFail(MosError err) {
            done = true;
            error = err;
        }
    }

    private Result init() throws Exception {
        final Result result = new Result();
        ElviTroTool.init(RuntimeEnvironment.getApplication(), result);
        // The listener runs on the thread that called init, so it only fires while this loop idles
        // the main looper.
        idleUntil(() -> result.done);
        return result;
    }

    private Result initAgainst(String adInfo, String secretKey) throws Exception {
        AdInfoServer server = serve(adInfo, secretKey);
        try {
            return init();
        } finally {
            // Stopped in finally so a failed or timed-out init leaves no server running.
            server.stop();
        }
    }

    @Test
    public void initKeepsTheServedIdsAndStartsGdt() throws Exception {
        Result result = initAgainst(AD_INFO, SECRET);

        assertNull(result.error);
        assertTrue(GDTADManager.getInstance().isInitialized());
        assertEquals("gdt-demo-app", ElviTroTool.gdtAppId);
        assertEquals("gdt-demo-native", ElviTroTool.nativePosId);
        assertEquals("gdt-demo-inter", ElviTroTool.interPosId);
    }

    @Test
    public void failuresReachOnFailWithTheirCodes() throws Exception {
        // The server rejects a key it was not started with, and its HTTP 403 reaches onFail
        // unchanged.
        assertEquals(403, initAgainst(AD_INFO, "another-secret").error.getErrorCode());
        // A 200 answer with an HTML body fails JSON parsing, so the code is ADS_INFO_PARSE_ERROR
        // (920), not an HTTP status.
        assertEquals(ElviTroTool.ADS_INFO_PARSE_ERROR, initAgainst("<html>maintenance</html>", SECRET).error.getErrorCode());

        int freePort;
        // Port 0 takes a free port; closing the socket at once leaves nothing listening, so the
        // request is refused and 910 is expected.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        System.setProperty("elvitro.ads.url", "http://127.0.0.1:" + freePort + "/v2/");
        assertEquals(910, init().error.getErrorCode());

        // The thread reads the request headers up to the blank line. It then announces a 0x40 (64)
        // byte chunk, sends 11 bytes and closes, so the body ends early and the expected code is
        // 910, not 920.
        try (ServerSocket cutOff = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = cutOff.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    String line;
                    while ((line = request.readLine()) != null && !line.isEmpty()) {
                    }
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n40\r\n{\"gdtAppId\"".getBytes());
                } catch (IOException e) {
                }
            }).start();
            System.setProperty("elvitro.ads.url", "http://127.0.0.1:" + cutOff.getLocalPort() + "/v2/");
            assertEquals(910, init().error.getErrorCode());
        }
    }
}
