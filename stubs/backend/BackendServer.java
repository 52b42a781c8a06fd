// Stand-in for the app's own server, which cannot be had: a small working replacement on the
// JDK's HTTP server, on 127.0.0.1 only. The app reaches it with rest base
// http://127.0.0.1:PORT/rest/ and ms base http://127.0.0.1:PORT/ms/; both prefixes lead to the
// same routes. Run: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.args=8080
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final Data data;

    private BackendServer(HttpServer http, ExecutorService pool, Data data) {
        this.http = http;
        this.pool = pool;
        this.data = data;
    }

    /** Starts on {@code port} (0 = a free one) with a fresh copy of seed.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Data.seed());
    }

    public static BackendServer start(int port, Data data) throws IOException {
        Router router = new Router(data);
        // one line per area
        UserRoutes.register(router, data);
        NameListRoutes.register(router, data);
        WalletRoutes.register(router, data);
        StoreRoutes.register(router, data);
        TaxFormRoutes.register(router, data);
        OthersRoutes.register(router, data);

        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", router);
        http.setExecutor(pool);
        http.start();
        return new BackendServer(http, pool, data);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The live state, for tests that check what reached the server. */
    public Data data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("listening on http://127.0.0.1:" + server.port() + "/");
    }
}
