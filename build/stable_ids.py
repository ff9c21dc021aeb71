"""Writes aapt2's stable-ids file from the hand-kept R.java files of the app packages.

argv: names.txt (from link pass 1), output file, R.java files. A field matches the resource whose
name has '.', ':' and '-' turned into '_'. A name with two ids stops the build; an id with no
resource only warns.
"""
import re
import sys

names_file, out_file, *r_files = sys.argv[1:]
known = {}
for line in open(names_file):
    res = line.split(" = ")[0].strip()
    pkg, rest = res.split(":", 1)
    rtype, name = rest.split("/", 1)
    known[(rtype, re.sub(r"[.:\-]", "_", name))] = (pkg, rtype, name)

ids = {}
for path in r_files:
    rtype = None
    for line in open(path):
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            rtype = m.group(1)
            continue
        m = re.match(r"\s*public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if not m or rtype is None or rtype == "styleable":
            continue
        field, value = m.group(1), int(m.group(2), 0)
        key = (rtype, field)
        if key in ids and ids[key] != value:
            sys.exit(f"stable ids: {rtype}/{field} has two ids: {ids[key]:#x} and {value:#x}")
        ids[key] = value

out = []
missing = []
for (rtype, field), value in sorted(ids.items()):
    if (rtype, field) not in known:
        missing.append(f"{rtype}/{field}")
        continue
    pkg, rtype2, name = known[(rtype, field)]
    out.append(f"{pkg}:{rtype2}/{name} = {value:#010x}")
if missing:
    print(f"stable ids: warning: {len(missing)} ids have no resource (first: {missing[:5]})")
open(out_file, "w").write("\n".join(out) + "\n")
