#!/usr/bin/env bash
# Called by the pom (exec-maven-plugin, phase generate-sources) after
# dependency:copy-dependencies has put every resolved AAR in target/aars/.
#   1. unpacks each AAR; its classes.jar (and any libs/*.jar) go into
#      target/classes, so they are on both the compile and the test class path;
#   2. runs Debian's aapt over src/main/res plus every AAR's res/, writing
#      R.java for the app package and each AAR package, and target/resources.ap_;
#   3. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-resources.sh <project.basedir> <project.build.directory>
set -euo pipefail

BASE=$(cd "$1" && pwd)
mkdir -p "$2"; TARGET=$(cd "$2" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

EXPLODED=$TARGET/aar-exploded
GEN=$TARGET/generated-sources/aapt
CLASSES=$TARGET/classes
rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$CLASSES"

jars=()
res_args=()
packages=()
shopt -s nullglob
for aar in "$TARGET"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && jars+=("$jar")
  done
  # a res/ dir that holds at least one file gets linked, and its package gets an R class
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    # aapt2 syntax that aapt 1 rejects, rewritten in the exploded copy:
    #   <id name="x"/>                      -> <item type="id" name="x"/>
    #   <attr format="f" name="android:x"/> -> <attr name="android:x"/>  (format on a framework attr)
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    #   "@id/x" used before the layout that declares it (aapt2 allows it) -> "@+id/x"
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    res_args+=(-S "$dir/res")
    packages+=("$pkg")
  fi
done

# jetify support-library references, make stack-map-less Java 7 classes verifiable (build/FixClasses.java)
java -cp "$TARGET/tools/*" "$BASE/build/FixClasses.java" "${jars[@]}"
for jar in "${jars[@]}"; do
  unzip -q -o "$jar" -d "$CLASSES"
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"

packages+=(cn.com.mobile.feedbacklib)
extra=$(IFS=:; echo "${packages[*]}")
# the app's own res/ comes first: with several -S, the first match wins
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$app_pkg
EOF
echo "aapt: linked ${#packages[@]} AAR res dirs; R.java for $app_pkg:$extra"
