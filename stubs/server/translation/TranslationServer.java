/*
 * Stand-in for the online translation service behind the app's translate_url setting: an HTTP
 * server on loopback that answers GET /translate?sl=..&tl=..&q=.. with the text translated word by
 * word from stubs/glossary.txt (Portuguese=French lines, both directions), keeping unknown words.
 */
package translation;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TranslationServer {

    /** The port of the app's translate_url. */
    public static final int PORT = 18765;

    private final Map<String, String> portugueseToFrench = new HashMap<>();
    private final Map<String, String> frenchToPortuguese = new HashMap<>();

    public TranslationServer(Path glossary) throws IOException {
        for (String line : Files.readAllLines(glossary, StandardCharsets.UTF_8)) {
            int equals = line.indexOf('=');
            if (line.startsWith("#") || equals < 0) {
                continue;
            }
            String portuguese = line.substring(0, equals).trim(), french = line.substring(equals + 1).trim();
            portugueseToFrench.putIfAbsent(portuguese, french);
            frenchToPortuguese.putIfAbsent(french, portuguese);
        }
    }

    /** Starts the server on loopback unless one is already listening on its port. */
    public static void ensureRunning() throws IOException {
        TranslationServer translator = new TranslationServer(Path.of("stubs", "glossary.txt"));
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        server.createContext("/translate", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            byte[] body = translator.translate(query.get("sl"), query.get("tl"), query.getOrDefault("q", "")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Translates word by word between pt and fr; other pairs and unknown words stay as they are. */
    public String translate(String source, String target, String text) {
        Map<String, String> glossary = "pt".equals(source) && "fr".equals(target) ? portugueseToFrench
                : "fr".equals(source) && "pt".equals(target) ? frenchToPortuguese : Map.of();
        StringBuilder out = new StringBuilder();
        for (String word : text.split(" ")) {
            out.append(out.length() > 0 ? " " : "").append(glossary.getOrDefault(word.toLowerCase(Locale.ROOT), word));
        }
        return out.toString();
    }
}
