#!/bin/bash
# Android build steps that Maven has no plugin for here, run in generate-sources:
# unpacks the AARs that maven-dependency-plugin copied to target/aars (classes.jar into
# target/classes, or target/test-classes for the test-only ones), compiles and links all
# resources with Debian's aapt2 against the framework given as $1 (R classes into
# target/generated-sources/r), writes Robolectric's test_config.properties, and builds the
# stand-in native library from stubs/native.
set -euo pipefail
FRAMEWORK="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="${2:-$BASE/target}"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/flat" "$T/generated-sources/r" "$T/native"

PACKAGES=()
OVERLAYS=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in
      monitor-*|espresso-*) out="$T/test-classes" ;;
      *) out="$T/classes" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    touch "$dir/.done"
  fi
  case "$name" in monitor-*|espresso-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$T/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    OVERLAYS+=(-R "$T/flat/$name.zip")
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  # androidx.cardview's R is in the sources, with ids pinned below.
  if [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then PACKAGES+=("$pkg"); fi
done

rm -f "$T/flat/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$T/flat/app.zip"

# Pin the ids that src/main/java/androidx/cardview/R.java holds.
python3 - "$BASE/src/main/java/androidx/cardview/R.java" > "$T/stable-ids.txt" <<'PY'
import re, sys
kind = None
for line in open(sys.argv[1]):
    m = re.search(r'class (\w+) \{', line)
    if m: kind = m.group(1)
    m = re.search(r'int (\w+) = (\d+);', line)
    if m and kind != 'styleable':
        name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
        print(f"com.quadatia.seesoundlive:{kind}/{name} = 0x{int(m.group(2)):08x}")
PY

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --min-sdk-version 21 --target-sdk-version 34 --auto-add-overlay --no-version-vectors \
  --stable-ids "$T/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  --java "$T/generated-sources/r" -o "$T/resources.ap_" \
  "${OVERLAYS[@]}" -R "$T/flat/app.zip"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.quadatia.seesoundlive
PROPS

if [ -f "$BASE/stubs/native/cit-ipar-lib.c" ]; then
  JDK="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
  gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
    "$BASE/stubs/native/cit-ipar-lib.c" -o "$T/native/libcit-ipar-lib.so" -lm
fi
