// Build helper for a Maven + Robolectric Android project without the Android Gradle plugin.
// JDK only; run as a single-file program:  java tools/AndroidBuild.java <command> [options]
//
//   classes   --aars DIR --out DIR
//       Extracts classes.jar (and libs/*.jar) of every *.aar in DIR into the class folder OUT.
//
//   resources --aars DIR --manifest FILE --res DIR [--res DIR ...] [--assets DIR]
//             --work DIR --gen DIR --apk FILE [--test-config FILE]
//             [--aapt2 PATH] [--framework APK] [--extra-packages P1:P2] [--sources DIR]
//       Unpacks res/, AndroidManifest.xml and R.txt of every AAR, links the app's resources
//       and the libraries' ones in one resource table with Debian's aapt2 (ids pinned by
//       res/values/public.xml), writes a full copy of the app's R for each --extra-packages package,
//       writes the app's R.java, an R.java per library package (only the symbols of the
//       library's R.txt, with the final ids, like the Android Gradle plugin does), the binary
//       resource package (.ap_) and Robolectric's com/android/tools/test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        if (args.length == 0) usage();
        Map<String, List<String>> o = parse(Arrays.copyOfRange(args, 1, args.length));
        switch (args[0]) {
            case "classes": classes(o); break;
            case "resources": resources(o); break;
            default: usage();
        }
    }

    static void usage() {
        System.err.println("usage: AndroidBuild classes|resources [options] (see the file header)");
        System.exit(2);
    }

    static Map<String, List<String>> parse(String[] a) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        for (int i = 0; i < a.length; i++) {
            if (!a[i].startsWith("--") || i + 1 >= a.length) throw new IllegalArgumentException("bad option " + a[i]);
            m.computeIfAbsent(a[i].substring(2), k -> new ArrayList<>()).add(a[++i]);
        }
        return m;
    }

    static String one(Map<String, List<String>> o, String k, String def) {
        List<String> v = o.get(k);
        if (v == null || v.isEmpty() || v.get(0).isBlank()) {
            if (def == null) throw new IllegalArgumentException("missing --" + k);
            return def;
        }
        return v.get(v.size() - 1);
    }

    static List<String> many(Map<String, List<String>> o, String k) {
        return o.getOrDefault(k, List.of()).stream().filter(s -> !s.isBlank()).collect(Collectors.toList());
    }

    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static String baseName(Path aar) {
        String n = aar.getFileName().toString();
        return n.substring(0, n.length() - 4);
    }

    // ---------------------------------------------------------------- classes

    static void classes(Map<String, List<String>> o) throws IOException {
        Path out = Paths.get(one(o, "out", null));
        Files.createDirectories(out);
        int aarCount = 0, files = 0;
        for (Path aar : aars(Paths.get(one(o, "aars", null)))) {
            aarCount++;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                            files += extractJar(in, out);
                        }
                    }
                }
            }
        }
        System.out.println("[AndroidBuild] classes: " + aarCount + " AARs, " + files + " files -> " + out);
    }

    static int extractJar(ZipInputStream in, Path out) throws IOException {
        int n = 0;
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.equalsIgnoreCase("META-INF/MANIFEST.MF")
                    || name.matches("(?i)META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || name.endsWith("module-info.class")) continue;
            Path t = safe(out, name);
            Files.createDirectories(t.getParent());
            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            n++;
        }
        return n;
    }

    static Path safe(Path root, String entry) {
        Path t = root.resolve(entry).normalize();
        if (!t.startsWith(root.normalize())) throw new IllegalStateException("zip entry outside target: " + entry);
        return t;
    }

    // ---------------------------------------------------------------- resources

    static final class Lib {
        final String name; final Path dir; final String pkg;
        Lib(String name, Path dir, String pkg) { this.name = name; this.dir = dir; this.pkg = pkg; }
        Path res() { return dir.resolve("res"); }
        Path rtxt() { return dir.resolve("R.txt"); }
    }

    static void resources(Map<String, List<String>> o) throws Exception {
        String aapt = one(o, "aapt2", "aapt2");
        String extra = one(o, "extra-packages", "");
        Path sources = Paths.get(one(o, "sources", "-"));
        Path framework = Paths.get(one(o, "framework", "/usr/share/android-framework-res/framework-res.apk"));
        Path manifest = Paths.get(one(o, "manifest", null)).toAbsolutePath();
        List<Path> appRes = many(o, "res").stream().map(s -> Paths.get(s).toAbsolutePath()).filter(Files::isDirectory).collect(Collectors.toList());
        String assetsOpt = one(o, "assets", "-");
        Path assets = assetsOpt.equals("-") ? null : Paths.get(assetsOpt).toAbsolutePath();
        Path work = Paths.get(one(o, "work", null)).toAbsolutePath();
        Path gen = Paths.get(one(o, "gen", null)).toAbsolutePath();
        Path apk = Paths.get(one(o, "apk", null)).toAbsolutePath();
        String testConfig = one(o, "test-config", "-");

        if (!Files.isRegularFile(framework)) fail("framework resources not found: " + framework + " (apt-get install android-framework-res)");
        if (!Files.isRegularFile(manifest)) fail("manifest not found: " + manifest);
        String appPkg = manifestPackage(Files.readString(manifest));
        if (appPkg == null) fail("no package attribute in " + manifest);

        deleteTree(work.resolve("aar"));
        deleteTree(work.resolve("flat"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());

        // 1. unpack the resource side of every AAR
        List<Lib> libs = new ArrayList<>();
        for (Path aar : aars(Paths.get(one(o, "aars", null)))) {
            Path d = work.resolve("aar").resolve(baseName(aar));
            Files.createDirectories(d);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path t = safe(d, n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            Path mf = d.resolve("AndroidManifest.xml");
            String pkg = Files.exists(mf) ? manifestPackage(Files.readString(mf)) : null;
            libs.add(new Lib(baseName(aar), d, pkg));
        }

        List<Lib> withRes = libs.stream().filter(l -> hasFiles(l.res())).collect(Collectors.toList());
        System.out.println("[AndroidBuild] " + libs.size() + " AARs, " + withRes.size() + " with res/");

        // 3. link
        Path rtxt;
        long t0 = System.nanoTime();
        {
            Path flat = work.resolve("flat");
            Files.createDirectories(flat);
            List<String> link = new ArrayList<>(List.of(aapt, "link", "-o", apk.toString(), "-I", framework.toString(),
                    "--manifest", manifest.toString(), "--auto-add-overlay", "--java", gen.toString(),
                    "--output-text-symbols", work.resolve("R.txt").toString()));
            if (!extra.isEmpty()) { link.add("--extra-packages"); link.add(extra); }
            // every input is an overlay, lowest priority first: libraries, then the app's folders (last wins)
            for (Lib l : withRes) {
                Path z = flat.resolve(l.name + ".zip");
                run(List.of(aapt, "compile", "--dir", l.res().toString(), "-o", z.toString()));
                link.add("-R"); link.add(z.toString());
            }
            for (int i = appRes.size() - 1; i >= 0; i--) {
                Path z = flat.resolve("app" + i + ".zip");
                run(List.of(aapt, "compile", "--dir", appRes.get(i).toString(), "-o", z.toString()));
                link.add("-R"); link.add(z.toString());
            }
            if (assets != null && Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
            run(link);
            rtxt = work.resolve("R.txt");
        }
        System.out.printf("[AndroidBuild] aapt2 linked %s in %.1f s%n", apk.getFileName(), (System.nanoTime() - t0) / 1e9);

        // 4. library R classes: the symbols each library's R.txt names, with the final ids
        Map<String, String[]> fin = readRtxt(rtxt);
        Map<String, LinkedHashMap<String, String[]>> perPkg = new TreeMap<>();
        for (Lib l : libs) {
            if (l.pkg == null || l.pkg.equals(appPkg) || Arrays.asList(extra.split(":")).contains(l.pkg) || !Files.exists(l.rtxt())) continue;
            Map<String, String[]> syms = readRtxt(l.rtxt());
            if (syms.isEmpty()) continue;
            LinkedHashMap<String, String[]> m = perPkg.computeIfAbsent(l.pkg, k -> new LinkedHashMap<>());
            int missing = 0;
            for (String key : syms.keySet()) {
                String[] f = fin.get(key);
                if (f == null) { missing++; continue; }
                m.put(key, f);
            }
            if (missing > 0) System.out.println("[AndroidBuild] note: " + missing + " symbols in the R.txt of " + l.name + " are not in the linked table (resources of other library versions); left out");
        }
        int written = 0;
        for (Map.Entry<String, LinkedHashMap<String, String[]>> e : perPkg.entrySet()) {
            // a library package whose R.java the sources hold (with the same, pinned ids) keeps that one
            if (Files.exists(sources.resolve(e.getKey().replace('.', '/')).resolve("R.java"))) continue;
            writeR(gen, e.getKey(), e.getValue().values(), true);
            written++;
        }
        System.out.println("[AndroidBuild] R.java: app " + appPkg + " + " + written + " library packages -> " + gen);

        // 5. Robolectric's build-system integration file
        if (!testConfig.equals("-")) {
            Path tc = Paths.get(testConfig).toAbsolutePath();
            Files.createDirectories(tc.getParent());
            Properties p = new Properties();
            p.setProperty("android_merged_manifest", manifest.toString());
            p.setProperty("android_merged_resources", appRes.isEmpty() ? "" : appRes.get(0).toString());
            p.setProperty("android_merged_assets", assets == null ? "" : assets.toString());
            p.setProperty("android_resource_apk", apk.toString());
            p.setProperty("android_custom_package", appPkg);
            try (Writer w = Files.newBufferedWriter(tc, StandardCharsets.UTF_8)) { p.store(w, "written by tools/AndroidBuild.java"); }
            System.out.println("[AndroidBuild] wrote " + tc);
        }
    }

    static String manifestPackage(String xml) {
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); } catch (IOException e) { return false; }
    }

    // R.txt lines: "int <type> <name> <value>" and "int[] styleable <name> { v, v }"
    // key = kind + " " + type + " " + name ; value = {kind, type, name, value}
    static Map<String, String[]> readRtxt(Path f) throws IOException {
        Map<String, String[]> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] p = line.split("\\s+", 4);
            if (p.length < 4) continue;
            m.put(p[0] + " " + p[1] + " " + p[2], p);
        }
        return m;
    }

    static void writeR(Path gen, String pkg, Collection<String[]> syms, boolean isFinal) throws IOException {
        Map<String, List<String[]>> byType = new TreeMap<>();
        for (String[] s : syms) byType.computeIfAbsent(s[1], k -> new ArrayList<>()).add(s);
        StringBuilder b = new StringBuilder();
        b.append("/* Generated by tools/AndroidBuild.java from the library's R.txt and the linked ids. */\n");
        b.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        String mod = isFinal ? "public static final " : "public static ";
        for (Map.Entry<String, List<String[]>> e : byType.entrySet()) {
            b.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
            for (String[] s : e.getValue()) {
                if (s[0].equals("int[]")) {
                    String body = s[3].trim();
                    b.append("    public static final int[] ").append(s[2]).append(" = new int[] ").append(body).append(";\n");
                } else {
                    b.append("    ").append(mod).append("int ").append(s[2]).append(" = ").append(s[3]).append(";\n");
                }
            }
            b.append("  }\n");
        }
        b.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, b.toString(), StandardCharsets.UTF_8);
    }

    static void run(List<String> cmd) throws Exception {
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            fail("cannot run " + cmd.get(0) + " (" + e.getMessage() + "): install Debian's packages aapt and android-framework-res");
            return;
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            fail(cmd.get(0) + " " + cmd.get(1) + " failed with exit code " + rc);
        }
        if (!out.isBlank() && Boolean.getBoolean("androidbuild.verbose")) System.out.println(out);
    }

    static void fail(String msg) {
        System.err.println("[AndroidBuild] ERROR: " + msg);
        System.exit(1);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
