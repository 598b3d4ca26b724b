package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for the screensaver's feed and file server (the host the app calls as primary.example,
 * test.example and standby.example). It serves the files of one folder under /files/ and answers
 * POST /api/v1/all with a feed built from them, on every request: each picture is a picture item,
 * each video NAME.mp4 is a video item with its start picture NAME-start.* and end picture NAME-end.*
 * and the md5 of its bytes (a video missing either picture is left out), and the picture ad.* (else
 * the first picture) is the one ad. Names holding "_" are left out: the app splits its download tags
 * on it. Run: java stubs/feedserver/FeedServer.java FOLDER [PORT]
 */
public class FeedServer {
    private final HttpServer server;
    private final File folder;

    public FeedServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v1/all", exchange -> send(exchange, 200, "application/json; charset=utf-8",
                feed(baseUrl(exchange)).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/files/", this::serveFile);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The feed JSON: {"code":0,"msg":"ok","data":{"items":[...],"ads":[{"pic":...}]}}.
     */
    String feed(String base) throws IOException {
        File[] files = folder.listFiles(f -> f.isFile() && !f.getName().contains("_"));
        if (files == null) files = new File[0];
        Arrays.sort(files);
        StringBuilder items = new StringBuilder();
        String ad = null;
        for (File file : files) {
            String name = file.getName();
            if (isPicture(name) && !name.matches(".*-(start|end)\\.[^.]+")) {
                if (ad == null || name.startsWith("ad.")) ad = base + name;
                if (name.startsWith("ad.")) continue;
                items.append(items.length() == 0 ? "" : ",").append("{\"type\":1,\"pic\":").append(quote(base + name)).append('}');
            } else if (name.toLowerCase(Locale.US).endsWith(".mp4")) {
                String stem = name.substring(0, name.length() - 4);
                File start = companion(files, stem + "-start.");
                File end = companion(files, stem + "-end.");
                if (start == null || end == null) continue;
                items.append(items.length() == 0 ? "" : ",").append("{\"type\":2,\"videoUrl\":").append(quote(base + name))
                        .append(",\"pic\":").append(quote(base + start.getName()))
                        .append(",\"picEnd\":").append(quote(base + end.getName()))
                        .append(",\"md5\":").append(quote(md5(file))).append('}');
            }
        }
        String ads = ad == null ? "" : "{\"pic\":" + quote(ad) + "}";
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"items\":[" + items + "],\"ads\":[" + ads + "]}}";
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static File companion(File[] files, String prefix) {
        for (File file : files) {
            if (file.getName().startsWith(prefix) && isPicture(file.getName())) return file;
        }
        return null;
    }

    private static boolean isPicture(String name) {
        return name.toLowerCase(Locale.US).matches(".*\\.(png|jpg|jpeg|gif|webp|bmp)");
    }

    private static String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + host + "/files/";
    }

    /**
     * GET /files/NAME, with a single "bytes=a-b" range answered by 206.
     */
    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(folder, name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        long length = file.length();
        long from = 0;
        long to = length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        int status = 200;
        if (range != null && range.matches("bytes=\\d*-\\d*")) {
            String[] bounds = range.substring(6).split("-", -1);
            if (!bounds[0].isEmpty()) from = Long.parseLong(bounds[0]);
            if (!bounds[1].isEmpty()) to = Math.min(to, Long.parseLong(bounds[1]));
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        byte[] body = new byte[(int) Math.max(0, to - from + 1)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(from);
            in.readFully(body);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(exchange, status, isPicture(name) ? "image/" + name.substring(name.lastIndexOf('.') + 1) : "video/mp4", body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        try (InputStream ignored = exchange.getRequestBody(); OutputStream os = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", type);
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(status, head ? -1 : body.length);
            if (!head) os.write(body);
        }
    }

    static String md5(File file) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args[0]);
        FeedServer server = new FeedServer(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Feed server on http://127.0.0.1:" + server.getPort() + "/ serving " + folder.getAbsolutePath());
    }
}
