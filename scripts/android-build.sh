#!/usr/bin/env bash
# Android step of the Maven build (no Android SDK, no Gradle), run in generate-sources:
#   1. copies src/main/java, less the files listed in build-excluded.txt, to target/app-src (the main source root);
#   2. unzips the classes of every AAR that maven-dependency-plugin copied into target/aar (test-only AARs into
#      target/test-classes), and rewrites the support-library names of pre-AndroidX ones (jetify.py);
#   3. runs Debian's aapt 1 over src/main/res, stubs/res and every AAR's res (AAR res first rewritten by fixres.py)
#      against Debian's framework-res.apk: target/app-res.apk (what Robolectric loads), R.java of the app and of
#      every library package that needs one;
#   4. keeps the app's R.java as a source and compiles the library R classes into target/classes.
# Usage: android-build.sh BASEDIR BUILDDIR
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. sources (BUILD_EXCLUDED=/dev/null compiles every file, to see all errors)
EXCLUDED=${BUILD_EXCLUDED:-$BASE/build-excluded.txt}
SRC=$OUT/app-src
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | { grep -vxF -f <(grep -v '^#' "$EXCLUDED" | sed '/^$/d'; echo '/') || true; } \
  | tar -cf - -T - ) | tar -xf - -C "$SRC"
echo "sources: $(find "$SRC" -type f | wc -l) files in the build, $(grep -vc '^#' "$EXCLUDED" || true) left out"

# 2. AAR classes
EXPLODED=$OUT/aar/exploded
GEN=$OUT/generated-sources/r
RALL=$OUT/r-java
ASSETS=$OUT/merged-assets
rm -rf "$EXPLODED" "$RALL" "$ASSETS"
mkdir -p "$EXPLODED" "$GEN" "$RALL" "$ASSETS" "$OUT/classes" "$OUT/test-classes"
unzip_classes() { unzip -qq -o "$1" -d "$2"; rm -f "$2/META-INF/MANIFEST.MF"; }
res_dirs=(); packages=()
for aar in "$OUT"/aar/main/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$EXPLODED/$name
  mkdir -p "$dir"; unzip -qq -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip_classes "$dir/classes.jar" "$OUT/classes"
  if [ -d "$dir/libs" ]; then for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip_classes "$j" "$OUT/classes"; done; fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$ASSETS/"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    python3 "$BASE/scripts/fixres.py" "$dir/res" "$dir/res-aapt1" >/dev/null
    res_dirs+=("$dir/res-aapt1")
  fi
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$OUT"/aar/all/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$OUT/aar/main/$(basename "$aar")" ] && continue
  tmp=$EXPLODED/test-$(basename "$aar" .aar); mkdir -p "$tmp"; unzip -qq -o "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip_classes "$tmp/classes.jar" "$OUT/test-classes"
done
# pre-AndroidX libraries (SmartRefreshLayout, RoundedImageView) name support classes: point them at AndroidX
python3 "$BASE/scripts/jetify.py" "$OUT/classes"
# a library package needs an R class when one of its classes refers to <package>/R$<type>
referenced=$( for j in "$EXPLODED"/*/classes.jar; do unzip -p "$j" '*.class' 2>/dev/null || true; done \
  | { grep -aoE '[A-Za-z0-9_$/]+/R\$[a-z]+' || true; } | sed 's#/R\$.*##; s#/#.#g' | sort -u)
packages=($(comm -12 <(printf '%s\n' "${packages[@]}" | sort -u) <(printf '%s\n' "$referenced")))
# packages whose R the app's own code names (stand-ins' R included)
[ -f "$BASE/stubs/r-packages.txt" ] && packages+=($(grep -v '^#' "$BASE/stubs/r-packages.txt"))

# 3. aapt
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
app_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$MANIFEST" -I "$FRAMEWORK_RES" -J "$RALL"
      -F "$OUT/app-res.apk" -A "$ASSETS" --output-text-symbols "$OUT")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
[ -d "$BASE/src/main/res" ] && args+=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/res" ] && args+=(-S "$BASE/stubs/res")
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
"$AAPT" "${args[@]}"
printf '%s\n' "$AAPT ${args[*]}" > "$OUT/aapt-command.txt"

# Debian's framework-res is API 29, without android:lStar (fixres.py drops it from core's ColorStateListItem);
# core's code still reads R.styleable.ColorStateListItem_android_lStar: point it at the compat attr lStar
for r in $(grep -rl 'ColorStateListItem_lStar' "$RALL"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" || \
    sed -i -E 's/^( *)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' "$r"
done

# 4. R classes: the app's R.java is a source root (rewritten only when it changed, so javac's stale check works)
app_rel=${app_pkg//.//}/R.java
mkdir -p "$(dirname "$GEN/$app_rel")"
cmp -s "$RALL/$app_rel" "$GEN/$app_rel" || cp "$RALL/$app_rel" "$GEN/$app_rel"
lib_r=$(find "$RALL" -name R.java ! -path "$RALL/$app_rel")
[ -n "$lib_r" ] && javac -nowarn -g:none -proc:none -encoding UTF-8 -implicit:none -d "$OUT/classes" $lib_r
echo "R: $app_rel is a source, $(echo "$lib_r" | grep -c .) library R classes compiled"
