/*
 * Stand-in for the app's recipe server, which is not available here.
 *
 * It answers every call of com.belleren.network.ApiInterface from a JSON data file (by default
 * recipes.json beside this class): the home menu, the CMS pages, the filter categories, recipe
 * lists (filtered by category_id, claims[i] and recipe_name, paged by limit and offset) and single
 * recipes, and the meal plans with their days filled from the recipes they name. It also answers
 * the subscription check of com.belleren.network.GoogleApiInterface (nothing is ever purchased:
 * HTTP 404) and serves the placeholder images of images/ beside the data file.
 *
 * API answers are HTTP 200 with JSON whose "status" is 200 or 400 and whose "message" tells why.
 * Image and link fields are written in the data file as paths ("/images/recipe.png") and sent as
 * absolute URLs on the host the request came to, so the app loads them from this server.
 *
 * Start: java recipeserver.RecipeServer [port (8080; 0 = any free port)] [data file
 * (stubs/java/recipeserver/recipes.json)]. In-process: new RecipeServer(path).start(0) returns
 * the bound port; stop() ends it. It listens on the loopback address only.
 */
package recipeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class RecipeServer {

    public static final String DEFAULT_DATA_FILE = "stubs/java/recipeserver/recipes.json";
    private static final String[] MEALS = {"breakfast", "lunch", "dinner", "snacks"};
    private static final int DEFAULT_LIMIT = 20;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Path imageDir;
    private HttpServer server;
    private ExecutorService executor;
    private volatile int port;

    /** Reads the data file; images are served from the folder images/ beside it. */
    public RecipeServer(Path dataFile) throws IOException {
        this(dataFile, dataFile.toAbsolutePath().getParent().resolve("images"));
    }

    public RecipeServer(Path dataFile, Path imageDir) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile, UTF_8)) {
            data = gson.fromJson(in, JsonObject.class);
        }
        this.imageDir = imageDir;
        checkMealPlans();
    }

    /** Starts listening on the loopback address; port 0 takes a free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    /** The bound port of the last start. */
    public int getPort() {
        return port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        RecipeServer recipeServer = new RecipeServer(file);
        int bound = recipeServer.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(recipeServer::stop));
        System.out.println("Recipe server stand-in on http://localhost:" + bound + "/ with " + file);
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            List<String[]> params = params(ex);
            if (path.startsWith("/images/")) {
                image(ex, path.substring("/images/".length()));
                return;
            }
            if (path.startsWith("/links/")) {
                String who = path.substring("/links/".length()).replaceAll("[^A-Za-z0-9_/.-]", "");
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><p>Profile page " + who + " (stand-in)</p></body></html>").getBytes(UTF_8));
                return;
            }
            // Every subscription id and token gets this 404 error body here, even for a real
            // purchase, while the Google Play Developer API returns the subscription's purchase
            // resource for a token it knows.
            if (path.startsWith("/purchases/subscriptions/")) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 404);
                error.addProperty("message", "No purchase found for this subscription and token.");
                error.addProperty("status", "NOT_FOUND");
                JsonObject body = new JsonObject();
                body.add("error", error);
                json(ex, 404, body);
                return;
            }
            JsonObject answer;
            switch (path) {
                case "/get_home_menu":
                    answer = ok("Menu found", data.get("menu"));
                    break;
                case "/get_cms_page":
                    answer = cmsPage(param(params, "page_type"));
                    break;
                case "/get_categories":
                    answer = ok("Categories found", data.get("categories"));
                    break;
                case "/get_recipes":
                    answer = recipes(params);
                    break;
                case "/get_recipe_detail":
                    answer = recipeDetail(param(params, "recipe_id"));
                    break;
                case "/get_meal_plans":
                    answer = ok("Meal plans found", mealPlans());
                    break;
                default:
                    json(ex, 404, fail("Unknown endpoint " + path));
                    return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            json(ex, 200, absolute(answer, "http://" + (host != null ? host : "localhost:" + getPort())));
        } catch (RuntimeException e) {
            json(ex, 500, fail("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private JsonObject cmsPage(String type) {
        JsonObject pages = data.getAsJsonObject("pages");
        if (type == null || !pages.has(type)) {
            return fail("Page not found");
        }
        JsonObject page = pages.getAsJsonObject(type).deepCopy();
        page.addProperty("page_type", type);
        return ok("Page found", page);
    }

    /** Filters by category_id, every claims[i] flag and recipe_name, then pages by limit/offset. */
    private JsonObject recipes(List<String[]> params) {
        String category = orEmpty(param(params, "category_id"));
        String name = orEmpty(param(params, "recipe_name")).trim().toLowerCase(Locale.ROOT);
        List<String> claims = new ArrayList<>();
        for (String[] p : params) {
            if (p[0].startsWith("claims") && !p[1].isEmpty()) {
                claims.add(p[1]);
            }
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("recipes")) {
            JsonObject recipe = element.getAsJsonObject();
            boolean match = (category.isEmpty() || category.equals(str(recipe, "category_id")))
                    && str(recipe, "recipe_name").toLowerCase(Locale.ROOT).contains(name);
            for (String claim : claims) {
                match &= "1".equals(str(recipe, claim));
            }
            if (match) {
                found.add(recipe);
            }
        }
        if (found.isEmpty()) {
            return fail("No recipes found", new JsonArray());
        }
        long limit = number(param(params, "limit"), DEFAULT_LIMIT);
        long page = number(param(params, "offset"), 1);
        JsonArray result = new JsonArray();
        for (long i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            result.add(found.get((int) i));
        }
        return ok(found.size() == 1 ? "1 recipe found" : found.size() + " recipes found", result);
    }

    private JsonObject recipeDetail(String id) {
        JsonObject recipe = recipe(id);
        if (recipe == null) {
            return fail("Recipe not found", new JsonArray());
        }
        JsonArray result = new JsonArray();
        result.add(recipe);
        return ok("Recipe found", result);
    }

    /** Each plan with day_data filled in: four meal objects a day, empty for a meal the day lacks. */
    private JsonArray mealPlans() {
        JsonArray plans = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("meal_plans")) {
            JsonObject plan = element.getAsJsonObject().deepCopy();
            JsonArray days = new JsonArray();
            for (JsonElement d : plan.getAsJsonArray("day_data")) {
                JsonObject day = d.getAsJsonObject();
                JsonObject detail = new JsonObject();
                for (String meal : MEALS) {
                    JsonObject slot = new JsonObject();
                    JsonObject recipe = recipe(str(day, meal));
                    if (recipe != null) {
                        slot.addProperty(meal + "_recipe_id", str(recipe, "recipe_id"));
                        slot.addProperty(meal + "_recipe_name", str(recipe, "recipe_name"));
                        slot.addProperty(meal + "_recipe_main_image", str(recipe, "recipe_main_image"));
                        slot.addProperty(meal + "_recipe_calories", str(recipe, "nutrition_per_serving"));
                    }
                    detail.add(meal + "_recipe_detail", slot);
                }
                JsonObject filled = new JsonObject();
                filled.addProperty("day", str(day, "day"));
                filled.add("day_detail", detail);
                days.add(filled);
            }
            plan.add("day_data", days);
            plan.addProperty("days", String.valueOf(days.size()));
            plans.add(plan);
        }
        return plans;
    }

    private void image(HttpExchange ex, String name) throws IOException {
        Path file = imageDir.resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
            json(ex, 404, fail("Image not found"));
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(file));
    }

    // ---- data ----

    /** Every meal a plan names must be a recipe of the file; those recipes get is_in_meal_plan "1". */
    private void checkMealPlans() {
        Set<String> inPlans = new HashSet<>();
        for (JsonElement plan : data.getAsJsonArray("meal_plans")) {
            for (JsonElement day : plan.getAsJsonObject().getAsJsonArray("day_data")) {
                for (String meal : MEALS) {
                    String id = str(day.getAsJsonObject(), meal);
                    if (!id.isEmpty() && recipe(id) == null) {
                        throw new IllegalArgumentException("Meal plan " + str(plan.getAsJsonObject(), "meal_plan_id")
                                + " names unknown recipe " + id);
                    }
                    inPlans.add(id);
                }
            }
        }
        for (JsonElement recipe : data.getAsJsonArray("recipes")) {
            JsonObject r = recipe.getAsJsonObject();
            r.addProperty("is_in_meal_plan", inPlans.contains(str(r, "recipe_id")) ? "1" : "0");
        }
    }

    private JsonObject recipe(String id) {
        for (JsonElement element : data.getAsJsonArray("recipes")) {
            if (id != null && id.equals(str(element.getAsJsonObject(), "recipe_id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- helpers ----

    private static JsonObject ok(String message, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", message);
        answer.add("result", result);
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 400);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject fail(String message, JsonArray emptyResult) {
        JsonObject answer = fail(message);
        answer.add("result", emptyResult);
        return answer;
    }

    /** A copy in which every "/images/..." and "/links/..." string is an absolute URL on base. */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), absolute(entry.getValue(), base));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(absolute(item, base));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            if (s.startsWith("/images/") || s.startsWith("/links/")) {
                return new JsonPrimitive(base + s);
            }
        }
        return element;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** A positive whole number, or the fallback when absent or not one. */
    private static long number(String s, long fallback) {
        if (s == null) {
            return fallback;
        }
        try {
            long n = Long.parseLong(s.trim());
            return n > 0 && n < Integer.MAX_VALUE ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The query parameters, decoded, in order. */
    private static List<String[]> params(HttpExchange ex) {
        List<String[]> params = new ArrayList<>();
        addParams(params, ex.getRequestURI().getRawQuery());
        return params;
    }

    private static void addParams(List<String[]> params, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.add(new String[]{URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8)});
        }
    }

    private static String param(List<String[]> params, String name) {
        for (String[] p : params) {
            if (p[0].equals(name)) {
                return p[1];
            }
        }
        return null;
    }

    private void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
