#!/usr/bin/env python3
"""The Android part of the build, run by Maven in generate-sources.

1. Sources: src/main/java and stubs/ are copied to target/src-main, less the files that
   build/excluded.txt names (files that do not compile yet, and the checked-in R$*.java).
2. AARs (copied to target/aars by maven-dependency-plugin): their classes.jar and libs/*.jar are
   unpacked into target/classes, where kotlinc, javac and Surefire see them; the pre-AndroidX ones
   go through Jetifier (build/Jetify.java) first.
3. Resources: src/main/res and the AARs' res, lowered to what Debian's aapt (v1) reads, compiled
   against framework-res.apk into target/android/resources.ap_; R is written for the app and for
   every library package from its R.txt with the app's final ids, and compiled into target/classes.
4. target/android/com/android/tools/test_config.properties tells Robolectric where all that is.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
CLASSES = os.path.join(T, "classes")
OUT = os.path.join(T, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.garbefen.exam"
MAX_API = 29  # the framework-res.apk that aapt links against
JETIFY = ("refresh-",)  # pre-AndroidX libraries


def sources():
    excluded = set()
    with open(os.path.join(ROOT, "build", "excluded.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    dst = os.path.join(T, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    for base in ("src/main/java", "stubs"):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(d, name), top)
                if rel in excluded or any(rel.startswith(e.rstrip("/") + "/") for e in excluded if e.endswith("/")):
                    continue
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(d, name), os.path.join(dst, rel))


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, "aar", name)
        stamp = os.path.join(d, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            jars = [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar"))
            if name.startswith(JETIFY) and os.path.exists(jars[0]):
                jetifier = ":".join(glob.glob(os.path.join(T, "jetifier", "*.jar")))
                subprocess.run(["java", "-cp", jetifier, os.path.join(ROOT, "build", "Jetify.java"),
                                jars[0], jars[0] + ".jetified"], check=True)
                jars[0] += ".jetified"
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.startswith("META-INF/") and not member.startswith("META-INF/services/") \
                                    and not member.endswith(".kotlin_module"):
                                continue
                            if member.endswith("module-info.class"):
                                continue
                            z.extract(member, CLASSES)
            open(stamp, "w").close()
        libs.append(d)
    return libs


# --- lowering aapt2-only syntax for aapt v1 --------------------------------------------------

QUALIFIED_V = re.compile(r"-v(\d+)$")


def lower_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    macros = {}
    for d in list(os.listdir(dst)):
        m = QUALIFIED_V.search(d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(dst, d))
    # collect macros first
    for f in glob.glob(os.path.join(dst, "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(dst):
        for f in glob.glob(os.path.join(dst, d, "*.xml")):
            text = open(f, encoding="utf-8").read()
            orig = text
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                              r'<item type="dimen" format="float" name="\1">\2</item>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            else:
                text = text.replace("@id/", "@+id/").replace("@+id/android:", "@android:id/")
                text = text.replace("android:lStar", "app:lStar")
                if "app:lStar" in text and "xmlns:app=" not in text:
                    text = re.sub(r"(<[a-zA-Z-]+)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
                if "<aapt:attr" in text:
                    text = extract_inline(f, text)
            if text != orig:
                open(f, "w", encoding="utf-8").write(text)
    if os.path.isdir(os.path.join(dst, "navigation")):
        os.makedirs(os.path.join(dst, "xml"), exist_ok=True)
        for f in os.listdir(os.path.join(dst, "navigation")):
            shutil.move(os.path.join(dst, "navigation", f), os.path.join(dst, "xml", f))
        os.rmdir(os.path.join(dst, "navigation"))


def extract_inline(path, text):
    """Moves each inline <aapt:attr name="X"><child/></aapt:attr> into a file of its own."""
    folder, base = os.path.split(path)
    base = base[:-4]
    count = [0]
    ns = re.findall(r'xmlns:[a-z]+="[^"]+"', text)

    def repl(block):
        # innermost first: an aapt:attr without a nested aapt:attr
        m = re.search(r'<aapt:attr name="([^"]+)">((?:(?!<aapt:attr).)*?)</aapt:attr>', block, re.S)
        return m

    while True:
        m = repl(text)
        if not m:
            break
        attr, body = m.group(1), m.group(2).strip()
        count[0] += 1
        name = "%s__%d" % (base, count[0])
        root = re.match(r"<([A-Za-z-]+)", body).group(1)
        kind = "anim" if root in ("objectAnimator", "set", "animator", "propertyValuesHolder") else \
            "interpolator" if root.endswith("Interpolator") else "drawable"
        if root in ("objectAnimator", "animator") or (root == "set" and "objectAnimator" in body):
            kind = "animator"
        body = re.sub(r"<" + root, "<" + root + " " + " ".join(n for n in ns if "aapt" not in n), body, count=1)
        target_dir = os.path.join(os.path.dirname(folder), kind)
        os.makedirs(target_dir, exist_ok=True)
        open(os.path.join(target_dir, name + ".xml"), "w", encoding="utf-8").write(
            '<?xml version="1.0" encoding="utf-8"?>\n' + body + "\n")
        # the attribute goes on the element that holds the aapt:attr
        start = m.start()
        open_tag = text.rfind("<", 0, start)
        while text[open_tag + 1] in "/!":
            open_tag = text.rfind("<", 0, open_tag)
        # find end of that opening tag
        close = text.find(">", open_tag)
        head = text[:close]
        if head.endswith("/"):
            head = head[:-1]
        text = head + ' %s="@%s/%s"' % (attr, kind, name) + text[close:m.start()] + text[m.end():]
    text = re.sub(r'\s*xmlns:aapt="[^"]+"', "", text)
    return text


def read_rtxt(path):
    entries = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def write_r(package, entries, final, dst_root):
    """Writes R.java for package: entries from its R.txt, values from the app's final R.txt."""
    types = {}
    for kind, typ, name, value in entries:
        types.setdefault(typ, []).append((kind, name, value))
    attrs = {name: val for kind, typ, name, val in final if typ == "attr"}
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(types):
        lines.append("  public static final class %s {" % typ)
        if typ == "styleable":
            arrays = [(n, v) for k, n, v in types[typ] if k == "int[]"]
            for sname, lib_value in arrays:
                lib_ids = re.findall(r"0x[0-9a-fA-F]+", lib_value)
                fields = [(n, int(v)) for k, n, v in types[typ] if k == "int" and n.startswith(sname + "_")
                          and n[len(sname) + 1:] and int(v) < len(lib_ids)]
                ids = []
                for fname, idx in fields:
                    attr = fname[len(sname) + 1:]
                    if attr.startswith("android_"):
                        ids.append((int(lib_ids[idx], 16), fname))
                    elif attr in attrs:
                        ids.append((int(attrs[attr], 16), fname))
                seen = {}
                for i, f in ids:
                    seen.setdefault(f, i)
                ordered = sorted(set((i, f) for f, i in seen.items()))
                lines.append("    public static final int[] %s = { %s };" % (
                    sname, ", ".join("0x%08x" % i for i, _ in ordered)))
                for pos, (_, fname) in enumerate(ordered):
                    lines.append("    public static final int %s = %d;" % (fname, pos))
        else:
            have = {(t, n): v for k, t, n, v in final if k == "int"}
            for kind, name, value in types[typ]:
                if kind != "int":
                    continue
                v = have.get((typ, name), "0")
                lines.append("    public static final int %s = %s;" % (name, v))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(dst_root, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")
    return out


def resources(libs):
    res_root = os.path.join(T, "res")
    dirs = [os.path.join(ROOT, "src", "main", "res")]
    lib_packages = []
    for lib in libs:
        res = os.path.join(lib, "res")
        name = os.path.basename(lib)
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(res_root, name)
            if not os.path.exists(dst + ".stamp"):
                lower_res(res, dst)
                open(dst + ".stamp", "w").close()
            dirs.append(dst)
        manifest = os.path.join(lib, "AndroidManifest.xml")
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            lib_packages.append((pkg, rtxt))
    os.makedirs(OUT, exist_ok=True)
    gen = os.path.join(T, "gen-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "--output-text-symbols", OUT, "-F", os.path.join(OUT, "resources.ap_")]
    for d in dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    final = read_rtxt(os.path.join(OUT, "R.txt"))
    done = {PACKAGE}
    for pkg, rtxt in lib_packages:
        if pkg in done:
            continue
        done.add(pkg)
        write_r(pkg, read_rtxt(rtxt), final, gen)
    files = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", CLASSES] + files, check=True)
    cfg = os.path.join(OUT, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(OUT, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % PACKAGE)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    sources()
    libs = unpack_aars()
    resources(libs)


if __name__ == "__main__":
    main()
