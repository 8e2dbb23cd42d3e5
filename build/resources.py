#!/usr/bin/env python3
"""Build step (pom.xml, generate-sources): the Android part that Maven can't do.

Unpacks each AAR that Maven copied to <target>/aar: its classes.jar into <target>/classes, so that
they are on the compile and test class paths, and its res/ beside. Then runs Debian's aapt over the
app's res and the libraries' res, which writes R.java for the app and every library package, and
the resource apk. Last, it writes com/android/tools/test_config.properties, where Robolectric finds
the manifest, the resource apk and the assets.
"""
import glob
import io
import os
import re
import subprocess
import sys
import zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
classes = os.path.join(target, "classes")
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
assets = os.path.join(root, "src/main/assets")
apk = os.path.join(target, "resources.ap_")
r_dir = os.path.join(target, "generated-sources/r")

packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
    name = os.path.basename(aar)[:-len(".aar")]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if "classes.jar" in names:
            with zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))) as jar:
                jar.extractall(classes, [n for n in jar.namelist() if not n.startswith("META-INF/MANIFEST")])
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if res:
            z.extractall(os.path.join(target, "aar-res", name), res)
            res_dirs.append(os.path.join(target, "aar-res", name, "res"))
            packages.append(re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1))

os.makedirs(r_dir, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--extra-packages", ":".join(sorted(set(packages))),
           "-M", manifest, "-S", os.path.join(root, "src/main/res")]
for res_dir in res_dirs:
    command += ["-S", res_dir]
if os.path.isdir(assets):
    command += ["-A", assets]
command += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", r_dir, "-F", apk]
subprocess.run(command, check=True)

config = os.path.join(classes, "com/android/tools/test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w") as f:
    f.write(f"android_merged_manifest={manifest}\n"
            f"android_resource_apk={apk}\n"
            f"android_merged_assets={assets}\n"
            f"android_custom_package=com.bellabex.aidianji\n")
