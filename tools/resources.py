#!/usr/bin/env python3
"""Build step: links src/main/res with Debian's aapt into target/resources.ap_ and the
generated com.zenralio.iserverpay.R, with every resource that exists pinned to the id the
committed activity/R.java gives it, and tells Robolectric where the resources are.
Usage: resources.py <target-dir> <generated-sources-dir>"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target, gen = (os.path.abspath(a) for a in sys.argv[1:3])
res = os.path.join(base, "src/main/res")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
rjava = os.path.join(base, "src/main/java/com/zenralio/iserverpay/activity/R.java")

# type -> name -> id, as the committed R.java numbers them
pinned, kind = {}, None
for line in open(rjava, encoding="utf-8"):
    m = re.search(r"static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.search(r"static final int (\w+) = (0x[0-9a-f]+);", line)
    if m and kind != "styleable":
        pinned.setdefault(kind, {})[m.group(1)] = m.group(2)

# the resources that exist
have = {"id": set(pinned.get("id", {}))}
for d in sorted(os.listdir(res)):
    kind = d.split("-")[0]
    for f in os.listdir(os.path.join(res, d)):
        if kind != "values":
            have.setdefault(kind, set()).add(f.split(".")[0])
            continue
        for e in ET.parse(os.path.join(res, d, f)).getroot():
            t = e.get("type") or {"string-array": "array", "integer-array": "array",
                                  "declare-styleable": None}.get(e.tag, e.tag)
            if t and e.get("name"):
                have.setdefault(t, set()).add(e.get("name"))

values = os.path.join(target, "res-ids/values")
os.makedirs(values, exist_ok=True)
with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n")
    for name in sorted(pinned.get("id", {})):
        out.write('  <item type="id" name="%s"/>\n' % name)
    for kind, names in sorted(pinned.items()):
        for name, rid in sorted(names.items()):
            if name in have.get(kind, ()):
                out.write('  <public type="%s" name="%s" id="%s"/>\n' % (kind, name, rid))
    out.write("</resources>\n")

os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", res,
       "-S", os.path.join(target, "res-ids"),
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
       "--custom-package", "com.zenralio.iserverpay", "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as out:
    out.write("android_resource_apk=%s\nandroid_merged_manifest=%s\n"
              % (os.path.join(target, "resources.ap_"), manifest))

monitor = os.path.join(target, "monitor")
if os.path.exists(os.path.join(monitor, "monitor.aar")):
    subprocess.run(["jar", "xf", "monitor.aar", "classes.jar"], cwd=monitor, check=True)
