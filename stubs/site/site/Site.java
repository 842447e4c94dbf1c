package site;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;

/** Stand-in for the audiobook site: an HTTP server on 127.0.0.1 with lists made from books.tsv. */
public class Site {
  static final List<String> KEYS = List.of("book", "name", "author", "reader", "genre", "serie");
  static final int PAGE = 5;
  static final List<String[]> BOOKS = new ArrayList<>();
  static String root;

  public static String start() throws IOException {
    if (root != null) return root;
    for (String line : Files.readAllLines(Paths.get("stubs/site/books.tsv"))) BOOKS.add(line.split("\t"));
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String body = page(exchange.getRequestURI());
      byte[] bytes = ("<ul>" + body + "</ul>").getBytes("UTF-8");
      exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
    return root = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  static String page(URI uri) {
    String[] parts = uri.getPath().split("/");
    List<String[]> rows = new ArrayList<>(BOOKS);
    boolean search = parts[1].equals("search");
    String key = parts[search && parts.length > 2 ? 2 : 1];
    // the column listed by name, -1 for books
    int listed = key.endsWith("s") ? KEYS.indexOf(key.substring(0, key.length() - 1)) : -1;
    if (search) {
      String word = uri.getQuery().replaceAll("^q=([^&]*).*", "$1").toLowerCase();
      int searched = listed < 0 ? 1 : listed;
      rows.removeIf(row -> !row[searched].toLowerCase().contains(word));
    } else if (KEYS.contains(key)) {
      rows.removeIf(row -> !row[KEYS.indexOf(key)].equals(parts[2]));
      if (rows.isEmpty() && key.equals("book")) return null;
    }
    int sort = uri.getPath().contains("popular") ? 6 : uri.getPath().contains("rating") ? 7 : 0;
    if (sort > 0) rows.sort(Comparator.comparingDouble(row -> -Double.parseDouble(row[sort])));
    List<String> entries = rows.stream().map(row -> listed < 0 ? book(row)
            : "<li><a href=\"/" + KEYS.get(listed) + "/" + row[listed] + "/\">" + row[listed] + "</a></li>")
        .distinct().collect(Collectors.toList());
    String page = uri.toString().replaceAll(".*?(page=|/)(\\d+)/.*", "$2");
    if (page.matches("\\d+")) {
      int from = Math.min(entries.size(), (Integer.parseInt(page) - 1) * PAGE);
      entries = entries.subList(from, Math.min(entries.size(), from + PAGE));
    }
    return String.join("\n", entries);
  }

  static String book(String[] row) {
    return "<li><a href=\"/book/" + row[0] + "/\">" + row[1] + "</a> <i class=author>" + row[2]
        + "</i> <i class=reader>" + row[3] + "</i> "
        + (row[5].isEmpty() ? "" : "<a class=serie href=\"/serie/" + row[5] + "/\">" + row[5] + "</a>")
        + "<p>" + row[8] + "</p></li>";
  }
}
