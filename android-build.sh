#!/usr/bin/env bash
# Android resources and AARs for a plain Maven build (no Gradle, no Android SDK).
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# (build-classpath, includeTypes=aar) has written the paths of the AARs in the local Maven
# repository to target/aar/main.path (compile/runtime scope) and target/aar/test.path (test).
#  1. unzips each AAR into target/aar/<scope>/<name>/ (a classes.jar built against the old
#     support library renamed to androidx by jetify.java) and its classes.jar (and libs/*.jar)
#     into target/classes (main) or target/test-classes (test): Maven puts no AAR on a
#     class path, so this is how javac and surefire see them;
#  2. compiles the app's res/ (and assets/) with every AAR's res/ using Debian's aapt
#     against API 29's framework-res.apk: R.java for the app's package and for each
#     library's package into target/generated-sources/r, and the binary resources into
#     target/resources.ap_;
#  3. writes com/android/tools/test_config.properties (test class path) for Robolectric.
# Usage: android-build.sh <basedir> <build directory> [<dir with AndroidManifest.xml, res/, assets/>]
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)
SRC=$(cd "${3:-$BASE/src/main}" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$SRC/AndroidManifest.xml
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-build.sh: needs Debian's aapt and android-framework-res:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# Unzip the AARs listed in $OUT/aar/$1.path (once; again when the .aar is newer) and print
# the directories, in the list's order.
aar_dirs() {
  local list=$OUT/aar/$1.path a d
  [ -s "$list" ] || return 0
  for a in $(tr ':' '\n' < "$list"); do
    [ -f "$a" ] || continue
    # <last part of groupId>.<artifactId>-<version>, e.g. appcompat.appcompat-1.3.1
    d=$OUT/aar/$1/$(basename "$(dirname "$(dirname "$(dirname "$a")")")").$(basename "$a" .aar)
    if [ ! -f "$d/.unzipped" ] || [ "$a" -nt "$d/.unzipped" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
      # aapt (v1) knows no <id name="x"/>, aapt2's shorthand (lifecycle 2.3, savedstate 1.1, ...)
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
      fi
      # built against the old support library: its names as androidx (jetify.java)
      if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" '*.class' | grep -ac 'android/support/' >/dev/null; then
        java "$BASE/jetify.java" "$d/classes.jar"
      fi
      touch "$d/.unzipped"
    fi
    echo "$d"
  done
}

# 1. classes
unpack_classes() { # $1 = main|test, $2 = destination
  local d j
  mkdir -p "$2"
  for d in $(aar_dirs "$1"); do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      if unzip -Z1 "$j" | grep -q '^META-INF/'; then
        unzip -qo "$j" -d "$2" -x 'META-INF/*'
      else
        unzip -qo "$j" -d "$2"
      fi
    done
  done
}
unpack_classes main "$OUT/classes"
unpack_classes test "$OUT/test-classes"

# 2. resources: the app's res first (it wins), then each library's res as an overlay.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=()
[ -d "$SRC/res" ] && res_args+=(-S "$SRC/res")
asset_args=()
[ -d "$SRC/assets" ] && asset_args+=(-A "$SRC/assets")
# R classes: aapt writes the app's R (every resource, final ids) and R.txt; each library
# package with an R.txt gets a small R of its own symbols only (as the Android Gradle
# plugin does); packages without an R.txt get a full R from aapt (--extra-packages).
own=""; full=""; txts=""
for d in $(aar_dirs main) $(aar_dirs test); do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && asset_args+=(-A "$d/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -f "$d/R.txt" ]; then own="$own $pkg"; txts="$txts $pkg=$d/R.txt"; else full="$full $pkg"; fi
  # R classes the library's code refers to (some AARs bundle code of another package)
  if [ -f "$d/classes.jar" ]; then
    full="$full $(unzip -p "$d/classes.jar" '*.class' 2>/dev/null \
      | grep -aoE '([a-z][A-Za-z0-9_]*/)+R\$[a-z]+' | sed 's#/R\$.*##; s#/#.#g' | sort -u | tr '\n' ' ' || true)"
  fi
done
own=$(echo "$own" | tr ' ' '\n' | { grep . || true; } | sort -u)
# never "android": an android.R of our own would hide the platform's
extra=$(comm -23 <(echo "$full" | tr ' ' '\n' | { grep . || true; } | sort -u) \
  <(printf '%s\n' $own "$APP_PKG" android | sort -u) | paste -sd: -)

rm -rf "$GEN" "$OUT/symbols"
mkdir -p "$GEN" "$OUT/symbols"
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  ${extra:+--extra-packages "$extra"} --output-text-symbols "$OUT/symbols" \
  -J "$GEN" -F "$APK"

for pkg in $own; do
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" 'NR == FNR { ids[$2 " " $3] = $0; next }
    ($2 " " $3) in ids && !seen[$2 " " $3]++ { $0 = ids[$2 " " $3]
      if ($1 == "int[]") { v = substr($0, index($0, "{") + 1); sub(/}.*/, "", v); f = "int[] " $3 " = {" v "};" }
      else f = "int " $3 " = " $4 ";"
      body[$2] = body[$2] "    public static final " f "\n" }
    END { print "package " pkg ";\n\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}" }' "$OUT/symbols/R.txt" \
    $(printf '%s\n' $txts | sed -n "s#^$pkg=##p") > "$GEN/${pkg//.//}/R.java"
done

# 3. Robolectric: the manifest and the binary resources (read from the test class path)
CFG=$OUT/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "android-build.sh: R for $APP_PKG and the library packages; $APK"
