#!/usr/bin/env python3
"""Does for Maven what the Android Gradle plugin does: puts each AAR's classes on the class
path, links the app's and the libraries' resources with Debian's aapt (v1), writes R for the app
and for every library, and tells Robolectric where the linked resources are.

Run by the pom in generate-sources: python3 build/resources.py <basedir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Framework attributes newer than the API 29 framework-res.apk that library resources use,
# with the ids android.R.attr gives them.
NEWER_ATTRS = {"lStar": "0x01010647"}

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
work = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")


def unpack_classes(folder, classes):
    """Unzips every AAR's classes.jar and libs/*.jar into a classes folder (once per AAR)."""
    os.makedirs(classes, exist_ok=True)
    done = os.path.join(target, "aar-classes")
    os.makedirs(done, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(folder, "*.aar"))):
        mark = os.path.join(done, os.path.basename(aar))
        if os.path.exists(mark):
            continue
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    jar = os.path.join(done, "tmp.jar")
                    with open(jar, "wb") as f:
                        f.write(z.read(name))
                    with zipfile.ZipFile(jar) as j:
                        for entry in j.namelist():
                            # .kotlin_module files tell kotlinc where top-level functions are.
                            if (entry.endswith(".class") and not entry.startswith("META-INF/versions/")) \
                                    or entry.endswith(".kotlin_module"):
                                j.extract(entry, classes)
                    os.remove(jar)
        open(mark, "w").close()


def rewrite_values(text, macros):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\">\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def strip_format(m):
        return re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0))
    text = re.sub(r"<attr [^>]*name=\"android:[^\"]+\"[^>]*>", strip_format, text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def qualifier_too_new(folder):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in folder.split("-")[1:])


def prepare_res(aar):
    """Copies an AAR's res/ into a form aapt v1 reads; returns (res dir, package) or None."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not entries:
            return None
        res = os.path.join(out, "res")
        if os.path.isdir(res):
            return res, package
        macros = {}
        for e in entries:
            if e.startswith("res/values") and e.endswith(".xml"):
                for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", z.read(e).decode("utf-8")):
                    macros[m.group(1)] = m.group(2).strip()
        for e in entries:
            folder = e.split("/")[1]
            if qualifier_too_new(folder):
                continue
            data = z.read(e)
            if e.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = rewrite_values(text, macros)
                else:
                    text = inline_macros(text, macros)
                    if folder.startswith("layout"):
                        text = re.sub(r"\"@id/", "\"@+id/", text)
                data = text.encode("utf-8")
            path = os.path.join(out, e)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
    return os.path.join(out, "res"), package


def newer_attrs_apk():
    """A tiny package that declares the framework attributes newer than API 29."""
    apk = os.path.join(work, "newer-attrs.apk")
    if os.path.exists(apk):
        return apk
    d = os.path.join(work, "newer-attrs")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    with open(os.path.join(d, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, "res", "values", "attrs.xml"), "w") as f:
        f.write("<resources>\n")
        for name, id_ in NEWER_ATTRS.items():
            f.write(f'  <attr name="{name}" format="color"/>\n  <public type="attr" name="{name}" id="{id_}"/>\n')
        f.write("</resources>\n")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
                    "-S", os.path.join(d, "res"), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def main():
    # target/classes starts from the libraries' classes alone on every build, so that no class
    # of a source file now left out is still found there from an earlier build.
    libs_classes = os.path.join(target, "lib-classes")
    unpack_classes(aars, libs_classes)
    shutil.rmtree(classes, ignore_errors=True)
    shutil.copytree(libs_classes, classes, copy_function=os.link)
    unpack_classes(os.path.join(target, "test-aars"), os.path.join(target, "test-aar-classes"))
    os.makedirs(work, exist_ok=True)
    libs = [r for r in (prepare_res(a) for a in sorted(glob.glob(os.path.join(aars, "*.aar")))) if r]
    packages = sorted({p for _, p in libs} - {"app.selrovex.android"})
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")]
    for res, _ in libs:
        cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", newer_attrs_apk(), "--extra-packages", ":".join(packages),
            "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)
    tools = os.path.join(classes, "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_manifest={os.path.join(base, 'src', 'main', 'AndroidManifest.xml')}\n")
        f.write("android_custom_package=app.selrovex.android\n")
        if os.path.isdir(assets):
            f.write(f"android_merged_assets={assets}\n")


if __name__ == "__main__":
    main()
