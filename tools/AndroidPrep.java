/*
 * Prepares Android library code and resources so the app's Java build and its Robolectric tests
 * can use them. The key=value arguments fill the shared arg map, which every helper reads. main
 * first empties the work folder, unpacks AAR classes, inlines resource macros and builds a stub
 * framework package. It then compiles each res folder with aapt2 in parallel and links them all
 * into resources.ap_, the app's R.java and a combined R.txt. writeLibraryRs must run last, because
 * it reads that R.txt to give each library's R class the ids the link assigned.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin before compilation (JDK single-file program).
 * 1. Unpacks each AAR's classes.jar and libs/*.jar into the class output folder (test AARs into test-classes).
 * 2. Links the AARs' res (macros inlined) and src/main/res with Debian's aapt2 against the API-29 framework
 *    plus a generated "android" stub package holding the newer framework resources the AARs name.
 * 3. Writes R.java for the app and for each AAR package, and target/aapt/resources.ap_ for Robolectric.
 */
public class AndroidPrep {
    /**
     * Filled once by main and read by every helper. A key that was not passed gives null, which
     * Paths.get rejects with a NullPointerException.
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so a value may itself hold '=': "res=a=b" gives key "res" and
        // value "a=b". An argument with no '=' makes indexOf return -1, and substring then throws.
        for (String a : args) arg.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path work = Paths.get(arg.get("work"));
        // Removes what an earlier run left, so stale flat zips or extracted res folders are never
        // linked again.
        deleteTree(work);
        Files.createDirectories(work);
        List<Path> aars = list(Paths.get(arg.get("aars")));
        // Test AARs pass null for res, so only their classes are unpacked, into test-classes, and
        // their resources never reach the link.
        for (Path aar : list(Paths.get(arg.get("test-aars")))) unpackClasses(aar, Paths.get(arg.get("test-classes")), null);
        Map<String, Path> resDirs = new TreeMap<>();
        Map<String, String> packages = new TreeMap<>();
        for (Path aar : aars) {
            // Strips a trailing .aar, so "lib.aar" becomes "lib". This name keys both resDirs and
            // packages and names the extraction folder that writeLibraryRs later reads R.txt from.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = work.resolve("aar").resolve(name);
            String pkg = unpackClasses(aar, Paths.get(arg.get("classes")), out);
            if (Files.isDirectory(out.resolve("res"))) resDirs.put(name, out.resolve("res"));
            // Only AARs with a manifest package and a non-empty R.txt get an R class later. The
            // TreeMaps keep both maps in name order, so compile jobs and R files follow a stable
            // order.
            if (pkg != null && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0) packages.put(name, pkg);
        }
        // Runs before compiling, because aapt2 compile reads the res files as they are on disk.
        // Only library res folders are rewritten; the app's res is left as it is.
        inlineMacros(resDirs.values());
        // Built before the link because the link passes it as a second -I include next to the
        // framework.
        Path stub = buildFrameworkStub(work.resolve("stub"));
        // aapt2 compile, one job per res folder
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<Path>> flats = new ArrayList<>();
        Files.createDirectories(work.resolve("flat"));
        for (Map.Entry<String, Path> e : resDirs.entrySet()) {
            Path zip = work.resolve("flat").resolve(e.getKey() + ".zip");
            // Each job writes its own zip, so jobs share no output. The Futures are kept in
            // submission order, which later becomes the -R order.
            flats.add(pool.submit(() -> { run("aapt2", "compile", "--dir", e.getValue().toString(), "-o", zip.toString()); return zip; }));
        }
        // The app's flat zip is submitted last, so its -R comes after every library's. Under
        // aapt2's overlay rule, where a later resource wins, the app's resources override
        // same-named library ones.
        Path appZip = work.resolve("flat").resolve("zz-app.zip");
        if (Files.isDirectory(Paths.get(arg.get("res")))) {
            flats.add(pool.submit(() -> { run("aapt2", "compile", "--dir", arg.get("res"), "-o", appZip.toString()); return appZip; }));
        }
        // --java writes the app's R.java under r-out, and --output-text-symbols writes the
        // combined R.txt that writeLibraryRs reads.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", work.resolve("resources.ap_").toString(),
                "-I", arg.get("framework"), "-I", stub.toString(), "--manifest", arg.get("manifest"), "--auto-add-overlay",
                "--java", arg.get("r-out"), "--output-text-symbols", work.resolve("R.txt").toString()));
        // f.get waits for each compile and rethrows a failed job's error wrapped in
        // ExecutionException. The finally still shuts the pool down then, so its non-daemon
        // threads do not keep the JVM running.
        try { for (Future<Path> f : flats) { link.add("-R"); link.add(f.get().toString()); } }
        finally { pool.shutdown(); }
        if (Files.isDirectory(Paths.get(arg.get("assets")))) { link.add("-A"); link.add(arg.get("assets")); }
        // r-out is emptied right before the link. Otherwise an R.java from an earlier run would
        // make writeLibraryRs's exists check skip a package.
        deleteTree(Paths.get(arg.get("r-out")));
        Files.createDirectories(Paths.get(arg.get("r-out")));
        run(link.toArray(new String[0]));
        // Must come after the link, because it reads the R.txt that the link writes.
        writeLibraryRs(work, packages);
    }

    /** Unzips classes.jar and libs/*.jar of an AAR into classes; with res != null also extracts res/, R.txt and the manifest. */
    static String unpackClasses(Path aar, Path classes, Path res) throws IOException {
        // Takes the package attribute of the AAR's manifest. It stays null when res is null, when
        // there is no manifest, or when the manifest has no package attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Skips folders and META-INF entries, but keeps META-INF/services
                            // files and .kotlin_module files. && binds tighter than ||, so the
                            // directory test stands alone: META-INF/MANIFEST.MF is skipped while
                            // META-INF/services/x is copied.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/") && !c.getName().startsWith("META-INF/services/")
                                    && !c.getName().endsWith(".kotlin_module")) continue;
                            Path t = classes.resolve(c.getName());
                            Files.createDirectories(t.getParent());
                            // Copies only the current jar entry. A class that several jars hold is
                            // overwritten, so the last one unpacked wins; that follows AAR order
                            // from list and entry order within each AAR.
                            Files.copy(jar, t, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (res != null && !e.isDirectory() && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    Path t = res.resolve(n);
                    Files.createDirectories(t.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                    if (n.equals("AndroidManifest.xml")) {
                        // Takes the first package="..." in the manifest text, so package="a.b"
                        // gives a.b.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(t));
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
        }
        return pkg;
    }

    /** aapt2 of API 29 does not know <macro>: replace each @macro/x by its value and drop the definitions. */
    static void inlineMacros(Collection<Path> dirs) throws IOException {
        // Matches only macros whose value holds no '<'. A definition with nested markup is neither
        // removed nor substituted.
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls = new ArrayList<>();
        for (Path d : dirs) try (Stream<Path> s = Files.walk(d)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
        // Definitions are pooled across all library folders, so a reference in one AAR can be
        // filled from another. For a name defined twice, the definition read last wins.
        for (Path p : xmls) {
            Matcher m = def.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        // With no macros found, no file is rewritten.
        if (macros.isEmpty()) return;
        for (Path p : xmls) {
            String s = Files.readString(p), t = def.matcher(s).replaceAll("");
            // Up to three passes, so a macro whose value names another macro is resolved to three
            // levels. A reference is replaced only where it ends at '<' or '"', so @macro/a never
            // touches @macro/ab.
            for (int i = 0; i < 3 && t.contains("@macro/"); i++)
                for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            // Only files whose text actually changed are written back.
            if (!t.equals(s)) Files.writeString(p, t);
        }
    }

    /** Public framework resources of android-all that the API-29 framework-res.apk lacks, as an "android" package (id 0x01). */
    static Path buildFrameworkStub(Path dir) throws Exception {
        Set<String> known = new HashSet<>();
        // Collects type/name for every resource the API-29 framework already has, e.g. a dump line
        // "resource 0x01010000 android:attr/theme:" gives "attr/theme". These names are not
        // declared again in the stub.
        Matcher m = Pattern.compile("resource 0x01[0-9a-f]{6} android:([a-z]+)/(\\S+?):").matcher(capture("aapt", "dump", "resources", arg.get("framework")));
        while (m.find()) known.add(m.group(1) + "/" + m.group(2));
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // The null parent means android.R is looked up only in the android-all jar and never on
        // this program's own class path. A type with no R class there is skipped.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(arg.get("android-all")).toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "string", "id", "bool", "dimen", "array", "drawable", "integer")) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                Map<Integer, Integer> typeIds = new HashMap<>();
                List<Field> fields = new ArrayList<>();
                for (Field f : c.getFields()) if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
                    fields.add(f);
                    typeIds.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                }
                // The type byte most fields share is taken as the type's own; 0x01020003 has type
                // byte 0x02. Fields with any other type byte are skipped. An R class with no
                // static int fields would make max throw NoSuchElementException.
                int usual = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : fields) {
                    int id = f.getInt(null);
                    // The values written below only declare each name (black colors, transparent
                    // drawables, strings equal to their name, attrs of any format), so that
                    // library resources naming them can link.
                    if (((id >> 16) & 0xff) != usual || known.contains(type + "/" + f.getName())) continue;
                    String n = f.getName();
                    values.append(switch (type) {
                        case "attr" -> "<attr name=\"" + n + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
                        case "color" -> "<color name=\"" + n + "\">#ff000000</color>";
                        case "string" -> "<string name=\"" + n + "\">" + n + "</string>";
                        case "id" -> "<item type=\"id\" name=\"" + n + "\"/>";
                        case "bool" -> "<bool name=\"" + n + "\">false</bool>";
                        case "dimen" -> "<dimen name=\"" + n + "\">0dp</dimen>";
                        case "array" -> "<array name=\"" + n + "\"></array>";
                        case "drawable" -> "<drawable name=\"" + n + "\">#00000000</drawable>";
                        default -> "<integer name=\"" + n + "\">0</integer>";
                    }).append('\n');
                    // Pins each name to the id android-all gives it, so code compiled against this
                    // stub uses the same ids as the android-all jar. %08x writes the id as eight
                    // hex digits.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, n, id));
                }
            }
        }
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("android-stub.apk");
        // Packaged with the older aapt. -x gives the package the framework's id 0x01, and -f
        // overwrites an apk left from an earlier run.
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString());
        return apk;
    }

    /** One R.java per AAR package with the symbols of its R.txt and the app's linked values (0 where the app has none). */
    static void writeLibraryRs(Path work, Map<String, String> packages) throws IOException {
        // Maps type/name to the value in the app's linked R.txt, whose lines read "int id foo
        // 0x7f0a0001" or "int[] styleable Bar { ... }". The split limit of 4 keeps an array's
        // braces and spaces whole in the value.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + "/" + p[2], p[3]);
        }
        Set<String> done = new HashSet<>();
        for (Map.Entry<String, String> e : packages.entrySet()) {
            String pkg = e.getValue();
            Path target = Paths.get(arg.get("r-out")).resolve(pkg.replace('.', '/')).resolve("R.java");
            // Skips a package another AAR already wrote, and any R.java the link produced itself,
            // such as the app's own.
            if (!done.add(pkg) || Files.exists(target)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(work.resolve("aar").resolve(e.getKey()).resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String v = values.get(p[1] + "/" + p[2]);
                // A symbol missing from the app's link gets 0, or an empty array initializer for
                // int[], so the generated class still compiles.
                if (v == null) v = p[0].equals("int[]") ? "{ }" : "0";
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Files.createDirectories(target.getParent());
            Files.writeString(target, src.append("}\n"));
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Returns only .aar files, sorted by path, so unpack order, and with it which duplicate
        // class wins, is the same on every run. A missing folder gives an empty list.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order puts every child before its parent, so each folder is empty by the time it
        // is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }

    static String capture(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reads all output before waitFor, so a tool that fills the pipe cannot block. stderr is
        // merged in, so the failure message carries both streams.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + out);
        return out;
    }

    static void run(String... cmd) throws Exception {
        String out = capture(cmd);
        // capture has already thrown on a failed command, so this echoes output of successful runs
        // only, dropping lines that contain "warn".
        if (!out.isBlank()) System.out.print(out.lines().filter(l -> !l.contains("warn")).map(l -> l + "\n").collect(Collectors.joining()));
    }
}
