#!/usr/bin/env bash
# The build's own step before javac (run by exec-maven-plugin in phase initialize):
# 1. unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and libs/*.jar) into
#    target/classes, or target/test-classes for the test AARs, and a copy of its res/ rewritten so that aapt v1 reads it;
# 2. runs Debian's aapt v1 over src/main/res and the libraries' res: R for the app's custom package, for the libraries'
#    packages and for the packages whose R the code reads but the tree lacks, and the resource APK Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
t=$base/target
test_aars=" monitor espresso-idling-resource "
# R classes the tree holds itself: aapt must not write them again
tree_r=$(cd "$base/src/main/java" && find . -name R.java | sed 's|^\./||; s|/R\.java$||; s|/|.|g')

rm -rf "$t/aar" "$t/pins" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
libres=() pkgs=()
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  mkdir -p "$d" && (cd "$d" && jar xf "$a")
  out=$t/classes
  [[ $test_aars == *" $n "* ]] && out=$t/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  [[ $test_aars == *" $n "* ]] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    libres+=("$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# packages whose R the code reads and the tree lacks
pkgs+=(app.pelvivex.food com.pelmezo.ktv.player)
extra=""
for p in "${pkgs[@]}"; do
  grep -qx "$p" <<<"$tree_r" || extra="$extra:$p"
done
python3 "$base/tools/pin-ids.py" "${libres[@]}"
res_args=(-S "$base/src/main/res" -S "$t/pins")
for r in "${libres[@]}"; do res_args+=(-S "$r"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/ktv.ap_" \
  --custom-package com.pelmezo.ktv.thundertvservice --extra-packages "${extra#:}"
