#!/usr/bin/env bash
# Unzips the AARs that maven-dependency-plugin copied to $1/aars: their classes go to $1/classes, their
# resources join src/main/res in one aapt run, which writes R.java for the app and every package in
# r-packages.txt and each AAR ($1/generated-sources/r), resources.ap_, and Robolectric's test_config.properties.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=$T/aars X=$T/aar C=$T/classes GEN=$T/generated-sources/r APK=$T/resources.ap_
mkdir -p "$C" "$GEN"

inputs=("$ROOT/src/main/res" "$ROOT/src/main/assets" "$ROOT/src/main/AndroidManifest.xml" "$AARS" "$0" "$(dirname "$0")/r-packages.txt")
if [ -f "$APK" ] && [ -f "$GEN/.done" ] && [ -z "$(find "${inputs[@]}" -newer "$GEN/.done" 2>/dev/null | head -1)" ]; then
  echo "prepare.sh: resources up to date"; exit 0
fi

rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN"
res=() pkgs=()
for a in "$AARS"/*.aar; do
  n=$(basename "$a" .aar) d=$X/$(basename "$a" .aar)
  mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$C" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
  # the old support libraries serve arouter-api with their classes; their resources clash with AndroidX's
  case "$n" in support-*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    # aapt v1 reads neither <id name=..> nor a format on a re-declared android: attr, nor @id/ before its +id/
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g'
    find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
while read -r p; do [ -n "$p" ] && [ "${p:0:1}" != "#" ] && pkgs+=("$p"); done < "$(dirname "$0")/r-packages.txt"
extra=$(IFS=:; echo "${pkgs[*]}")

mkdir -p "$ROOT/src/main/assets"
# The API-29 framework-res.apk knows no foregroundServiceType "specialUse" (API 34): aapt gets the manifest
# without it; Robolectric reads the manifest itself (test_config.properties below).
mkdir -p "$T/aapt-manifest"
sed -E 's#[[:space:]]*android:foregroundServiceType="specialUse"##' "$ROOT/src/main/AndroidManifest.xml" > "$T/aapt-manifest/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/aapt-manifest/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$ROOT/src/main/res" "${res[@]}" \
  -J "$GEN" --extra-packages "$extra" -F "$APK"
# aapt v1 refuses asset names outside ASCII (many asset folders are named in Chinese): the assets join the
# package afterwards, stored uncompressed as Android packs them. jar marks each name as UTF-8 (zip does not, and
# Robolectric then reads the names as ISO-8859-1 and finds none of them).
if [ -n "$(find "$ROOT/src/main/assets" -type f | head -1)" ]; then
  (cd "$ROOT/src/main" && jar -u -M -0 -f "$APK" assets)
fi

mkdir -p "$C/com/android/tools"
cat > "$C/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=com.meldetec.axtx
EOF
touch "$GEN/.done"
