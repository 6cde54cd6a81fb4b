#!/usr/bin/env bash
# R classes of the AAR libraries (their jars read R.id.* and the like; an Android build would generate these).
# Each (type, name) gets one id across all libraries, as in a merged app R; styleable entries keep their values.
# A (type, name) that the app's own resources also define (APP_R_TXT, aapt's R.txt) gets the app's id, so a library
# value copied into src/main/res is found at run time, as in a merged app.
# Usage: aar-r.sh AAR_DIR OUT_SOURCE_DIR [APP_R_TXT]
set -euo pipefail
aars=$1
out=$2
app_r=${3:-}
{
if [ -n "$app_r" ] && [ -f "$app_r" ]; then awk '$1 == "int" { print "APP", $2, $3, $4 }' "$app_r"; fi
for aar in "$aars"/*.aar; do
  rtxt=$(unzip -p "$aar" R.txt 2>/dev/null || true)
  [ -n "$rtxt" ] || continue
  pkg=$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] || continue
  echo "PKG $pkg"
  echo "$rtxt"
done
} | awk -v out="$out" '
  $1 == "APP" { ids[$2 "/" $3] = $4; next }
  $1 == "PKG" { pkg = $2; if (!(pkg in pkgs)) { pkgs[pkg] = 1; order[++npkgs] = pkg }; next }
  NF >= 3 {
    type = $2; name = $3; k = pkg SUBSEP type
    if ((pkg, type, name) in seen) next
    seen[pkg, type, name] = 1
    if (!(k in hastype)) { hastype[k] = 1; types[pkg] = types[pkg] " " type }
    if ($1 == "int[]") {
      line = $0; sub(/^[^{]*/, "", line); gsub(/[{}]/, "", line)
      body[k] = body[k] "        public static int[] " name " = new int[] {" line "};\n"
    } else if (type == "styleable") {
      body[k] = body[k] "        public static int " name " = " $4 ";\n"
    } else {
      key = type "/" name
      if (!(key in ids)) ids[key] = sprintf("0x7e%06x", ++count)
      body[k] = body[k] "        public static int " name " = " ids[key] ";\n"
    }
  }
  END {
    for (p = 1; p <= npkgs; p++) {
      pkg = order[p]
      dir = pkg; gsub(/\./, "/", dir); dir = out "/" dir
      system("mkdir -p " dir)
      file = dir "/R.java"
      print "package " pkg ";\n\npublic final class R {" > file
      n = split(types[pkg], ts, " ")
      for (t = 1; t <= n; t++) {
        print "    public static final class " ts[t] " {" > file
        printf "%s", body[pkg SUBSEP ts[t]] > file
        print "    }" > file
      }
      print "}" > file
      close(file)
    }
  }
'
