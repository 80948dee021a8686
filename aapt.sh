#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after dependency:build-classpath has
# listed the AAR files in target/aar-main.txt (compile+runtime scope) and target/aar-test.txt (test).
#  1. unpacks each AAR to target/aar/{main,test}/<name>/ and puts its classes.jar (and libs/*.jar)
#     on the class path by unzipping it into target/classes (test-only AARs: target/test-classes);
#  2. runs aapt once over the app's res/ plus every AAR's res/: R.java for the app package and
#     for every library package (target/generated-sources/aapt) and a resource APK for Robolectric;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads from the class path.
set -euo pipefail
cd "$(dirname "$0")"
B=${1:-$PWD/target}
GEN=$B/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt.sh: needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

unjar() { # unjar OUTDIR JAR...
  local out=$1; shift; mkdir -p "$out"
  for j in "$@"; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done; return 0
}
shopt -s nullglob
for s in main test; do
  rm -rf $B/aar/$s; mkdir -p $B/aar/$s
  IFS=: read -ra AARS < $B/aar-$s.txt || true
  for a in "${AARS[@]}"; do unzip -qo "$a" -d "$B/aar/$s/$(basename "$a" .aar)"; done
done
# AARs are built by aapt2; two of its forms aapt (1) rejects: <id name=.../> and
# an android: attribute given a format again inside a declare-styleable
find $B/aar/main -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
unjar $B/classes      $B/aar/main/*/classes.jar $B/aar/main/*/libs/*.jar
unjar $B/test-classes $B/aar/test/*/classes.jar $B/aar/test/*/libs/*.jar

RES=(-S src/main/res) PKGS=()
for d in $B/aar/main/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  # a library whose R.txt lists resources has code that reads its own R class: generate it
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I $FW \
  -J "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F $B/resources.ap_

mkdir -p $B/test-classes/com/android/tools
# Robolectric 4.18.1 reads just these three keys (assets come from the APK: aapt -A above)
cat > $B/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
PROPS
echo "aapt.sh: $(( ${#RES[@]} / 2 )) res dirs, R for ${#PKGS[@]}+1 packages"
