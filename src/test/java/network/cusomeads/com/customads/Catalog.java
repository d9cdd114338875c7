package network.cusomeads.com.customads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

// Test helper: a catalogue on 127.0.0.1 that answers each path with the body put for it, 404 else.
// Consts.promoURL points at it while it runs.
class Catalog implements AutoCloseable {
    final HttpServer server;
    final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    /**
     * Incremented on the server's thread and read on the test thread; volatile makes the count
     * visible there.
     */
    volatile int requests;

    Catalog() throws IOException {
        // Port 0 takes any free port, so base() must be used to reach the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests++;
            byte[] body = bodies.get(exchange.getRequestURI().getPath());
            // -1 sends a 404 with no body; a 200 declares the exact body length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null)
                exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set on every construction and not restored by close.
        Consts.promoURL = base() + "/scrape/";
    }

    String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // The entry for this package, and the ad image it names; a null url leaves the key out.
    String entry(String pkg, String url) throws IOException {
        // pkg and url go into the JSON unescaped, so they must hold no quotes or backslashes.
        String json = "{\"pakagenname\":\"" + pkg + "\",\"bit\":1" + (url == null ? "" : ",\"url\":\"" + url + "\"") + "}";
        // Served only at this package's path after /scrape/, which is where the library asks.
        bodies.put("/scrape/network.cusomeads.com.customads", json.getBytes("UTF-8"));
        // Read relative to the working directory, so tests must run from the module root.
        bodies.put("/ad.png", Files.readAllBytes(Paths.get("src/main/res/drawable/ad.png")));
        return url;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // Runs the paused main looper until done holds, for 5 s at most.
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 25 ms make the 5 s cap; on timeout it returns quietly and callers assert
        // afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Runs the paused main looper until the catalogue was asked and the answer was handled.
    void idleUntilAnswered() throws InterruptedException {
        idleUntil(() -> requests > 0);
        // Ten more rounds, about 250 ms, let the answer reach the main thread after the request is
        // counted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
