import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run by exec-maven-plugin as a single-file program:
 *
 *   java buildsrc/PrepareAndroid.java main|test BASEDIR TARGET
 *
 * main: unpacks the AARs in TARGET/aar/main, puts their classes.jar and libs/*.jar contents into
 *       TARGET/classes, patches what aapt 10 rejects in their res/, runs aapt over the app's and the
 *       libraries' resources (TARGET/resources.ap_ and com.belleren.R), writes one R class per library
 *       with that library's symbols, and writes Robolectric's com/android/tools/test_config.properties
 *       into TARGET/test-classes.
 * test: puts the classes of the AARs that only the tests use (TARGET/aar/test) into TARGET/test-classes.
 */
public class PrepareAndroid {
    static final String APP_PACKAGE = "com.belleren";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[1]).toAbsolutePath(), target = Path.of(args[2]).toAbsolutePath();
        Path aars = target.resolve("aar"), unpacked = aars.resolve("unpacked");
        if (args[0].equals("test")) {
            for (Path aar : list(aars.resolve("test"), ".aar")) {
                if (!Files.exists(aars.resolve("main").resolve(aar.getFileName()))) {
                    extractClasses(unpack(aar, unpacked), target.resolve("test-classes"));
                }
            }
            return;
        }

        Path res = base.resolve("src/main/res"), manifest = base.resolve("src/main/AndroidManifest.xml");
        List<Path> libs = new ArrayList<>();
        for (Path aar : list(aars.resolve("main"), ".aar")) {
            Path dir = unpack(aar, unpacked);
            extractClasses(dir, target.resolve("classes"));
            libs.add(dir);
        }

        // aapt: the app's res first so that it wins, then every library's.
        Path tmpGen = target.resolve("aapt/gen"), symbols = target.resolve("aapt/symbols");
        deleteTree(tmpGen);
        Files.createDirectories(tmpGen);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "-m", "-J", tmpGen.toString(), "-M", manifest.toString(),
                "-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(), "-S", res.toString()));
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }

        // The app's R as aapt wrote it (final fields); written only when changed, to spare recompiles.
        Path gen = target.resolve("generated-sources/r");
        String appR = APP_PACKAGE.replace('.', '/') + "/R.java";
        writeIfChanged(gen.resolve(appR), Files.readString(tmpGen.resolve(appR)));

        // Each library's R: only its own symbols (from its R.txt), with the ids aapt gave them.
        Map<String, String> ids = new LinkedHashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], line);
        }
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        int missing = 0;
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (!m.find()) throw new IllegalStateException("no package in " + lib);
            Map<String, Set<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String symbol = ids.get(f[1] + " " + f[2]);
                if (symbol == null) { // from a dependency's other version, or one not used here
                    missing++;
                    continue;
                }
                String[] s = symbol.split(" ", 4);
                types.computeIfAbsent(f[1], k -> new LinkedHashSet<>())
                        .add("public static " + s[0] + " " + s[2] + " = " + s[3] + ";"); // int or int[]
            }
        }
        for (Map.Entry<String, Map<String, Set<String>>> p : byPackage.entrySet()) {
            if (p.getKey().equals(APP_PACKAGE)) continue;
            StringBuilder sb = new StringBuilder("/* Written by buildsrc/PrepareAndroid.java from aapt's symbols. */\n");
            sb.append("package ").append(p.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : p.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String field : t.getValue()) sb.append("        ").append(field).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            writeIfChanged(gen.resolve(p.getKey().replace('.', '/') + "/R.java"), sb.toString());
        }

        // Robolectric finds the merged manifest and the compiled resources through this file.
        writeIfChanged(target.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + manifest + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
        System.out.println("PrepareAndroid: " + libs.size() + " AARs, R classes for " + byPackage.size()
                + " library packages in " + gen + " (" + missing + " symbols of their R.txt left out: aapt has none)");
    }

    /** Unzips an AAR into unpacked/NAME (once per AAR file) and patches its res for aapt 10. */
    static Path unpack(Path aar, Path unpacked) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = unpacked.resolve(name), done = unpacked.resolve(name + ".done");
        if (Files.exists(done) && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
            return dir;
        }
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            for (Path xml : list(res, ".xml")) {
                String folder = xml.getParent().getFileName().toString(), s = Files.readString(xml), t = s;
                if (folder.startsWith("values")) {
                    // <id name="x"/> -> <item type="id" name="x"/>
                    t = t.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
                    // <attr format="..." name="android:x"/> inside declare-styleable: drop the format
                    t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:")
                            .replaceAll("(<attr\\s+name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1");
                } else if (folder.startsWith("layout")) {
                    // forward references to ids declared further down
                    t = t.replace("\"@id/", "\"@+id/");
                }
                if (!t.equals(s)) Files.writeString(xml, t);
            }
        }
        Files.writeString(done, "");
        return dir;
    }

    /** Puts the contents of classes.jar and libs/*.jar of an unpacked AAR into a class directory, once. */
    static void extractClasses(Path aarDir, Path classes) throws IOException {
        Path done = classes.resolve("META-INF/aar/" + aarDir.getFileName());
        if (Files.exists(done)) return;
        List<Path> jars = new ArrayList<>(list(aarDir.resolve("libs"), ".jar"));
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(0, aarDir.resolve("classes.jar"));
        for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
        Files.createDirectories(done.getParent());
        Files.writeString(done, "");
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else if (!e.getName().equals("META-INF/MANIFEST.MF")) {
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix) && Files.isRegularFile(p)).sorted().toList();
        }
    }

    static void writeIfChanged(Path file, String text) throws IOException {
        if (Files.exists(file) && Files.readString(file).equals(text)) return;
        Files.createDirectories(file.getParent());
        Files.writeString(file, text, StandardCharsets.UTF_8);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(p);
        }
    }
}
