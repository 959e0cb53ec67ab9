/*
 * main runs every step in a fixed order, because each one uses what an earlier one left under
 * target: the class list from the previous run, the staged resource folders that become -S
 * arguments, and the R.txt that aapt must write before any library R class is generated. Every
 * path is resolved against the working folder, so a run started elsewhere reads and writes the
 * wrong tree. The helper methods each handle one archive, folder or text and share nothing but the
 * static constants.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The build steps that the Android Gradle plugin would do, for Maven (run once per build in
 * generate-sources): copies the classes of each AAR onto the class path, links the app's and the
 * AARs' resources with Debian's aapt (R.java and target/resources.ap_), writes each library's R
 * class with the linked ids, and tells Robolectric where the manifest and resources are.
 * Usage: java tools/AndroidBuild.java APP_PACKAGE (from the project folder, after the
 * dependency plugin wrote target/aar-runtime.txt and target/aar-test.txt).
 */
public class AndroidBuild {
    /**
     * Resolved once, when the class loads, from the working folder; every generated file lands
     * under it.
     */
    static final Path TARGET = Path.of("target").toAbsolutePath();
    /**
     * Takes the first package attribute of a library manifest.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Finds an API-level qualifier that ends the folder name or is followed by another qualifier:
     * layout-v31 gives 31, values-v21 gives 21, values-night gives no match.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Matches the opening tag of an attr whose name starts with android:, so its format can be
     * stripped.
     */
    static final Pattern PLATFORM_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>");
    /**
     * A dimen whose text ends in a percent sign, such as <dimen name="w">50%</dimen>.
     */
    static final Pattern FRACTION = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");

    public static void main(String[] args) throws Exception {
        // With no argument this throws before any file is touched.
        String appPackage = args[0];
        List<Path> runtime = aars("aar-runtime.txt");
        List<Path> testOnly = aars("aar-test.txt");
        // An AAR on both lists counts as runtime only, so its classes go to target/classes;
        // test-only AARs never reach aapt.
        testOnly.removeAll(runtime);

        // Classes: what the previous run extracted goes first, so no stale class stays.
        Path extractedList = TARGET.resolve("aar-extracted.txt");
        // The list holds absolute paths, because TARGET is absolute; a file already gone is
        // skipped.
        if (Files.exists(extractedList)) {
            for (String file : Files.readAllLines(extractedList)) {
                Files.deleteIfExists(Path.of(file));
            }
        }
        List<String> extracted = new ArrayList<>();
        for (Path aar : runtime) {
            extractClasses(aar, TARGET.resolve("classes"), extracted);
        }
        for (Path aar : testOnly) {
            extractClasses(aar, TARGET.resolve("test-classes"), extracted);
        }
        // Written even when empty, so the next run deletes exactly what this run extracted.
        Files.write(extractedList, extracted);

        // Resources: the app's first (the first -S wins), then each AAR's in dependency order.
        Path work = TARGET.resolve("aapt");
        // Staging starts empty each run, so resources of an AAR no longer listed cannot reach
        // aapt.
        deleteTree(work);
        Path appRes = work.resolve("app");
        copyAppResources(Path.of("src/main/res"), appRes);
        Path generated = TARGET.resolve("generated-sources/r");
        // Cleared so that R classes of libraries dropped since the last run disappear.
        deleteTree(generated);
        Files.createDirectories(generated);
        // -m with -J writes R.java for the manifest package into generated, -F packs the linked
        // resources into resources.ap_, --output-text-symbols puts R.txt in target, -I lets
        // android: references resolve, and --auto-add-overlay lets later -S folders add resources
        // the app lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", Path.of("src/main/AndroidManifest.xml").toAbsolutePath().toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", generated.toString(), "-F", TARGET.resolve("resources.ap_").toString(),
                "--output-text-symbols", TARGET.toString(), "-S", appRes.toString()));
        // Keyed by package in runtime order; two AARs sharing a package merge into one set, with
        // duplicate lines kept once.
        Map<String, Set<String>> librarySymbols = new LinkedHashMap<>();
        int index = 0;
        for (Path aar : runtime) {
            // lib0, lib1 and so on follow runtime order; the index counts every AAR, including
            // those with no resources.
            Path dir = work.resolve("lib" + index++);
            String libraryPackage = null;
            List<String> symbols = List.of();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                boolean hasRes = false;
                for (ZipEntry entry : zip.stream().toList()) {
                    String name = entry.getName();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    if (name.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(read(zip, entry));
                        // A manifest without a package gives null, which keeps this library out of
                        // librarySymbols.
                        libraryPackage = m.find() ? m.group(1) : null;
                    } else if (name.equals("R.txt")) {
                        // Lines look like "int string title 0x7f0b0001"; blank lines are dropped.
                        symbols = read(zip, entry).lines().filter(l -> !l.isBlank()).toList();
                    } else if (name.startsWith("res/") && keepFolder(name.split("/")[1])) {
                        hasRes = true;
                        Path file = dir.resolve(name);
                        Files.createDirectories(file.getParent());
                        if (name.endsWith(".xml")) {
                            // Only files in values folders get the full rewrite; other XML only
                            // has its @id references fixed.
                            boolean values = name.split("/")[1].startsWith("values");
                            Files.writeString(file, rewrite(read(zip, entry), values));
                        } else {
                            try (InputStream in = zip.getInputStream(entry)) {
                                Files.copy(in, file);
                            }
                        }
                    }
                }
                // An AAR whose resources were all filtered out, or that has none, adds no -S; the
                // others follow the app's in runtime order.
                if (hasRes) {
                    command.add("-S");
                    command.add(dir.resolve("res").toString());
                }
            }
            // The app's own package is skipped because aapt already writes its R.java through -J;
            // a library without R.txt symbols gets no class.
            if (libraryPackage != null && !libraryPackage.equals(appPackage) && !symbols.isEmpty()) {
                librarySymbols.computeIfAbsent(libraryPackage, k -> new LinkedHashSet<>()).addAll(symbols);
            }
        }
        // inheritIO shows aapt's messages in the build output; a non-zero exit stops the build
        // before any R class is written.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Library R classes hold the symbols of their own R.txt with the ids the app linked.
        Map<String, String> linked = new LinkedHashMap<>();
        // This is the R.txt that --output-text-symbols wrote, holding the ids aapt assigned in
        // this run.
        for (String line : Files.readAllLines(TARGET.resolve("R.txt"))) {
            // The limit of 4 keeps an array value such as "{ 0x1, 0x2 }" whole; "int id button
            // 0x7f080001" becomes key "id button" with value "0x7f080001".
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                linked.put(parts[1] + " " + parts[2], parts[3]);
            }
        }
        for (Map.Entry<String, Set<String>> library : librarySymbols.entrySet()) {
            writeLibraryR(generated, library.getKey(), library.getValue(), linked);
        }

        // Placed under test-classes so it is on the test class path; it points at the app's own
        // manifest and this run's resources.ap_.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Path.of("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + TARGET.resolve("resources.ap_")
                + "\nandroid_custom_package=" + appPackage + "\n");
    }

    static List<Path> aars(String listFile) throws IOException {
        List<Path> result = new ArrayList<>();
        // An empty file trims to "", which splits into one entry with no .aar suffix, so the
        // result is empty; entries not ending in .aar are dropped.
        for (String path : Files.readString(TARGET.resolve(listFile)).trim().split(java.io.File.pathSeparator)) {
            if (path.endsWith(".aar")) {
                result.add(Path.of(path));
            }
        }
        return result;
    }

    static void extractClasses(Path aar, Path into, List<String> extracted) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : zip.stream().toList()) {
                String name = entry.getName();
                // Takes classes.jar and any jar under libs/; other entries are ignored.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // The inner jar is read as a stream straight from the AAR, with no temporary
                    // file.
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                        for (ZipEntry inner; (inner = jar.getNextEntry()) != null; ) {
                            // META-INF entries are skipped, so jar manifests and service files
                            // never land in the class folders.
                            if (inner.isDirectory() || inner.getName().startsWith("META-INF")) {
                                continue;
                            }
                            Path file = into.resolve(inner.getName());
                            Files.createDirectories(file.getParent());
                            // Copies only the current inner entry; a class found in two jars keeps
                            // the later copy and is listed twice.
                            Files.copy(jar, file, StandardCopyOption.REPLACE_EXISTING);
                            extracted.add(file.toString());
                        }
                    }
                }
            }
        }
    }

    /** aapt has no navigation type: navigation folders become xml folders (NavInflater reads either). */
    static void copyAppResources(Path from, Path to) throws IOException {
        // A missing src/main/res makes the walk throw, stopping the build.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                Path relative = from.relativize(file);
                String folder = relative.getName(0).toString().replaceFirst("^navigation", "xml");
                Path out = to.resolve(folder).resolve(relative.subpath(1, relative.getNameCount()));
                Files.createDirectories(out.getParent());
                if (file.toString().endsWith(".xml")) {
                    // Every @navigation/ reference in any XML file, layouts included, is pointed
                    // at the renamed xml type.
                    Files.writeString(out, Files.readString(file).replace("@navigation/", "@xml/"));
                } else {
                    Files.copy(file, out);
                }
            }
        }
    }

    static boolean keepFolder(String folder) {
        Matcher m = VERSION.matcher(folder);
        // Folders without an API-level qualifier are kept; versioned ones only below 30, so
        // values-v21 stays and values-v31 is dropped.
        return !m.find() || Integer.parseInt(m.group(1)) < 30;
    }

    /** Rewrites the aapt2-era syntax that Debian's aapt rejects. */
    static String rewrite(String xml, boolean values) {
        if (!values) {
            // Only attribute values starting with @id/ change; turning them into @+id/ declares an
            // id that is only referenced.
            return xml.replace("=\"@id/", "=\"@+id/");
        }
        // <id name="a"/> becomes <item type="id" name="a"/>, and a closing </id> becomes </item>.
        xml = xml.replace("<id name=", "<item type=\"id\" name=").replace("</id>", "</item>");
        Matcher attr = PLATFORM_ATTR.matcher(xml);
        StringBuilder out = new StringBuilder();
        while (attr.find()) {
            // quoteReplacement keeps any $ or \ in the tag from being read as a group reference.
            attr.appendReplacement(out, Matcher.quoteReplacement(attr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        }
        attr.appendTail(out);
        // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
        // name="w">50%</item>.
        return FRACTION.matcher(out).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
    }

    static void writeLibraryR(Path generated, String pkg, Set<String> symbols, Map<String, String> linked)
            throws IOException {
        // One nested class per resource type, in the order each type first appears in the
        // library's symbols.
        Map<String, StringBuilder> types = new LinkedHashMap<>();
        for (String symbol : symbols) {
            String[] parts = symbol.split(" ", 4);
            // The library's own id in parts[3] is ignored; only the key is used to look up the
            // app's linked id.
            String key = parts[1] + " " + parts[2];
            StringBuilder type = types.computeIfAbsent(parts[1], k -> new StringBuilder());
            if (parts[0].equals("int[]")) {
                // A symbol aapt did not link gets an empty array or 0, so the generated class
                // still compiles.
                String value = linked.getOrDefault(key, "{ }");
                type.append("    public static final int[] ").append(parts[2]).append(" = ").append(value).append(";\n");
            } else {
                String value = linked.getOrDefault(key, "0");
                type.append("    public static final int ").append(parts[2]).append(" = ").append(value).append(";\n");
            }
        }
        StringBuilder source = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> type : types.entrySet()) {
            source.append("  public static final class ").append(type.getKey()).append(" {\n")
                    .append(type.getValue()).append("  }\n");
        }
        source.append("}\n");
        // Written under generated, where aapt also put the app's R.java.
        Path file = generated.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, source);
    }

    static String read(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            // Entries are decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order puts each child path before its parent, so every folder is empty
                // when it is deleted.
                for (Path file : files.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(file);
                }
            }
        }
    }
}
