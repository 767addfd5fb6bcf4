// Local replacement for the app's own backend (the placeholder *.example hosts) and for the recognition
// services it calls (Baidu AI, Tencent Cloud), which no run or test may reach: an in-process proxy that
// answers every request itself. Started by the tests and the start command; the app's code is unchanged.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts the local server and points the JVM at it through settings only:
 * {@code http.proxyHost/Port} (plain requests arrive as absolute URIs), {@code https.proxyHost/Port}
 * (a CONNECT port joined to a TLS server whose certificate names the hosts in {@code tlsHosts}),
 * {@code http.nonProxyHosts} cleared, and {@code javax.net.ssl.trustStore/Password/Type} naming a
 * trust store that holds that certificate. The key pair is made with the JDK's keytool on first
 * start and kept in {@code target/local-server/} ({@code -Dlocalserver.keys=DIR}), whatever the
 * state file, because a JVM reads its trust store once, at its first TLS connection: start the
 * server before anything in the JVM connects. The state file is
 * {@code target/local-server/state.json} unless {@code -Dlocalserver.state=FILE} or
 * {@link #start(Path)} says otherwise. The served data is {@code server-data.json}; with
 * {@code -Dlocalserver.navigation=NAME} the keys of {@code navigation-NAME.json} replace those of its
 * navigation (e.g. {@code content}: the content tabs).
 */
public final class LocalServer {
    static final String LOOPBACK = "127.0.0.1";
    private static final String PASSWORD = "changeit";
    private static final String ALIAS = "local-server";
    private static final String[] SETTINGS = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
            "https.proxyPort", "http.nonProxyHosts", "javax.net.ssl.trustStore",
            "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    private static LocalServer running;

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "local-server");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;
    private final HttpsServer https;
    private final Tunnel tunnel;
    private final Map<String, String> previous = new HashMap<>();

    /** Starts the server (once; later calls return the same port) with the default state file. */
    public static synchronized int start() throws IOException {
        return start(Paths.get(System.getProperty("localserver.state", "target/local-server/state.json")));
    }

    /**
     * Starts the server with its state in {@code stateFile} (read if present, written on every
     * change) and sets the proxy and trust store properties.
     *
     * @return the http proxy port
     */
    public static synchronized int start(Path stateFile) throws IOException {
        if (running == null) {
            running = new LocalServer(stateFile);
        }
        return running.http.getAddress().getPort();
    }

    /** Stops the server and puts the properties back as they were before start. */
    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
        }
    }

    /** The https proxy (CONNECT) port of the running server. */
    public static synchronized int httpsProxyPort() {
        return running.tunnel.port();
    }

    /** The clock the server dates check-ins, coins and tokens by (e.g. a later day in a test). */
    public static void setClock(Clock clock) {
        Store.clock = clock;
    }

    /** Logs a request nothing answers, so the gaps show. */
    static void unknown(Call call) {
        System.err.println("[local-server] no answer for " + call.method + " " + call.url());
    }

    private LocalServer(Path stateFile) throws IOException {
        JsonObject data = read("server-data.json");
        String navigation = System.getProperty("localserver.navigation", "");
        if (!navigation.isEmpty()) {
            JsonObject set = read("navigation-" + navigation + ".json");
            for (String key : set.keySet()) {
                if (!key.startsWith("_")) {
                    data.getAsJsonObject("navigation").add(key, set.get(key));
                }
            }
        }
        Store store = new Store(stateFile, data);
        Backend backend = new Backend(store);
        Recognition recognition = new Recognition(store);
        List<String> names = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tlsHosts")) {
            names.add(e.getAsString());
        }
        Path dir = Paths.get(System.getProperty("localserver.keys", "target/local-server")).toAbsolutePath();
        Path trust = dir.resolve("trust.p12");
        SSLContext tls;
        try {
            tls = keys(dir.resolve("server.p12"), trust, names);
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
        HttpHandler router = exchange -> {
            try {
                Call call = new Call(exchange);
                if (Recognition.handles(call)) {
                    recognition.handle(call);
                } else {
                    backend.handle(call);
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("[local-server] failed on " + exchange.getRequestURI() + ": " + e);
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        };
        http = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        http.createContext("/", router);
        http.setExecutor(pool);
        https = HttpsServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", router);
        https.setExecutor(pool);
        tunnel = new Tunnel(https.getAddress().getPort(), pool, names);
        http.start();
        https.start();
        pool.execute(tunnel);

        set("http.proxyHost", LOOPBACK);
        set("http.proxyPort", String.valueOf(http.getAddress().getPort()));
        set("https.proxyHost", LOOPBACK);
        set("https.proxyPort", String.valueOf(tunnel.port()));
        set("http.nonProxyHosts", "");
        set("javax.net.ssl.trustStore", trust.toString());
        set("javax.net.ssl.trustStorePassword", PASSWORD);
        set("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** A data file shipped beside this class. */
    private static JsonObject read(String name) throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("no server data " + name);
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void set(String key, String value) {
        previous.put(key, System.getProperty(key));
        System.setProperty(key, value);
    }

    private void close() {
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
        for (String key : SETTINGS) {
            String value = previous.get(key);
            if (value == null) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, value);
            }
        }
    }

    /**
     * The TLS server context; (re)makes the key pair with keytool when it is missing or names other
     * hosts, and the trust store holding its certificate.
     */
    private static SSLContext keys(Path keys, Path trust, List<String> names)
            throws IOException, GeneralSecurityException, InterruptedException {
        if (!Files.exists(keys) || !Files.exists(trust) || !names(keys).equals(new HashSet<>(names))) {
            Files.createDirectories(keys.getParent());
            Files.deleteIfExists(keys);
            StringBuilder san = new StringBuilder("SAN=ip:" + LOOPBACK);
            for (String name : names) {
                san.append(",dns:").append(name);
            }
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=rapidscan local server", "-ext", san.toString(),
                    "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore t = KeyStore.getInstance("PKCS12", "SUN");
            t.load(null, null);
            t.setCertificateEntry(ALIAS, load(keys).getCertificate(ALIAS));
            try (OutputStream out = Files.newOutputStream(trust)) {
                t.store(out, PASSWORD.toCharArray());
            }
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(load(keys), PASSWORD.toCharArray());
        // Robolectric installs Conscrypt first, and the JDK's own TLS classes can't start beside it
        // (they ask the first provider for EC curves it lacks), so the server's TLS is Conscrypt's.
        SSLContext context = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static Set<String> names(Path keys) throws IOException, GeneralSecurityException {
        Set<String> names = new HashSet<>();
        X509Certificate cert = (X509Certificate) load(keys).getCertificate(ALIAS);
        Collection<List<?>> sans = cert == null ? null : cert.getSubjectAlternativeNames();
        if (sans != null) {
            for (List<?> san : sans) {
                if (Integer.valueOf(2).equals(san.get(0))) {
                    names.add((String) san.get(1));
                }
            }
        }
        return names;
    }

    private static KeyStore load(Path file) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }
}
