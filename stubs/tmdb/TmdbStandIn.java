/*
 * Stand-in for The Movie Database (TMDB) HTTP API (the /3/person/... calls the app makes) and for
 * its image host image.tmdb.org. Every answer is computed from the invented people in people.json
 * (a class-path resource next to this class). Images are answered when this server is used as a
 * plain-HTTP proxy (http.proxyHost / http.proxyPort): each photo is a small PNG in one solid
 * colour taken from a hash of its path.
 */
package tmdb;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TmdbStandIn {

    static final int PAGE_SIZE = 20;
    private static final Pattern PERSON = Pattern.compile("/3/person/([^/]+)(/external_ids|/images)?/?");

    /** One entry of people.json. */
    static class Person {
        int id;
        String name;
        double popularity;
        String profilePath;
        String birthday;
        String placeOfBirth;
        String facebookId;
        String instagramId;
        String twitterId;
        List<Image> images;
    }

    static class Image {
        String filePath;
        int width;
        int height;
    }

    private final HttpServer server;
    private final List<Person> byPopularity;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private TmdbStandIn(HttpServer server) throws IOException {
        this.server = server;
        Gson reader = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader in = new InputStreamReader(TmdbStandIn.class.getResourceAsStream("people.json"), StandardCharsets.UTF_8)) {
            byPopularity = new ArrayList<>(Arrays.asList(reader.fromJson(in, Person[].class)));
        }
        byPopularity.sort(Comparator.comparingDouble((Person p) -> -p.popularity).thenComparingInt(p -> p.id));
        server.createContext("/", this::handle);
    }

    public static TmdbStandIn start() {
        return start(0);
    }

    static TmdbStandIn start(int port) {
        try {
            TmdbStandIn standIn = new TmdbStandIn(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            standIn.server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("TMDB stand-in did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        TmdbStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(standIn.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            // A proxied request carries an absolute URI; a direct one has no host.
            String host = uri.getHost();
            if (host != null && !host.equalsIgnoreCase("image.tmdb.org")) {
                send(exchange, 502, "text/plain; charset=utf-8", ("No route to " + host).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/t/p/")) {
                send(exchange, 200, "image/png", photo(path));
            } else if (host != null) {
                notFound(exchange);
            } else {
                answerApi(exchange, path, query(uri.getRawQuery()));
            }
        } finally {
            exchange.close();
        }
    }

    private void answerApi(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        // The api_key parameter is never read, so every request is answered; TMDB refuses a
        // request without a valid key with status 401.
        if (path.equals("/3/person/popular")) {
            json(exchange, 200, page(byPopularity, query.get("page")));
            return;
        }
        if (path.equals("/3/search/person")) {
            // The match is a case-insensitive substring of the name, kept in popularity order, so
            // an empty or missing query matches every person; TMDB answers an empty query with no
            // results.
            String q = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            List<Person> found = new ArrayList<>();
            for (Person p : byPopularity) {
                if (p.name.toLowerCase(Locale.ROOT).contains(q)) {
                    found.add(p);
                }
            }
            json(exchange, 200, page(found, query.get("page")));
            return;
        }
        Matcher m = PERSON.matcher(path);
        Person person = m.matches() ? find(m.group(1)) : null;
        if (person == null) {
            notFound(exchange);
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", person.id);
        // A person's details here hold only these four fields and the id, where TMDB also sends
        // others such as the biography.
        if (m.group(2) == null) {
            body.put("name", person.name);
            body.put("birthday", person.birthday);
            body.put("place_of_birth", person.placeOfBirth);
            body.put("profile_path", person.profilePath);
        } else if (m.group(2).equals("/external_ids")) {
            body.put("facebook_id", person.facebookId);
            body.put("instagram_id", person.instagramId);
            body.put("twitter_id", person.twitterId);
        } else {
            List<Map<String, Object>> profiles = new ArrayList<>();
            for (Image image : person.images) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("file_path", image.filePath);
                item.put("width", image.width);
                item.put("height", image.height);
                item.put("aspect_ratio", Math.round(image.width * 1000.0 / image.height) / 1000.0);
                profiles.add(item);
            }
            body.put("profiles", profiles);
        }
        json(exchange, 200, body);
    }

    /** A page of 20; a page past the end has no results but the same totals. No match gives 1 page. */
    private Map<String, Object> page(List<Person> people, String pageParam) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(pageParam));
        } catch (NumberFormatException e) {
            // no or bad page: the first one, as TMDB does when page is left out
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(people.size(), page * PAGE_SIZE); i++) {
            Person p = people.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", p.id);
            item.put("name", p.name);
            item.put("profile_path", p.profilePath);
            item.put("popularity", p.popularity);
            // Every person gets "Acting" here, where TMDB gives each person's own department.
            item.put("known_for_department", "Acting");
            results.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("page", page);
        body.put("results", results);
        body.put("total_pages", Math.max(1, (people.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        body.put("total_results", people.size());
        return body;
    }

    private Person find(String id) {
        for (Person p : byPopularity) {
            if (String.valueOf(p.id).equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** A small PNG in one colour from the hash of the file name (after the size segment). */
    private static byte[] photo(String path) throws IOException {
        // The size segment is dropped, so every size gives the same 64 by 96 PNG in one colour,
        // where image.tmdb.org serves the real image scaled to that size.
        String file = path.replaceFirst("^/t/p/[^/]*/+", "");
        float hue = (file.hashCode() & 0xffff) / 65536f;
        BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private void notFound(HttpExchange exchange) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status_code", 34);
        body.put("status_message", "The resource you requested could not be found.");
        body.put("success", false);
        json(exchange, 404, body);
    }

    private void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
