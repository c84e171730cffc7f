#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path and runs Debian's aapt over the app's and the AARs'
# resources: writes R.java for com.evsaza and every AAR package, target/resources.ap_ and target/R.txt.
set -euo pipefail   # env: TARGET, BASEDIR, JAR, JAVA (set by the pom)
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
rm -rf "$TARGET/aar" "$TARGET/generated-sources/r"; mkdir -p "$TARGET"/{aar,classes,test-classes,generated-sources/r}
unpack() { local d="$TARGET/aar/$(basename "$1" .aar)"; mkdir -p "$d"; (cd "$d" && "$JAR" xf "$1")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && "$JAR" xf "$j"); done; rm -f "$2/META-INF/MANIFEST.MF"; }
shopt -s nullglob
for a in "$TARGET"/aar-files/main/*.aar; do unpack "$a" "$TARGET/classes"; done
"$JAVA" "$BASEDIR/build/Jetify.java" "$TARGET/classes/com/scwang"
for a in "$TARGET"/aar-files/test/*.aar; do unpack "$a" "$TARGET/test-classes"; rm -rf "$TARGET/aar/$(basename "$a" .aar)"; done
RES_ARGS=() PACKAGES=()
for d in "$TARGET"/aar/*/; do d="${d%/}"
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res"); fi; done
ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
aapt package -f -m --auto-add-overlay --custom-package com.evsaza -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK_RES" \
  -J "$TARGET/generated-sources/r" --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  --output-text-symbols "$TARGET" -F "$TARGET/resources.ap_"
